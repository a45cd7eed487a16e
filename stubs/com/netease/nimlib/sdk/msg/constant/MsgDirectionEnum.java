// Stand-in for NetEase NIM SDK (not served by any registry here): whether a message was sent or received.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out,
    In
}
