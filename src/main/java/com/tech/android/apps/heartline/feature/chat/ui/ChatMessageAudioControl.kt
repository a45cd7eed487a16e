/*
 * Plays audio from chat messages on top of BaseAudioControl and can chain playback through a pool
 * of queued messages. Callers fill the pool and the chaining flag with setPlayNext, and the
 * listener installed by setOnPlayListener decides on each completion whether to start the next
 * unread received audio or to report the end. Starting a clip marks an unread received audio
 * message Read, which is what lets the next-item search skip it later. Interrupts and errors clear
 * the pool and the flag, so no later completion resumes the queue.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import android.content.Context
import android.media.MediaPlayer
import com.tech.android.apps.heartline.core.imkit.model.AudioContent
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageState
import com.tech.android.apps.heartline.core.model.data.MessageType
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.player.BaseAudioControl
import com.tech.android.apps.heartline.core.player.Playable
import java.io.File

/**
 * 提供待播放音频列表播放的播放器
 */
class ChatMessageAudioControl(context: Context) :
    BaseAudioControl<Message>(context, true) {

    // 待播放音频列表
    private val playablePool = mutableListOf<ChatMessageAudioPlayable>()

    /**
     * 是否播放下一条
     */
    internal var isNeedPlayNext = false

    /**
     * 即将要播放的语音条目
     */
    private var tempPlayable: ChatMessageAudioPlayable? = null

    /**
     * Kept apart from the base listener so onCompletion can report the end of a chain;
     * setOnPlayListener and setAudioControlListenerWhenPlaying both replace it.
     */
    private var endPlayListener: AudioControlListener? = null

    /**
     * 设置播放监听
     */
    override fun setOnPlayListener(
        playingPlayable: Playable, audioControlListener: AudioControlListener?
    ) {
        this.setAudioControlListener(audioControlListener)
        endPlayListener = audioControlListener
        // The listener is bound to the player current at this moment, and each callback first
        // passes checkAudioPlayerValid before acting.
        val currentAudioPlayer = this.currentAudioPlayer
        val listener: BasePlayerListener =
            object : BasePlayerListener(
                this@ChatMessageAudioControl,
                currentAudioPlayer, playingPlayable
            ) {

                override fun onPrepared() {
                    super.onPrepared()
                }

                override fun onInterrupt() {
                    if (!this.checkAudioPlayerValid()) {
                        return
                    }
                    super.onInterrupt()
                    // Stops chaining, so an interrupted clip never leads into the next queued
                    // message.
                    cancelPlayNext()
                }

                override fun onError(error: String) {
                    if (!this.checkAudioPlayerValid()) {
                        return
                    }
                    super.onError(error)
                    cancelPlayNext()
                }

                override fun onCompletion() {
                    if (!this.checkAudioPlayerValid()) {
                        return
                    }
                    this@ChatMessageAudioControl.resetAudioController(
                        this.listenerPlayingPlayable
                    )
                    var isPlayNext = false
                    // Chaining needs the flag set and a current playable, and the cast requires
                    // that playable to be a ChatMessageAudioPlayable.
                    if (isNeedPlayNext && playablePool != null && this@ChatMessageAudioControl.currentPlayable != null) {
                        isPlayNext = playNextAudio(
                            this@ChatMessageAudioControl.playablePool,
                            this@ChatMessageAudioControl.currentPlayable!! as ChatMessageAudioPlayable
                        )
                    }
                    // With no next clip started, the end is reported with the finished playable
                    // and then playSuffix runs.
                    if (!isPlayNext) {
                        endPlayListener?.onEndPlay(this@ChatMessageAudioControl.currentPlayable)
                        this@ChatMessageAudioControl.playSuffix()
                    }
                }
            }
        listener.setAudioControlListener(audioControlListener)
        // Requires a current player; the non-null assertion throws if none exists.
        this.currentAudioPlayer!!.onPlayListener = listener
    }

    /**
     * Does nothing unless audio is playing or the player's listener is a BasePlayerListener;
     * otherwise it redirects both the player callbacks and the end-of-chain report to the new
     * listener.
     */
    fun setAudioControlListenerWhenPlaying(audioControlListener: AudioControlListener?) {
        if (!isPlayingAudio()) {
            return
        }
        val onPlayListener = currentAudioPlayer?.onPlayListener
        if (onPlayListener is BasePlayerListener) {
            onPlayListener.setAudioControlListener(audioControlListener)
            endPlayListener = audioControlListener
        }
    }

    // get the playing audio message, if not playing, return null
    // 获取当前正在播放的音频
    // 如果没有播放音频，则返回null
    override fun getPlayingAudio(): Message? =
        if (isPlayingAudio() && this.currentPlayable is ChatMessageAudioPlayable) {
            (this.currentPlayable as ChatMessageAudioPlayable).message
        } else {
            // Also null while a playable of another type is current.
            null
        }


    /**
     * 延时执行音频播放
     */
    override fun startPlayAudioDelay(
        delayMillis: Long,
        data: Message,
        audioControlListener: AudioControlListener?,
        audioStreamType: Int
    ) {
        // Non-audio messages and audio without an existing local file are ignored silently, so
        // nothing plays and no state changes.
        if (data.content !is AudioContent) {
            return
        }
        val filePath = (data.content as AudioContent).originalFilePath
        if (filePath.isNullOrEmpty() || !File(filePath).exists()) {
            return
        }
        startPlayAudio(
            data,
            audioControlListener,
            audioStreamType,
            true,
            delayMillis, filePath
        )
    }


    private fun startPlayAudio(
        message: Message,
        audioControlListener: AudioControlListener?,
        audioStreamType: Int,
        resetOrigAudioStreamType: Boolean,
        delayMillis: Long,
        filePath: String?
    ) {
        // set audio message state to read
        // 将音频消息置为已读
        if (startAudio(
                ChatMessageAudioPlayable(message, filePath),
                audioControlListener,
                audioStreamType,
                resetOrigAudioStreamType,
                delayMillis
            ) && isUnreadAudioMessage(message)
        ) {
            // Read is set only when startAudio succeeded and the message is unread received audio;
            // a failed start leaves it UnRead so chaining can still pick it up.
            setAudioMessageHaveRead(message)
        }
    }


    /**
     * 播放下一条
     */
    private fun playNextAudio(
        playablePool: List<ChatMessageAudioPlayable>,
        fromItem: ChatMessageAudioPlayable
    ): Boolean {
        // If fromItem is absent from the pool, curIndex stays 0 and the search covers the whole
        // pool.
        var curIndex = 0
        for (i in playablePool.indices) {
            if (playablePool.get(i).isAudioEqual(fromItem)) {
                curIndex = i
                break
            }
        }

        // 从当前条目开始找到下一条未播放的语音
        var index = -1
        // The search includes curIndex itself, but the finished message was marked Read when it
        // started and is skipped; e.g. pool [A read, B current, C unread, D unread] gives curIndex
        // 1 and index 2, so C plays.
        for (i in curIndex until playablePool.size) {
            val message: Message = playablePool.get(i).message
            if (isUnreadAudioMessage(message)) {
                index = i
                break
            }
        }
        if (index == -1) {
            this.cancelPlayNext()
            return false
        }
        val chatMessageAudioPlayable = playablePool.get(index)
        val message: Message = playablePool.get(index).message
        // Unlike the other failures, this return leaves the pool and flag in place.
        if (message.content !is AudioContent) {
            return false
        }
        val filePath = (message.content as AudioContent).originalFilePath
        if (filePath.isNullOrEmpty() || !File(filePath).exists()) {
            this.cancelPlayNext()
            return false
        }
        if (!isUnreadAudioMessage(message)) {
            this.setAudioMessageHaveRead(message)
        }
        // Passing a null path makes the playable fall back to the content's originalFilePath;
        // there is no delay and the stream type is kept, and startPlayAudio marks the message
        // Read.
        startPlayAudio(
            message,
            null,
            currentAudioStreamType,
            false, 0, null
        )
        this.tempPlayable = chatMessageAudioPlayable
        return true
    }


    /**
     * Clears the flag, empties the pool and drops tempPlayable in one call.
     */
    private fun cancelPlayNext() {
        setPlayNext(false, null, null)
    }

    fun setPlayNext(
        isPlayNext: Boolean,
        pool: MutableList<ChatMessageAudioPlayable>?,
        playable: ChatMessageAudioPlayable?
    ) {
        this.isNeedPlayNext = isPlayNext
        // The pool is replaced, not merged: a null pool leaves it empty.
        playablePool.clear()
        if (pool != null) {
            playablePool.addAll(pool)
        }
        this.tempPlayable = playable
    }

    /*
    * 是否是接收消息，true才会播放下一条
    */
    fun isUnreadAudioMessage(message: Message): Boolean {
        // Only AUDIO messages from another user that are still UnRead count, so the user's own
        // messages are never auto-played in a chain.
        return message.type == MessageType.AUDIO
                && !isSelfSendMessage(message.fromUserId) && message.state == MessageState.UnRead
    }


    /*
    * 将消息置为已读
    */
    fun setAudioMessageHaveRead(message: Message) {
        if (message.type != MessageType.AUDIO) {
            return
        }
        if (isSelfSendMessage(message.fromUserId)) {
            return
        }
        // The state change is made in place on the Message object passed in.
        message.state = MessageState.Read
    }

    /**
     * 是否是自己发送消息
     */
    private fun isSelfSendMessage(fromUserId: String?): Boolean {
        // Requires a logged-in user; the non-null assertion throws when no user data is cached.
        val userInfo = UserState.userData!!
        return userInfo.userInfo.userId == fromUserId
    }

    /**
     * This control supplies no suffix sound.
     */
    override fun getSuffixPlayer(): MediaPlayer? {
        return null
    }

}
