/*
 * Binds the row of feature shortcuts on the user's page. Each bind sets an 8dp top margin and
 * shows or hides the optional shortcuts according to the item's flags. Every tap goes to
 * item.action with the view ID of the tapped icon, so a single callback can tell the buttons
 * apart.
 */
package com.tech.android.apps.heartline.feature.my.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.my.R
import com.tech.android.apps.heartline.feature.my.databinding.LayoutMyFeatureActionsBinding
import com.tech.android.apps.heartline.feature.my.model.MyFeatureData

import me.jessyan.autosize.utils.AutoSizeUtils

class MyFeatureViewBinder : ItemViewBinder<MyFeatureData, MyFeatureViewBinder.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LayoutMyFeatureActionsBinding.bind(itemView)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(
            inflater.inflate(R.layout.layout_my_feature_actions, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: MyFeatureData
    ) {
        val context = holder.itemView.context
        // adjust margins
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // 8dp is converted to pixels with AutoSizeUtils, and writing the params back makes the
        // view pick up the new margin.
        params.topMargin = AutoSizeUtils.dp2px(context, 8f)
        holder.itemView.layoutParams = params

        (if (item.enableIncome) View.VISIBLE else View.GONE).also {
            // The icon and its label are hidden together so a hidden shortcut leaves no stray
            // text, and GONE also frees the space it took.
            holder.binding.imvIncome.visibility = it
            holder.binding.tvIncome.visibility = it
        }

        (if (item.enableSignInCenter) View.VISIBLE else View.GONE).also {
            holder.binding.imvSignInCenter.visibility = it
            holder.binding.tvSignInCenter.visibility = it
        }

        (if (item.enableSignInCenter) View.VISIBLE else View.GONE).also {
            holder.binding.imvReceiveDiamond.visibility = it
            holder.binding.tvReceiverDiamond.visibility = it
        }

        // VIP and recharge have no flag and are always shown. Each ID passed is the one the icon
        // has in the layout, so the handler can switch on R.id values.
        holder.binding.imvVip.onClick { item.action(R.id.imv_vip) }
        holder.binding.imvSignInCenter.onClick { item.action(R.id.imv_sign_in_center) }
        holder.binding.imvIncome.onClick { item.action(R.id.imv_income) }
        holder.binding.imvReceiveDiamond.onClick { item.action(R.id.imv_receive_diamond) }
        holder.binding.imvRecharge.onClick { item.action(R.id.imv_recharge) }
    }
}
