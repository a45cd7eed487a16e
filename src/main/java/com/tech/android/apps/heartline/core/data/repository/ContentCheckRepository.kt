/*
 * Declares picture analysis by URL, returning a list of strings as a Single.
 */
package com.tech.android.apps.heartline.core.data.repository

import io.reactivex.rxjava3.core.Single

interface ContentCheckRepository {

    fun analyzePictureForPorn(url: String): Single<List<String>>
}
