/*
 * Holds one page of records, which may be null, plus paging counts.
 */
package com.tech.android.apps.heartline.feature.my.bean

data class Data(
    val records: List<RecordBean>?, //用户信息列表
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int
)
