/*
 * RxJava mapping function that unwraps a network response carrying a nickname string through
 * mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.functions.Function

internal object RandomNicknameMapper : Function<NetworkResponse<String>, String> {

    override fun apply(t: NetworkResponse<String>): String {
        return t.mapToData()
    }

}
