/*
 * Binds one selectable recharge option from CommodityData into a list row and reports taps by
 * passing the row's adapter position to the constructor callback. A full bind sets the
 * description, price, hidden offer label, selection look and click handler. A bind with payloads
 * reads only the first payload, as a Bundle, and changes just the title, price or checked state it
 * carries. It keeps the click handler and visibility set by an earlier full bind.
 */
package com.tech.android.apps.heartline.feature.recharge.binder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.recharge.R
import com.tech.android.apps.heartline.feature.recharge.databinding.ItemRechargeAmountBinding

class RechargeAmountViewBinder(private val onItemCheckedChangeCallback: (position: Int) -> Unit) : ItemViewBinder<CommodityData, RechargeAmountViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_recharge_amount, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommodityData, payloads: List<Any>) {
        // An empty payload list asks for a full bind, which goes to the base implementation.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            // Partial update: apply only the fields present in the change bundle
            val changes = payloads[0] as Bundle
            // Keys other than title, price and checked are ignored.
            for (key in changes.keySet()) {
                when (key) {
                    "title" -> {
                        // A null value here returns from the whole method, so any keys after it in
                        // the loop are not applied.
                        holder.updateDesc(changes.getString("title") ?: return)
                    }
                    "price" -> {
                        holder.updatePrice(changes.getString("price") ?: return)
                    }
                    "checked" -> {
                        holder.updateCheckStatus(changes.getBoolean("checked"))
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommodityData) {
        holder.updateDesc(item.title)
        holder.updatePrice(item.priceStr)
        holder.binding.tvLimitedTimeOffer.visibility = View.GONE
        holder.updateCheckStatus(item.checked)
        // The position is read when the row is clicked, not when it is bound, so a row that moved
        // after its last bind still reports where it is now.
        holder.itemView.onClick {
            onItemCheckedChangeCallback(holder.bindingAdapterPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemRechargeAmountBinding = ItemRechargeAmountBinding.bind(itemView)
        fun updateDesc(desc: String) {
            binding.tvDesc.text = desc
        }

        fun updatePrice(price: String) {
            // Payload prices pass through here as well, so they must be the bare amount: "30"
            // shows as "¥30".
            binding.tvPrice.text = "¥${price}"
        }

        fun updateCheckStatus(checked: Boolean) {
            // Both views are set in either state, so a recycled row always matches the checked
            // flag it was given.
            binding.layoutContent.setBackgroundResource(if (checked) R.drawable.shape_vip_card_checked_bg else R.drawable.shape_vip_card_normal_bg)
            binding.layoutIndicator.visibility = if (checked) View.VISIBLE else View.GONE
        }

    }
}
