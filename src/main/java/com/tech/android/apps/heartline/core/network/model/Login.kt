package com.tech.android.apps.heartline.core.network.model

import com.tech.android.apps.heartline.core.model.data.CombineUserData
import com.tech.android.apps.heartline.core.model.data.IMLoginInfo
import com.tech.android.apps.heartline.core.model.data.UserProfileState

/**
 * The user's own userId doubles as the IM login user id.
 */
fun LoginResp.toExternalData(): CombineUserData {
    return CombineUserData(
        token = token,
        userInfo = user.toExternalModel(),
        profileState = user.verifyFace.let {
            UserProfileState(
                hasInfoDone = user.hasInfoDone == "0",
                isRegistered = user.isRegister,
                requireFaceVerify = !(it ?: false)
            )
        },
        imLoginInfo = IMLoginInfo(
            userId = user.userId,
            imToken = user.imToken
        )
    )
}
