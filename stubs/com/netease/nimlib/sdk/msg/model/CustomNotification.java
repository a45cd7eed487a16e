// Stand-in for NetEase NIM SDK (not served by any registry here): a custom (non-message) notification from another account.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Fixed at construction; the NIM SDK class is created empty and filled through setters such as
 * setContent.
 */
public class CustomNotification {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String fromAccount;
    private final long time;
    private final String content;

    public CustomNotification(String sessionId, SessionTypeEnum sessionType, String fromAccount, long time,
                              String content) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.fromAccount = fromAccount;
        this.time = time;
        this.content = content;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
