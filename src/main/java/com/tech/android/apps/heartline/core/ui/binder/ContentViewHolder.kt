package com.tech.android.apps.heartline.core.ui.binder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Common use view holder.
 */
open class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
