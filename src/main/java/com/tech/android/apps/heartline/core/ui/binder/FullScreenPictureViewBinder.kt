/*
 * Loads each String item as image data into a full-screen picture row. The layout's root view is
 * itself the image target. Each bind enqueues a new request through Coil's shared image loader.
 */
package com.tech.android.apps.heartline.core.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.databinding.ItemFullScreenPictureBinding
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder

/**
 * Full screen picture items view binder.
 */
class FullScreenPictureViewBinder : ItemViewBinder<String, FullScreenPictureViewBinder.ViewHolder>() {

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemFullScreenPictureBinding.bind(itemView)
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    val view = inflater.inflate(R.layout.item_full_screen_picture, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, item: String) {
    with(holder.binding.root) {
      // The request runs asynchronously, and the image is set on the root only when loading
      // finishes.
      Coil.imageLoader(context).enqueue(
        ImageRequest.Builder(context)
          .data(item)
          .target(this)
          .build()
      )
    }
  }
}
