/*
 * Maps a login response to combined user data, pairing the session token, external user model,
 * profile flags and IM credentials from the same user.
 */
package com.tech.android.apps.heartline.core.network.model

import com.tech.android.apps.heartline.core.model.data.CombineUserData
import com.tech.android.apps.heartline.core.model.data.IMLoginInfo
import com.tech.android.apps.heartline.core.model.data.UserProfileState

fun LoginResp.toExternalData(): CombineUserData {
    return CombineUserData(
        token = token,
        userInfo = user.toExternalModel(),
        profileState = user.verifyFace.let {
            // A null verifyFace counts as unverified, so face verification is required; only
            // hasInfoDone "0" flags incomplete info.
            UserProfileState(
                incompleteUserInfo = user.hasInfoDone == "0",
                isNewlyRegistered = user.isRegister,
                isFaceVerificationRequired = !(it ?: false)
            )
        },
        imLoginInfo = IMLoginInfo(
            accountId = user.userId,
            token = user.imToken
        )
    )
}
