// Stand-in for NetEase NIM SDK (not served by any registry here): the IM connection states.
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID,
    UNLOGIN,
    NET_BROKEN,
    CONNECTING,
    LOGINING,
    SYNCING,
    LOGINED,
    KICKOUT,
    KICK_BY_OTHER_CLIENT,
    FORBIDDEN,
    VER_ERROR,
    PWD_ERROR,
    DATA_UPGRADE,
    NEED_RECONNECT,
    NEED_CHANGE_LBS,
    LOGOUT
}
