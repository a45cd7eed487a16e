/*
 * Fills one billing-history row from a BillingRecordData. The view binding is created once for
 * each inflated row. Each bind copies the content, date and change-detail strings into the row,
 * then colours the change detail by the record's type.
 */
package com.tech.android.apps.heartline.feature.recharge.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.BalanceChangeType
import com.tech.android.apps.heartline.core.model.data.BillingRecordData
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.recharge.R
import com.tech.android.apps.heartline.feature.recharge.databinding.ItemAccountBalanceChangeBinding

class AccountBalanceChangeViewBinder : ItemViewBinder<BillingRecordData, AccountBalanceChangeViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_account_balance_change, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BillingRecordData) {
        holder.binding.tvContent.text = item.content
        holder.binding.tvDate.text = item.date
        holder.binding.tvChangeDetail.text = item.changeDetail
        // The when is used as a value and has no else branch, so it must cover every
        // BalanceChangeType; a new type will not compile until it gets a colour here.
        val detailColor = when (item.type) {
            BalanceChangeType.Recharge -> {
                Color.parseColor("#966CFC")
            }
            BalanceChangeType.Consume -> {
                Color.parseColor("#5AC725")
            }
        }
        // The colour is set on every bind, so a recycled row never keeps the colour of the record
        // it showed before.
        holder.binding.tvChangeDetail.setTextColor(detailColor)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemAccountBalanceChangeBinding = ItemAccountBalanceChangeBinding.bind(itemView)
    }
}
