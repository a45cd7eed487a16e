/*
 * Checks the page keys that HlNetworkPagingSource computes. An anonymous subclass records each
 * requested (pageNo, pageSize) in [requested] and returns a fixed number of items, or an error
 * when the count is negative. loadSingle is run for Refresh and Append params and its Page or
 * Error result is inspected. getRefreshKey is checked against a PagingState of two full pages.
 */
package com.tech.android.apps.heartline.core.data

import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Page numbers of HlNetworkPagingSource: 1-based, a short or empty page ends the list. */
class PagingKeysTest {

    /**
     * Shared by every source built within one test, in request order.
     */
    private val requested = mutableListOf<Pair<Int, Int>>()

    /** A source whose server answers every page with [items] items, or fails when [items] < 0. */
    private fun source(items: Int) = object : HlNetworkPagingSource<String>() {
        override fun getDataSource(pageNo: Int, pageSize: Int): Single<List<String>> {
            requested += pageNo to pageSize
            return if (items < 0) Single.error(IllegalStateException("down")) else Single.just(List(items) { "item" })
        }
    }

    /**
     * Blocks until the source's Single yields a LoadResult.
     */
    private fun load(params: LoadParams<Int>, items: Int) = source(items).loadSingle(params).blockingGet()

    /**
     * Throws ClassCastException if the load came back as an Error.
     */
    private fun page(params: LoadParams<Int>, items: Int) = load(params, items) as LoadResult.Page<Int, String>

    @Test
    fun firstLoadAsksPageOneAndPointsAtPageTwo() {
        // A refresh with a null key asks for page 1 with the load size, has no previous page, and
        // points at page 2.
        val first = page(LoadParams.Refresh(null, 20, false), 20)
        assertEquals(listOf(1 to 20), requested)
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)
    }

    @Test
    fun laterPagePointsBothWays() {
        // Appending key 3 asks for page 3 and links pages 2 and 4.
        val third = page(LoadParams.Append(3, 20, false), 20)
        assertEquals(listOf(3 to 20), requested)
        assertEquals(2, third.prevKey)
        assertEquals(4, third.nextKey)
    }

    @Test
    fun shortOrEmptyPageEndsTheList() {
        // 12 items (fewer than the 20 asked) and 0 items both end the list with a null nextKey.
        assertNull(page(LoadParams.Append(2, 20, false), 12).nextKey)
        assertNull(page(LoadParams.Append(2, 20, false), 0).nextKey)
    }

    @Test
    fun failedLoadIsAnErrorResult() {
        val result = load(LoadParams.Append(2, 20, false), -1)
        assertEquals("down", (result as LoadResult.Error).throwable.message)
    }

    @Test
    fun refreshKeyIsThePageHoldingTheAnchor() {
        val pages = listOf(
            LoadResult.Page(List(20) { "a" }, prevKey = null, nextKey = 2),
            LoadResult.Page(List(20) { "b" }, prevKey = 1, nextKey = 3),
        )
        // Two 20-item pages: anchor 25 lies in the second page (items 20–39), whose prevKey 1
        // gives key 2; anchor 5 lies in the first, giving key 1.
        assertEquals(2, source(0).getRefreshKey(PagingState(pages, 25, PagingConfig(20), 0)))
        assertEquals(1, source(0).getRefreshKey(PagingState(pages, 5, PagingConfig(20), 0)))
    }
}
