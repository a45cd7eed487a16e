/*
 * Compares two versions of the same message and puts each changed aspect into a Bundle as a
 * Parcelable MessageChangePayload: state, time display, and file transfer status.
 * MessageDiffCallback.getChangePayload calls it for a pair whose uuid matches but whose
 * areContentsTheSame check failed. The adapter can then update only those parts of the item.
 */
package com.tech.android.apps.heartline.feature.chat.ui.diff

import android.os.Bundle
import com.tech.android.apps.heartline.core.imkit.model.FileContent
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageType
import com.tech.android.apps.heartline.core.model.data.payload.MessageChangePayload

/**
 * Message DiffUtil 辅助类
 */
object MessageDiff {
    /**
     * 计算两次比较的部分变化
     */
    fun getChangePayload(
        oldItem: Message,
        newItem: Message
    ): Any? {
        // Each check adds at most one key, so the Bundle ends with zero to three entries.
        val payloadBundle = Bundle()

        // 比较消息状态
        if (oldItem.state != newItem.state) {
            payloadBundle.putParcelable(
                "message_state",
                MessageChangePayload.StateUpdate(newItem.state)
            )
        }

        // 比较时间显示
        if (oldItem.shouldShowTime != newItem.shouldShowTime ||
            oldItem.formattedTime != newItem.formattedTime
        ) {
            // shouldShowTime and formattedTime go into one entry together, even when only one of
            // them changed.
            payloadBundle.putParcelable(
                "message_time",
                MessageChangePayload.TimeUpdate(
                    newItem.shouldShowTime,
                    newItem.formattedTime
                )
            )
        }

        // 比较文件传输状态
        if (hasFileAttachment(oldItem.type) && hasFileAttachment(newItem.type)) {
            // Safe casts: if either content is not a FileContent, the transfer check is skipped.
            val oldFileContent = oldItem.content as? FileContent
            val newFileContent = newItem.content as? FileContent
            if (oldFileContent != null && newFileContent != null) {
                // The whole FileContent is compared, but only attachmentState and
                // transferringProgress are sent. For example, an image whose progress moves from
                // 40 to 60 adds this single key.
                if (oldFileContent != newFileContent) {
                    payloadBundle.putParcelable(
                        "attachment_transfer_status",
                        MessageChangePayload.AttachmentTransferStatusUpdate(
                            newFileContent.attachmentState,
                            newFileContent.transferringProgress
                        )
                    )
                }
            }
        }

        // Null means that none of the three tracked aspects changed.
        return if (payloadBundle.size() != 0) payloadBundle else null
    }

    /**
     * Only IMAGE, AUDIO and VIDEO count as carrying a file, and both the old and new types must
     * match.
     */
    private fun hasFileAttachment(messageType: MessageType) = when (messageType) {
        MessageType.IMAGE,
        MessageType.AUDIO,
        MessageType.VIDEO -> {
            true
        }

        else -> false
    }
}
