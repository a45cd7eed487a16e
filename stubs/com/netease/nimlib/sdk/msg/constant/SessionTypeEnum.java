// Stand-in for NetEase NIM SDK (not served by any registry here): the kinds of IM session.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None,
    P2P,
    Team,
    SUPER_TEAM,
    System,
    Ysf,
    ChatRoom,
    QChat
}
