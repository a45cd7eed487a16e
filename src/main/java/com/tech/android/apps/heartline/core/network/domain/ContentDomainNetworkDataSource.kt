/*
 * Declares content operations with plain arguments: one image URL for moderation, and report
 * fields plus a list of URLs for a report.
 */
package com.tech.android.apps.heartline.core.network.domain

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ContentDomainNetworkDataSource {

    fun analyzePictureForPorn(url: String): Single<List<String>>

    fun commitReportData(
        resId: String,
        content: String,
        reportType: Int,
        urls: List<String>
    ): Completable

}
