/*
 * Provides a shared Rx error handler that logs every throwable and turns known failures into
 * actions dispatched through DRouter handler routes. API errors are split by code into logout,
 * navigation to real-person authentication, or a tip. Business errors, connectivity errors and
 * HTTP errors each show a tip, and anything else is reported to Bugly as a caught exception.
 */
package com.tech.android.apps.heartline.core.domain.ext

import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.model.data.LogoutReason
import com.tech.android.apps.heartline.core.model.data.exception.BusinessLogicProcessError
import com.tech.android.apps.heartline.core.model.data.exception.NetworkApiException
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import com.tencent.bugly.crashreport.CrashReport

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

import timber.log.Timber

/**
 * Logging runs before any branch, so every throwable is recorded. The when checks types in order,
 * so a throwable that matches an earlier branch never reaches a later one.
 */
val onErrorStub: (Throwable) -> Unit = { throwable ->
    Timber.e(throwable)
    when (throwable) {
        is NetworkApiException -> {
            when (throwable.code) {
                // An expired token starts the logout handler with the TOKEN_EXPIRED reason instead
                // of showing a tip.
                NetworkResponse.CODE_TOKEN_EXPIRED -> {
                    DRouter
                        .build("/dynamic/handler/logout")
                        .putExtra("reason", LogoutReason.TOKEN_EXPIRED)
                        .start()
                }
                // This code opens the real-person authentication route through the navigation
                // handler, passing the target as the uri extra.
                NetworkResponse.CODE_USER_HAS_NEVER_BEEN_AUTHENTICATED_OF_REAL_PERSON -> {
                    DRouter
                        .build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/authenticate/real_person")
                        .start()
                }
                else -> {
                    // Other API codes show the exception's localized message. Every tip in this
                    // handler uses the same type 3 and duration 1_500L extras.
                    DRouter
                        .build("/dynamic/handler/tip")
                        .putExtra("content", throwable.localizedMessage)
                        .putExtra("type", 3)
                        .putExtra("duration", 1_500L)
                        .start()
                }
            }
        }
        is BusinessLogicProcessError -> {
            // The tip text comes from the description carried by the error's code.
            DRouter
                .build("/dynamic/handler/tip")
                .putExtra("content", throwable.code.desc)
                .putExtra("type", 3)
                .putExtra("duration", 1_500L)
                .start()
        }
        is UnknownHostException,
        is SocketTimeoutException -> {
            // An unresolved host and a socket timeout share one fixed message.
            DRouter
                .build("/dynamic/handler/tip")
                .putExtra(
                    "content",
                    "网络异常，请检查后再试"
                )
                .putExtra("type", 3)
                .putExtra("duration", 1_500L)
                .start()
        }
        is HttpException -> {
            // Retrofit HTTP errors show one fixed message whatever their status code.
            DRouter
                .build("/dynamic/handler/tip")
                .putExtra("content", "服务器繁忙，请稍候再试")
                .putExtra("type", 3)
                .putExtra("duration", 1_500L)
                .start()
        }
        else -> {
            // Unmatched errors get no UI feedback; they are only logged and reported to Bugly.
            CrashReport.postCatchedException(throwable)
        }
    }
}
