/*
 * Converts messages from the NIM SDK into the app's Message model and logs them for debugging. The
 * enum extensions translate SDK type, direction, status and attachment-status constants into app
 * enums. IMMessage.toExternalModel calls those extensions while building a content object chosen
 * by the message type. Content built for text, media, custom, call and app-custom messages then
 * goes through an optional processor that may replace it. printLog is separate from the conversion
 * and writes a multi-line summary of a message to Timber.
 */
package com.tech.android.apps.heartline.core.imkit.ext

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.tech.android.apps.heartline.core.common.TimeHelper
import com.tech.android.apps.heartline.core.imkit.model.AudioContent
import com.tech.android.apps.heartline.core.imkit.model.GiftAttachment
import com.tech.android.apps.heartline.core.imkit.model.GiftContent
import com.tech.android.apps.heartline.core.imkit.model.ImageContent
import com.tech.android.apps.heartline.core.imkit.model.NetCallContent
import com.tech.android.apps.heartline.core.imkit.model.TextContent
import com.tech.android.apps.heartline.core.imkit.model.VideoContent
import com.tech.android.apps.heartline.core.model.data.AttachmentState
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.model.data.MessageState
import com.tech.android.apps.heartline.core.model.data.MessageType
import com.tech.android.apps.heartline.core.model.data.rtc.RTCCallStatus
import timber.log.Timber

const val LOCAL_EXTENSION_KEY_AUDIO_MESSAGE_READ = "audio_message_read_flag"
const val LOCAL_EXTENSION_KEY_MESSAGE_READ_RECEIPT = "message_read_receipt"
const val LOCAL_EXTENSION_KEY_TEXT_MESSAGE_TRANSLATE_RESULT = "text_message_translate_result"
const val LOCAL_EXTENSION_KEY_TEXT_MESSAGE_TRANSLATE_RESULT_LANGUAGE_CODE = "text_message_translate_result_language_code"
const val LOCAL_EXTENSION_KEY_TEXT_MESSAGE_TRANSLATE_STATE = "text_message_translate_state"

/**
 * The when has no else branch, so a constant added to MsgTypeEnum makes this fail to compile
 * instead of falling through silently; nrtc_netcall is the type that toExternalModel later reads
 * as a call record.
 */
fun MsgTypeEnum.toExternalModel(): MessageType {
    return when (this) {
        MsgTypeEnum.undef -> MessageType.UNKNOWN
        MsgTypeEnum.text -> MessageType.TEXT
        MsgTypeEnum.image -> MessageType.IMAGE
        MsgTypeEnum.audio -> MessageType.AUDIO
        MsgTypeEnum.video -> MessageType.VIDEO
        MsgTypeEnum.location -> MessageType.LOCATION
        MsgTypeEnum.file -> MessageType.FILE
        MsgTypeEnum.avchat -> MessageType.AV_CHAT
        MsgTypeEnum.notification -> MessageType.NOTIFICATION
        MsgTypeEnum.tip -> MessageType.TIP
        MsgTypeEnum.robot -> MessageType.ROBOT
        MsgTypeEnum.custom -> MessageType.CUSTOM
        MsgTypeEnum.nrtc_netcall -> MessageType.CALL_ORDER

        // 不支持处理的消息按 [未知] 类型处理
        MsgTypeEnum.appCustom, MsgTypeEnum.qiyuCustom, MsgTypeEnum.qchatCustom -> MessageType.UNKNOWN
    }
}

fun MsgDirectionEnum.toExternalModel(): MessageDirect {
    return when (this) {
        MsgDirectionEnum.Out -> MessageDirect.Out
        MsgDirectionEnum.In -> MessageDirect.In
    }
}

/**
 * Each SDK status maps to exactly one app state, and read and unread stay distinct states rather
 * than being folded into success.
 */
fun MsgStatusEnum.toExternalModel(): MessageState {
    return when (this) {
        MsgStatusEnum.draft -> MessageState.Draft
        MsgStatusEnum.sending -> MessageState.Sending
        MsgStatusEnum.success -> MessageState.Success
        MsgStatusEnum.fail -> MessageState.Failed
        MsgStatusEnum.read -> MessageState.Read
        MsgStatusEnum.unread -> MessageState.UnRead
    }
}

/**
 * def, the SDK's default attachment status, maps to NotStartedYet.
 */
