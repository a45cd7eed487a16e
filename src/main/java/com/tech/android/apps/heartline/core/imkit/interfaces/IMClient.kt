/*
 * Declares the lifecycle contract of an instant-messaging client: setup and initialization steps,
 * an initialized flag, manual login as a Completable, logout and release, plus an online-status
 * snapshot and stream.
 */
package com.tech.android.apps.heartline.core.imkit.interfaces

import com.tech.android.apps.heartline.core.imkit.model.IMOnlineStatus

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface IMClient {
    fun preConfiguration()
    fun preInitialization()
    fun initialize()
    fun hasInitialized(): Boolean
    fun loginManually(account: String, token: String): Completable
    fun logout()
    fun release()
    // 在线状态
    fun getLatestOnlineStatus(): IMOnlineStatus
    fun observeOnlineStatus(): Flowable<IMOnlineStatus>

}
