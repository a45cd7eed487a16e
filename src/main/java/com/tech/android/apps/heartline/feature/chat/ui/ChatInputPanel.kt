/*
 * A chat input bar that switches between a text field and a voice-message action, and passes every
 * button tap, voice touch and keyboard send action on to an optional InputPanel.EventCallback.
 * Construction inflates the layout, finds the child views and then wires their listeners in
 * prepareView. The text field stays TYPE_NULL until openSoftKeyboard sets it to text, and the
 * keyboard open and close notifications switch it back and forth. Apart from the callback, the
 * only state kept is the current mode and the panel height.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.tech.android.apps.heartline.core.ui.Keyboards
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.keyboard.InputPanel
import com.tech.android.apps.heartline.feature.chat.R
import me.jessyan.autosize.utils.ScreenUtils

class ChatInputPanel : LinearLayout, InputPanel {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    private val etInput: EditText
    private val tvVoiceMessageAction: TextView
    private val imbLeftAction: ImageButton
    private val imbRightAction: ImageButton
    private val imbPictureAction: ImageButton
    private val imbVideoCallAction: ImageButton
    private val imbGiftAction: ImageButton
    private val imbEmojiAction: ImageButton
    /**
     * Null until setEventCallback is called; every listener uses a safe call, so events before
     * then are dropped.
     */
    private var callback: InputPanel.EventCallback? = null
    /**
     * The constructor never calls switchMode, so at first the visible views come from the layout,
     * not from this value.
     */
    private var mode = InputPanel.Mode.InputMethod
    private var inputPanelHeight: Float
    
    init {
        inflate(context, R.layout.layout_chat_input_panel, this)
        this.etInput = findViewById(R.id.et_input)
        this.tvVoiceMessageAction = findViewById(R.id.tv_voice_message_action)
        this.imbLeftAction = findViewById(R.id.imb_left_action)
        this.imbRightAction = findViewById(R.id.imb_right_action)
        this.imbPictureAction = findViewById(R.id.imb_picture_action)
        this.imbVideoCallAction = findViewById(R.id.imb_video_call_action)
        this.imbGiftAction = findViewById(R.id.imb_gift_action)
        this.imbEmojiAction = findViewById(R.id.imb_emoji_action)
        // Default panel height: two fifths of the screen height
        this.inputPanelHeight = (ScreenUtils.getScreenSize(context)[1] / 5 * 2).toFloat()
        // Must run after every findViewById above, because it uses all of those views.
        prepareView()
    }

    fun setEventCallback(callback: InputPanel.EventCallback?) {
        this.callback = callback
    }

    /**
     * The value is only stored and later returned by getPanelHeight; this class does not apply it
     * to its own size.
     */
    override fun updatePanelHeight(height: Float) {
        this.inputPanelHeight = height
    }

    override fun openSoftKeyboard() {
        // The text input type is set before focusing and showing the keyboard, since the field is
        // otherwise left as TYPE_NULL.
        etInput.setInputType(InputType.TYPE_CLASS_TEXT)
        requestEditTextFocus()
        Keyboards.show(etInput)
    }

    override fun onSoftKeyboardOpened() {
        etInput.setInputType(InputType.TYPE_CLASS_TEXT)
    }

    override fun onSoftKeyboardClosed() {
        // Going back to TYPE_NULL means a later tap must go through the gesture detector from
        // prepareView to bring the keyboard back.
        etInput.setInputType(InputType.TYPE_NULL)
    }

    override fun appendInput(text: CharSequence) {
        etInput.append(text)
    }

    override fun getInput(): CharSequence {
        val text = etInput.text
        // Reading the input also empties the field, so a second call with no new typing gives
        // empty text.
        etInput.setText(null)
        return text
    }

    override fun switchMode(mode: InputPanel.Mode) {
        // The mode is stored before the views change, so getCurrentMode already returns the new
        // mode during the keyboard calls below.
        this.mode = mode
        when (mode) {
            InputPanel.Mode.InputMethod -> {
                etInput.visibility = View.VISIBLE
                imbRightAction.visibility = View.VISIBLE
                imbLeftAction.setImageResource(R.mipmap.ic_voice_message_action)
                tvVoiceMessageAction.visibility = View.GONE
                openSoftKeyboard()
            }

            InputPanel.Mode.VoiceMessage -> {
                etInput.visibility = View.GONE
                imbRightAction.visibility = View.GONE
                imbLeftAction.setImageResource(R.mipmap.ic_input_message_action)
                tvVoiceMessageAction.visibility = View.VISIBLE
                // Voice mode hides the field and also drops its focus and closes the keyboard.
                onClose()
            }

            else -> {

            }
        }
    }

    override fun getCurrentMode(): InputPanel.Mode {
        return mode
    }

    override fun onClose() {
        // Focus moves to the parent first, so the field stops holding focus before the keyboard is
        // hidden.
        loseEditTextFocus()
        Keyboards.hide(etInput)
    }

    override fun getPanelHeight(): Float {
        return this.inputPanelHeight
    }

    private fun prepareView() {
        imbLeftAction.onClick { callback?.onClickLeftAction() }
        imbRightAction.onClick { callback?.onClickRightAction() }
        // Starts with no input type, so a touch does not open the keyboard until openSoftKeyboard
        // sets it to text.
        etInput.setInputType(InputType.TYPE_NULL)
        etInput.setImeOptions(EditorInfo.IME_ACTION_SEND)
        etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                callback?.onSoftKeyboardActionSend()
                // Only the send action is reported as handled; other editor actions return false
                // and fall through.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false

        }
        // A single tap on the input field brings up the soft keyboard
        val gestureDetector: GestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    openSoftKeyboard()
                    // Returns false so the detector does not report the tap as consumed.
                    return false
                }
            })
        etInput.setOnTouchListener { v, event ->
            return@setOnTouchListener gestureDetector.onTouchEvent(event)
        }

        // The callback decides whether the touch is consumed; with no callback it returns false.
        tvVoiceMessageAction.setOnTouchListener { v, event ->
            callback?.onTouchVoiceMessageAction(v, event) ?: false
        }
        imbPictureAction.onClick { callback?.onClickPictureAction() }
        imbVideoCallAction.onClick { callback?.onClickVideoCallAction() }
        imbGiftAction.onClick { callback?.onClickGiftAction() }
        imbEmojiAction.onClick { callback?.onClickEmojiAction() }
    }

    private fun requestEditTextFocus() {
        // Focusability is set first, because requestFocus has no effect on a view that cannot take
        // focus in touch mode.
        etInput.isFocusable = true
        etInput.isFocusableInTouchMode = true
        etInput.requestFocus()
    }

    private fun loseEditTextFocus() {
        // The cast expects the field's parent to be a ViewGroup; making the parent focusable lets
        // it take focus from the field.
        val parent: ViewGroup = etInput.parent as ViewGroup
        parent.isFocusable = true
        parent.isFocusableInTouchMode = true
        parent.requestFocus()
    }
}
