/*
 * Shows each String item as a full-size, center-cropped image on a black background, loaded
 * asynchronously through Coil. A tap reports the item's adapter position to the callback given at
 * construction.
 */
package com.tech.android.apps.heartline.feature.introduction

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder

import timber.log.Timber

class IntroductionPictureViewBinder(private val onItemClickBlock: (Int) -> Unit) : ItemViewBinder<String, IntroductionPictureViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast holds because onCreateViewHolder builds the item view as a bare ImageView.
         */
        val root : ImageView = itemView as ImageView
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val context = parent.context
        return ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The black background shows while the image is still loading.
            setBackgroundColor(Color.BLACK)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }.let(::ViewHolder)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        val root = holder.root
        Coil.imageLoader(root.context).enqueue(
            ImageRequest.Builder(root.context).data(item).target(root).build()
        )
        holder.root.onClick {
            Timber.d("item -> $item")
            // The position is read at click time rather than bind time, so it follows moves. It is
            // -1 (NO_POSITION) if the item was removed in the meantime.
            onItemClickBlock(holder.bindingAdapterPosition)
        }
    }
}
