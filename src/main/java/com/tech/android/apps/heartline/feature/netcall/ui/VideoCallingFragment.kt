/*
 * Builds the outgoing video call screen by placing the calling layout over the base fragment's
 * root view. Once the runtime permission callbacks run, it asks the view model to start a video
 * call. The target user id and the nickname come from the arguments, and onCreate quits when the
 * id is empty. prepareView sets the calling text and shows the consume tip only for male users.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.feature.netcall.databinding.LayoutCallingBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoCallingFragment : Hilt_VideoCallingFragment() {
    private lateinit var callingBinding: LayoutCallingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toUserId = requireArguments().getString("to_user", "")
        if (toUserId.isEmpty()) {
            quitCallKit("获取通话数据失败")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        callingBinding = LayoutCallingBinding.inflate(LayoutInflater.from(requireContext()), binding.root, false)
        // Both -1 values are MATCH_PARENT, and inflate was passed false, so the layout is attached
        // only here.
        binding.root.addView(callingBinding.root, FrameLayout.LayoutParams(-1, -1))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 处理底部安全区域
        ViewCompat.setOnApplyWindowInsetsListener(callingBinding.layoutAction) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = v.paddingBottom + systemBars.bottom)
            // The listener is removed after one pass because each pass adds to the current bottom
            // padding.
            ViewCompat.setOnApplyWindowInsetsListener(callingBinding.layoutAction, null)
            insets
        }

        val toUserId = requireArguments().getString("to_user", "")
        // The first callback starts a VIDEO call to toUserId, and the second closes the parent
        // call screen. That cast requires this fragment to be hosted inside a NetCallFragment, or
        // it throws ClassCastException.
        requireRuntimePermission(CallType.VIDEO, {
            viewModel?.processIntent(
                CallKitIntent.CallToUser(CallType.VIDEO, toUserId)
            )
        }, {
            (parentFragment as NetCallFragment).finish()
        })
    }

    override fun prepareView() {
        super.prepareView()
        val nickname = requireArguments().getString("nickname", "")
        callingBinding.tvUserNickName.text = nickname
        callingBinding.tvCallActionTip.text = "正在呼叫中..."

        // 消费提示仅对男性用户显示
        when (Gender.fromCode(UserState.userData?.userInfo?.sex ?: -1) ?: Gender.UNKNOWN) {
            // A missing sex code falls back to -1, and a null from fromCode becomes UNKNOWN, which
            // hides the tip.
            Gender.FEMALE, Gender.UNKNOWN -> {
                callingBinding.tvCallConsumeTip.visibility = View.GONE
            }
            Gender.MALE -> {
                callingBinding.tvCallConsumeTip.visibility = View.VISIBLE
            }
        }
    }
}
