/*
 * Turns login-screen intents into asynchronous verification-code requests and reports each outcome
 * on uiState. processIntent dispatches by intent type to sendVerificationCode. That method runs
 * the use case on the IO scheduler, moves to the main thread and emits a success or failure state.
 * One CompositeDisposable holds the subscriptions until onCleared disposes them.
 */
package com.tech.android.apps.heartline.feature.login.ui

import androidx.lifecycle.ViewModel
import com.tech.android.apps.heartline.core.domain.SendVerificationCodeUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.LoginDomainChannelType
import com.tech.android.apps.heartline.core.model.data.VerificationCodeScene
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class LoginFragmentViewModel @Inject constructor(
    private val sendVerificationCodeUseCase: SendVerificationCodeUseCase,
) : ViewModel() {

    /**
     * A PublishProcessor keeps no past values, so a subscriber that attaches after a result is
     * emitted never sees it.
     */
    val uiState: PublishProcessor<LoginFragmentUiState> = PublishProcessor.create()

    private val compositeDisposable = CompositeDisposable()

    fun processIntent(intent: LoginFragmentIntent) {
        when (intent) {
            is LoginFragmentIntent.SendVerificationCode -> sendVerificationCode(intent.loginChannelType,intent.account,intent.scene)
        }
    }

    /**
     * Passing an onError handler to subscribeBy stops RxJava from treating the error as unhandled.
     * The failure state itself comes from doOnError.
     */
    private fun sendVerificationCode(loginChannelType: LoginDomainChannelType,account:String,scene: VerificationCodeScene) {
        compositeDisposable.add(
            sendVerificationCodeUseCase.invoke(SendVerificationCodeUseCase.Params(loginChannelType,account,scene.value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    uiState.onNext(LoginFragmentUiState.SendVerificationCodeState(true))
                }.doOnError {
                    uiState.onNext(LoginFragmentUiState.SendVerificationCodeState(false))
                }.subscribeBy(onError = onErrorStub)
        )
    }

    override fun onCleared() {
        // Disposing cancels any request still running, so no state is emitted after the view model
        // is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
