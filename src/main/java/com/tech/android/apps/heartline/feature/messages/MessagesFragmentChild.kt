package com.tech.android.apps.heartline.feature.messages

/**
 * A page of the messages tab, told when the tab is hidden or shown again.
 */
interface MessagesFragmentChild {
    fun onMessagesFragmentHiddenChanged(isHidden: Boolean)
}
