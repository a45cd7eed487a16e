/*
 * Binds each RecommendUser to a row with avatar, nickname and a checkbox, and keeps the item's
 * selected flag in step with that checkbox. Tapping anywhere on the row toggles the box. The box's
 * listener writes the new state back into the item, so the list items themselves hold the
 * selection.
 */
package com.tech.android.apps.heartline.feature.home.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.RecommendUser
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.home.R
import com.tech.android.apps.heartline.feature.home.databinding.ItemTodayFateGirlBinding
import com.tech.android.apps.heartline.core.ui.R as core_ui

class TodayFateGirlViewBinder : ItemViewBinder<RecommendUser, TodayFateGirlViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val rootView = inflater.inflate(R.layout.item_today_fate_girl, parent, false)
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecommendUser) {
        // The placeholder depends on the signed-in user: a missing sex falls back to code 0, and a
        // null Gender counts as UNKNOWN. UNKNOWN or MALE gets the girl avatar; FEMALE gets the boy
        // avatar.
        val gender = Gender.fromCode(UserState.userData?.userInfo?.sex ?: 0)
        val defaultAvatar = when(gender ?: Gender.UNKNOWN) {
            Gender.UNKNOWN, Gender.MALE -> core_ui.mipmap.ic_girl_default_avatar
            Gender.FEMALE -> core_ui.mipmap.ic_boy_default_avatar
        }
        // Glide crops the avatar into a circle and shows the default avatar while loading and on
        // error.
        Glide.with(holder.itemView.context)
            .load(item.avatarUrl)
            .placeholder(defaultAvatar)
            .error(defaultAvatar)
            .circleCrop()
            .into(holder.binding.imvAvatar)
        holder.binding.tvUsername.text = item.nickname

        holder.itemView.onClick {
            holder.binding.cbSelected.toggle()
        }
        // The old listener is cleared first; otherwise setting isChecked on a recycled holder
        // would write this item's state into the item it showed before.
        holder.binding.cbSelected.setOnCheckedChangeListener(null)
        holder.binding.cbSelected.isChecked = item.selected
        // The new listener captures the current item, so later toggles update only this item.
        holder.binding.cbSelected.setOnCheckedChangeListener { _, isChecked ->
            item.selected = isChecked
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemTodayFateGirlBinding.bind(itemView)
    }
}
