// Stand-in for NetEase NIM SDK (not served by any registry here): one conversation in the recent-contact list.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    String getContent();

    MsgAttachment getAttachment();

    int getUnreadCount();

    long getTime();
}
