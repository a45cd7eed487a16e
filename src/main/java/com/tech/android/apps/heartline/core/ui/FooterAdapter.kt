package com.tech.android.apps.heartline.core.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.ui.databinding.ItemPagingDataFooterBinding
import com.tech.android.apps.heartline.core.ui.ext.onClick

/**
 * The footer of a paged list: a progress bar while the next page loads, the error with a retry
 * button when it failed, and a "no more data" line once the end is reached.
 */
class FooterAdapter(private val retry: () -> Unit) : LoadStateAdapter<FooterAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemPagingDataFooterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val binding = ItemPagingDataFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.retryButton.onClick { retry() }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        with(holder.binding) {
            progressBar.isVisible = loadState is LoadState.Loading
            retryButton.isVisible = loadState is LoadState.Error
            errorMsg.isVisible = loadState is LoadState.Error
            if (loadState is LoadState.Error) {
                errorMsg.text = loadState.error.localizedMessage
            }
            noMoreDataMsg.isVisible = loadState is LoadState.NotLoading && loadState.endOfPaginationReached
        }
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return super.displayLoadStateAsItem(loadState) ||
            (loadState is LoadState.NotLoading && loadState.endOfPaginationReached)
    }
}
