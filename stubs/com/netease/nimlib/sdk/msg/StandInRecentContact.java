// Stand-in for NetEase NIM SDK (not served by any registry here): one recent-contact entry as of its latest
// message; every change makes a new entry, so objects handed to observers never change under them.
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
    @Override public String getContent() { return last.getContent(); }
    @Override public MsgAttachment getAttachment() { return last.getAttachment(); }
    @Override public int getUnreadCount() { return unreadCount; }
    @Override public long getTime() { return last.getTime(); }

    @Override
    public String toString() {
        return "RecentContact(" + getSessionType() + "/" + getContactId() + ", unread " + unreadCount + ")";
    }
}
