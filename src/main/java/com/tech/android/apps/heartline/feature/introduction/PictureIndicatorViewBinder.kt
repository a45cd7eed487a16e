/*
 * Draws one page-indicator dot for each Boolean item in a RecyclerView list. Each holder is a
 * plain square View built in code, so no layout is inflated. Binding switches the view's
 * background between the selected and normal drawable shapes based on the item value.
 */
package com.tech.android.apps.heartline.feature.introduction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder

import me.jessyan.autosize.utils.AutoSizeUtils

class PictureIndicatorViewBinder : ItemViewBinder<Boolean, PictureIndicatorViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val context = parent.context
        return ViewHolder(View(context).apply {
            // The 6dp side is converted to pixels through AutoSize, so the dot keeps the same
            // physical size across screen densities.
            val size = AutoSizeUtils.dp2px(context, 6f)
            layoutParams = ViewGroup.LayoutParams(size, size)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Boolean) {
        holder.itemView.setBackgroundResource(
            if (item) R.drawable.shape_introduction_picture_indicator_selected else R.drawable.shape_introduction_picture_indicator_normal
        )
    }
}
