/*
 * Shows picked media as square thumbnail cells in a RecyclerView, with an optional trailing add
 * cell. The adapter reads the caller's dataSet list directly, so the caller must call the notify
 * methods after changing it. Whether the list counts as video or image depends only on its first
 * item. Clicks are forwarded to OperationCallback using the holder's current
 * bindingAdapterPosition. Partial updates arrive as a Bundle payload keyed "media" or
 * "upload_state", and they refresh only the thumbnail or the upload indicator.
 */
package com.tech.android.apps.heartline.core.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.CachePolicy
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.config.PictureMimeType
import com.tech.android.apps.heartline.core.model.data.AssetsData
import com.tech.android.apps.heartline.core.model.data.MediaData
import com.tech.android.apps.heartline.core.model.data.UploadState
import com.tech.android.apps.heartline.core.ui.databinding.ItemPreviewMediaBinding
import com.tech.android.apps.heartline.core.ui.ext.onClick
import me.jessyan.autosize.utils.AutoSizeUtils

class MediaPreviewAdapter(
    private val context: Context,
    private val dataSet: List<AssetsData>,
    private val itemSize: Int,
    private val operationCallback: OperationCallback? = null,
) : RecyclerView.Adapter<MediaPreviewAdapter.ViewHolder>() {

    companion object {
        /**
         * Once the list holds this many images, the add cell is no longer shown.
         */
        const val MAX_SELECT = 9
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        const val TYPE_ADD = 0
    }

    /**
     * Worked cases: an empty list gives 1 (only the add cell). A list starting with a video gives
     * its size, so no add cell appears. Three images give 4, and nine images give 9.
     */
    override fun getItemCount(): Int {
        when {
            dataSet.isEmpty() -> {
             return 1
            }
            dataSet.first().media.mimeType.contains("video") -> {
                return dataSet.size
            }
            dataSet.size < MAX_SELECT -> {
                return dataSet.size+1
            }
            else -> {
                return dataSet.size
            }
        }
    }
    /**
     * A position equal to dataSet.size is the add cell. On an empty list, position 0 returns here
     * before first() is reached, and first() would throw on an empty list. Every other position
     * takes the type of the first item, so a mixed list is classed by its head.
     */
    override fun getItemViewType(position: Int): Int {
        if (dataSet.size == position) {
            return TYPE_ADD
        }
        else if(dataSet.first().media.mimeType.contains("video")) {
            return TYPE_VIDEO
        } else {
            return TYPE_IMAGE
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_preview_media, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind forces the cell to itemSize by itemSize, so recycled views stay square
        // whatever the layout file says.
        holder.itemView.layoutParams = (holder.itemView.layoutParams as RecyclerView.LayoutParams).also {
            it.width = itemSize
            it.height = itemSize
        }
        when(getItemViewType(position)) {
            TYPE_IMAGE, TYPE_VIDEO -> {
                with(holder.binding) {
                    // Visibilities are set both ways because a holder may be reused from an add
                    // cell.
                    layoutDeleteImage.visibility = VISIBLE
                    imvPreview.visibility = VISIBLE
                    viewAddImage.visibility = GONE
                    progress.visibility = GONE
                    imvUploadFailed.visibility = GONE
                }
                holder.updateImagePreview(dataSet[position].media)
                holder.updateUploadState(dataSet[position].uploadState)

                holder.binding.layoutDeleteImage.onClick {
                    // Reading bindingAdapterPosition at click time, not the captured position,
                    // gives the current index after earlier inserts or deletes.
                    operationCallback?.onItemDelete(holder.bindingAdapterPosition)
                }

                holder.binding.imvPreview.onClick {
                    operationCallback?.onItemClick(it, holder.bindingAdapterPosition)
                }

                // Returning true consumes the long press, so it does not also fire the click.
                holder.binding.imvPreview.setOnLongClickListener {
                    operationCallback?.onItemLongClick(it, holder.bindingAdapterPosition, holder)
                    true
                }
            }
            TYPE_ADD -> {
                with(holder.binding) {
                    layoutDeleteImage.visibility = GONE
                    imvPreview.visibility = GONE
                    viewAddImage.visibility = VISIBLE
                }

                holder.binding.viewAddImage.onClick {
                    operationCallback?.onChooseMedia()
                }
            }
        }
    }

    /**
     * An empty payload list falls back to a full bind. Only the first payload is read, and it must
     * be a Bundle. Unknown keys are ignored. A missing parcelable for a key returns at once and
     * skips any keys after it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val bundle = payloads[0] as Bundle
            for (key in bundle.keySet()) {
                when(key) {
                    "media" -> {
                        val media = bundle.getParcelable<MediaData>("media") ?: return
                        holder.updateImagePreview(media)
                    }
                    "upload_state" -> {
                        val uploadState = bundle.getParcelable<UploadState>("upload_state") ?: return
                        holder.updateUploadState(uploadState)
                    }
                }
            }

        }
    }
    class ViewHolder(
        itemView: View
    ): RecyclerView.ViewHolder(itemView) {

        val binding = ItemPreviewMediaBinding.bind(itemView)

        /**
         * Loads the thumbnail into imvPreview with the disk cache on and corners rounded to 4dp,
         * which AutoSizeUtils converts to pixels. It also toggles the audit badge.
         */
        fun updateImagePreview(media: MediaData) {
            // Untouched content:// paths are loaded as Uri, everything else as a plain path
            val uri = media.availablePath.let { mediaPath ->
                val isContent = PictureMimeType.isContent(mediaPath)
                if (!isContent || media.isCut || media.isCompressed) {
                    mediaPath
                } else {
                    Uri.parse(mediaPath)
                }
            }
            // The audit badge depends only on whether the path text contains this marker.
            if (media.availablePath.contains("isAudit=true")) {
                binding.ivAudit.isVisible = true
            } else {
                binding.ivAudit.isVisible = false
            }
            binding.imvPreview.load(uri) {
                diskCachePolicy(CachePolicy.ENABLED)
                transformations(RoundedCornersTransformation(AutoSizeUtils.dp2px(itemView.context, 4f).toFloat()))
            }
        }

        /**
         * Maps each upload state to the failed icon and the progress bar. Only one of the two is
         * visible at a time, and a successful upload hides both.
         */
        fun updateUploadState(uploadState: UploadState) {
            when(uploadState) {
                is UploadState.Failed -> {
                    binding.imvUploadFailed.isVisible = true
                    binding.progress.isVisible = false
                }
                // An upload that has not started shows an empty bar, not a hidden one.
                UploadState.NeverStart -> {
                    binding.imvUploadFailed.isVisible = false
                    binding.progress.apply {
                        this.progress = 0
                        this.isVisible = true
                    }
                }
                is UploadState.Successful -> {
                    binding.imvUploadFailed.isVisible = false
                    binding.progress.isVisible = false
                }
                is UploadState.Uploading -> {
                    binding.imvUploadFailed.isVisible = false
                    binding.progress.apply {
                        this.isVisible = true
                        // The percent is scaled by 100 and truncated, so 0.425 becomes 42.
                        this.progress = (uploadState.percent * 100).toInt()
                    }
                }
            }
        }
    }

    /**
     * The host implements this interface to add media, open, delete or long-press an item.
     * Positions are adapter positions at the moment of the event.
     */
    interface OperationCallback {
        fun onChooseMedia()
        fun onItemClick(view: View, position: Int)
        fun onItemDelete(position: Int)
        fun onItemLongClick(
            view: View, position: Int, viewHolder: ViewHolder,
        )
    }

    /**
     * No-op defaults, so a host overrides only the events it handles.
     */
    abstract class DefaultOperationCallback: OperationCallback {

        override fun onChooseMedia() {}

        override fun onItemClick(view: View, position: Int) {}

        override fun onItemDelete(position: Int) {}
        override fun onItemLongClick(
            view: View, position: Int, viewHolder: ViewHolder,
        ) {}
    }
}
