/*
 * Holds the adapter and setup callback for one nested list.
 */
package com.tech.android.apps.heartline.core.ui.binder

import androidx.recyclerview.widget.RecyclerView

data class SampleRecyclerViewModel(
    val adapter: RecyclerView.Adapter<*>,
    val configBlock: (RecyclerView) -> Unit
)
