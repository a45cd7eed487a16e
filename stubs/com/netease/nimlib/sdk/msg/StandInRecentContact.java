// Stand-in for NetEase NIM SDK (not served by any registry here): one recent-contact entry as of its latest
// message; every change makes a new entry, so objects handed to observers never change under them. Its content
// is never null: messages without text show a label of their kind.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

final class StandInRecentContact implements RecentContact {
    private final IMMessage last;
    private final int unreadCount;

    StandInRecentContact(IMMessage last, int unreadCount) {
        this.last = last;
        this.unreadCount = unreadCount;
    }

    IMMessage last() {
        return last;
    }

    @Override public String getContactId() { return last.getSessionId(); }
    @Override public SessionTypeEnum getSessionType() { return last.getSessionType(); }
    @Override public String getFromAccount() { return last.getFromAccount(); }
    /** The text of a text message; for other kinds a short label of the kind, as a list preview. */
    @Override
    public String getContent() {
        if (last.getContent() != null) return last.getContent();
        switch (last.getMsgType()) {
            case image: return "[图片]";
            case audio: return "[语音]";
            case video: return "[视频]";
            case nrtc_netcall: return "[通话]";
            default: return "";
        }
    }
    @Override public MsgAttachment getAttachment() { return last.getAttachment(); }
    @Override public int getUnreadCount() { return unreadCount; }
    @Override public long getTime() { return last.getTime(); }

    @Override
    public String toString() {
        return "RecentContact(" + getSessionType() + "/" + getContactId() + ", unread " + unreadCount + ")";
    }
}
