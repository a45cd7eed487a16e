/*
 * Binds settings menu entries into RecyclerView rows. onCreateViewHolder inflates the row layout
 * and the ViewHolder binds its views once. onBindViewHolder then fills the background, title,
 * description, arrow tint and click handling from each MenuItem.
 */
package com.tech.android.apps.heartline.feature.my.binder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tech.android.apps.heartline.core.model.data.MenuItem
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.my.R
import com.tech.android.apps.heartline.feature.my.databinding.ItemSettingsMenuBinding

class SettingMenuViewBinder : ItemViewBinder<MenuItem, SettingMenuViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val view = inflater.inflate(R.layout.item_settings_menu, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MenuItem) {

        holder.binding.root.setBackgroundResource(item.backgroundResId)
        holder.binding.tvTitle.text = item.title
        holder.binding.tvDesc.text = item.desc
        // A single empty state set matches every view state, so the one tint colour applies
        // whether the arrow is pressed, focused or idle.
        holder.binding.imvGoto.imageTintList = ColorStateList(
            arrayOf(
                intArrayOf()
            ),
            intArrayOf(item.iconGotoTintColor)
        )
        // When action is null a click does nothing; otherwise the bound item itself is handed back
        // to the action.
        holder.itemView.onClick {
            item.action?.invoke(item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemSettingsMenuBinding.bind(itemView)
    }
}
