/*
 * Both calls go through the field's own InputMethodManager. Show takes focus first and asks for an
 * implicit keyboard; hide closes whatever keyboard belongs to the field's window.
 */
package com.tech.android.apps.heartline.core.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Opens and closes the soft keyboard for an input field. */
object Keyboards {

    fun show(editText: EditText) {
        editText.requestFocus()
        inputMethodManager(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hide(editText: EditText) {
        inputMethodManager(editText).hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun inputMethodManager(editText: EditText) =
        editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
