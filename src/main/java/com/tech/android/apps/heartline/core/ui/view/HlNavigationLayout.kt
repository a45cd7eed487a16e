/*
 * Extends CustomLayout and forwards the context, the attribute set (null by default) and the
 * default style attribute (0 by default) to its constructor, so it can be created from code or
 * XML.
 */
package com.tech.android.apps.heartline.core.ui.view

import android.content.Context
import android.util.AttributeSet
import com.tech.android.apps.heartline.core.ui.CustomLayout

class HlNavigationLayout(
    private val context: Context,
    private val attrs: AttributeSet? = null,
    private val defaultStyleAttr: Int = 0
) : CustomLayout(context, attrs, defaultStyleAttr) {


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }
}
