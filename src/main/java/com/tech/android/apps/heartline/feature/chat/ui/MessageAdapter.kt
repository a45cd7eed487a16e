/*
 * Chat message list adapter that passes the given messages to MultiTypeAdapter with no added
 * behavior.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter

class MessageAdapter(
    messages: List<Message>
) : MultiTypeAdapter(messages)
