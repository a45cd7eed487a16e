/*
 * Plays one network audio clip and exposes the playback as a Completable that completes when
 * playback ends or when an optional cancel trigger fires. On subscription, the code stores a
 * wrapper callback in the shared eventCallback field, listens to the trigger, and registers
 * cleanup. It then starts the player, whose listener reports back through that field. Disposing
 * the Completable stops any audio still playing and drops the trigger subscription.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.player.AudioSource
import com.tech.android.apps.heartline.core.player.BaseAudioControl
import com.tech.android.apps.heartline.core.player.NetworkAudioControl
import com.tech.android.apps.heartline.core.player.Playable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class PlayAudioUseCase @Inject constructor(private val audioControl: NetworkAudioControl) {

    interface EventCallback {
        fun onStartPlayAudio()
        fun onUpdatePlayingProgress(currentPosition: Long)

        fun onStopAudio()
    }

    /**
     * Holds the wrapper built by the most recent subscription. playAudioInternal and the player
     * listener read it, so it must be set before playback starts.
     */
    private var eventCallback: EventCallback? = null

    fun invoke(
        duration: Long,
        url: String,
        cancelPlayTrigger: PublishProcessor<Any>? = null,
        eventCallback: EventCallback? = null,
    ): Completable {
        // The body runs only on subscription, on the io scheduler set below, so calling invoke
        // alone plays nothing.
        return Completable.create { emitter ->
            this.eventCallback = object : EventCallback {

                override fun onStartPlayAudio() {
                    // Inside this object, eventCallback refers to the caller's parameter, not the
                    // field, so each event is forwarded to the caller.
                    eventCallback?.onStartPlayAudio()
                }

                override fun onStopAudio() {
                    eventCallback?.onStopAudio()
                    // The end-of-play event completes the Completable unless the subscriber has
                    // already disposed it.
                    if (emitter.isDisposed.not()) {
                        emitter.onComplete()
                    }

                }

                override fun onUpdatePlayingProgress(currentPosition: Long) {
                    eventCallback?.onUpdatePlayingProgress(currentPosition)
                }
            }
            var unListenOperaTrigger: Disposable? = null
            // support listen to the cancellation trigger.
            if (cancelPlayTrigger != null) {
                unListenOperaTrigger =
                    cancelPlayTrigger.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribe({
                            // Clearing the field after stopping means a later end or progress
                            // event from the player no longer reaches the caller.
                            audioControl.stopAudio()
                            this.eventCallback = null
                            if (emitter.isDisposed.not()) {
                                emitter.onComplete()
                            }
                        }, {
                            // An error from the trigger fails the whole playback Completable.
                            emitter.onError(it)
                        })
            }

            // the trigger subscription is released together with the playback
            emitter.setCancellable {
                unListenOperaTrigger?.dispose()
                // The player is stopped only if it is still playing; a clip that ended normally is
                // left alone.
                if (audioControl.isPlayingAudio()) {
                    audioControl.stopAudio()
                }
            }

            // to play audio
            playAudioInternal(
                AudioSource(
                    uri = url,
                    realDuration = duration
                )
            )
        }.subscribeOn(Schedulers.io())
    }

    private fun playAudioInternal(data: AudioSource) {
        // Start is reported before the player is asked to play, with no delay.
        eventCallback?.onStartPlayAudio()
        audioControl.startPlayAudioDelay(
            delayMS = 0L,
            data = data,
            audioControlListener = object : BaseAudioControl.AudioControlListener {
                override fun onAudioControllerReady(playable: Playable?) {
                }

                override fun onEndPlay(playable: Playable?) {
                    eventCallback?.onStopAudio()
                }

                override fun updatePlayingProgress(playable: Playable?, curPosition: Long) {
                    eventCallback?.onUpdatePlayingProgress(curPosition)
                }
            })
    }
}