fun AttachStatusEnum.toExternalModel(): AttachmentState {
    return when (this) {
        AttachStatusEnum.def -> AttachmentState.NotStartedYet
        AttachStatusEnum.transferring -> AttachmentState.Transferring
        AttachStatusEnum.transferred -> AttachmentState.Transferred
        AttachStatusEnum.fail -> AttachmentState.Failed
        AttachStatusEnum.cancel -> AttachmentState.Canceled
    }
}

/**
 * Builds the Message from the SDK message's fields, using an empty string for a null sender or
 * session id and an empty map for a null extension map. processor, when given, receives the built
 * content and its result replaces it; the built content is kept when processor is absent or its
 * result is null.
 */
fun IMMessage.toExternalModel(processor: MessageContentProcessor? = null): Message =
    Message(
        uuid,
        msgType.toExternalModel(),
        direct.toExternalModel(),
        fromAccount ?: "",
        sessionId ?: "",
        time,
        status.toExternalModel(),
        "",
        content = when (msgType) {
            MsgTypeEnum.undef -> TODO()
            MsgTypeEnum.text -> {
                val content = TextContent(content)
                processor?.invoke(content) ?: content
            }
            MsgTypeEnum.image -> {
                val attachment = attachment as ImageAttachment
                // The status is captured before apply so that inside the lambda, whose receiver is
                // the content, the name still refers to the message's status.
                val attachStatus = this.attachStatus
                val content = ImageContent(
                    originalFilePath = attachment.path,
                    thumbnailFilePath = attachment.thumbPathForSave,
                    originalWidth = attachment.width,
                    originalHeight = attachment.height
                ).apply {
                    // A null attachment status is treated as not started.
                    attachmentState = attachStatus?.toExternalModel() ?: AttachmentState.NotStartedYet
                }
                processor?.invoke(content) ?: content
            }
            MsgTypeEnum.audio -> {
                val attachment = attachment as AudioAttachment
                val attachStatus = this.attachStatus
                val content = AudioContent(
                    duration = attachment.duration,
                    originalFilePath = attachment.path,
                ).apply {
                    attachmentState = attachStatus!!.toExternalModel()
                }
                processor?.invoke(content) ?: content
            }
            MsgTypeEnum.video -> {
                val attachment = attachment as VideoAttachment
                val attachStatus = this.attachStatus
                val content = VideoContent(
                    duration = attachment.duration,
                    originalFilePath = attachment.path,
                    thumbnailFilePath = attachment.thumbPathForSave,
                    originalWidth = attachment.width,
                    originalHeight = attachment.height,
                ).apply {
                    attachmentState = attachStatus!!.toExternalModel()
                }
                processor?.invoke(content) ?: content
            }
            MsgTypeEnum.location -> TODO()
            MsgTypeEnum.file -> TODO()
            MsgTypeEnum.avchat -> TODO()
            MsgTypeEnum.notification -> TODO()
            // Tip text is wrapped as plain text content and returned directly, without passing
            // through processor.
            MsgTypeEnum.tip -> {
                TextContent(content)
            }
            MsgTypeEnum.robot -> TODO()
            MsgTypeEnum.custom -> {
                // Custom messages are read only as gifts; any other attachment type stops
                // conversion here with an IllegalStateException that names the attachment.
                check(attachment is GiftAttachment) {
                    "Custom message attachment is not 'GiftAttachment' - $attachment"
                }
                // The cast is repeated because attachment is a getter on the SDK object, so the
                // check above does not smart-cast it.
                val content = GiftContent(
                    (attachment as GiftAttachment).value.gift,
                    (attachment as GiftAttachment).value.quantity
                )
                processor?.invoke(content) ?: content
            }
            MsgTypeEnum.qiyuCustom -> error("")
            MsgTypeEnum.nrtc_netcall -> {
                val attachment = (attachment as NetCallAttachment)
                // An attachment type of 1 is an audio call and 2 a video call; any other value
                // stops conversion with an error.
                val type = when (attachment.type) {
                    1 -> CallType.AUDIO
                    2 -> CallType.VIDEO
                    else -> error("")
                }
                // 通话状态值从 1 开始，对应 RTCCallStatus 的序号 + 1
                val status =
                    RTCCallStatus.entries.firstOrNull { it.ordinal == attachment.status - 1 }
                        ?: error("Unexpected value for RTCCallStatus. value - ${attachment.status - 1}")
                // The description depends on the call outcome. Only a completed call reads a
                // duration, taken from the first entry of attachment.durations, and an empty list
                // falls back to the ended-call label.
                val statusDesc = when (status) {
                    RTCCallStatus.Complete -> {
                        attachment.durations.firstOrNull()?.let {
                            val duration = it.duration
                            "通话时长 " + when {
                                duration <= 0 -> "00:00"
                                // duration / 60 < 60 holds for values under 3600; for example, 125
                                // gives m = 2 and s = 5, which prints as 02:05.
                                duration / 60 < 60 -> {
                                    val m = duration / 60
                                    val s = duration % 60
                                    // Values from 0 to 9 get a leading zero, and larger values
                                    // print as they are.
                                    val ms = { time: Int ->
                                        if (time in 0..9) "0$time"
                                        else "$time"
                                    }
                                    ms.invoke(m) + ":" + ms.invoke(s)
                                }
                                else -> {
                                    // For example, 3725 gives hour = 1, minute = 62 % 60 = 2 and
                                    // second = 3725 - 3600 - 120 = 5, which prints as 01:02:05.
                                    // From 360000 upward, hour exceeds 99 and the text is capped
                                    // at 99:59:59.
                                    val hour = duration / 60 / 60
                                    if (hour > 99) "99:59:59"
                                    else {
                                        val minute = duration / 60 % 60
                                        val second = duration - (hour * 3600) - (minute * 60)
                                        val ms = { time: Int ->
                                            if (time in 0..9) "0$time"
                                            else "$time"
                                        }
                                        "${
                                            ms.invoke(
                                                hour
                                            )
                                        }:${ms.invoke(minute)}:${ms.invoke(second)}"
                                    }
                                }
                            }
                        } ?: "通话已结束"
                    }
                    RTCCallStatus.Cancel -> "通话已取消"
                    // An outgoing message gets a label saying the other party declined, and an
                    // incoming one gets a generic call-rejected label.
                    RTCCallStatus.Reject -> {
                        when (direct) {
                            MsgDirectionEnum.Out -> "对方拒绝接听"
                            MsgDirectionEnum.In -> "通话已拒绝"
                            else -> ""
                        }
                    }
                    RTCCallStatus.Timeout -> "通话无人接听"
                    RTCCallStatus.LineEngaged -> "对方网络信号弱"
                }
                val content = NetCallContent(
                    sessionType.toExternalModel(),
                    type,
                    status,
                    statusDesc
                )
                processor?.invoke(content) ?: content
            }
            MsgTypeEnum.qchatCustom -> error("")
            MsgTypeEnum.appCustom -> {
                // App-defined custom messages become a fixed placeholder text before processor
                // sees them.
                val content = TextContent("[自定义消息]")
                processor?.invoke(content) ?: content
            }
        },
        localExtension = localExtension ?: HashMap(),
        serviceExtension = remoteExtension ?: HashMap()
    )

