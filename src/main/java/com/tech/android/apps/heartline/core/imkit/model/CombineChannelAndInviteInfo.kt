/*
 * Bundles a signal invite with its channel info into one Parcelable generated by @Parcelize.
 */
package com.tech.android.apps.heartline.core.imkit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CombineChannelAndInviteInfo(
    val signalInviteInfo: SignalInviteInfo,
    val channelInfo: ChannelInfo,
) : Parcelable
