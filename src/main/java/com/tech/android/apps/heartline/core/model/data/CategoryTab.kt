package com.tech.android.apps.heartline.core.model.data

// 分类Tab选项
data class CategoryTab <out T>(val title: String, val value: T, var check: Boolean = false)
