/*
 * Shows an incoming audio call invite. It overlays a calling layout on the base page, reads
 * inviter, nickname and channel_ext from the fragment arguments, and wires the answer button to
 * send AcceptInvite. After the view is created it asks for microphone permission. Granting sends
 * IncomingCallInvite to the shared view model, and denial sends Hangup. The calling layout must
 * exist before the base onCreateView runs, because that call triggers prepareView.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feature.netcall.databinding.LayoutCallingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AudioCallInviteFragment : Hilt_AudioCallInviteFragment() {

    /**
     * Assigned in onCreateView before super is called; reading it earlier throws.
     */
    private lateinit var callingBinding: LayoutCallingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, then added explicitly so it fills the base root.
        callingBinding = LayoutCallingBinding.inflate(LayoutInflater.from(requireContext()), binding.root, false)
        binding.root.addView(callingBinding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Must come last, because the base calls prepareView, which reads callingBinding.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Add the system bar bottom inset to the action area once, then stop listening
        ViewCompat.setOnApplyWindowInsetsListener(callingBinding.layoutAction) { actionView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Adds the inset to the existing bottom padding; removing the listener below keeps
            // later inset dispatches from adding it again.
            actionView.setPadding(
                actionView.paddingLeft,
                actionView.paddingTop,
                actionView.paddingRight,
                actionView.paddingBottom + systemBars.bottom
            )
            ViewCompat.setOnApplyWindowInsetsListener(callingBinding.layoutAction, null)
            // Insets are returned unconsumed, so other views still receive them.
            insets
        }
        val arguments = requireArguments()
        val inviter = arguments.getString("inviter", "")
        val channelExt = arguments.getString("channel_ext", "")

        // A missing inviter ends the page with a tip before any permission prompt.
        if (inviter.isEmpty()) {
            quitCallKit("获取通话数据失败")
            return
        }

        requireRuntimePermission(
            CallType.AUDIO,
            granted = { viewModel?.processIntent(CallKitIntent.IncomingCallInvite(inviter, channelExt)) },
            denied = { viewModel?.processIntent(CallKitIntent.Hangup) }
        )
    }

    override fun prepareView() {
        super.prepareView()
        val arguments = requireArguments()
        // prepareView runs before the empty-inviter check in onViewCreated, so this may capture
        // "", but the page then quits.
        val inviter = arguments.getString("inviter", "")
        val nickname = arguments.getString("nickname", "")
        callingBinding.tvUserNickName.text = nickname

        callingBinding.tvCallActionTip.text = "邀请你音频通话..."
        callingBinding.layoutAnswerCallAction.visibility = View.VISIBLE
        callingBinding.tvAnswerCall.visibility = View.VISIBLE
        callingBinding.layoutAnswerCallAction.onClick {
            viewModel?.processIntent(CallKitIntent.AcceptInvite(CallType.AUDIO, inviter))
        }
        // Uses the sex from UserState's cached user data, or -1 when any part is null.
        val targetGender = UserState.getUserData()?.userInfo?.sex ?: -1
        // A code that fromCode cannot map counts as UNKNOWN; only MALE shows the consume tip.
        val showConsumeTip = when (Gender.fromCode(targetGender) ?: Gender.UNKNOWN) {
            Gender.MALE -> true
            Gender.FEMALE, Gender.UNKNOWN -> false
        }

        callingBinding.tvCallConsumeTip.visibility = if (showConsumeTip) View.VISIBLE else View.GONE
    }
}
