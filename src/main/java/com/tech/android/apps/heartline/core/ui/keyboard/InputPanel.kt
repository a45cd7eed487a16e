/*
 * Sets out the contract for the chat input panel and its listener. The panel reports its height
 * and text, switches between text, voice and emoji modes, and is told when the soft keyboard opens
 * or closes. Button and send events go out through EventCallback.
 */
package com.tech.android.apps.heartline.core.ui.keyboard

import android.view.MotionEvent
import android.view.View

interface InputPanel : Panel {
    fun updatePanelHeight(h: Float)
    fun openSoftKeyboard() // 显示软键盘
    fun onSoftKeyboardOpened() // 软键盘开启回调
    fun onSoftKeyboardClosed() // 软键盘关闭回调
    fun switchMode(mode: Mode)
    fun getCurrentMode(): Mode
    fun getInput(): CharSequence
    fun appendInput(input: CharSequence)

    enum class Mode {
        InputMethod,
        VoiceMessage,
        Emoji,
    }

    interface EventCallback {
        fun onClickEmojiAction() // 切换 表情
        fun onClickGiftAction() // 送礼
        fun onClickVideoCallAction() // 视频通话
        fun onClickLeftAction() // 点击选项1
        fun onClickRightAction() // 点击选项2
        fun onClickPictureAction() // 上传图片
        fun onTouchVoiceMessageAction(v: View, ev: MotionEvent): Boolean // 语音输入
        fun onSoftKeyboardActionSend() // 发送消息
    }
}
