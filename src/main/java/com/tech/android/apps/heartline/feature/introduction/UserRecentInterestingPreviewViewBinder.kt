/*
 * Shows one rounded preview image for each String item in a RecyclerView, where the string is the
 * image source passed to Coil. The holder inflates item_user_recent_news and keeps a view binding
 * on it. Binding enqueues an asynchronous Coil request that loads into the binding root, so the
 * image appears after onBindViewHolder returns.
 */
package com.tech.android.apps.heartline.feature.introduction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.introduction.databinding.ItemUserRecentNewsBinding

import me.jessyan.autosize.utils.AutoSizeUtils

class UserRecentInterestingPreviewViewBinder :
    ItemViewBinder<String, UserRecentInterestingPreviewViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemUserRecentNewsBinding.bind(itemView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_user_recent_news, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        val target = holder.binding.root
        // Coil's view target overload takes an ImageView, so the layout root has to be one for
        // this call to compile.
        Coil.imageLoader(target.context).enqueue(ImageRequest.Builder(target.context).data(item).apply {
            target(target)
            // The 6dp radius is converted to pixels through AutoSize and applied to all four
            // corners of the loaded bitmap.
            transformations(
                RoundedCornersTransformation(
                    AutoSizeUtils.dp2px(
                        holder.itemView.context,
                        6f
                    ).toFloat()
                )
            )
        }.build())
    }
}
