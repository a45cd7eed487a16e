/*
 * Forwards a picture URL to the network source for content screening and returns its
 * list-of-strings result unchanged, with no mapping.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.network.HlNetworkDataSource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class OnlineContentCheckRepository @Inject constructor(
    private val networkDatasource: HlNetworkDataSource
) : ContentCheckRepository {
    override fun analyzePictureForPorn(url: String): Single<List<String>> =
        networkDatasource.analyzePictureForPorn(url)


}
