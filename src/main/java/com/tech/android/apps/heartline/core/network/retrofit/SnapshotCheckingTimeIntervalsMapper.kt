/*
 * Passes the list of Ints from mapToData straight through as the result, without sorting or
 * filtering it.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.functions.Function

internal object SnapshotCheckingTimeIntervalsMapper :
    Function<NetworkResponse<List<Int>>, List<Int>> {
    override fun apply(it: NetworkResponse<List<Int>>): List<Int> {
        return it.mapToData()
    }
}
