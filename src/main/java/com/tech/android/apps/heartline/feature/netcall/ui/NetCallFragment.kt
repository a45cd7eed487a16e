/*
 * Hosts a call screen: it picks a child page from the "scene" and "call_type" arguments, passes
 * that page a subset of its own arguments, and swaps it for a streaming page when the view model
 * reports streaming. Each ui state from NetCallViewModel updates views inside whichever child page
 * is attached, found through binding.root, or is turned back into a CallKitIntent. Child pages
 * publish video renderers through notifyVideoRenderAvailable into a replay processor; on channel
 * Join events the fragment subscribes and routes small renders to the local user and big ones to
 * the remote user. A call end can come from a ui state or from a DRouter handler registered in
 * onViewCreated; both show the reason and then pop through the navigation router. Subscriptions
 * live in compositeDisposable, and only the ui-state one is dropped with the view.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.IRegister
import com.didi.drouter.store.RouterKey
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.model.data.rtc.RTCChannelEvent
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feature.netcall.R as NetCallR
import com.tech.android.apps.heartline.feature.netcall.databinding.FragmentCallKitBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.ReplayProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Hilt generates the Hilt_NetCallFragment base, which performs injection so viewModels() can
 * create NetCallViewModel.
 */
@AndroidEntryPoint
class NetCallFragment : Hilt_NetCallFragment() {

    private val viewModel: NetCallViewModel by viewModels()

    /**
     * Returns the same fragment-scoped instance, so other classes can send intents to the view
     * model this fragment observes.
     */
    val sharedViewModel: NetCallViewModel
        get() = viewModel

    /**
     * The delegate inflates the layout on first access in onCreateView; because the child fragment
     * container sits inside this root, findViewById on binding.root also reaches views of the
     * attached child page.
     */
    private val binding: FragmentCallKitBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Assigned in onViewCreated and unregistered in onDestroyView, so it must be set before the
     * view is torn down.
     */
    private lateinit var dynamicRouterRegister: IRegister

