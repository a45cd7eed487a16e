package com.tech.android.apps.heartline.core.ui.multitype

import androidx.recyclerview.widget.RecyclerView

/**
 * The library's binder (views made from a LayoutInflater), with the adapter it is registered with
 * under the name `multiType`.
 */
abstract class ItemViewBinder<T, VH : RecyclerView.ViewHolder> :
    com.drakeet.multitype.ItemViewBinder<T, VH>() {

    /** The adapter this binder was registered with; throws before registration. */
    val multiType: MultiTypeAdapter
        get() = adapter
}
