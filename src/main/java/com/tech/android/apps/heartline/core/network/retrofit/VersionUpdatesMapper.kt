/*
 * Yields the VersionUpdatesResp that mapToData extracts from a NetworkResponse, unchanged, as a
 * shared stateless RxJava Function object.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.VersionUpdatesResp
import io.reactivex.rxjava3.functions.Function

internal object VersionUpdatesMapper :
    Function<NetworkResponse<VersionUpdatesResp>, VersionUpdatesResp> {
    override fun apply(it: NetworkResponse<VersionUpdatesResp>): VersionUpdatesResp {
        return it.mapToData()
    }
}
