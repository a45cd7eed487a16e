/*
 * Fetches version-update data and maps it field by field into VersionUpdatesInfo. forceUpdate is
 * true only when the server field equals the string "1", and any other value maps to false.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.model.data.VersionUpdatesInfo
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class OnlineApplicationServiceRepository @Inject constructor(private val networkDatasource: HlNetworkDataSource): ApplicationServiceRepository {
    override fun getVersionUpdates(): Single<VersionUpdatesInfo> {
        return networkDatasource.fetchVersionUpdates().map {
            VersionUpdatesInfo(it.appId,it.latestVersion,it.minVersion,it.downloadUrl,it.forceUpdate == "1",it.updateDesc)
        }
    }


}
