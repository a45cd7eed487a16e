// Stand-in for NetEase NIM SDK (not served by any registry here): the states of a message; each value is its
// position, so statusOfValue(n) gives the n-th state (the app maps its own MessageState by ordinal).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    draft,
    sending,
    success,
    fail,
    read,
    unread;

    public static MsgStatusEnum statusOfValue(int value) {
        MsgStatusEnum[] all = values();
        return value >= 0 && value < all.length ? all[value] : draft;
    }
}
