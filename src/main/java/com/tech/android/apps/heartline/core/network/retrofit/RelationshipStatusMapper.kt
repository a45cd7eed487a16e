/*
 * Returns the Int status that mapToData gives for a NetworkResponse of Int.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.functions.Function

internal object RelationshipStatusMapper :
    Function<NetworkResponse<Int>, Int> {
    override fun apply(it: NetworkResponse<Int>): Int {
        return it.mapToData()
    }
}
