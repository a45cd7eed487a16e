/*
 * Process-wide app state kept in memory only, never persisted.
 */
package com.tech.android.apps.heartline.core.model.data.cache

/**
 * 应用级全局状态容器，流程性状态，非持久化数据。
 */
object AppState {
    // 当前版本号
    var versionName: String = ""
    /**
     * Holds -1 until a version code is assigned.
     */
    var versionCode: Int = -1

    // 是否首次登录
    var firstTimeLogin: Boolean = false

    // 是否在当前会话中检查过更新
    var hasVersionUpdatesChecked: Boolean = false
}
