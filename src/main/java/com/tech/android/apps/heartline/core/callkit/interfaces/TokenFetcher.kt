/*
 * Supplies an access token for a call type asynchronously, as a Single string.
 */
package com.tech.android.apps.heartline.core.callkit.interfaces

import com.tech.android.apps.heartline.core.model.data.CallType
import io.reactivex.rxjava3.core.Single

interface TokenFetcher {
    fun fetchToken(callType: CallType): Single<String>
}
