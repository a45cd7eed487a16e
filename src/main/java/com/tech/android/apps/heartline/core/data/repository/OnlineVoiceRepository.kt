/*
 * Exposes the user's voice recordings through Paging 3 and forwards delete, home-display and
 * commit requests to the network data source. The paging source ignores load keys and fetches the
 * whole list as one page. Every load therefore refetches everything, and no further pages are
 * requested; the Pager's factory builds a fresh source after each invalidation.
 */
package com.tech.android.apps.heartline.core.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import androidx.paging.rxjava3.flowable
import com.tech.android.apps.heartline.core.model.data.MyVoiceData
import com.tech.android.apps.heartline.core.model.data.PAGE_SIZE
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import com.tech.android.apps.heartline.core.network.model.toExternalModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Online [VoiceRepository] implementation using the network data source
 */

class OnlineVoiceRepository @Inject constructor(
    internal val networkDatasource: HlNetworkDataSource
) : VoiceRepository {

    /**
     * Loads the voice list through an [RxPagingSource] that returns
     * all [MyVoiceData] as a single page.
     */
    override fun getVoiceList(): Flowable<PagingData<MyVoiceData>> {
        // PAGE_SIZE only sizes the config. The source below never reads params.loadSize, so its
        // single page can hold any number of items.
        return Pager(
            PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
                object : RxPagingSource<Int, MyVoiceData>() {

                    override fun loadSingle(
                        params: LoadParams<Int>
                    ): Single<LoadResult<Int, MyVoiceData>> {
                        // The fetch runs on the IO scheduler. A failure is turned into
                        // LoadResult.Error, so Paging shows a load error instead of the Flowable
                        // terminating.
                        return networkDatasource.fetchVoiceList()
                            .subscribeOn(Schedulers.io())
                            .map { it.map { it.toExternalModel() } }
                            .map<LoadResult<Int, MyVoiceData>> { list ->
                                LoadResult.Page(list, null, null)
                            }
                            .onErrorReturn { LoadResult.Error(it) }
                    }

                    /**
                     * Every page has a null prevKey and nextKey, so this returns null, and a
                     * refresh starts again from a keyless initial load.
                     */
                    override fun getRefreshKey(state: PagingState<Int, MyVoiceData>): Int? {
                        return state.anchorPosition?.let { anchorPosition ->
                            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
                        }
                    }
                }
            }
        ).flowable

    }

    override fun deleteVoice(voiceId: String): Completable {
        return networkDatasource.deleteVoice(voiceId)
    }

    override fun displayAtHome(voiceId: String): Completable {
        return networkDatasource.displayVoice(voiceId)
    }

    override fun cancelDisplay(voiceId: String): Completable {
        return networkDatasource.cancelDisplayVoice(voiceId)
    }

    override fun commitVoiceData(
        tag: String,
        url: String,
        localFilePath: String,
        duration: Long
    ): Completable {
        return networkDatasource.commitVoiceData(tag, url, localFilePath, duration)
    }

}
