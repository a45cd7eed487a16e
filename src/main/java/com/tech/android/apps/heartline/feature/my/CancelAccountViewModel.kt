/*
 * Carries out account cancellation for the fragment. processIntent subscribes to
 * DoCancelAccountUseCase on the IO scheduler and observes on the main thread, so the toast and the
 * routed logout run on the UI thread after completion. Errors go to onErrorStub. Every
 * subscription is held in a CompositeDisposable that onCleared clears, so an in-flight request is
 * dropped when the view model goes away.
 */
package com.tech.android.apps.heartline.feature.my

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.domain.DoCancelAccountUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CancelAccountViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val doCancelAccountUseCase: DoCancelAccountUseCase,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: CancelAccountFragmentIntent) {
        when (intent) {
            CancelAccountFragmentIntent.CancelAccount -> {
                val disposable = doCancelAccountUseCase().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = onErrorStub, onComplete = {
                        Toast.makeText(context, "账号已注销，请重新登录", Toast.LENGTH_SHORT).show()
                        // 退出登录
                        DRouter.build("/dynamic/handler/logout").start()
                    })
                compositeDisposable.add(disposable)
            }
        }
    }
}
