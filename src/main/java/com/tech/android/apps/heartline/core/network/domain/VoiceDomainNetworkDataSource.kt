/*
 * Voice clip contract that returns the list unwrapped and reduces create, display, cancel and
 * delete to Completable results.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.VoiceDataResp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * commitVoiceData takes the tag, url, local file path and Long duration as separate arguments
 * rather than a CommitVoiceDataReq.
 */
interface VoiceDomainNetworkDataSource {

    /**
     * 获取语音列表
     */
    fun fetchVoiceList(): Single<List<VoiceDataResp>>

    /**
     * 提交上传的语音数据
     */
    fun commitVoiceData(tag: String, url: String, localFilePath: String, duration: Long): Completable

    /**
     * 展示语音
     */
    fun displayVoice(voiceId: String): Completable

    /**
     * 取消展示语音
     */
    fun cancelDisplayVoice(voiceId: String): Completable

    /**
     * 删除语音
     */
    fun deleteVoice(voiceId: String): Completable

}
