package com.tech.android.apps.heartline.core.model.data

/**
 * Online status of the IM client, one entry for each status the IM SDK reports.
 */
enum class IMStatusCode {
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
