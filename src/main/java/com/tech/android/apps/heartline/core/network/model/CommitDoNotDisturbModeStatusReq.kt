/*
 * Carries the do-not-disturb setting as a single string value.
 */
package com.tech.android.apps.heartline.core.network.model

data class CommitDoNotDisturbModeStatusReq(
    val doNotDisturb: String
)
