package com.tech.android.apps.heartline.core.model.data

/**
 * hyphenate发送拦截的RTC邀请信息扩展字段名：场景，值为[VALUE_SCENE_INCOMING_INVITE]-收到的RTC邀请，[VALUE_SCENE_CALL_TO_USER]-呼叫某用户
 */
const val KEY_SCENE = "scene"

/**
 * [KEY_SCENE]场景值：收到的RTC邀请
 */
const val VALUE_SCENE_INCOMING_INVITE = "incoming_invite"

/**
 * [KEY_SCENE]场景值：呼叫某用户
 */
const val VALUE_SCENE_CALL_TO_USER = "call_to_user"

/**
 * hyphenate发送拦截的RTC邀请信息扩展字段名：通话类型，值为[CallType]的name
 */
const val KEY_CALL_TYPE = "call_type"

/**
 * hyphenate发送拦截的RTC邀请信息扩展字段名：邀请方环信AccountID
 */
const val KEY_INVITER = "inviter"


/**
 * hyphenate发送拦截的RTC邀请信息扩展字段名：邀请方昵称
 */
const val KEY_NICKNAME = "nickname"

/**
 * hyphenate发送拦截的RTC邀请信息扩展字段名：邀请方头像
 */
const val KEY_AVATAR = "avatar"

/**
 * hyphenate发送拦截的RTC邀请信息扩展字段名：被邀请方环信AccountID
 */
const val KEY_TO_USER = "to_user"

/**
 * hyphenate发送拦截的RTC邀请信息扩展字段名：RTC频道ID
 */
const val KEY_CHANNEL_ID = "channel_id"

/**
 * hyphenate发送拦截的RTC邀请信息扩展字段名：RTC频道名称
 */
const val KEY_CHANNEL_NAME = "channel_name"

/**
 * hyphenate发送拦截的RTC邀请信息扩展字段名：邀请请求ID
 */
const val KEY_INVITE_REQUEST_ID = "invite_request_id"

/**
 * hyphenate发送拦截的RTC邀请信息扩展字段名：频道扩展信息
 */
const val KEY_CHANNEL_EXT = "channel_ext"

/**
 * hyphenate发送拦截的RTC通话结束信息扩展字段名：结束类型
 */
const val KEY_CALL_END = "call_end"
