/*
 * An open `RecyclerView` view holder that only passes its item view to the base class.
 */
package com.tech.android.apps.heartline.feature.interesting

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class ContentViewHolder : RecyclerView.ViewHolder {

    constructor(itemView: View) : super(itemView)
}
