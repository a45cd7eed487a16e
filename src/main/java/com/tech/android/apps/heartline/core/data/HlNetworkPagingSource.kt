/*
 * Adapts a page-number loader to Paging 3. Subclasses implement getDataSource, loadSingle turns
 * each result into a page with previous and next keys, and getRefreshKey picks which page to
 * reload around the anchor.
 */
package com.tech.android.apps.heartline.core.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import com.tech.android.apps.heartline.core.model.data.STARTING_PAGE_INDEX
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class HlNetworkPagingSource<T : Any> : RxPagingSource<Int, T>() {

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, T>> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return getDataSource(position, params.loadSize)
            .subscribeOn(Schedulers.io())
            .map { data ->
                val prev = when (position) {
                    STARTING_PAGE_INDEX -> null
                    else -> position - 1
                }
                // A short or empty page ends the list. For example, with loadSize 20, a page of 12
                // items gives nextKey null, while a page of 20 gives position + 1.
                val next = when {
                    data.isEmpty() -> null
                    data.size < params.loadSize -> null
                    else -> position + 1
                }
                LoadResult.Page(data, prevKey = prev, nextKey = next) as LoadResult<Int, T>
            }.onErrorReturn {
                LoadResult.Error(it)
            }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        // Recovers the anchor page's own number from a neighbour key: prevKey 3 gives 4, or
        // nextKey 5 gives 4 when prevKey is null.
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }

    abstract fun getDataSource(pageNo: Int, pageSize: Int): Single<List<T>>
}
