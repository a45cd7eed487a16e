/*
 * Shows the video of an Interesting item as a preview image, inflated from
 * item_interesting_content_video and reached through view binding. Each bind loads the
 * attachment's URL into the preview with 6dp rounded corners. It also makes a tap on the preview
 * start a DRouter navigation that carries the whole Interesting as a Parcelable in a Bundle.
 */
package com.tech.android.apps.heartline.feature.interesting.binder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import coil.transform.RoundedCornersTransformation
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.model.data.Video
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feature.interesting.ContentViewHolder
import com.tech.android.apps.heartline.feature.interesting.R
import com.tech.android.apps.heartline.feature.interesting.databinding.ItemInterestingContentVideoBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class VideoViewBinder :
    InterestingViewBinder<Video, VideoViewBinder.ViewHolder>() {

    override fun onCreateContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ContentViewHolder {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        val view = inflater.inflate(R.layout.item_interesting_content_video, parent, false)
        return ViewHolder(view)
    }

    override fun onBindContentViewHolder(
        holder: ViewHolder,
        attachment: Video,
        interesting: Interesting
    ) {
        holder.binding.imvVideoPreview.onClick {
            val bundle = Bundle().apply {
                // The receiver must read the Interesting under the key "interesting", inside the
                // Bundle sent as the "args" extra.
                putParcelable("interesting", interesting)
            }
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/interesting/detail")
                .putExtra("args", bundle)
                .start()
        }
        holder.binding.imvVideoPreview.load(attachment.url) {
            transformations(
                RoundedCornersTransformation(
                    AutoSizeUtils.dp2px(holder.itemView.context, 6f).toFloat()
                )
            )
        }
    }

    class ViewHolder(itemView: View) : ContentViewHolder(itemView) {
        /**
         * Binds to the view inflated above, so the view must come from
         * item_interesting_content_video.
         */
        val binding: ItemInterestingContentVideoBinding = ItemInterestingContentVideoBinding.bind(
            itemView
        )
    }
}
