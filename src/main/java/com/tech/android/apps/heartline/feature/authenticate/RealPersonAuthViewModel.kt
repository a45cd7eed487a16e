/*
 * Shrinks a local image, re-encodes it as JPEG in the cache directory, uploads it through the OSS
 * use case and passes the first successful URL to the authenticate use case. Progress reaches the
 * screen only through uiState: Processing at once, then Success on completion or Failed on any
 * error. Each chain runs on the io scheduler and is kept in compositeDisposable so onCleared can
 * stop it.
 */
package com.tech.android.apps.heartline.feature.authenticate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.ViewModel

import com.tech.android.apps.heartline.core.domain.DoRealPersonAuthenticateUseCase
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.oss.OSSPutResult

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

@HiltViewModel
class RealPersonAuthViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val putObjectToOSSUseCase: PutObjectToOSSUseCase,
    private val doRealPersonAuthenticateUseCase: DoRealPersonAuthenticateUseCase
) : ViewModel() {

    /**
     * A PublishProcessor replays nothing, so a subscriber that attaches after an emission never
     * sees it, including the Processing sent at the start of processIntent.
     */
    val uiState = PublishProcessor.create<RealPersonAuthFragmentUiState>()
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Disposes every chain still running so no state is emitted after the view model is
        // cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: RealPersonAuthFragmentIntent) {
        when (intent) {
            is RealPersonAuthFragmentIntent.UploadAssetsToOSSAndAuthenticate -> {
                uiState.onNext(
                    RealPersonAuthFragmentUiState.AuthenticateResult(
                        state = AuthenticateState.Processing
                    )
                )

                val file = File(intent.availablePath)
                val disposable =
                    Flowable.just(file)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map {

                            // Keeps the source file name, so calls with the same name share one
                            // cache file, which holds JPEG data whatever its extension.
                            val resized = File(context.cacheDir.absolutePath, file.name)
                            saveBitmapToFile(
                                resizeImage(it),
                                resized
                            )
                            resized
                        }
                        .flatMap {
                            // Only Successful results pass; if the stream ends without one,
                            // firstOrError fails with NoSuchElementException and Failed is
                            // reported.
                            putObjectToOSSUseCase.invoke(it)
                        }
                        .filter { it is OSSPutResult.Successful }
                        .map { (it as OSSPutResult.Successful).url }
                        .firstOrError()
                        .flatMapCompletable {
                            doRealPersonAuthenticateUseCase.invoke(it)
                        }.doOnError {
                            // Every error emits Failed before reaching onErrorStub.
                            uiState.onNext(
                                RealPersonAuthFragmentUiState.AuthenticateResult(
                                    state = AuthenticateState.Failed(
                                        it.localizedMessage ?: it.toString()
                                    )
                                )
                            )
                        }.subscribeBy(
                            onError = onErrorStub,
                            onComplete = {
                                uiState.onNext(
                                    RealPersonAuthFragmentUiState.AuthenticateResult(
                                        state = AuthenticateState.Success
                                    )
                                )
                            }
                        )

                compositeDisposable.add(disposable)
            }

        }
    }

    /**
     * Reads only the bounds first, then decodes the full image and rescales it. Example: a
     * 6000x3000 .jpg gets maxLength 4000, scale 0.667 and a 4000x2000 result.
     */
    private fun resizeImage(file: File): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, options)
        val width: Int = options.outWidth
        val height: Int = options.outHeight
        // Longest side allowed: 2000 px, or 4000 px for jpg and jpeg names, matched
        // case-insensitively.
        var maxLength = 2000
        if ((file.extension).equals("jpg", true) or
            (file.extension).equals("jpeg", true)
        ) {
            maxLength = 4000
        }
        var scale = if (width > height) {
            if (width <= maxLength) {
                1f
            } else {
                maxLength.toFloat() / width.toFloat()
            }
        } else {
            if (height <= maxLength) {
                1f
            } else {
                maxLength.toFloat() / height.toFloat()
            }
        }

        val targetWidth = (width.toFloat() * scale).toInt()
        val targetHeight = (height.toFloat() * scale).toInt()

        // Enlarge so that a side scaled below 64 px reaches 64 px
        if (targetWidth < 64) {
            // Example: a 4000x100 .png gives scale 0.5 and targets 2000x50, so scale becomes 0.64
            // and the result is 2560x64, longer than maxLength. Only the width is checked when
            // both sides fall below 64.
            scale *= 64f / targetWidth.toFloat()
        } else if (targetHeight < 64) {
            scale *= 64f / targetHeight.toFloat()
        }

        options.inJustDecodeBounds = false
        var resizedBmp = BitmapFactory.decodeFile(file.path, options)
        // The test uses the targets from before the enlargement; when neither shrink nor enlarge
        // applies, the full decode is returned as is.
        if (scale < 1.0 || targetWidth < 64 || targetHeight < 64) {
            resizedBmp = Bitmap.createScaledBitmap(
                resizedBmp,
                (width.toFloat() * scale).toInt(),
                (height.toFloat() * scale).toInt(),
                true
            )
        }
        return resizedBmp
    }

    private fun saveBitmapToFile(bitmap: Bitmap, file: File) {
        file.outputStream().use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream)
            stream.flush()
        }
    }



}
