/*
 * Submits a real-person authentication by passing the given url to the social repository, and
 * returns its Completable as is; the url is not checked here.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.SocialRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DoRealPersonAuthenticateUseCase  @Inject constructor(
    private val repository: SocialRepository,
) {
    operator fun invoke(url: String) : Completable {
        return repository.doRealPersonAuthenticate(url)
    }
}
