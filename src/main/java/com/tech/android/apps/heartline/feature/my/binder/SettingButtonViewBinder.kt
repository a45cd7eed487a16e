/*
 * Renders a ButtonItem as a settings button built in code without a layout file. It is full width
 * and 46dp tall, with 10dp side margins, 8dp vertical margins and the card background. Its text
 * colour changes with the focused and pressed state. The view is fully styled at creation, so
 * binding only sets the title and the click action.
 */
package com.tech.android.apps.heartline.feature.my.binder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.ButtonItem
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import me.jessyan.autosize.utils.AutoSizeUtils

class SettingButtonViewBinder :
    ItemViewBinder<ButtonItem, SettingButtonViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast holds because onCreateViewHolder always passes an AppCompatButton.
         */
        val button = itemView as AppCompatButton
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val context = parent.context
        val button = AppCompatButton(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(context, 46f)
            ).apply {
                // marginStart and marginEnd follow layout direction, so the side margins swap in
                // right-to-left layouts.
                marginStart = AutoSizeUtils.dp2px(context, 10f)
                topMargin = AutoSizeUtils.dp2px(context, 8f)
                marginEnd = AutoSizeUtils.dp2px(context, 10f)
                bottomMargin = AutoSizeUtils.dp2px(context, 8f)
            }
            // The float setter interprets the value as sp.
            textSize = 14f
            setBackgroundResource(R.drawable.shape_card_bg)
            // A ColorStateList uses the first state set that matches: focused or pressed gives
            // text_auxiliary, and otherwise the final empty set, which matches everything, gives
            // text_primary; the empty set must stay last.
            setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_focused),
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf()
                    ),
                    intArrayOf(
                        ResourcesCompat.getColor(context.resources, R.color.text_auxiliary, null),
                        ResourcesCompat.getColor(context.resources, R.color.text_auxiliary, null),
                        ResourcesCompat.getColor(context.resources, R.color.text_primary, null)
                    )
                )
            )
        }

        return ViewHolder(button)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ButtonItem) {
        holder.button.text = item.title

        // The click handler is replaced on every bind; a null action makes the tap do nothing.
        holder.button.onClick {
            item.action?.invoke()
        }
    }
}
