// Stand-in for NetEase NIM SDK (not served by any registry here): the peer has read a session up to a time.
// With no peer device in process, nothing raises one; the type is what the app's observer takes.
package com.netease.nimlib.sdk.msg.model;

public class MessageReceipt {
    private final String sessionId;
    private final long time;

    public MessageReceipt(String sessionId, long time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }
}
