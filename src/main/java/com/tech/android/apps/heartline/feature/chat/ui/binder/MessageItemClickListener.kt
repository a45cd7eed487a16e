/*
 * Callbacks for taps on a chat message row: avatar and message clicks and long clicks receive the
 * view, its position and the message, long clicks return a Boolean, and resending takes only the
 * message.
 */
package com.tech.android.apps.heartline.feature.chat.ui.binder

import android.view.View
import com.tech.android.apps.heartline.core.model.data.Message

interface MessageItemClickListener {

    fun onUserAvatarClick(
        view: View,
        position: Int,
        message: Message
    )

    fun onUserAvatarLongClick(
        view: View,
        position: Int,
        message: Message
    ): Boolean

    fun onMessageClick(
        view: View,
        position: Int,
        message: Message
    )

    fun onMessageLongClick(
        view: View,
        position: Int,
        message: Message
    ): Boolean

    fun resendMessage(message: Message)
}
