/*
 * Backs a ViewPager with one RecyclerView per page, built new in instantiateItem and removed in
 * destroyItem. Because that view is also the key object the pager tracks, isViewFromObject only
 * needs a reference check.
 */
package com.tech.android.apps.heartline.feature.gift

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.tech.android.apps.heartline.core.ui.binder.SampleRecyclerViewModel

/**
 * One RecyclerView per page: each page's configBlock sets it up before its adapter is attached.
 */
class GiftPagerAdapter(
    private val context: Context,
    private val pages: List<SampleRecyclerViewModel>
) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        val recyclerView = RecyclerView(context)
        page.configBlock(recyclerView)
        recyclerView.adapter = page.adapter
        container.addView(
            recyclerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The removed view is not cached. Coming back to the page builds a new RecyclerView and
        // attaches the same page adapter to it again.
        container.removeView(`object` as View)
    }
}
