/*
 * Inflates layout_empty_data straight into itself when constructed, so the view needs no further
 * setup wherever it is placed in XML or code.
 */
package com.tech.android.apps.heartline.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tech.android.apps.heartline.core.ui.databinding.LayoutEmptyDataBinding

/** The "no data" view of a list page, from layout_empty_data. */
class HlEmptyDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Attaching to this view makes the layout's views its children.
        LayoutEmptyDataBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
