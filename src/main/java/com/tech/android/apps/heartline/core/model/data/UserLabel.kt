/*
 * Holds a selectable label whose mutable check flag backs Checkable, so setChecked and toggle
 * change this instance in place.
 */
package com.tech.android.apps.heartline.core.model.data

import android.widget.Checkable

data class UserLabel(
    val name: String,
    val code: String,
    var check: Boolean = false,
    val disable: Boolean = false
) : Checkable {
    override fun isChecked(): Boolean {
        return check
    }

    override fun setChecked(checked: Boolean) {
        check = checked
    }

    override fun toggle() {
        check = !check
    }
}
