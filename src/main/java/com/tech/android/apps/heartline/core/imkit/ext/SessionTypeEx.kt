/*
 * Translates session types in both directions between the NetEase SDK enum and the app's
 * SessionType, one case per constant. Both whens are exhaustive, so adding a constant on either
 * side fails compilation until both directions are updated.
 */
package com.tech.android.apps.heartline.core.imkit.ext

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.tech.android.apps.heartline.core.model.data.SessionType

fun SessionTypeEnum.toExternalModel(): SessionType {
    return when (this) {
        SessionTypeEnum.None -> SessionType.None
        SessionTypeEnum.P2P -> SessionType.P2P
        SessionTypeEnum.Team -> SessionType.Team
        // The SDK spells this constant SUPER_TEAM, while the app uses SuperTeam.
        SessionTypeEnum.SUPER_TEAM -> SessionType.SuperTeam
        SessionTypeEnum.System -> SessionType.System
        SessionTypeEnum.Ysf -> SessionType.Ysf
        SessionTypeEnum.ChatRoom -> SessionType.ChatRoom
        SessionTypeEnum.QChat -> SessionType.QChat
    }
}

val SessionType.sessionTypeEnum: SessionTypeEnum
    get() = when (this) {
        SessionType.None -> SessionTypeEnum.None
        SessionType.P2P -> SessionTypeEnum.P2P
        SessionType.Team -> SessionTypeEnum.Team
        SessionType.SuperTeam -> SessionTypeEnum.SUPER_TEAM
        SessionType.System -> SessionTypeEnum.System
        SessionType.Ysf -> SessionTypeEnum.Ysf
        SessionType.ChatRoom -> SessionTypeEnum.ChatRoom
        SessionType.QChat -> SessionTypeEnum.QChat
    }
