/*
 * Returns the String that mapToData yields from a NetworkResponse of String.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.functions.Function

internal object StorageCredentialsMapper :
    Function<NetworkResponse<String>, String> {
    override fun apply(it: NetworkResponse<String>): String {
        return it.mapToData()
    }
}
