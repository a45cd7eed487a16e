/*
 * Drives the main screen's startup flow: privacy consent first, then login state, reported as
 * MainActivityUiState values. Construction checks one-key login availability on the "default"
 * edition and starts watching the stored consent flag. The screen then sends intents to
 * processIntent: InitializeContext reads consent once and either asks for it or checks login,
 * while UserAgreedPrivacyStatement stores consent and then checks login. Every Rx subscription
 * goes into one CompositeDisposable that is cleared with the view model.
 */
package com.tech.android.apps.heartline

import android.content.Context

import androidx.lifecycle.ViewModel

import com.tech.android.apps.heartline.core.common.ext.getMetaData
import com.tech.android.apps.heartline.core.domain.GetPrivacyStatementStateUseCase
import com.tech.android.apps.heartline.core.domain.GetUserDataUseCase
import com.tech.android.apps.heartline.core.domain.UpdatePrivacyStatementStateUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.domain.im.InitializeIMKitUseCase
import com.tech.android.apps.heartline.core.model.data.exception.IllegalLoginStateException
import com.tech.android.apps.heartline.feature.gsmauth.GSMAuthenticator

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class MainViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val authenticator: GSMAuthenticator,
    private val getPrivacyStatementStateUseCase: GetPrivacyStatementStateUseCase,
    private val updatePrivacyStatementStateUseCase: UpdatePrivacyStatementStateUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val initializeIMKitUseCase: InitializeIMKitUseCase
) : ViewModel() {

    /**
     * Hot stream with no replay, so a subscriber sees only states emitted after it subscribes;
     * states from processIntent arrive on an io thread, so observers must switch to the main
     * thread themselves.
     */
    val uiState = PublishProcessor.create<MainActivityUiState>()

    /**
     * Mirrors the latest stored consent value; the init subscription writes it on the main thread,
     * and it stays false until that stream first emits.
     */
    var isPrivacyStatementAgreed: Boolean = false
        private set

    /**
     * Set only by the availability callback, so it stays false on other editions or when login is
     * checked before the callback runs; NotLoggedIn carries whatever value it holds at that
     * moment.
     */
    private var oneKeyLoginAvailable: Boolean = false

    private val compositeDisposable = CompositeDisposable()

    init {
        context.getMetaData("")
        if (context.getMetaData("EDITION") == "default") {
            authenticator.checkEnvAvailable {
                oneKeyLoginAvailable = it
                if (it) authenticator.accelerateLoginPage()
            }
        }
        compositeDisposable.add(
            getPrivacyStatementStateUseCase.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    isPrivacyStatementAgreed = it
                    if (it) {
                        // Runs on every true emission of the consent stream, not just the first.
                        initializeIMKitUseCase.invoke()
                    }
                }.subscribeBy(
                    onError = onErrorStub
                )
        )
    }

    override fun onCleared() {
        // Disposes every pending use-case subscription, so no callback emits into uiState after
        // the view model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: MainActivityIntent) {
        when (intent) {
            is MainActivityIntent.InitializeContext -> {
                initializeContext()
            }

            is MainActivityIntent.UserAgreedPrivacyStatement -> {
                updatePrivacyStatement()
            }
        }
    }

    private fun updatePrivacyStatement() {
        // Stores consent as true; PrivacyStatementAgreed is emitted only after the write
        // completes, and the login check follows it.
        compositeDisposable.add(
            updatePrivacyStatementStateUseCase.invoke(true)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(
                    onError = onErrorStub,
                    onComplete = {
                        uiState.onNext(MainActivityUiState.PrivacyStatementAgreed)
                        checkUserLoginStatus()
                    }
                )
        )
    }

    private fun initializeContext() {
        // firstOrError takes only the current stored value, so later consent changes do not re-run
        // this branch, and an empty stream goes to onError.
        compositeDisposable.add(
            getPrivacyStatementStateUseCase.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .firstOrError()
                .subscribeBy(
                    onError = onErrorStub,
                    onSuccess = {
                        if (it) {
                            uiState.onNext(MainActivityUiState.PrivacyStatementAgreed)
                            checkUserLoginStatus()
                        } else {
                            uiState.onNext(MainActivityUiState.RequireUserAgreedPrivacyStatement)
                        }
                    }
                )
        )
    }

    private fun checkUserLoginStatus() {
        compositeDisposable.add(
            getUserDataUseCase.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map {
                    if (it.profileState.incompleteUserInfo) {
                        MainActivityUiState.IncompleteUserInfo
                    } else {
                        MainActivityUiState.LoggedIn
                    }
                }.onErrorResumeNext {
                    // Only IllegalLoginStateException counts as logged out, e.g. with
                    // oneKeyLoginAvailable true the screen gets NotLoggedIn(true); any other error
                    // emits no state and goes to onErrorStub.
                    if (it is IllegalLoginStateException) {
                        Single.just(MainActivityUiState.NotLoggedIn(oneKeyLoginAvailable))
                    } else {
                        Single.error(it)
                    }
                }.subscribeBy(
                    onError = onErrorStub,
                    onSuccess = {
                        uiState.onNext(it)
                    }
                )
        )
    }
}
