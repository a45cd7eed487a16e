/*
 * Builds the incoming video call screen by placing the calling layout over the base fragment's
 * root view. It then passes the invite to the shared view model once the runtime permission
 * callbacks run. The arguments supply the inviter session id, the channel extras and the nickname,
 * and an empty session id quits instead. prepareView sets the texts, wires the answer button and
 * shows the consume tip only for male users.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding

import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feature.netcall.databinding.LayoutCallingBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoCallInviteFragment : Hilt_VideoCallInviteFragment() {
    private lateinit var callingBinding: LayoutCallingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        callingBinding = LayoutCallingBinding.inflate(LayoutInflater.from(requireContext()), binding.root, false)
        // Both -1 values are MATCH_PARENT, so the calling layout covers the whole root; inflate
        // was passed false, so the layout is attached only here.
        binding.root.addView(callingBinding.root, FrameLayout.LayoutParams(-1, -1))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 处理底部安全区域
        ViewCompat.setOnApplyWindowInsetsListener(callingBinding.layoutAction) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Adds the bottom system bar inset to the existing padding: for example, 16px of
            // padding plus a 48px bar gives 64px.
            v.updatePadding(bottom = v.paddingBottom + systemBars.bottom)
            // The listener removes itself after the first pass because each pass adds to the
            // current padding, so a second dispatch would raise 64px to 112px.
            ViewCompat.setOnApplyWindowInsetsListener(callingBinding.layoutAction, null)
            insets
        }

        val sessionId = requireArguments().getString("inviter", "")
        val json = requireArguments().getString("channel_ext", "")
        // Only the session id is checked, and an empty channel_ext is still passed on as it is.
        if (sessionId.isEmpty()) {
            quitCallKit("获取通话数据失败")
        } else {
            requireRuntimePermission(CallType.VIDEO, {
                viewModel?.processIntent(
                    CallKitIntent.IncomingCallInvite(sessionId, json)
                )
            }, {
                // The second callback sends Hangup, so the invite is ended rather than left
                // pending.
                viewModel?.processIntent(CallKitIntent.Hangup)
            })
        }
    }

    override fun prepareView() {
        super.prepareView()
        val sessionId = requireArguments().getString("inviter", "")
        val nickname = requireArguments().getString("nickname", "")
        callingBinding.tvUserNickName.text = nickname
        callingBinding.tvCallActionTip.text = "邀请你视频通话..."

        callingBinding.layoutAnswerCallAction.isVisible = true
        callingBinding.tvAnswerCall.isVisible = true
        callingBinding.layoutAnswerCallAction.onClick {
            // Accepting uses the same inviter id that was sent with the invite in onViewCreated.
            viewModel?.processIntent(CallKitIntent.AcceptInvite(CallType.VIDEO, sessionId))
        }

        // 消费提示仅对男性用户显示
        when (Gender.fromCode(UserState.userData?.userInfo?.sex ?: -1) ?: Gender.UNKNOWN) {
            // A missing sex code falls back to -1, and a null from fromCode becomes UNKNOWN, so
            // only MALE shows the consume tip.
            Gender.FEMALE, Gender.UNKNOWN -> {
                callingBinding.tvCallConsumeTip.visibility = View.GONE
            }
            Gender.MALE -> {
                callingBinding.tvCallConsumeTip.visibility = View.VISIBLE
            }
        }
    }
}
