/*
 * Enumerates eight session kinds, with no numeric code attached to any entry.
 */
package com.tech.android.apps.heartline.core.model.data

/**
 * 会话类型
 *
 */
// 在线会话类型，普通的单聊，群聊，或接入一个人工客服
enum class SessionType {
    None,
    P2P,
    Team,
    SuperTeam,
    System,
    Ysf,
    ChatRoom,
    QChat
}
