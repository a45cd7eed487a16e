/*
 * Feeds RecyclerView's DiffUtil with old and new AssetsData lists. Identity compares whole items
 * with equals. Content compares only media and uploadState. When content differs, the payload is a
 * Bundle that holds only the changed fields, so a bound view can update just those parts.
 */
package com.tech.android.apps.heartline.core.ui

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.tech.android.apps.heartline.core.model.data.AssetsData

class AssetsDataDiffCallback(
    private val oldList: List<AssetsData>,
    private val newList: List<AssetsData>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses full equals, so any field difference makes the two entries count as different
        // items.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only media and uploadState count as content; other fields are ignored here.
        return oldList[oldItemPosition].media == newList[newItemPosition].media
                && oldList[oldItemPosition].uploadState == newList[newItemPosition].uploadState
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Out-of-range positions yield null items, and then no payload is returned.
        val oldItem = if (oldItemPosition in oldList.indices) oldList[oldItemPosition] else null
        val newItem = if (newItemPosition in newList.indices) newList[newItemPosition] else null
        return if (oldItem != null && newItem != null) {
            // Example: only uploadState changed gives a bundle holding just "upload_state"; if
            // nothing differs the empty bundle becomes null through takeIf.
            Bundle().apply {
                // Check each relevant property for changes and put it in the bundle
                if (oldItem.media != newItem.media) {
                    putParcelable(ITEM_MEDIA, newItem.media)
                }
                if (oldItem.uploadState != newItem.uploadState) {
                    putParcelable(ITEM_UPLOAD_STATE, newItem.uploadState)
                }
            }.takeIf { it.size() != 0 }
        } else null
    }

    /**
     * Bundle keys a view binder must read with the same strings.
     */
    private companion object {
        const val ITEM_MEDIA = "media"
        const val ITEM_UPLOAD_STATE = "upload_state"
    }
}
