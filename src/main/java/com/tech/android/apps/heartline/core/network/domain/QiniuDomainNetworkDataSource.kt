/*
 * Declares getting the storage credential as a string and downloading a URL to savePath as a
 * Flowable of Long pairs.
 */
package com.tech.android.apps.heartline.core.network.domain

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface QiniuDomainNetworkDataSource {

    fun getStorageCredentials(): Single<String>

    fun downloadFile(url: String, savePath: String): Flowable<Pair<Long, Long>>

}
