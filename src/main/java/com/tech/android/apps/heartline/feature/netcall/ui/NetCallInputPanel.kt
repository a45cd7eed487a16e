/*
 * A text input row that implements InputPanel. It inflates an EditText with emoji and send buttons
 * and reports actions through the EventCallback given to setEventCallback. The EditText starts as
 * TYPE_NULL, so touching it does not bring up the keyboard by itself. Instead a single tap goes
 * through a GestureDetector to openSoftKeyboard, which switches to text input, takes focus and
 * shows the keyboard. onSoftKeyboardOpened and onSoftKeyboardClosed switch the input type back and
 * forth as the keyboard comes and goes. The reported height is the stored keyboard height plus the
 * row's own height.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import com.tech.android.apps.heartline.core.ui.Keyboards
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.keyboard.InputPanel
import com.tech.android.apps.heartline.feature.netcall.R
import me.jessyan.autosize.utils.ScreenUtils

internal class NetCallInputPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), InputPanel {

    private var callback: InputPanel.EventCallback? = null
    private val etInput: EditText
    private val imbEmojiAction: ImageButton
    private val imbSendAction: ImageButton

    /**
     * Only stored and returned. switchMode changes no view for any mode.
     */
    private var mode: InputPanel.Mode = InputPanel.Mode.InputMethod

    /**
     * Integer division comes first, then the result is scaled as a float. A 2400 px tall screen
     * gives 2400 / 5 = 480, then 960f. updatePanelHeight replaces this value.
     */
    private var inputPanelHeight = ScreenUtils.getScreenSize(context)[1] / 5 * 2f

    init {
        // The layout must be inflated before the lookups, and prepareView needs all three fields
        // assigned.
        inflate(context, R.layout.layout_callkit_input_panel, this)
        etInput = findViewById(R.id.et_input)
        imbEmojiAction = findViewById(R.id.imb_emoji_action)
        imbSendAction = findViewById(R.id.imb_send_action)
        prepareView()
    }

    fun setEventCallback(callback: InputPanel.EventCallback?) {
        this.callback = callback
    }

    override fun updatePanelHeight(height: Float) {
        inputPanelHeight = height
    }

    override fun openSoftKeyboard() {
        etInput.inputType = InputType.TYPE_CLASS_TEXT
        requestEditTextFocus()
        Keyboards.show(etInput)
    }

    override fun onSoftKeyboardOpened() {
        etInput.inputType = InputType.TYPE_CLASS_TEXT
    }

    override fun onSoftKeyboardClosed() {
        etInput.inputType = InputType.TYPE_NULL
    }

    override fun appendInput(text: CharSequence) {
        etInput.append(text)
    }

    override fun getInput(): CharSequence {
        // The also block runs after the text has been read, so the caller receives the text and
        // the field is then emptied.
        return etInput.text
            .also {
                etInput.setText(null)
            }
    }

    override fun switchMode(mode: InputPanel.Mode) {
        this.mode = mode
        when (mode) {
            InputPanel.Mode.InputMethod -> {
            }
            InputPanel.Mode.Emoji -> {
            }
            else -> {}
        }
    }

    override fun getCurrentMode(): InputPanel.Mode {
        return mode
    }

    override fun onClose() {
        // Focus is moved away first, then the keyboard is hidden.
        loseEditTextFocus()
        Keyboards.hide(etInput)
    }

    /**
     * Example: a 960f keyboard height and a 120 px row report 1080f.
     */
    override fun getPanelHeight(): Float = inputPanelHeight + height

    private fun prepareView() {
        etInput.inputType = InputType.TYPE_NULL
        etInput.imeOptions = EditorInfo.IME_ACTION_SEND
        // The IME send key and the send button both end in onSoftKeyboardActionSend.
        etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                callback?.onSoftKeyboardActionSend()
                true
            } else {
                false
            }
        }

        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                openSoftKeyboard()
                // Returning false leaves the tap unconsumed, so the EditText still handles the
                // touch as well.
                return false
            }
        })
        etInput.setOnTouchListener { v, event ->
            detector.onTouchEvent(event)
        }

        imbEmojiAction.onClick {
            callback?.onClickEmojiAction()
        }
        imbSendAction.onClick {
            callback?.onSoftKeyboardActionSend()
        }
    }

    private fun requestEditTextFocus() {
        // requestFocus does nothing on a view that is not focusable, so both flags are set first.
        etInput.isFocusable = true
        etInput.isFocusableInTouchMode = true
        etInput.requestFocus()
    }

    /**
     * Makes the parent focusable and gives it focus, which takes focus away from the EditText.
     */
    private fun loseEditTextFocus() {
        (etInput.parent as ViewGroup).apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
    }
}
