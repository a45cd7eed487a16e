package com.tech.android.apps.heartline.feature.chat.ui.diff

import androidx.recyclerview.widget.DiffUtil
import com.tech.android.apps.heartline.core.imkit.model.FileContent
import com.tech.android.apps.heartline.core.model.data.Message

/**
 * Compares two message snapshots. Identity is the uuid, and content equality covers state, time
 * display and a file's transfer.
 */
class MessageDiffCallback(
    private val oldList: List<Message>,
    private val newList: List<Message>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // 比较消息ID判断是否为同一项
        return oldList[oldItemPosition].uuid == newList[newItemPosition].uuid
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // 判断是否真的需要更新，返回false会调用getChangePayload
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // When all four match, DiffUtil does not request a payload for this pair.
        return oldItem.state == newItem.state &&
                oldItem.shouldShowTime == newItem.shouldShowTime &&
                oldItem.formattedTime == newItem.formattedTime &&
                oldItem.content as? FileContent == newItem.content as? FileContent
    }

    override fun getChangePayload(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Any? {
        // Both indexes are range-checked before either list is read.
        val isOldValid = oldItemPosition >= 0 && oldItemPosition < oldList.size
        val isNewValid = newItemPosition >= 0 && newItemPosition < newList.size

        if (isOldValid && isNewValid) {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return MessageDiff.getChangePayload(oldItem, newItem)
        } else {
            // Positions outside either list yield no change payload.
            return null
        }
    }
}
