// Stand-in for NetEase NIM SDK signalling (not served by any registry here): what a channel event reports.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum SignallingEventType {
    UN_KNOW,
    CLOSE,
    JOIN,
    INVITE,
    CANCEL_INVITE,
    REJECT,
    ACCEPT,
    LEAVE,
    CONTROL
}
