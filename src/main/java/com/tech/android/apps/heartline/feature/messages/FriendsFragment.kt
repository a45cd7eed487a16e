/*
 * Hilt-injected child of the messages screen whose hidden-state callback does nothing.
 */
package com.tech.android.apps.heartline.feature.messages

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendsFragment : Hilt_FriendsFragment(), MessagesFragmentChild {
    override fun onMessagesFragmentHiddenChanged(isHidden: Boolean) {
    }
}
