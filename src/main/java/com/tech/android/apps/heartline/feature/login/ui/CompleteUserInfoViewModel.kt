/*
 * Turns screen intents into background RxJava work and publishes the results on the uiState
 * processor. Nickname requests and profile commits each run as subscriptions held in one
 * CompositeDisposable, which is cleared when the view model is cleared. An AvatarLoaded intent
 * only stores a path, and a later CommitUserInfo reads it. The avatar must therefore be loaded
 * before the commit for it to be uploaded and included. Results are emitted inside synchronized
 * blocks because they arrive on io threads.
 */
package com.tech.android.apps.heartline.feature.login.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.tech.android.apps.heartline.core.domain.CompleteUserInfoUseCase
import com.tech.android.apps.heartline.core.domain.GetRandomNickNameUseCase
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.Payload
import com.tech.android.apps.heartline.core.oss.OSSPutResult
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class CompleteUserInfoViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getRandomNickNameUseCase: GetRandomNickNameUseCase,
    private val completeUserInfoUseCase: CompleteUserInfoUseCase,
    private val putObjectToOSSUseCase: PutObjectToOSSUseCase
) : ViewModel() {

    /**
     * Set only by AvatarLoaded and read at commit time; while it is null, the commit sends the
     * profile without an avatar.
     */
    private var userChooseAvatarAvailablePath: String? = null

    /**
     * PublishProcessor keeps no past items, so a screen that subscribes after an emission misses
     * it.
     */
    val uiState = PublishProcessor.create<CompleteUserInfoFragmentUiState>()
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: CompleteUserInfoFragmentIntent) {

        when (intent) {
            is CompleteUserInfoFragmentIntent.GetRandomNickname -> {
                loadRandomNickname(intent.gender)
            }

            is CompleteUserInfoFragmentIntent.CommitUserInfo -> {
                // Passes the avatar path stored at this moment, so an AvatarLoaded that arrives
                // after this intent does not affect this commit.
                completeUserInfo(
                    intent.gender,
                    intent.nickname,
                    intent.birthday,
                    userChooseAvatarAvailablePath
                )
            }

            is CompleteUserInfoFragmentIntent.AvatarLoaded -> {
                userChooseAvatarAvailablePath = intent.path
            }
        }
    }

    private fun loadRandomNickname(gender: Int) {
        // A failed lookup goes to onErrorStub, and this code emits no UI state for it.
        compositeDisposable.add(
            getRandomNickNameUseCase.invoke(gender)
                .observeOn(Schedulers.io())
                .subscribeBy(onError = onErrorStub, onSuccess = {
                    synchronized(uiState) { uiState.onNext(CompleteUserInfoFragmentUiState.NewRandomNickName(it)) }
                })
        )
    }

    private fun completeUserInfo(
        gender: Int,
        nickName: String,
        birthday: String,
        userChooseAvatarAvailablePath: String?
    ) {
        // Uploads the chosen avatar first; without one, an unused placeholder payload is emitted.
        val uploadAvatarOSS: Single<Pair<Boolean, Payload>> = Single.defer {
            if (userChooseAvatarAvailablePath == null) {
                Single.just(false to Payload("avatar", "", false))
            } else {
                // Only a Successful put result is kept, and singleOrError fails the whole commit
                // unless exactly one success arrives. For example, a failed upload with zero
                // successes produces an error.
                Flowable.just(File(userChooseAvatarAvailablePath))
                    .subscribeOn(Schedulers.io())
                    .flatMap {
                        putObjectToOSSUseCase.invoke(it)
                    }
                    .filter { it is OSSPutResult.Successful }
                    .map { (it as OSSPutResult.Successful).url }
                    .singleOrError()
                    .map { true to Payload("avatar", it, true) }
            }
        }

        // The profile request is built only after the avatar step finishes, because
        // flatMapCompletable waits for its Single. An error from either step reaches doOnError and
        // emits Failed.
        compositeDisposable.add(
            uploadAvatarOSS.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable { pair ->

                    val payload = mutableListOf<Payload>()
                    payload.add(Payload("nickname", nickName, true))
                    payload.add(Payload("gender", gender, true))
                    payload.add(Payload("birthday", birthday, true))
                    // The avatar entry is added only when an upload produced a URL. For example,
                    // the pair (false, placeholder) leaves three entries.
                    if (pair.first) payload.add(pair.second)

                    completeUserInfoUseCase.invoke(payload)
                }.doOnComplete {
                    synchronized(uiState) { uiState.onNext(CompleteUserInfoFragmentUiState.CommitUserInfoResult.Success) }
                }.doOnError {
                    synchronized(uiState) { uiState.onNext(CompleteUserInfoFragmentUiState.CommitUserInfoResult.Failed) }
                }
                .subscribeBy(onError = onErrorStub)
        )
    }
}
