package com.tech.android.apps.heartline.core.model.data

/**
 * 服务端通知类型
 */
enum class HlServiceNotificationType(val value: String, val desc: String) {
    /**
     * 视频通话快照鉴黄结果通知
     */
    SnapshotAnalyzeResult("1", "视频通话快照鉴黄"),

    /**
     * 视频通话异常挂断
     */
    AbnormalHangup("2", "视频通话异常挂断")
}
