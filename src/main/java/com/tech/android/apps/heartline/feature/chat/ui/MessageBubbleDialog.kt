/*
 * Bubble popup that shows a horizontal row of message operation buttons; the row is created and
 * set as the bubble content during construction, then filled through setOperationViews.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import com.xujiaji.happybubble.BubbleDialog

class MessageBubbleDialog(context: Context) : BubbleDialog(context) {

    private val viewHolder: ViewHolder = ViewHolder(LinearLayout(context).also { ll ->
        ll.orientation = LinearLayout.HORIZONTAL
        ll.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setBubbleContentView(ll)
    })


    fun setOperationViews(views: List<MessageOperationView>): MessageBubbleDialog {
        // Clearing first lets the dialog be reused with a new set of buttons; a view still
        // attached to another parent would make addView throw.
        viewHolder.root.removeAllViews()
        views.forEach {
            viewHolder.root.addView(it)
        }
        return this
    }

    class ViewHolder(val root: ViewGroup)

}
