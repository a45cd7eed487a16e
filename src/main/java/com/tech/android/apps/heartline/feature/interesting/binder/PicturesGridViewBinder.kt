/*
 * Shows a list of picture URLs as image cells that are plain AppCompatImageViews built in code.
 * Each cell's height is a third of the screen width left after fixed margins. Taps are reported by
 * adapter position to the callback given at construction.
 */
package com.tech.android.apps.heartline.feature.interesting.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder

import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 图片九宫格
 */
class PicturesGridViewBinder(private val pictureClickCallback: (Int) -> Unit) :
    ItemViewBinder<String, PicturesGridViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            AppCompatImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                val (screenWidth) = ScreenUtils.getScreenSize(context)
                val borderWidth = AutoSizeUtils.dp2px(context, 33f * 2)
                val space = AutoSizeUtils.dp2px(context, 3f * 2)
                // 图片Item尺寸
                val imageSize = (screenWidth - borderWidth - space) / 3

                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    imageSize
                )
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        (holder.itemView as AppCompatImageView).load(item) {
            placeholder(R.drawable.ic_thumbnail_placeholder)
            error(R.drawable.ic_thumbnail_error)
        }
        // The position is read when the tap happens, so it stays correct after inserts or removals
        // in the adapter.
        holder.itemView.onClick {
            pictureClickCallback.invoke(holder.absoluteAdapterPosition)
        }
    }
}
