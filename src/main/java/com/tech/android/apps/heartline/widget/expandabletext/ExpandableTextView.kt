package com.tech.android.apps.heartline.widget.expandabletext

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first [COLLAPSED_LINES] lines, ending in an ellipsis when longer; a tap
 * shows all of it, another tap folds it again.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var expanded = false

    init {
        applyExpanded()
        setOnClickListener {
            expanded = !expanded
            applyExpanded()
        }
    }

    private fun applyExpanded() {
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        ellipsize = if (expanded) null else TextUtils.TruncateAt.END
    }

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
