/*
 * Turns teen-mode fragment intents into RxJava subscriptions on the two teen-mode use cases.
 * Loading publishes the current state through uiState. Setup writes an enabled state with the new
 * password. Turn-off and verify first read the stored pair (enabled flag, password) and compare
 * the entered password before updating or navigating. Every subscription goes into one
 * CompositeDisposable that is cleared when the ViewModel is cleared. Results are observed on the
 * io scheduler, so the tip dialogs and router calls also run there.
 */
package com.tech.android.apps.heartline.feature.my

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tech.android.apps.heartline.core.domain.GetTeenModeStateUseCase
import com.tech.android.apps.heartline.core.domain.UpdateTeenModeStateUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TeenModeViewModel @Inject constructor(
    private val getTeenModeStateUseCase: GetTeenModeStateUseCase,
    private val updateTeenModeStateUseCase: UpdateTeenModeStateUseCase,
) : ViewModel() {

    /**
     * A PublishProcessor emits only to current subscribers, so a state loaded before the fragment
     * subscribes is not replayed to it.
     */
    val uiState = PublishProcessor.create<TeenModeFragmentUiState>()

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Disposing here stops pending use-case callbacks from showing dialogs or navigating after
        // the ViewModel is cleared.
        compositeDisposable.clear()

        super.onCleared()
    }

    fun processIntent(intent: TeenModeFragmentIntent) {
        when (intent) {
            is TeenModeFragmentIntent.LoadTeenModeState -> {
                // Each emitted pair is wrapped unchanged into a TeenModeState, and errors go to
                // the shared stub handler.
                val disposable = getTeenModeStateUseCase()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                        onError = onErrorStub,
                        onNext = {
                            uiState.onNext(TeenModeFragmentUiState.TeenModeState(it))
                        },
                    )

                compositeDisposable.add(disposable)
            }
            is TeenModeFragmentIntent.SetupTeenModePassword -> {
                updateTeenModeState(true, intent.password)
            }
            is TeenModeFragmentIntent.TurnOffTeenMode -> {
                val disposable = getTeenModeStateUseCase()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                        onError = onErrorStub,
                        onNext = {
                            if (it.first) {
                                // The password is checked only when the flag is true; if teen mode
                                // is already off, nothing happens. For example, stored "1234" and
                                // entered "1243" shows the error tip and skips the update.
                                if (intent.password != it.second) {
                                    TipDialog.show("密码错误", WaitDialog.TYPE.ERROR)

                                    return@subscribeBy
                                }

                                // Turning the mode off stores an empty password together with the
                                // false flag.
                                updateTeenModeState(false, "")
                            }
                        },
                    )

                compositeDisposable.add(disposable)
            }
            is TeenModeFragmentIntent.VerifyTeenModePassword -> {
                val disposable = getTeenModeStateUseCase()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                        onError = onErrorStub,
                        onNext = {
                            if (it.first) {
                                // A mismatch only shows the error tip, and the user stays on the
                                // current screen.
                                if (intent.password != it.second) {
                                    TipDialog.show("密码错误", WaitDialog.TYPE.ERROR)
                                }
                                else {
                                    // On a match, the navigation handler receives pop_fragment = 1
                                    // to leave the verification screen.
                                    DRouter.build("/dynamic/handler/navigation")
                                        .putExtra("pop_fragment", 1)
                                        .start()
                                }
                            }
                        },
                    )

                compositeDisposable.add(disposable)
            }
        }
    }

    private fun updateTeenModeState(
        enable: Boolean,
        password: String,
    ) {
        // On completion, it shows a success tip whose text depends on enable, then navigates back
        // to the teen-mode home route.
        val disposable = updateTeenModeStateUseCase(enable, password)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = onErrorStub,
                onComplete = {
                    TipDialog.show(
                        (if (enable) "已开启" else "已关闭") + "青少年模式",
                        WaitDialog.TYPE.SUCCESS,
                    )
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra(
                            "back_to_fragment",
                            "yk://router/settings/teen_mode?mode=home",
                        )
                        .start()

                    if (enable) {
                        // This runs only after enabling, and it opens the teen-mode route with the
                        // password-check mode argument.
                        val bundle = Bundle()
                        bundle.putString("mode", "check_teen_mode_password")

                        DRouter.build("/dynamic/handler/navigation")
                            .putExtra("uri", "yk://router/settings/teen_mode")
                            .putExtra("args", bundle)
                            .start()
                    }
                },
            )

        compositeDisposable.add(disposable)
    }
}
