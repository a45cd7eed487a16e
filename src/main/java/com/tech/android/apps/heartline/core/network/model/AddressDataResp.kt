/*
 * Recursive address node whose junior field lists child nodes of the same type and may be null.
 */
package com.tech.android.apps.heartline.core.network.model

data class AddressDataResp(
    val parent: Long,
    val address: String,
    val addressType: Int,
    val code: Long,
    val junior: List<AddressDataResp>?
)
