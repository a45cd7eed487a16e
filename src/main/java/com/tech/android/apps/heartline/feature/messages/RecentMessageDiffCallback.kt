package com.tech.android.apps.heartline.feature.messages

import androidx.recyclerview.widget.DiffUtil
import com.tech.android.apps.heartline.core.model.data.RecentContactData

/**
 * Compares two snapshots of the conversations list. Identity is the contact and session type;
 * content equality is the whole row (text, unread count, time, stick-top).
 */
class RecentMessageDiffCallback(
    private val oldList: List<RecentContactData>,
    private val newList: List<RecentContactData>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.contactId == newItem.contactId && oldItem.sessionType == newItem.sessionType
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
