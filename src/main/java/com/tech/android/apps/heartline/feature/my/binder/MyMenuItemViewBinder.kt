/*
 * Binds a MenuItem into a reused menu-row layout for a multi-type RecyclerView list.
 * onCreateViewHolder inflates the row, and the ViewHolder keeps its view binding. onBindViewHolder
 * sets every property it touches on every bind: margins, background, icon, description, arrow and
 * switch. Holders are recycled, so anything left unset would carry over from the previous item.
 * The item's type decides which trailing control is shown, and a click on the whole row passes the
 * item to its action.
 */
package com.tech.android.apps.heartline.feature.my.binder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tech.android.apps.heartline.core.model.data.MenuItem
import com.tech.android.apps.heartline.core.model.data.MenuItemType
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.my.R
import com.tech.android.apps.heartline.feature.my.databinding.ItemMyMenuItemBinding

class MyMenuItemViewBinder :
    ItemViewBinder<MenuItem, MyMenuItemViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so binds reuse it instead of looking views up
         * again.
         */
        val binding = ItemMyMenuItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(
            inflater.inflate(R.layout.item_my_menu_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MenuItem) {
        val context = holder.itemView.context

        // 设置布局参数
        holder.itemView.apply {
            // The params are changed in place and then assigned back, so the view requests a new
            // layout with them.
            val layoutParams = layoutParams as RecyclerView.LayoutParams
            if (item.updateLayoutParams != null) {
                // The callback edits the params object itself; anything it returns is not used.
                item.updateLayoutParams?.invoke(context, layoutParams)
            } else {
                // Without a callback the margins go back to zero, so margins set by an earlier
                // item's callback do not stay on this recycled view.
                layoutParams.setMargins(0, 0, 0, 0)
            }
            this.layoutParams = layoutParams
        }

        // 设置背景
        if (item.backgroundResId != -1) {
            // -1 means the item gives no background; the shared card shape is then used.
            holder.itemView.setBackgroundResource(item.backgroundResId)
        } else {
            holder.itemView.setBackgroundResource(com.tech.android.apps.heartline.core.ui.R.drawable.shape_card_bg)
        }

        // 设置图标
        if (item.iconResId != -1) {
            // GONE removes the icon from layout rather than leaving an empty gap, and it must be
            // set back to VISIBLE here for recycled rows.
            holder.binding.imvMyMenuItemIcon.visibility = View.VISIBLE
            holder.binding.imvMyMenuItemIcon.load(item.iconResId)
        } else {
            holder.binding.imvMyMenuItemIcon.visibility = View.GONE
        }

        // 设置标题
        holder.binding.tvMyMenuItemTitle.text = item.title

        // 设置菜单类型
        when (item.type) {
            MenuItemType.Default -> {
                holder.binding.tvMyMenuItemDesc.visibility = View.VISIBLE
                // The arrow is tinted below with a one-entry ColorStateList whose empty state set
                // matches every state, so it always shows iconGotoTintColor.
                holder.binding.imvMyMenuItemGoto.visibility = View.VISIBLE
                holder.binding.switchMyMenuItemFlag.visibility = View.GONE
                // An empty desc hides the text view, overriding the VISIBLE set above; for
                // example, desc "" leads to GONE and desc "On" leads to VISIBLE with that text.
                item.desc.takeIf { it.isNotEmpty() }?.let {
                    holder.binding.tvMyMenuItemDesc.visibility = View.VISIBLE
                    holder.binding.tvMyMenuItemDesc.text = it
                } ?: run {
                    holder.binding.tvMyMenuItemDesc.visibility = View.GONE
                }

                // 设置图标着色
                holder.binding.imvMyMenuItemGoto.imageTintList = ColorStateList(
                    arrayOf(intArrayOf()),
                    intArrayOf(item.iconGotoTintColor)
                )
            }

            MenuItemType.Switch -> {
                holder.binding.tvMyMenuItemDesc.visibility = View.GONE
                holder.binding.imvMyMenuItemGoto.visibility = View.GONE
                holder.binding.switchMyMenuItemFlag.visibility = View.VISIBLE

                // A null payload, or data that is not a Boolean (for example the string "true"),
                // leaves the switch unchecked.
                val flag = (item.payload?.data as? Boolean) ?: false
                holder.binding.switchMyMenuItemFlag.isChecked = flag
            }

            // Group hides the desc, arrow and switch, so none is left from a previous item.
            MenuItemType.Group -> {
                holder.binding.tvMyMenuItemDesc.visibility = View.GONE
                holder.binding.imvMyMenuItemGoto.visibility = View.GONE
                holder.binding.switchMyMenuItemFlag.visibility = View.GONE
            }
        }

        // 设置点击事件
        holder.itemView.onClick {
            // The handler captures this bind's item; a null action makes the click do nothing.
            item.action?.invoke(item)
        }
    }
}
