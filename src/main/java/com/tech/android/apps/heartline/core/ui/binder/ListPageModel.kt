package com.tech.android.apps.heartline.core.ui.binder

import com.tech.android.apps.heartline.core.ui.MultiTypePagingDataAdapter

/**
 * Basic [PagingData] list page [ItemViewBinder] model.
 */
open class ListPageModel<T : Any>(val adapter: MultiTypePagingDataAdapter<T>)
