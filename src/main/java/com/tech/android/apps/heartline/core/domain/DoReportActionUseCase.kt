/*
 * Files a report by forwarding the resource id, text content, report type and url list to the
 * social repository in that order, and returns the repository's Completable unchanged; no argument
 * is validated here.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.SocialRepository
import com.tech.android.apps.heartline.core.model.data.ReportType
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DoReportActionUseCase @Inject constructor(
    private val repository: SocialRepository,
) {
    operator fun invoke(
        resId: String,
        content: String,
        reportType: ReportType,
        urls: List<String>,
    ): Completable {
        return repository.doReportAction(resId, content, reportType, urls)
    }
}
