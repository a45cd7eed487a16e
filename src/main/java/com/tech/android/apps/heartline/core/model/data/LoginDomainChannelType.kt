/*
 * Login channels as parcelable singleton objects under one sealed interface, so a channel can
 * travel in a Bundle.
 */
package com.tech.android.apps.heartline.core.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 登录渠道类型
 */
sealed interface LoginDomainChannelType : Parcelable {
    /**
     * Each channel is a stateless object.
     */
    @Parcelize
    data object ByEmail : LoginDomainChannelType

    @Parcelize
    data object ByMobilePhoneNumber : LoginDomainChannelType

    @Parcelize
    data object ByAccount : LoginDomainChannelType

    @Parcelize
    data object ByOneKey : LoginDomainChannelType
}
