/*
 * Renders the Empty attachment of an interesting item. It creates a plain View in the parent's
 * context and leaves it empty on bind.
 */
package com.tech.android.apps.heartline.feature.interesting.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tech.android.apps.heartline.core.model.data.Empty
import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.feature.interesting.ContentViewHolder

class EmptyViewBinder: InterestingViewBinder<Empty, EmptyViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View): ContentViewHolder(itemView)

    override fun onCreateContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): ContentViewHolder {
        /**
         * No layout is inflated here, and the inflater argument is not used.
         */
        val itemView = View(parent.context)
        return ViewHolder(itemView)
    }

    override fun onBindContentViewHolder(holder: ViewHolder, attachment: Empty, interesting: Interesting) {
        // do nothing
    }
}
