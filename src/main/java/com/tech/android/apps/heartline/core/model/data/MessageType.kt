package com.tech.android.apps.heartline.core.model.data

/**
 * UNKNOWN has ordinal zero; inserting or reordering constants shifts the ordinals of those after.
 */
enum class MessageType {
    UNKNOWN, // Unknown type
    TEXT, // Text type
    IMAGE, // Image type
    AUDIO, // Audio type
    VIDEO, // Video type
    LOCATION, // Location type
    FILE, // File type
    AV_CHAT, // Audio/video chat type
    NOTIFICATION, // Notification type
    TIP, // Tip type
    ROBOT, // robot type
    CUSTOM, // custom type
    CALL_ORDER, // 电话订单
}
