/*
 * Binds image sources, each a String handed to Coil, into fixed-size square thumbnails with
 * rounded corners, and reports taps by adapter position. The views are built in code rather than
 * inflated, and each bind starts a new Coil request and sets the click handler again.
 */
package com.tech.android.apps.heartline.feature.chat.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder

import me.jessyan.autosize.utils.AutoSizeUtils

class PictureViewBinder(
    private val onClickPicture: ((Int) -> Unit)? = null,
) : ItemViewBinder<String, PictureViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        val context = parent.context
        val itemView = AppCompatImageView(context).apply {
            // 72 dp is converted to pixels through AutoSizeUtils and used for both width and
            // height; CENTER_CROP fills the square and trims the longer side.
            val size = AutoSizeUtils.dp2px(context, 72f)
            this.layoutParams = RecyclerView.LayoutParams(size, size)
            this.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        val itemView = holder.itemView
        val imageLoader = Coil.imageLoader(itemView.context)
        val request = ImageRequest.Builder(itemView.context)
            .data(item)
            .target(itemView as ImageView)
            .apply {
                // The 6 dp radius is converted to pixels the same way, so the corners scale
                // together with the 72 dp thumbnail.
                val cornerRadius = AutoSizeUtils.dp2px(holder.itemView.context, 6f)
                transformations(RoundedCornersTransformation(cornerRadius.toFloat()))
            }
            .build()

        imageLoader.enqueue(request)
        itemView.onClick {
            // The position is read when the tap happens rather than at bind time, so it still
            // matches after items move; RecyclerView reports NO_POSITION (-1) if the holder is no
            // longer bound.
            onClickPicture?.invoke(holder.bindingAdapterPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
