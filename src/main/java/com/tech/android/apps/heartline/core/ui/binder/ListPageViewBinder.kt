/*
 * Binds a ListPageModel into a full-size PagingStateLayout that hosts the model's paging adapter.
 * The holder's view is built in code, not inflated. Each bind installs a new empty-data view. It
 * then calls setUpPaging with the lifecycle owner, the adapter, a list setup block and a retry
 * action.
 */
package com.tech.android.apps.heartline.core.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.core.ui.view.HlEmptyDataView
import com.tech.android.apps.heartline.core.ui.view.PagingStateLayout

/**
 * [PagingData] list page view binder.
 */
class ListPageViewBinder<T : ListPageModel<*>>(
  private val lifecycleOwner: LifecycleOwner
) : ItemViewBinder<T, ListPageViewBinder.ViewHolder>() {

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The cast holds because onCreateViewHolder always creates a PagingStateLayout as the item
     * view.
     */
    val pagingStateLayout: PagingStateLayout = itemView as PagingStateLayout
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    return ViewHolder(
      PagingStateLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      }
    )
  }

  override fun onBindViewHolder(holder: ViewHolder, item: T) {
    holder.pagingStateLayout.setEmptyView(HlEmptyDataView(holder.itemView.context))
    holder.pagingStateLayout.setUpPaging(
      lifecycleOwner,
      item.adapter,
      {
        // The list scrolls vertically from the top; setHasFixedSize tells RecyclerView that
        // adapter changes don't alter the list's own size.
        it.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
        it.setHasFixedSize(true)
      },
      {
        // Retries the failed paging load through the adapter.
        item.adapter.retry()
      }
    )
  }
}
