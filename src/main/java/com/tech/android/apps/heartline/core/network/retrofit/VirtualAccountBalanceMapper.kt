/*
 * Returns the AccountCarryingData that mapToData obtains from a NetworkResponse, unchanged, for
 * use as a Function in RxJava chains.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.model.data.AccountCarryingData
import io.reactivex.rxjava3.functions.Function

internal object VirtualAccountBalanceMapper :
    Function<NetworkResponse<AccountCarryingData>, AccountCarryingData> {
    override fun apply(it: NetworkResponse<AccountCarryingData>): AccountCarryingData {
        return it.mapToData()
    }
}
