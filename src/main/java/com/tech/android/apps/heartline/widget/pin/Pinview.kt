/*
 * Builds a horizontal row of single-character EditText boxes from the Pinview styleable and moves
 * input between them. Each box has a PinWatcher that moves focus forward on typing and a key
 * listener that steps back on delete. Whenever a change leaves every box filled, the listener gets
 * onDataEntered. The value property reads the boxes in order and, when set, rewrites them with
 * fromUser cleared, so a fill made in code neither moves focus nor reports as user input. When
 * attached, the first box takes focus and asks for the soft keyboard.
 */
package com.tech.android.apps.heartline.widget.pin

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

/**
 * A row of [pinLength] one-digit boxes for a PIN. Typing moves to the next box, deleting in an
 * empty box goes back one; when every box is filled the listener gets onDataEntered. The first box
 * takes the focus and the keyboard when shown. Count, size, background and password masking come
 * from the styleable Pinview.
 */
class Pinview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    interface PinViewEventListener {
        /**
         * fromUser is false when the boxes were filled through the value setter and true when they
         * were typed.
         */
        fun onDataEntered(pinview: Pinview?, fromUser: Boolean)
    }

    private val pinLength: Int
    private val pins = mutableListOf<EditText>()
    private var listener: PinViewEventListener? = null
    /**
     * Shared with every PinWatcher. It is false only while the value setter runs, which stops
     * focus from advancing, and its value is passed on to onDataEntered.
     */
    private var fromUser = true

    /** The characters entered so far, box by box; setting it fills the boxes from the start. */
    var value: String
        get() = pins.joinToString("") { it.text.toString() }
        set(value) {
            fromUser = false
            // Clearing every box first keeps the all-filled check from firing midway. Otherwise,
            // writing a new value over a full row would find the later boxes still holding old
            // digits. Each cleared box triggers afterTextChanged, which returns at once on empty
            // text.
            pins.forEach { it.setText("") }
            // Characters beyond pinLength are dropped, and a short value leaves the tail empty.
            // With 4 boxes, "12" gives 1, 2, empty, empty and no callback. "123456" fills 1, 2, 3,
            // 4 and fires onDataEntered once, with fromUser false, when the fourth box is set.
            pins.forEachIndexed { i, pin -> pin.setText(if (i < value.length) value[i].toString() else "") }
            fromUser = true
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.Pinview, defStyleAttr, 0)
        try {
            // Without attributes the row has 4 boxes, each 50 dp square.
            pinLength = a.getInt(R.styleable.Pinview_pinLength, 4)
            val pinWidth = a.getDimensionPixelSize(R.styleable.Pinview_pinWidth, dp(50f))
            val pinHeight = a.getDimensionPixelSize(R.styleable.Pinview_pinHeight, dp(50f))
            val pinBackground = a.getResourceId(R.styleable.Pinview_pinBackground, R.drawable.sample_background)
            val password = a.getBoolean(R.styleable.Pinview_password, false)

            var type = InputType.TYPE_CLASS_NUMBER
            // The password variation keeps the numeric keyboard and masks the digits.
            if (password) type = type or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            for (i in 0 until pinLength) {
                val pin = EditText(context)
                pin.layoutParams = LayoutParams(pinWidth, pinHeight).apply {
                    // Only boxes after the first get a 20 dp start margin. At density 2, four
                    // default boxes span 4 × 100 + 3 × 40 = 520 px.
                    if (i > 0) marginStart = dp(20f)
                }
                pin.setBackgroundResource(pinBackground)
                pin.setPadding(0, 0, 0, 0)
                pin.gravity = Gravity.CENTER
                pin.inputType = type
                // Caps each box at one character, so a non-empty box seen by PinWatcher holds
                // exactly one.
                pin.filters = arrayOf(InputFilter.LengthFilter(1))
                pin.isCursorVisible = false
                pin.addTextChangedListener(PinWatcher(i))
                // Delete in an empty box other than the first clears the previous box, moves focus
                // there and consumes the event. A delete in a box that still has text is left to
                // the EditText.
                pin.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                        pin.text.isEmpty() && i > 0
                    ) {
                        pins[i - 1].apply { setText("") }.requestFocus()
                        true
                    } else {
                        false
                    }
                }
                pins.add(pin)
                addView(pin)
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle()
        }
    }

    fun setPinViewEventListener(listener: PinViewEventListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With a pinLength of 0 no boxes exist, so nothing is focused.
        if (pins.isNotEmpty()) {
            pins[0].requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(pins[0], InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * One watcher per box, keyed by the box's index in pins.
     */
    private inner class PinWatcher(private val index: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A box cleared by deletion or by the value setter neither moves focus nor triggers
            // the callback.
            if (s.isNullOrEmpty()) return
            // The last box has no next box, so focus stays on it.
            if (fromUser && index < pinLength - 1) pins[index + 1].requestFocus()
            // This runs on every non-empty change, so the listener can hear from a full row more
            // than once.
            if (pins.all { it.text.isNotEmpty() }) listener?.onDataEntered(this@Pinview, fromUser)
        }
    }

    /**
     * Converts dp to pixels for the current display, truncating toward zero.
     */
    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
