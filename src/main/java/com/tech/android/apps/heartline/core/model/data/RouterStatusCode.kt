/*
 * Holds router status codes as plain integer constants.
 */
package com.tech.android.apps.heartline.core.model.data

object RouterStatusCode {
    const val ILLEGAL_CHATTING_TO_SELF = 500101      //试图与自己聊天
}
