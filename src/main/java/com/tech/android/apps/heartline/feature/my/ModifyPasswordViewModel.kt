/*
 * Runs a password change through the use case and reports the result as a Success or Failed state
 * on a hot stream. Callers send an intent to processIntent, and the use case runs on the IO
 * scheduler. Its completion or its error becomes one state emission. Subscriptions are held until
 * the view model is cleared.
 */
package com.tech.android.apps.heartline.feature.my

import androidx.lifecycle.ViewModel
import com.tech.android.apps.heartline.core.domain.ModifyPasswordUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ModifyPasswordViewModel @Inject constructor(
    private val modifyPasswordUseCase: ModifyPasswordUseCase
) : ViewModel() {

    /**
     * Has no replay, so a result emitted before anyone subscribes is lost; emissions arrive on an
     * IO thread.
     */
    val uiState = PublishProcessor.create<ModifyPasswordFragmentUiState>()
    private val compositeDisposable = CompositeDisposable()

    fun processIntent(intent: ModifyPasswordFragmentIntent) {
        return when (intent) {
            is ModifyPasswordFragmentIntent.ModifyPassword -> doModifyPassword(
                intent.oldPassword,
                intent.newPassword,
                intent.confirmPassword
            )
        }
    }

    private fun doModifyPassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        val subscription = modifyPasswordUseCase.invoke(oldPassword, newPassword, confirmPassword)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onComplete = {
                    uiState.onNext(ModifyPasswordFragmentUiState.ModifyPassword.Success)
                },
                onError = {
                    uiState.onNext(ModifyPasswordFragmentUiState.ModifyPassword.Failed)
                    onErrorStub(it)
                }
            )
        // Kept so that onCleared can cancel a change that is still in flight.
        compositeDisposable.add(subscription)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
