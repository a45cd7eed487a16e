// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served by any registry here): the callback for
// a click on a child view registered with addChildClickViewIds.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemChildClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
