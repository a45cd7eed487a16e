package com.tech.android.apps.heartline.core.model.data

/**
 * 查询结果
 *
 * @param allowPlace 是否允许在指定位置放置
 * @param columnIndex 列下标
 * @param rowIndex 行下标
 */
data class SearchResult(
    val allowPlace: Boolean,
    val columnIndex: Int = -1,
    val rowIndex: Int = -1
)
