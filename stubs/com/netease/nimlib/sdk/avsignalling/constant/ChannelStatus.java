// Stand-in for NetEase NIM SDK signalling (not served by any registry here): the state of a channel. A closed
// channel is gone from the in-process store, so every channel reported is NORMAL.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelStatus {
    NORMAL
}
