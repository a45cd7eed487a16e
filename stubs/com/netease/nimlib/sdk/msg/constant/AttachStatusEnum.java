// Stand-in for NetEase NIM SDK (not served by any registry here): the transfer states of a message attachment;
// each value is its position, so statusOfValue(n) gives the n-th state.
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def,
    transferring,
    transferred,
    fail,
    cancel;

    public static AttachStatusEnum statusOfValue(int value) {
        AttachStatusEnum[] all = values();
        return value >= 0 && value < all.length ? all[value] : def;
    }
}
