package com.tech.android.apps.heartline.core.ui

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.OneToManyFlow
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewDelegate
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/**
 * A [PagingDataAdapter] whose rows are drawn by MultiType binders. Registrations are kept by a
 * MultiType adapter, so one class can map to one binder or, through `register(KClass).to(...)`, to
 * several chosen by a linker; view types are indexes into those registrations.
 */
open class MultiTypePagingDataAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    private val registry = MultiTypeAdapter()

    fun <E> register(clazz: Class<E>, delegate: ItemViewDelegate<E, *>) {
        registry.register(clazz, delegate)
    }

    fun <E : Any> register(clazz: KClass<E>): OneToManyFlow<E> = registry.register(clazz)

    override fun getItemViewType(position: Int): Int {
        // Pages are loaded without placeholders, so every position holds an item.
        val item: Any = getItem(position)!!
        val index = registry.types.firstIndexOf(item.javaClass)
        check(index != -1) { "No binder registered for ${item.javaClass.name}" }
        return index + registry.types.getType<Any>(index).linker.index(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegateOf(viewType).onCreateViewHolder(parent.context, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        delegateOf(getItemViewType(position)).onBindViewHolder(holder, getItem(position)!!, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    private fun delegateOf(viewType: Int): ItemViewDelegate<Any, RecyclerView.ViewHolder> =
        registry.types.getType<Any>(viewType).delegate as ItemViewDelegate<Any, RecyclerView.ViewHolder>
}
