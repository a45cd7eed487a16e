/*
 * Keeps the login token behind one lock, and every read and write of it goes through that lock.
 */
package com.tech.android.apps.heartline.core.model.data.cache

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * 用户登录状态容器
 */
object TokenState {

    private val lock = ReentrantLock()

    private var token: String? = null

    fun tokenAvailable(): Boolean {
        return lock.withLock {
            // A null token and an empty token both count as unavailable.
            !(token.isNullOrEmpty())
        }
    }

    fun getToken(): String {
        return lock.withLock {
            // Returns an empty string rather than null when no token is set.
            token ?: ""
        }
    }

    fun updateToken(newToken: String) {
        lock.withLock {
            token = newToken
        }
    }

    fun clear() {
        lock.withLock {
            token = null
        }
    }
}