/**
 * Collects the message's fields into one multi-line string and logs it with a single Timber.d
 * call.
 */
fun IMMessage.printLog() {
    val sb = StringBuilder()
    sb.append("Message UUID: $uuid").append('\n')
    sb.append("Session ID: $sessionId, Type: $sessionType").append('\n')
    sb.append("  * Message Type: ${msgType.name}").append('\n')
    sb.append("  * Time: ${TimeHelper.formatMessageTime(time)}").append('\n')
    sb.append("  * Direction - ${direct.name}").append('\n')
    // orEmpty prints missing content or push content as blank rather than as null.
    sb.append("  * Content  - ${content.orEmpty()}").append('\n')
    sb.append("  * Push Content  - ${pushContent.orEmpty()}").append('\n')
    // Text messages skip the attachment details. For other types, the attachment JSON is printed
    // only when it is non-empty, while the attachment status line is printed in every case.
    if (msgType != MsgTypeEnum.text) {
        val attachmentJson = attachment?.toJson(false)
        if (!attachmentJson.isNullOrEmpty()) {
            sb.append("  * Attachment - $attachmentJson").append('\n')
        }
        sb.append("  * AttachStatus - ${attachStatus}").append('\n')
    }
    // Each extension map is re-read with a fallback inside the block because the SDK getter's
    // result is not smart-cast after the null check; entries with null values print an empty
    // value.
    if (localExtension != null) {
        sb.append("  * Local Extension:").append('\n')
        (localExtension ?: HashMap()).keys.forEach {
            sb.append("    { key: $it, value: ${localExtension[it] ?: ""} }").append('\n')
        }
    }
    if (remoteExtension != null) {
        sb.append("  * Remote Extension:").append('\n')
        (remoteExtension ?: HashMap()).keys.forEach {
            sb.append("    { key: $it, value: ${remoteExtension[it] ?: ""} }").append('\n')
        }
    }
    Timber.d(sb.toString())
}
