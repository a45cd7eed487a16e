/*
 * Slides the input panel, the optional extend panel and the message list together as the soft
 * keyboard or extend panel opens and closes. Keyboard changes arrive from an observer window
 * created in init; callers open the extend panel or reset directly. lastPanelType records what is
 * open and sets where each move starts and ends. Every move runs through
 * processPanelMoveAnimation, where the strategy may adjust the list offsets and decides whether
 * the list moves. Instances come from Builder, and release dismisses the observer.
 */
package com.tech.android.apps.heartline.core.ui.keyboard

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.ui.keyboard.KeyboardStateObserverPopupWindow.KeyboardStateChangedListener

class KeyboardHelper private constructor(
    private val context: Context,
    private val strategy: PanelBehaviorStrategy,
    private val root: View,
    private val recyclerView: RecyclerView,
    private val inputPanel: InputPanel,
    private val extendPanel: Panel?
) : KeyboardStateObserverPopupWindow.KeyboardStateChangedListener {
    /**
     * Which panel is open now; each transition reads it to choose offsets and then overwrites it.
     */
    private var lastPanelType = PanelType.NONE
    /**
     * Optional outside listener, told of keyboard changes before this helper reacts to them.
     */
    private var keyboardStateChangedListener: KeyboardStateChangedListener? = null
    private val keyboardStateObserverPopupWindow: KeyboardStateObserverPopupWindow

    fun release() {
        keyboardStateChangedListener = null
        keyboardStateObserverPopupWindow.setKeyboardStateChangedListener(null)
        keyboardStateObserverPopupWindow.dismiss()
    }

    /**
     * Closes both panels, then slides everything from the open panel's height back to 0; when
     * nothing is open it returns after closing them, with no animation.
     */
    fun reset() {
        inputPanel.onClose()
        extendPanel?.onClose()
        val keyboardHeight: Float
        when (lastPanelType) {
            PanelType.NONE -> return
            PanelType.INPUT_METHOD -> keyboardHeight = inputPanel.getPanelHeight()
            PanelType.EXTEND -> keyboardHeight = extendPanel?.getPanelHeight() ?: 0f
        }
        // For example, with a 600-pixel extend panel open, the views move from -600 to 0.
        processPanelMoveAnimation(PanelType.NONE, -keyboardHeight, 0f)
        lastPanelType = PanelType.NONE
    }

    fun getLastPanelType(): PanelType {
        return lastPanelType
    }

    /**
     * Only switches mode and asks for the keyboard; the slide up happens later in onOpened, once
     * the observer sees the keyboard.
     */
    fun openInputPanel() {
        inputPanel.switchMode(InputPanel.Mode.InputMethod)
        inputPanel.openSoftKeyboard()
        extendPanel?.onClose()
        if (inputPanel is View) {
            inputPanel.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Switches to emoji mode, shows the panels and slides them to minus the extend panel height,
     * starting from where the previous state left them.
     */
    fun openExtendPanel() {
        inputPanel.switchMode(InputPanel.Mode.Emoji)
        inputPanel.onClose()
        if (inputPanel is View) {
            inputPanel.setVisibility(View.VISIBLE)
        }
        if (extendPanel != null && extendPanel is View) {
            extendPanel.setVisibility(View.VISIBLE)
        }
        var translationHeight: Float
        var translationBottom: Float
        when (lastPanelType) {
            PanelType.NONE -> {
                translationHeight = 0f
                translationBottom = -(extendPanel?.getPanelHeight() ?: 0f)
            }

            PanelType.INPUT_METHOD -> {
                // Coming from the keyboard, the move starts at minus the input panel height, e.g.
                // -800 to -600 with an 800-pixel input panel and a 600-pixel extend panel.
                translationHeight = -inputPanel.getPanelHeight()
                translationBottom = -(extendPanel?.getPanelHeight() ?: 0f)
            }

            PanelType.EXTEND -> {
                translationHeight = -(extendPanel?.getPanelHeight() ?: 0f)
                translationBottom = -(extendPanel?.getPanelHeight() ?: 0f)
            }
        }
        processPanelMoveAnimation(PanelType.EXTEND, translationHeight, translationBottom)
        lastPanelType = PanelType.EXTEND
    }

    fun setKeyboardStateChangedListener(listener: KeyboardStateChangedListener?) {
        keyboardStateChangedListener = listener
    }

    /**
     * Runs when the observer sees the keyboard appear: it passes the height to the input panel,
     * then slides the views from their current offset up to minus that height.
     */
    override fun onOpened(keyboardHeight: Int) {
        // 软键盘开启回调
        if (keyboardStateChangedListener != null) {
            keyboardStateChangedListener!!.onOpened(keyboardHeight)
        }
        inputPanel.updatePanelHeight(keyboardHeight.toFloat())
        inputPanel.onSoftKeyboardOpened()
        extendPanel?.onClose() // 关闭表情面板
        val type = PanelType.INPUT_METHOD
        // These holders let strategy.onSoftKeyboardOpened rewrite both offsets before they are
        // animated.
        val fromY = MutableFloat(0f)
        val toY = MutableFloat(0f)
        when (lastPanelType) {
            PanelType.NONE -> {
                toY.value = -keyboardHeight.toFloat()
            }

            // The views already sit at the keyboard position, so nothing moves and the state is
            // kept.
            PanelType.INPUT_METHOD -> return

            PanelType.EXTEND -> {
                fromY.value = -(extendPanel?.getPanelHeight() ?: 0f)
                toY.value = -keyboardHeight.toFloat()
            }
        }
        strategy.onSoftKeyboardOpened(type, lastPanelType, fromY, toY)
        processPanelMoveAnimation(type, fromY.value, toY.value)
        lastPanelType = type
    }

    /**
     * Only the keyboard state animates back to 0; a hide that follows openExtendPanel finds EXTEND
     * and leaves the extend panel up.
     */
    override fun onClosed() {
        // 软键盘关闭回调
        if (keyboardStateChangedListener != null) {
            keyboardStateChangedListener!!.onClosed()
        }
        inputPanel.onSoftKeyboardClosed()
        when (lastPanelType) {
            PanelType.INPUT_METHOD -> {
                inputPanel.onClose()
                val fromY = -inputPanel.getPanelHeight()
                val toY = 0f
                processPanelMoveAnimation(PanelType.NONE, fromY, toY)
                lastPanelType = PanelType.NONE
            }
            else -> {

            }
        }
    }

    /**
     * 处理输入面板,扩展面板位移动画
     */
    private fun processPanelMoveAnimation(panelType: PanelType, fy: Float, ty: Float) {
        // The list gets its own holders so the strategy can change only its offsets; the panels
        // still use fy and ty.
        val fromY = MutableFloat(fy)
        val toY = MutableFloat(ty)
        strategy.processRecyclerViewTranslationY(panelType, fromY, toY)
        val recyclerViewAnim = ObjectAnimator.ofFloat(recyclerView, "translationY", fromY.value, toY.value)
        val inputPanelAnim = ObjectAnimator.ofFloat(inputPanel, "translationY", fy, ty)
        var extendPanelAnim: ObjectAnimator? = null
        when (panelType) {
            PanelType.INPUT_METHOD -> extendPanel?.onClose()
            PanelType.NONE -> {}
            // Moving to EXTEND needs a bound extend panel, which is read here with !!.
            PanelType.EXTEND -> extendPanelAnim = ObjectAnimator.ofFloat(extendPanel!!, "translationY", fy, ty)
        }

        val animatorSet = AnimatorSet()
        animatorSet.setDuration(250)
        animatorSet.setInterpolator(DecelerateInterpolator())
        // All parts play together for 250 ms with deceleration; the list joins only when the
        // strategy asks for it.
        val builder = animatorSet.play(inputPanelAnim)
        if (needScrollRecyclerView()) {
            builder.with(recyclerViewAnim)
        }
        if (extendPanelAnim != null) {
            builder.with(extendPanelAnim)
        }
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                recyclerView.requestLayout()
                if (extendPanel != null && extendPanel is View) {
                    (extendPanel as View).requestLayout()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()
    }

    /**
     * Host hook that can rewrite offsets in place through MutableFloat and decides whether the
     * list moves with the panels.
     */
    interface PanelBehaviorStrategy {
        fun processRecyclerViewTranslationY(panelType: PanelType, fromY: MutableFloat, toY: MutableFloat)

        fun onSoftKeyboardOpened(panelType: PanelType, lastPanelType: PanelType, fromY: MutableFloat, toY: MutableFloat)

        fun onReset()

        fun onOpenInputPanel()

        fun onOpenExtendPanel()

        fun isNeedScrollRecyclerView(): Boolean
    }

    private fun needScrollRecyclerView(): Boolean {
        return strategy.isNeedScrollRecyclerView()
    }

    /**
     * The root, list, input panel and strategy must all be bound before build, whose lateinit
     * reads throw if any is missing; the extend panel is optional.
     */
    class Builder {
        private lateinit var context: Context
        private lateinit var strategy: PanelBehaviorStrategy
        private lateinit var root: View
        private lateinit var recyclerView: RecyclerView
        private lateinit var inputPanel: InputPanel
        private var extendPanel: Panel? = null

        fun bindRoot(view: View): Builder {
            this.context = view.context
            this.root = view
            return this
        }

        fun bindRecyclerView(view: RecyclerView): Builder {
            this.recyclerView = view
            return this
        }

        fun bindInputPanel(inputPanel: InputPanel): Builder {
            this.inputPanel = inputPanel
            return this
        }

        fun bindExtendPanel(panel: Panel): Builder {
            this.extendPanel = panel
            return this
        }

        fun setPanelBehaviorStrategy(strategy: PanelBehaviorStrategy): Builder {
            this.strategy = strategy
            return this
        }

        fun build(): KeyboardHelper {
            return KeyboardHelper(context, strategy, root, recyclerView, inputPanel, extendPanel)
        }
    }

    /**
     * The observer window opens over root as soon as the helper is built, so keyboard events reach
     * it at once.
     */
    init {
        this.keyboardStateObserverPopupWindow = KeyboardStateObserverPopupWindow(context, root)
        this.keyboardStateObserverPopupWindow.setKeyboardStateChangedListener(this)
    }
}
