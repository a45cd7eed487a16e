/*
 * Maps each NetEase connection status code to the same-named IMStatusCode value, keeping SDK types
 * out of the rest of the app.
 */
package com.tech.android.apps.heartline.core.imkit.ext

import com.netease.nimlib.sdk.StatusCode
import com.tech.android.apps.heartline.core.model.data.IMStatusCode

/**
 * The return type is inferred as IMStatusCode; the exhaustive when means a new SDK status breaks
 * the build until a matching case is added here.
 */
fun StatusCode.toExternalModel() = when (this) {
    StatusCode.INVALID -> IMStatusCode.INVALID
    StatusCode.UNLOGIN -> IMStatusCode.UNLOGIN
    StatusCode.NET_BROKEN -> IMStatusCode.NET_BROKEN
    StatusCode.CONNECTING -> IMStatusCode.CONNECTING
    StatusCode.LOGINING -> IMStatusCode.LOGINING
    StatusCode.SYNCING -> IMStatusCode.SYNCING
    StatusCode.LOGINED -> IMStatusCode.LOGINED
    StatusCode.KICKOUT -> IMStatusCode.KICKOUT
    StatusCode.KICK_BY_OTHER_CLIENT -> IMStatusCode.KICK_BY_OTHER_CLIENT
    StatusCode.FORBIDDEN -> IMStatusCode.FORBIDDEN
    StatusCode.VER_ERROR -> IMStatusCode.VER_ERROR
    StatusCode.PWD_ERROR -> IMStatusCode.PWD_ERROR
    StatusCode.DATA_UPGRADE -> IMStatusCode.DATA_UPGRADE
    StatusCode.NEED_RECONNECT -> IMStatusCode.NEED_RECONNECT
    StatusCode.NEED_CHANGE_LBS -> IMStatusCode.NEED_CHANGE_LBS
    StatusCode.LOGOUT -> IMStatusCode.LOGOUT
}
