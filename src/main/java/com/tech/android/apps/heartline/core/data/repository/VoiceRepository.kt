/*
 * Declares voice recording operations: a paged list of MyVoiceData, deleting and toggling home
 * display by ID, and committing a recording's tag, URL, local file path and duration.
 */
package com.tech.android.apps.heartline.core.data.repository

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.model.data.MyVoiceData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * 我的语音
 *
 */
interface VoiceRepository {

    fun getVoiceList(): Flowable<PagingData<MyVoiceData>>

    fun deleteVoice(voiceId: String): Completable

    fun displayAtHome(voiceId: String): Completable

    fun cancelDisplay(voiceId: String): Completable

    fun commitVoiceData(tag: String, url: String, localFilePath: String, duration: Long):Completable
}
