/*
 * Compares two commodity list snapshots, fixed at construction, for DiffUtil.calculateDiff. Items
 * match by id, and contents are compared across six fields. The payload carries only changes to
 * the title, the price and the checked state. A change to categoryType or quantity still counts as
 * a content change but adds no payload key.
 */
package com.tech.android.apps.heartline.feature.recharge.diff

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.tech.android.apps.heartline.core.model.data.CommodityData

class CommodityDiffCallback(
    private val oldList: List<CommodityData>,
    private val newList: List<CommodityData>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.title == newItem.title &&
                oldItem.categoryType == newItem.categoryType &&
                oldItem.unitPrice == newItem.unitPrice &&
                oldItem.unitPriceType == newItem.unitPriceType &&
                oldItem.quantity == newItem.quantity &&
                oldItem.checked == newItem.checked
    }

    /**
     * Positions outside either list return null here instead of throwing
     * IndexOutOfBoundsException.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return if (
            oldItemPosition in 0..<oldList.size && newItemPosition in 0..<newList.size
        ) {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            val bundle = Bundle()
            if (oldItem.title != newItem.title) {
                bundle.putString("title", newItem.title)
            }
            // A change in unitPrice or in unitPriceType adds one "price" entry. That entry holds
            // the new item's priceStr rather than the raw fields.
            if (oldItem.unitPrice != newItem.unitPrice ||
                oldItem.unitPriceType != newItem.unitPriceType) {
                bundle.putString("price", newItem.priceStr)
            }
            if (oldItem.checked != newItem.checked) {
                bundle.putBoolean("checked", newItem.checked)
            }
            // If only categoryType or quantity changed, the bundle stays empty and the result is
            // null. For example, quantity going from 1 to 2 with the same title, price and checked
            // state gives null.
            if (bundle.size() == 0) {
                null
            } else {
                bundle
            }

        } else null
    }

}
