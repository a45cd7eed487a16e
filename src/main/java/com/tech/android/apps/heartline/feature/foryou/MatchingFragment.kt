/*
 * Plays a ringtone while the view model runs a search for the MatchGirlType given in the fragment
 * arguments, then acts on the UI states it emits. States arrive on the main thread from the
 * uiState stream, and each one leads to popping this fragment through the navigation handler
 * route. ToChat also opens a chat. CheckPermissionBeforeNetCall first checks and requests
 * permissions, then opens a call screen. Both subscriptions share one CompositeDisposable, which
 * is cleared when the view is destroyed, and the ringtone service is stopped at the same time.
 */
package com.tech.android.apps.heartline.feature.foryou

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.MatchGirlType
import com.tech.android.apps.heartline.core.player.AudioService
import com.tech.android.apps.heartline.feat.permission.PermissionHelper
import com.tech.android.apps.heartline.feature.foryou.databinding.FragmentMatchingBinding

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

import timber.log.Timber

@AndroidEntryPoint
class MatchingFragment : Hilt_MatchingFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    private val viewModel: MatchingViewModel by viewModels()

    /**
     * With INFLATE, the delegate inflates the layout itself on first access, which happens in
     * onCreateView through binding.root. The inflater and container passed there are not used.
     */
    private val binding: FragmentMatchingBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Holds the ui-state and permission subscriptions. clear() in onDestroyView disposes them but
     * leaves the container usable if the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Subscribing here, before onViewCreated sends FindGirl, puts the listener in place before
        // the search is requested.
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 when the key is absent. If fromCode yields null for the stored code,
        // error throws IllegalStateException rather than searching without a type.
        val matchGirlType =
            MatchGirlType.fromCode(requireArguments().getInt("match_girl_type"))
                ?: error("")
        // onViewCreated runs on every view creation, so a recreated view sends FindGirl again.
        viewModel.processIntent(MatchingFragmentIntent.FindGirl(matchGirlType))

        // start playing the matching ringtone
        requireContext().startService(
            Intent(requireContext(), AudioService::class.java).apply {
                // The ringtone resource goes under the audio_res_id extra. The stopService call in
                // onDestroyView stops the same service.
                putExtra("audio_res_id", R.raw.matching_ring)
            }
        )
    }

    override fun onDestroyView() {
        // Disposing first means no late state or permission result can navigate after the view is
        // gone.
        compositeDisposable.clear()

        // leave this fragment,and stop play ringtone
        requireContext().stopService(
            Intent(requireContext(), AudioService::class.java)
        )

        super.onDestroyView()
    }

    private fun observeData() {
        // observeOn places the state handling and DRouter navigation on the main thread. After an
        // error reaches onErrorStub the stream terminates, and no later states are handled.
        viewModel.uiState
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = { state ->
                    when (state) {

                        is MatchingFragmentUiState.PopThisFragment -> {
                            doPopThisFragment()
                        }

                        is MatchingFragmentUiState.ToChat -> {
                            // The matching screen's pop is started before the chat route, which
                            // gets to_user and nickname from the state.
                            doPopThisFragment()
                            DRouter.build("/dynamic/handler/navigation")
                                .putExtra(
                                    "uri", "yk://router/chat"
                                )
                                .putExtra(
                                    "args", Bundle().apply {
                                        putString(
                                            "to_user",
                                            state.userId
                                        )
                                        putString(
                                            "nickname",
                                            state.nickname
                                        )
                                    }
                                )
                                .start()
                        }

                        is MatchingFragmentUiState.CheckPermissionBeforeNetCall -> {
                            // No pop happens here. The permission chain's success and error
                            // callbacks each pop the fragment when the chain finishes.
                            handleRequestPermissionAndStartNetCall(
                                callType = state.callType,
                                toUserId = state.userId,
                                nickname = state.nickname
                            )
                        }
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    private fun doPopThisFragment() {
        // Uses the same handler route as uri navigation, but carries pop_fragment=1 instead of a
        // uri.
        DRouter.build("/dynamic/handler/navigation")
            .putExtra("pop_fragment", 1)
            .start()
    }

    private fun handleRequestPermissionAndStartNetCall(
        callType: CallType,
        toUserId: String,
        nickname: String
    ) {
        // 构造所需权限列表
        val permissionsNeeded =
            mutableListOf(Manifest.permission.RECORD_AUDIO)
        // For VIDEO, CAMERA is inserted at index 0, giving [CAMERA, RECORD_AUDIO]. Every other
        // call type asks only for RECORD_AUDIO, and the description text is chosen to match the
        // list.
        val permissionDescription = if (callType == CallType.VIDEO) {
            permissionsNeeded.add(0, Manifest.permission.CAMERA)
            "情盼需要使用麦克风和摄像头录制音视频，用于您的音视频信息发布及通话"
        } else {
            "情盼需要使用麦克风录制音频，用于您的音频信息发布及通话"
        }
        // 开始请求权限
        PermissionHelper.checkPermission(
            requireActivity(),
            permissionsNeeded,
            permissionDescription
        ).andThen(
            PermissionHelper.requestPermissions(
                requireActivity(),
                binding.root,
                permissionsNeeded
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Success path. The fragment is popped first, then the call screen is opened
                    // with scene call_to_user.
                    doPopThisFragment()

                    // 跳转通话界面
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/callkit")
                        .putExtra(
                            "args",
                            Bundle().apply {
                                putString(
                                    "scene",
                                    "call_to_user"
                                )
                                // Lowercasing with Locale.ROOT turns VIDEO into "video" on any
                                // device locale, avoiding locale-specific rules such as the
                                // Turkish dotless i.
                                putString(
                                    "call_type",
                                    callType.name.lowercase(Locale.ROOT)
                                )
                                putString(
                                    "to_user",
                                    toUserId
                                )
                                putString(
                                    "nickname",
                                    nickname
                                )
                            }
                        )
                        .start()
                },
                {
                    // Failure also removes the matching screen, but it only logs the error and
                    // opens no call screen.
                    doPopThisFragment()
                    Timber.e(it)
                }
            )
            .addTo(compositeDisposable)
    }
}
