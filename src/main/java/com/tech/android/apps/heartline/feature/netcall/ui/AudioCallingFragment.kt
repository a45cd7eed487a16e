/*
 * Runs the outgoing audio call screen. onCreate ends the call kit early when the "to_user"
 * argument is empty. After the view is created, it embeds the calling layout, pads the action bar
 * once, and asks for audio runtime permission. A grant sends a CallToUser intent to the view
 * model, and a denial finishes the parent NetCallFragment. prepareView fills in the nickname and a
 * "calling" tip, and shows the cost tip only when the local user is male.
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
import com.tech.android.apps.heartline.feature.netcall.databinding.LayoutCallingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AudioCallingFragment : Hilt_AudioCallingFragment() {

    private lateinit var callingBinding: LayoutCallingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toUser = requireArguments().getString("to_user", "")
        // A missing or empty callee makes quitCallKit run with a "failed to get call data"
        // message.
        if (toUser.isEmpty()) {
            quitCallKit("获取通话数据失败")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated against binding.root, then added separately at match-parent size.
        callingBinding = LayoutCallingBinding.inflate(LayoutInflater.from(requireContext()), binding.root, false)
        binding.root.addView(callingBinding.root, FrameLayout.LayoutParams(-1, -1))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener unregisters itself after one pass, so the bottom inset is added only once.
        ViewCompat.setOnApplyWindowInsetsListener(callingBinding.layoutAction) { v, insets ->
            //自定义容器添加导航条inset
            val systemInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = v.paddingBottom + systemInset.bottom)
            ViewCompat.setOnApplyWindowInsetsListener(callingBinding.layoutAction, null)
            insets
        }

        val toUser = requireArguments().getString("to_user", "")
        // The first lambda runs when the permission is granted, the second when it is denied.
        requireRuntimePermission(CallType.AUDIO, {
            viewModel?.processIntent(CallKitIntent.CallToUser(CallType.AUDIO, toUser))
        }, {
            //未授权
            //NetCallFragment Exit
            val parent = parentFragment as NetCallFragment
            parent.finish()
        })

    }

    override fun prepareView() {
        super.prepareView()

        val nickname = requireArguments().getString("nickname", "")
        callingBinding.apply {
            tvUserNickName.text = nickname
            tvCallActionTip.text = "正在呼叫中..."

            val userData = UserState.userData
            // Missing user data or sex becomes -1. A code that fromCode does not recognise (null)
            // falls back to UNKNOWN.
            val gender = Gender.fromCode(userData?.userInfo?.sex ?: -1) ?: Gender.UNKNOWN

            // Only MALE shows the cost tip; UNKNOWN and FEMALE keep it hidden.
            tvCallConsumeTip.isVisible = when (gender) {
                Gender.UNKNOWN -> false
                Gender.MALE -> true
                Gender.FEMALE -> false
            }
        }
    }

}
