/*
 * Declares the version-update check as a Single of VersionUpdatesResp, with no NetworkResponse
 * envelope.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.VersionUpdatesResp
import io.reactivex.rxjava3.core.Single

interface ApplicationServiceDomainNetworkDataSource {

    fun fetchVersionUpdates(): Single<VersionUpdatesResp>

}
