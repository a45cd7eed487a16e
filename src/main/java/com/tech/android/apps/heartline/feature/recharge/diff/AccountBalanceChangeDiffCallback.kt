/*
 * Compares billing records for a list differ. Items match by id, and contents match when content,
 * date and changeDetail are all equal. For a matched item whose fields differ, it builds a Bundle
 * holding only the changed new values, so a binder can update just those views.
 */
package com.tech.android.apps.heartline.feature.recharge.diff

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.tech.android.apps.heartline.core.model.data.BillingRecordData

class AccountBalanceChangeDiffCallback : DiffUtil.ItemCallback<BillingRecordData>() {
    override fun areItemsTheSame(oldItem: BillingRecordData, newItem: BillingRecordData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BillingRecordData, newItem: BillingRecordData): Boolean {
        return oldItem.content == newItem.content &&
                oldItem.date == newItem.date &&
                oldItem.changeDetail == newItem.changeDetail
    }

    /**
     * Keys are "content", "date" and "changeDetail". For example, if only the date differs, the
     * bundle holds a single "date" entry. When no field differs it returns null, and the item is
     * then bound without a partial payload.
     */
    override fun getChangePayload(oldItem: BillingRecordData, newItem: BillingRecordData): Any? {
        val bundle = Bundle()
        if (oldItem.content != newItem.content) {
            bundle.putString("content", newItem.content)
        }
        if (oldItem.date != newItem.date) {
            bundle.putString("date", newItem.date)
        }
        if (oldItem.changeDetail != newItem.changeDetail) {
            bundle.putString("changeDetail", newItem.changeDetail)
        }
        return if (bundle.size() == 0) null else bundle
    }


}
