/*
 * Declares one operation that fetches version update information as a Single.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.model.data.VersionUpdatesInfo
import io.reactivex.rxjava3.core.Single

interface ApplicationServiceRepository {

    fun getVersionUpdates(): Single<VersionUpdatesInfo>
}
