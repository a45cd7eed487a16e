/*
 * Renders an image message as a thumbnail capped at a third of the screen width, with a mask and a
 * progress indicator that reflect the attachment transfer. The full bind logs the message, sizes
 * the views from the content's original dimensions, applies the transfer state and then picks
 * which file to load. The payload bind reacts only to an attachment_transfer_status change: it
 * updates the mask and progress from the payload and runs the file choice again. Images load
 * through Coil with 6dp rounded corners and shared placeholder and error drawables.
 */
package com.tech.android.apps.heartline.feature.chat.ui.binder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import coil.load
import coil.transform.RoundedCornersTransformation

import com.tech.android.apps.heartline.core.imkit.model.ThumbnailContent
import com.tech.android.apps.heartline.core.model.data.AttachmentState
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.model.data.payload.MessageChangePayload
import com.tech.android.apps.heartline.core.ui.binder.ContentViewHolder
import com.tech.android.apps.heartline.feature.chat.R
import com.tech.android.apps.heartline.feature.chat.databinding.ItemMessageThumbnailBinding
import com.tech.android.apps.heartline.core.ui.R as CoreUiR

import kotlin.math.min

import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

import timber.log.Timber

class ThumbnailMessageViewBinder :
    MessageViewBinder<ThumbnailContent, ThumbnailMessageViewBinder.ViewHolder>() {

    override fun onCreateContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ContentViewHolder {
        val thumbnailView = inflater.inflate(R.layout.item_message_thumbnail, parent, false)
        return ViewHolder(thumbnailView)
    }

    override fun onBindContentViewHolder(
        holder: ViewHolder,
        messageContent: ThumbnailContent,
        message: Message
    ) {
        // Debug logs of the message id and the whole content object.
        Timber.d("UUID: ${message.uuid}")
        Timber.d("Image Content: $messageContent")
        // Size comes from the content's originalWidth and originalHeight, not from the file that
        // is later loaded.
        holder.updateLayoutParams(messageContent.originalWidth, messageContent.originalHeight)
        holder.updateAttachmentTransferStatus(
            messageContent.attachmentState,
            messageContent.transferringProgress
        )
        holder.loadThumbnailByAttachmentState(
            direct = message.direct,
            attachmentState = messageContent.attachmentState,
            originalFilePath = messageContent.originalFilePath,
            thumbnailFilePath = messageContent.thumbnailFilePath
        )
    }

    override fun onBindContentViewHolder(
        holder: ViewHolder,
        messageContent: ThumbnailContent,
        message: Message,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            return
        }
        // Only the first payload is inspected; anything other than a Bundle is ignored.
        val payloadData = payloads[0] as? Bundle ?: return
        for (key in payloadData.keySet()) {
            if (key == "attachment_transfer_status") {
                val payload = payloadData.getParcelable<MessageChangePayload>(
                    "attachment_transfer_status"
                ) ?: return
                when (payload) {
                    is MessageChangePayload.AttachmentTransferStatusUpdate -> {
                        // The mask and progress use the payload's state and progress, while the
                        // file to load is chosen from messageContent.attachmentState.
                        holder.updateAttachmentTransferStatus(
                            payload.attachmentState,
                            payload.transferringProgress
                        )
                        holder.loadThumbnailByAttachmentState(
                            direct = message.direct,
                            attachmentState = messageContent.attachmentState,
                            originalFilePath = messageContent.originalFilePath,
                            thumbnailFilePath = messageContent.thumbnailFilePath
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }
                // Stops after the first attachment_transfer_status key, so other keys in the
                // Bundle are skipped.
                return
            }
        }
    }

    class ViewHolder(itemView: View) : ContentViewHolder(itemView) {
        val binding = ItemMessageThumbnailBinding.bind(itemView)

        fun updateAttachmentTransferStatus(
            attachmentState: AttachmentState,
            transferringProgress: Float
        ) {
            // The mask stays over the image in every state except Transferred, and Canceled leaves
            // both views as they were last set.
            when (attachmentState) {
                AttachmentState.NotStartedYet -> {
                    binding.mask.isVisible = true
                    // The progress value is not set here, so the indicator keeps whatever value it
                    // last held.
                    binding.transferProgress.isVisible = true
                }

                AttachmentState.Transferring -> {
                    binding.mask.isVisible = true
                    binding.transferProgress.isVisible = true
                    // Progress arrives as a fraction and is scaled to a percentage truncated
                    // toward zero, so 0.426 becomes 42.
                    binding.transferProgress.setProgress((transferringProgress * 100).toInt())
                }

                AttachmentState.Transferred -> {
                    binding.mask.isVisible = false
                    binding.transferProgress.isVisible = false
                }

                AttachmentState.Failed -> {
                    binding.mask.isVisible = true
                    binding.transferProgress.isVisible = false
                }

                AttachmentState.Canceled -> {
                    // Do nothing
                }
            }
        }

        fun updateLayoutParams(originalWidth: Int, originalHeight: Int) {
            // The side limit is a third of the first screen-size element, the width; for example
            // 1080 px gives 360.
            val maxImageWidth = ScreenUtils.getScreenSize(itemView.context)[0] / 3
            val imageWidth: Int
            val imageHeight: Int
            // Landscape images take the full limit as width and scale the height, so 4000x3000 at
            // limit 360 gives 360x270. Every other image, squares included, takes the limit as
            // height: 1000x2000 gives 180x360, and 500x500 gives 360x360.
            if (originalWidth > originalHeight) {
                imageWidth = maxImageWidth
                imageHeight =
                    min((originalHeight.toFloat() / originalWidth * maxImageWidth).toInt(), maxImageWidth)
            } else {
                imageHeight = maxImageWidth
                imageWidth =
                    min((originalWidth.toFloat() / originalHeight * maxImageWidth).toInt(), maxImageWidth)
            }
            // The root and the image view get the same size, so the bubble matches the image
            // bounds.
            binding.root.updateLayoutParams {
                width = imageWidth
                height = imageHeight
            }
            binding.imvThumbnail.updateLayoutParams {
                width = imageWidth
                height = imageHeight
            }
        }

        fun loadThumbnailByAttachmentState(
            direct: MessageDirect,
            attachmentState: AttachmentState,
            originalFilePath: String?,
            thumbnailFilePath: String?
        ) {
            // NotStartedYet shows the original file; while transferring, failed or canceled, the
            // image already in the view is left untouched.
            when (attachmentState) {
                AttachmentState.NotStartedYet -> {
                    loadThumbnail(originalFilePath)
                }

                AttachmentState.Transferring,
                AttachmentState.Failed,
                AttachmentState.Canceled -> {
                    // Do nothing
                }

                AttachmentState.Transferred -> {
                    // After a transfer, received messages show the thumbnail path and sent
                    // messages show the original path.
                    when (direct) {
                        MessageDirect.In -> {
                            loadThumbnail(thumbnailFilePath)
                        }

                        MessageDirect.Out -> {
                            loadThumbnail(originalFilePath)
                        }
                    }
                }
            }
        }

        private fun loadThumbnail(thumbnailFilePath: String?) {
            // A null or empty path loads the error drawable directly, while a real path shows the
            // placeholder during loading and falls back to the error drawable if loading fails.
            if (thumbnailFilePath.isNullOrEmpty()) {
                binding.imvThumbnail.load(CoreUiR.drawable.ic_thumbnail_error) {
                    // The corner radius is 6dp converted to pixels for the view's context.
                    transformations(
                        RoundedCornersTransformation(AutoSizeUtils.dp2px(itemView.context, 6f).toFloat())
                    )
                }
            } else {
                binding.imvThumbnail.load(thumbnailFilePath) {
                    placeholder(CoreUiR.drawable.ic_thumbnail_placeholder)
                    error(CoreUiR.drawable.ic_thumbnail_error)
                    transformations(
                        RoundedCornersTransformation(AutoSizeUtils.dp2px(itemView.context, 6f).toFloat())
                    )
                }
            }
        }
    }
}