    /**
     * Holds the ui-state subscription, every video-render subscription and the delayed finish
     * timers; it is cleared only in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Kept apart so onDestroyView can remove it; CompositeDisposable.remove also disposes it,
     * while the other subscriptions remain.
     */
    private var uiStateDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        prepareView()
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val routerKey = RouterKey.build("/dynamic/handler/net_call_event")
        // Any component can send "call_end" with an optional "reason" to this key; requests
        // without "event" and any other event are ignored.
        dynamicRouterRegister = DRouter.register(routerKey) { request, _ ->
            val event = request.getString("event") ?: return@register
            when (event) {
                "call_end" -> {
                    val reason = request.getString("reason") ?: ""
                    // The handler is not guaranteed to run on the main thread, and processCallEnd
                    // touches views and toasts, so the call is posted to the UI thread.
                    requireActivity().runOnUiThread {
                        processCallEnd(reason)
                    }
                }
            }
        }
        // The child fragment manager restores its fragments after recreation, so a non-empty list
        // means a page is already shown; for example, after a configuration change the size is 1
        // and nothing is replaced.
        val firstFragment = childFragmentManager.fragments.size > 0
        if (!firstFragment) {
            val klazz = try {
                loadFragmentClass()
            } catch (e: Exception) {
                // Only an IllegalStateException is shown as a toast, and the container then
                // stays empty; any other exception is rethrown.
                when (e) {
                    is IllegalStateException -> {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                throw e
            }
            val fragmentArgs = createArguments()
            // Passing the class lets the fragment manager instantiate the page itself; no back
            // stack entry is added.
            childFragmentManager.beginTransaction().replace(
                com.tech.android.apps.heartline.core.ui.R.id.fragment_container, klazz, fragmentArgs
            ).commit()
        }
    }

    /**
     * Ui-state handling touches views, so it stops here, but render subscriptions and finish
     * timers keep running until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dynamicRouterRegister.unregister()
        uiStateDisposable?.let { compositeDisposable.remove(it) }
        uiStateDisposable = null
    }

    override fun onDestroy() {
        // Disposes everything left, including a pending three-second finish timer, so finish is
        // not requested after the fragment is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Matches the call type case-insensitively: scene "incoming_invite" with call type "video"
     * gives VideoCallInviteFragment. A missing or unknown scene or call type throws
     * IllegalStateException, which onViewCreated shows as a toast.
     */
    private fun loadFragmentClass(): Class<out AbsNetCallPageFragment> {
        Timber.d("Invoke method loadFragmentClass()")
        val scene = requireArguments().getString("scene") ?: throw IllegalStateException(
            "CallKit require scene (call_to_user, incoming_invite)."
        )
        val callType = requireArguments().getString(
            "call_type"
        ) ?: throw IllegalStateException("CallKit require call type.")
        Timber.d("Prepare fragment for scene - $scene, call type - $callType")
        return when (scene) {
            "call_to_user" -> {
                when (callType.uppercase()) {
                    "AUDIO" -> AudioCallingFragment::class.java
                    "VIDEO" -> VideoCallingFragment::class.java
                    else -> throw IllegalStateException("暂不支持的通话类型：$callType")
                }
            }
            "incoming_invite" -> {
                when (callType.uppercase()) {
                    "AUDIO" -> AudioCallInviteFragment::class.java
                    "VIDEO" -> VideoCallInviteFragment::class.java
                    else -> throw IllegalStateException("暂不支持的通话类型：$callType")
                }
            }
            else -> {
                throw IllegalStateException("Unexpected value for callkit scene. $scene")
            }
        }
    }

    /**
     * Forwards only these four keys, turning missing ones into "" so child pages always read
     * non-null strings; call_type is not forwarded. The streaming page gets the same bundle as the
     * first page, including the original scene.
     */
    private fun createArguments(): Bundle {
        val scene = requireArguments().getString("scene") ?: ""
        val inviter = requireArguments().getString("inviter") ?: ""
        val toUser = requireArguments().getString("to_user") ?: ""
        val channelExt = requireArguments().getString("channel_ext") ?: ""
        return Bundle().apply {
            putString("scene", scene)
            putString("to_user", toUser)
            putString("inviter", inviter)
            putString("channel_ext", channelExt)
        }
    }

    private fun prepareView() {
        // Tied to viewLifecycleOwner, so it is removed with the view; the enabled callback with an
        // empty body swallows back presses, leaving finish as the way out.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Consume back presses while the call page is shown
            }
        })
    }

    private fun observeData() {
        // States are handled on the main thread because every branch touches views, toasts or
        // fragment transactions.
        val disposable = viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = {
                    Timber.d("NetCallUiState -> $it")
                    when (it) {
                        is NetCallUiState.IntoStreaming -> {
                            // IntoStreaming replaces the calling or invite page in the same
                            // container with the streaming page for the same call type.
                            val callFragmentClass = when (it.callType) {
                                CallType.AUDIO -> AudioCallStreamingFragment::class.java
                                CallType.VIDEO -> VideoCallStreamingFragment::class.java
                                else -> {
                                    throw IllegalStateException("")
                                }
                            }
                            childFragmentManager.beginTransaction().replace(
                                com.tech.android.apps.heartline.core.ui.R.id.fragment_container,
                                callFragmentClass, createArguments()
                            ).commit()
                        }
                        is NetCallUiState.NetCallEnd -> {
                            processCallEnd(it.reason)
                        }
                        is NetCallUiState.Tip -> {
                            if (it.content.isNotEmpty()) {
                                Toast.makeText(
                                    requireContext(), it.content, Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                        is NetCallUiState.Hangup -> {
                            finish()
                        }
                        is NetCallUiState.RemoteVideoCoverStateUpdate -> {
                            processRemoteVideoCoverState(it.use, it.cover)
                        }
                        is NetCallUiState.PeerUserIntroductionData -> {
                            processUserInfo(it)
                        }
                        is NetCallUiState.RemoteUserFirstVideoFrameDecoded -> {
                            // The renderer is looked up in the attached child page and handed to
                            // the view model only once the remote user's first frame is decoded.
                            val remoteVideoView = binding.root.findViewById<NERtcVideoView>(NetCallR.id.render_remote_user)
                            viewModel.processIntent(CallKitIntent.SetupRemoteVideoRenderer(it.accountId, remoteVideoView))
                        }
                        is NetCallUiState.LocalUserRtcChannelEvent -> {
                            when (it.event) {
                                RTCChannelEvent.Join -> {
                                    Timber.d("Waiting video render available")
                                    // Because the processor replays, renders published before this
                                    // Join still arrive here; only renders with isBig false are
                                    // used for the local user. Every Join adds another
                                    // subscription, and each one gets the earlier renders again.
                                    compositeDisposable.add(
                                        videoRenderProcessor.subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeBy(
                                                onError = onErrorStub,
                                                onNext = { info ->
                                                    Timber.d("Video render info - $info")
                                                    if (!info.isBig) {
                                                        viewModel.processIntent(CallKitIntent.SetupLocalVideoRenderer(info.render))
                                                    }
                                                }
                                            )
                                    )
                                }
                                RTCChannelEvent.Leave, RTCChannelEvent.Disconnect -> {
                                    // Passing null detaches the local renderer when the local user
                                    // leaves or is disconnected.
                                    viewModel.processIntent(CallKitIntent.SetupLocalVideoRenderer(null))
                                }
                            }
                        }
                        is NetCallUiState.RemoteUserRtcChannelEvent -> {
                            when (it.event) {
                                RTCChannelEvent.Join -> {
                                    // Mirrors the local case but keeps only big renders and pairs
                                    // them with the account id captured from this state.
                                    compositeDisposable.add(
                                        videoRenderProcessor.subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeBy(
                                                onError = onErrorStub,
                                                onNext = { info ->
                                                    Timber.d("Video render info - $info")
                                                    if (info.isBig) {
                                                        viewModel.processIntent(CallKitIntent.SetupRemoteVideoRenderer(it.accountId, info.render))
                                                    }
                                                }
                                            )
                                    )
                                }
                                RTCChannelEvent.Leave, RTCChannelEvent.Disconnect -> {
                                    viewModel.processIntent(CallKitIntent.SetupRemoteVideoRenderer(it.accountId, null))
                                }
                            }
                        }
                        is NetCallUiState.RemoteUserVideoAvailableStateChanged -> {
                            // When remote video becomes unavailable, the last image is cleared
                            // from the cover view before the view model is told to change the
                            // stream subscription.
                            if (!it.available) {
                                val coverView = binding.root.findViewById<HlCoverVideoView>(NetCallR.id.render_remote_user)
                                coverView.clearImage()
                            }
                            viewModel.processIntent(
                                CallKitIntent.UpdateRemoteVideoStreamSubscribeState(it.accountId, it.available)
                            )
                        }
                        is NetCallUiState.PeerUserStateError -> {
                            Toast.makeText(requireContext(), it.cause, Toast.LENGTH_SHORT).show()
                        }
                        else -> {}
                    }
                }
            )
        compositeDisposable.add(disposable)
        uiStateDisposable = disposable
    }

    // Replays every published render to late subscribers
    private val videoRenderProcessor: ReplayProcessor<VideoRenderInfo> = ReplayProcessor.create()

    /**
     * Publishing can happen before any Join subscription exists; the replay buffer keeps the
     * render until one subscribes.
     */
    fun notifyVideoRenderAvailable(info: VideoRenderInfo) {
        Timber.d("Publish video render available - $info")
        videoRenderProcessor.onNext(info)
    }

    /**
     * Each view is looked up with a safe call, so pages without a given view just skip it. The
     * avatar is loaded with Coil and circle-cropped; the gender default is used as placeholder and
     * on error, so FEMALE gets the girl avatar and UNKNOWN or MALE the boy avatar.
     */
    private fun processUserInfo(peerData: NetCallUiState.PeerUserIntroductionData) {
        val data = peerData.data
        binding.root.findViewById<TextView>(NetCallR.id.tv_user_nick_name)?.apply {
            text = data.nickname
        }
        binding.root.findViewById<ImageView>(NetCallR.id.imv_avatar)?.also { imageView ->
            val url = data.avatarUrl
            val loader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .also {
                    val defaultResId = when (data.gender) {
                        Gender.UNKNOWN, Gender.MALE -> R.mipmap.ic_boy_default_avatar
                        Gender.FEMALE -> R.mipmap.ic_girl_default_avatar
                    }
                    it.transformations(CircleCropTransformation(requireContext()))
                    it.placeholder(defaultResId)
                    it.error(defaultResId)
                }
                .build()
            loader.enqueue(request)
        }
        // Slogan and follow button are set only when layout_video_streaming is present; the button
        // is hidden for BLOCKED, FOLLOWING and MUTUAL_FOLLOW and shown for FOLLOWED and NO_FOLLOW.
        binding.root.findViewById<ViewGroup>(NetCallR.id.layout_video_streaming)?.apply {
            val descView = findViewById<TextView>(NetCallR.id.tv_user_slogan)
            val actionBtn = findViewById<Button>(NetCallR.id.btn_follow_action)
            descView.text = data.slogan
            when (data.relationshipWithMe) {
                RelationshipStatus.BLOCKED, RelationshipStatus.FOLLOWING, RelationshipStatus.MUTUAL_FOLLOW -> {
                    actionBtn.visibility = View.GONE
                }
                RelationshipStatus.FOLLOWED, RelationshipStatus.NO_FOLLOW -> {
                    actionBtn.visibility = View.VISIBLE
                }
            }
            actionBtn.onClick {
                // Tapping sends a follow intent for the peer's userId from the data of the latest
                // introduction state.
                viewModel.processIntent(CallKitIntent.UpdateFollowUserStatus(data.userId))
            }
        }
    }

    /**
     * With use true and a null cover nothing changes, so the current cover state stays; use false
     * always hides the cover.
     */
    private fun processRemoteVideoCoverState(use: Boolean, cover: Any? = null) {
        val remoteVideoView = binding.root.findViewById<HlCoverVideoView>(NetCallR.id.render_remote_user)
        if (use) {
            cover?.also {
                remoteVideoView.showCover(it)
            }
        } else {
            remoteVideoView.hideCover()
        }
    }

    private fun processCallEnd(reason: String) {
        // A non-empty reason goes into the tip view if the current page has one, otherwise into a
        // toast; with reason "Busy" the text shows and finish runs about three seconds later. An
        // empty reason finishes at once.
        if (reason.isNotEmpty()) {
            binding.root.findViewById<TextView>(NetCallR.id.tv_call_action_tip)?.also {
                it.text = reason
            } ?:let {
                Toast.makeText(requireContext(), reason, Toast.LENGTH_SHORT).show()
            }
            val disposable = Flowable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = onErrorStub,
                    onNext = {
                        finish()
                    }
                )
            // Tracked so onDestroy cancels the pending finish; it is not cancelled in
            // onDestroyView.
            compositeDisposable.add(disposable)
        } else {
            finish()
        }
    }

    /**
     * Does not close the activity itself; it sends pop_fragment = 1 to the navigation handler and
     * leaves the popping to it.
     */
    fun finish() {
        DRouter.build("/dynamic/handler/navigation")
            .putExtra("pop_fragment", 1)
            .start()
    }
}
