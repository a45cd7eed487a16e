/*
 * Generic page of results: item list plus totalItems count.
 */
package com.tech.android.apps.heartline.core.network.model

data class PaginationResp<T>(
    val totalItems: Int,
    val items: List<T>
)
