/*
 * Pairs one page of items with a total count that is never checked against dataSet's size.
 */
package com.tech.android.apps.heartline.core.model.data

data class PageData<T>(
    val total: Int,
    val dataSet: List<T>
)
