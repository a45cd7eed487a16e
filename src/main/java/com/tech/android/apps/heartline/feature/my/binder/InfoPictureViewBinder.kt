/*
 * Shows a horizontally scrolling strip of pictures inside one list row. Each holder sets up its
 * horizontal layout manager and 8dp spacing once, when it is created. Binding attaches the adapter
 * passed to the constructor and refreshes it, because the pictures come from that adapter rather
 * than from the bound item.
 */
package com.tech.android.apps.heartline.feature.my.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tech.android.apps.heartline.core.ui.LinearSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.MediaPreviewAdapter
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.my.R
import com.tech.android.apps.heartline.feature.my.databinding.LayoutUserInfoPictureBinding
import com.tech.android.apps.heartline.feature.my.model.UserInfoPictureData

import me.jessyan.autosize.utils.AutoSizeUtils

class InfoPictureViewBinder(
    private val mediaPreviewAdapter: MediaPreviewAdapter
) : ItemViewBinder<UserInfoPictureData, InfoPictureViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LayoutUserInfoPictureBinding.bind(itemView)

        init {
            // This setup runs in init rather than on bind so the decoration is added once per
            // holder. Adding it on every bind would stack the spacing.
            binding.rvMyPictures.also {
                it.layoutManager = LinearLayoutManager(
                    itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                val space = AutoSizeUtils.dp2px(itemView.context, 8f)
                it.addItemDecoration(
                    LinearSpacingItemDecoration(
                        0,
                        space
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(
            inflater.inflate(R.layout.layout_user_info_picture, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: UserInfoPictureData
    ) {
        // The adapter is attached only on the first bind. Later binds reuse it and just trigger a
        // full refresh.
        if (holder.binding.rvMyPictures.adapter == null) {
            holder.binding.rvMyPictures.adapter = mediaPreviewAdapter
        }
        mediaPreviewAdapter.notifyDataSetChanged()
    }
}
