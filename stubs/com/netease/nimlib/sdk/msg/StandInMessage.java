// Stand-in for NetEase NIM SDK (not served by any registry here): the message object MessageBuilder makes and
// the in-process message store keeps.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;

final class StandInMessage implements IMMessage {
    final String uuid = UUID.randomUUID().toString();
    final String sessionId;
    final SessionTypeEnum sessionType;
    final MsgTypeEnum msgType;
    final String content;
    volatile MsgDirectionEnum direct = MsgDirectionEnum.Out;
    volatile String fromAccount;
    volatile long time;
    private volatile MsgStatusEnum status = MsgStatusEnum.draft;
    private volatile AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private volatile MsgAttachment attachment;
    private volatile String pushContent;
    private volatile Map<String, Object> localExtension;

    StandInMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                   MsgAttachment attachment, String fromAccount, long time) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.fromAccount = fromAccount;
        this.time = time;
    }

    @Override public String getUuid() { return uuid; }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public long getTime() { return time; }
    @Override public String getContent() { return content; }
    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
    @Override public AttachStatusEnum getAttachStatus() { return attachStatus; }
    @Override public void setAttachStatus(AttachStatusEnum attachStatus) { this.attachStatus = attachStatus; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }
    @Override public String getPushContent() { return pushContent; }
    @Override public void setPushContent(String pushContent) { this.pushContent = pushContent; }
    @Override public Map<String, Object> getLocalExtension() { return localExtension; }
    @Override public void setLocalExtension(Map<String, Object> localExtension) { this.localExtension = localExtension; }

    /** No server adds remote extensions in process. */
    @Override public Map<String, Object> getRemoteExtension() { return null; }

    @Override
    public String toString() {
        return "IMMessage(" + uuid + ", " + sessionType + "/" + sessionId + ", " + msgType + ", " + direct + ", "
                + status + ")";
    }
}
