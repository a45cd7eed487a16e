/*
 * Remote response pairing a marital status id with its name.
 */
package com.tech.android.apps.heartline.core.network.model

data class MaritalStatusResp(val id: Int, val maritalName: String)
