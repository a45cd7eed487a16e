/*
 * Binds one selectable VIP plan from CommodityData and sends the row's adapter position to the
 * constructor callback when the row is tapped. A full bind sets the description, price and
 * selection look. It also reads the cached user's sex to choose between showing tvRmb and
 * imvShell. A payload bind reads only the first payload as a Bundle and updates the title, price
 * or checked state. The gender views and click handler stay as the last full bind left them.
 */
package com.tech.android.apps.heartline.feature.recharge.binder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.recharge.R
import com.tech.android.apps.heartline.feature.recharge.databinding.ItemVipCardBinding

class VipCardViewBinder(private val onItemCheckedChangeCallback: (position: Int) -> Unit) : ItemViewBinder<CommodityData, VipCardViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_vip_card, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommodityData, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            // Partial update: apply only the fields present in the change bundle
            val changes = payloads[0] as Bundle
            // Only title, price and checked keys are handled; any other key is skipped.
            for (key in changes.keySet()) {
                when (key) {
                    "title" -> {
                        // A null value ends the method through return, so later keys in the same
                        // Bundle are not applied.
                        holder.updateDesc(changes.getString("title") ?: return)
                    }
                    "price" -> {
                        holder.updatePrice(changes.getString("price") ?: return)
                    }
                    "checked" -> {
                        // getBoolean is reached only when the key exists, so its false default
                        // does not stand in for a missing entry.
                        holder.updateCheckStatus(changes.getBoolean("checked"))
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommodityData) {
        // True only when the cached user data and its user info exist and sex equals
        // Gender.FEMALE.code. If either is missing the comparison sees null, so the row is drawn
        // as not female.
        val isFemale = UserState.userData?.userInfo?.sex == Gender.FEMALE.code
        holder.updateDesc(item.title)
        holder.updatePrice(item.priceStr)
        holder.binding.tvLimitedTimeOffer.visibility = View.GONE
        // tvRmb and imvShell are opposite toggles of one flag, and both are set on every full
        // bind, so a recycled row cannot keep the other user's layout.
        holder.binding.tvRmb.visibility = if(isFemale) View.GONE else View.VISIBLE
        holder.binding.imvShell.visibility = if(isFemale) View.VISIBLE else View.GONE
        holder.updateCheckStatus(item.checked)
        // The position is read at click time, so it follows the row if items move after binding.
        holder.itemView.onClick {
            onItemCheckedChangeCallback(holder.bindingAdapterPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemVipCardBinding = ItemVipCardBinding.bind(itemView)
        fun updateDesc(desc: String) {
            binding.tvDesc.text = desc
        }

        fun updatePrice(price: String) {
            // Unlike the recharge row, the price is shown with no prefix; tvRmb is a separate view
            // toggled in the full bind.
            binding.tvPrice.text = price
        }

        fun updateCheckStatus(checked: Boolean) {
            binding.layoutContent.setBackgroundResource(if (checked) R.drawable.shape_vip_card_checked_bg else R.drawable.shape_vip_card_normal_bg)
            binding.layoutIndicator.visibility = if (checked) View.VISIBLE else View.GONE
        }

    }
}
