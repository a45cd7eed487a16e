/*
 * One menu row: title, type, optional icon, background and description, plus callbacks for layout
 * tweaks and click handling.
 */
package com.tech.android.apps.heartline.core.model.data

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.view.ViewGroup

/**
 * desc, payload and action can be reassigned after construction, and the lambda fields count in
 * equals, compared by reference.
 */
data class MenuItem(
    val id: String? = null,
    val title: String,
    val type: MenuItemType = MenuItemType.Default,
    val iconResId: Int = -1,
    var desc: SpannableString = SpannableString(""),
    val iconGotoTintColor: Int = Color.parseColor("#C9CDD4"),
    val backgroundResId: Int = -1,
    val enableAction: Boolean = false,
    var payload: Payload? = null,
    val updateLayoutParams: ((context: Context, viewLayoutParams: ViewGroup.LayoutParams) -> Unit)? = null,
    var action: ((item: MenuItem) -> Unit)? = null,
)
