/*
 * Binds a menu row from a MenuItem: title, description, background, click action, margins and a
 * style chosen by the item's type. Default rows show the arrow only when the action is enabled,
 * and Group rows are bold 16sp headers with no arrow.
 */
package com.tech.android.apps.heartline.feature.my.binder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tech.android.apps.heartline.core.model.data.MenuItem
import com.tech.android.apps.heartline.core.model.data.MenuItemType
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.my.R
import com.tech.android.apps.heartline.feature.my.databinding.ItemUserInfoBinding

class InfoMenuViewBinder : ItemViewBinder<MenuItem, InfoMenuViewBinder.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemUserInfoBinding.bind(itemView)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): InfoMenuViewBinder.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_user_info, parent, false))
    }

    override fun onBindViewHolder(
        holder: InfoMenuViewBinder.ViewHolder,
        item: MenuItem
    ) {
        val context = holder.itemView.context
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // An item can adjust its own margins. Without that hook, margins are reset to zero so a
        // recycled view does not keep another item's margins.
        item.updateLayoutParams?.invoke(context, params) ?: params.setMargins(0, 0, 0, 0)
        holder.itemView.layoutParams = params

        holder.itemView.setBackgroundResource(item.backgroundResId)
        holder.binding.tvTitle.text = item.title
        holder.binding.tvDesc.text = item.desc
        // The action is optional and receives the item itself, so one handler can serve several
        // rows.
        holder.itemView.onClick { item.action?.invoke(item) }

        when (item.type) {
            MenuItemType.Default -> {
                holder.binding.imvGoto.visibility =
                    if (item.enableAction) View.VISIBLE else View.GONE
                holder.binding.tvTitle.textSize = 14F
                holder.binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            MenuItemType.Group -> {
                holder.binding.imvGoto.visibility = View.GONE
                holder.binding.tvTitle.textSize = 16F
                holder.binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            // Switch rows set none of these, so the arrow, text size and typeface stay as the
            // holder last had them.
            MenuItemType.Switch -> {}
        }
    }
}
