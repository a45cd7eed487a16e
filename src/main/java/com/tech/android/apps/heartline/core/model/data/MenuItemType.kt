package com.tech.android.apps.heartline.core.model.data

/**
 * 菜单类型
 */
enum class MenuItemType {
    // 分组
    Group,

    // 默认item
    Default,

    // Switch item
    Switch
}
