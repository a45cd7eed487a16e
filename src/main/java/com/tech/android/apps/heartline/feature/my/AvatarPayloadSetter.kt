/*
 * Returns a Completable that writes the received string into the injected avatarPayload's data
 * when subscribed, not when apply runs, and then completes.
 */
package com.tech.android.apps.heartline.feature.my

import com.tech.android.apps.heartline.core.model.data.Payload

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class AvatarPayloadSetter(private val avatarPayload: Payload) :
    Function<String, CompletableSource> {
    @Throws(Exception::class)
    override fun apply(it: String): CompletableSource {
        return Completable.fromAction {
            avatarPayload.data = it
        }
    }
}
