/*
 * Holds an integer id together with a carStatus kept as a string.
 */
package com.tech.android.apps.heartline.core.network.model

data class CarStatusResp(
    val id: Int,
    val carStatus: String
)
