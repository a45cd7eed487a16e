/*
 * Holds the current user's combined data behind a lock: update stores it, clear resets it to null,
 * and both getters read it under the same lock.
 */
package com.tech.android.apps.heartline.core.model.data.cache

import com.tech.android.apps.heartline.core.model.data.CombineUserData
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 *用户个人状态数据容器
 */
object UserState {
    private val lock = ReentrantLock()

    private var data: CombineUserData? = null

    fun getUserData(): CombineUserData? {
        return lock.withLock {
            data
        }
    }

    /**
     * Without this name, the property getter would also compile to getUserData() and clash with
     * the function above on the JVM.
     */
    @get:JvmName("userData")
    val userData: CombineUserData? get() = getUserData()

    fun updateUserData(data: CombineUserData) {
        lock.withLock {
            this.data = data
        }
    }

    fun clear() {
        lock.withLock {
            this.data = null
        }
    }
}
