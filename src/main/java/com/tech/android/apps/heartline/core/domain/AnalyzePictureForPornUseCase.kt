/*
 * Gets labels for a picture from the content check repository and returns true only when those
 * labels contain the picture's own url.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.ContentCheckRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AnalyzePictureForPornUseCase @Inject constructor(private val repository: ContentCheckRepository) {

    operator fun invoke(url: String): Single<Boolean> = repository.analyzePictureForPorn(url)
            .map { labels -> labels.contains(url) }
}
