/*
 * Shows a whole RecyclerView as a single item of an outer multitype list. Each holder wraps a
 * RecyclerView that fills its parent, and binding applies the model's setup callback, adapter and
 * scroll setting to it.
 */
package com.tech.android.apps.heartline.core.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder

class SampleRecyclerViewViewBinder :
    ItemViewBinder<SampleRecyclerViewModel, SampleRecyclerViewViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val recyclerView = RecyclerView(parent.context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ViewHolder(recyclerView)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: SampleRecyclerViewModel
    ) {
        // The callback runs before the adapter is attached, so a layout manager or decoration it
        // sets is already in place when items load.
        item.configBlock.invoke(holder.recyclerView)
        holder.recyclerView.adapter = item.adapter
        // Turning off nested scrolling lets the outer list take the scroll gestures.
        holder.recyclerView.isNestedScrollingEnabled = false
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val recyclerView = itemView as RecyclerView
    }
}
