/*
 * What holds the bottom area: nothing, the keyboard, or the extend panel.
 */
package com.tech.android.apps.heartline.core.ui.keyboard

enum class PanelType {
    NONE,
    INPUT_METHOD,
    EXTEND,
}
