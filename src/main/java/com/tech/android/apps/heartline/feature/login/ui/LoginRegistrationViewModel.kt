/*
 * Turns login intents from the screen into a login request and reports the outcome as UI states.
 * processIntent hands a Login intent to doLogin. doLogin builds the use-case parameters with a
 * callback that signs in to IM and refreshes the cached token. It then subscribes on io threads
 * and pushes LoginSuccessful or LoginFailed into uiState. Each subscription is held in
 * compositeDisposable until the ViewModel is cleared.
 */
package com.tech.android.apps.heartline.feature.login.ui

import androidx.lifecycle.ViewModel
import com.tech.android.apps.heartline.core.domain.DoUserLoginUseCase
import com.tech.android.apps.heartline.core.domain.im.IMLoginManuallyUseCase
import com.tech.android.apps.heartline.core.model.data.CombineUserData
import com.tech.android.apps.heartline.core.model.data.IMLoginInfo
import com.tech.android.apps.heartline.core.model.data.LoginDomainChannelType
import com.tech.android.apps.heartline.core.model.data.cache.TokenState
import com.tech.android.apps.heartline.core.model.data.exception.NetworkApiException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * ViewModel for the login activity screen.
 */
class LoginRegistrationViewModel @Inject constructor(
    private val doUserLoginUseCase: DoUserLoginUseCase,
    private val imLoginManuallyUseCase: IMLoginManuallyUseCase,
) : ViewModel() {

    /**
     * A PublishProcessor keeps no last value, so a state emitted while nobody is subscribed is
     * lost. States are delivered on an io thread, so subscribers must move to the main thread
     * before touching views.
     */
    val uiState: PublishProcessor<LoginRegistrationActivityUiState> = PublishProcessor.create()

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Disposes any login still in flight, so no state is pushed after the ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: LoginRegistrationActivityIntent) {
        Timber.d("Process intent - $intent")
        when (intent) {
            is LoginRegistrationActivityIntent.Login -> {
                doLogin(intent.loginChannelType, intent.target, intent.code)
            }
        }
    }

    private fun doLogin(
        loginChannelType: LoginDomainChannelType,
        target: String,
        code: String,
    ) {
        // The trailing lambda receives the login data and waits for the manual IM login to
        // complete. Only then does it store the token in TokenState and emit a copy carrying a
        // rebuilt IMLoginInfo. If the IM login errors, the token is not updated and this lambda
        // emits no data.
        val params = DoUserLoginUseCase.Params(
            type = loginChannelType,
            target = target,
            code = code,
        ) {
            // register im manually.
            imLoginManuallyUseCase(
                account = it.imLoginInfo.accountId,
                token = it.imLoginInfo.token,
            ).andThen(Single.create<CombineUserData> { emitter ->
                val imLoginInfo = IMLoginInfo(
                    accountId = it.imLoginInfo.accountId,
                    token = it.imLoginInfo.token,
                )
                val data = it.copy(imLoginInfo = imLoginInfo)
                TokenState.updateToken(data.token)
                emitter.onSuccess(data)
            })

        }
        val disposable = doUserLoginUseCase(params)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onSuccess = {
                    uiState.onNext(LoginRegistrationActivityUiState.LoginSuccessful(it))
                },
                onError = {
                    when (it) {
                        is NetworkApiException, is IllegalStateException -> {
                            // Both branches end in LoginFailed, so the screen sees the same state
                            // for every error type, and a null message becomes an empty string.
                            uiState.onNext(LoginRegistrationActivityUiState.LoginFailed(it.message ?: ""))
                        }

                        else -> {
                            // Other errors are logged, and the screen also gets a failure state
                            // for them.
                            Timber.e(it)
                            uiState.onNext(LoginRegistrationActivityUiState.LoginFailed(it.message ?: ""))
                        }
                    }
                }
            )
        // Holding the subscription here is what lets onCleared cancel it.
        compositeDisposable.add(disposable)
    }
}
