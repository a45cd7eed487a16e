/*
 * Shows one VIP benefit row. Each bind puts the item's icon resource id into the image view and
 * its description into the text view. The view binding is created once for each inflated row.
 */
package com.tech.android.apps.heartline.feature.recharge.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.VipExclusiveBenefits
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.recharge.R
import com.tech.android.apps.heartline.feature.recharge.databinding.ItemVipExclusiveBenefitsBinding

class VipExclusiveBenefitsViewBinder : ItemViewBinder<VipExclusiveBenefits, VipExclusiveBenefitsViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_vip_exclusive_benefits, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: VipExclusiveBenefits) {
        // iconResId is passed straight to setImageResource, so it must name a drawable resource.
        holder.binding.imvExclusiveBenefits.setImageResource(item.iconResId)
        holder.binding.tvExclusiveBenefits.text = item.desc
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binding once when the holder is created lets every later bind of this recycled row reach
         * its views directly.
         */
        val binding: ItemVipExclusiveBenefitsBinding = ItemVipExclusiveBenefitsBinding.bind(itemView)
    }
}
