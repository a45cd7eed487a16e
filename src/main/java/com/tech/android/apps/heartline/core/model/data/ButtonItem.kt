/*
 * A button title with an optional click action that defaults to null.
 */
package com.tech.android.apps.heartline.core.model.data

data class ButtonItem(val title: String, val action: (() -> Unit)? = null)
