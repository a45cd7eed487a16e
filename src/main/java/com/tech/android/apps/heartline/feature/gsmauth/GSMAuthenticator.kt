package com.tech.android.apps.heartline.feature.gsmauth

import android.app.Activity
import android.content.Context
import com.tech.android.apps.heartline.core.domain.DoUserLoginUseCase
import com.tech.android.apps.heartline.core.domain.im.IMLoginManuallyUseCase
import com.tech.android.apps.heartline.core.model.data.UserProfileState
import io.reactivex.rxjava3.core.Observable

/**
 * One-key (carrier) login. The carrier's sign-in service can't be had here, so this is a plain
 * stand-in: the carrier path always reports itself unavailable, no auth page is launched and the
 * login screen falls back to its phone form.
 */
class GSMAuthenticator(
    private val context: Context,
    private val doUserLoginUseCase: DoUserLoginUseCase,
    private val imLoginManuallyUseCase: IMLoginManuallyUseCase
) {

    /**
     * The outcome of the last auth page; null while there is none.
     */
    var result: Result? = null
        private set

    fun checkEnvAvailable(callback: (Boolean) -> Unit) {
        callback(false)
    }

    fun accelerateLoginPage() = Unit

    fun launchAuthPage(activity: Activity): Observable<AuthResult> {
        return Observable.just(AuthResult.PreRegistration(isSuccess = false, errMsg = "one-key login unavailable"))
    }

    fun quiteAuthLoginPage() = Unit

    sealed interface Result {
        data object Cancel : Result
        data class Failed(val message: String) : Result
        data class Successful(val state: UserProfileState) : Result
    }
}
