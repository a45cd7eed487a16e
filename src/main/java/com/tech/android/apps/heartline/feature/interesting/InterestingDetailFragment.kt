/*
 * Shows the detail screen for one Interesting post: author, date, text, like count, and either a
 * horizontal picture pager or an inline video player. The post comes from the fragment arguments
 * and fills the views first. The fragment then subscribes to the view model's uiState and sends
 * LoadUserIntroduction; the author introduction that comes back decides which follow, message and
 * call actions are shown. Clicks become intents to the view model or DRouter navigations. A call
 * first goes through a permission check and request before navigating. All Rx subscriptions share
 * compositeDisposable, which is cleared when the view is destroyed.
 */
package com.tech.android.apps.heartline.feature.interesting

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import coil.load

import com.didi.drouter.api.DRouter
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Empty
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.Pictures
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.model.data.Video
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.binder.FullScreenPictureViewBinder
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feat.permission.PermissionHelper
import com.tech.android.apps.heartline.feature.interesting.databinding.FragmentInterestingDetailBinding

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

/**
 * 咕咚详情
 */
@AndroidEntryPoint
class InterestingDetailFragment : Hilt_InterestingDetailFragment() {

    /**
     * Read from the "interesting" argument in onCreate and read again by every click handler. A
     * like update replaces it with a copy, so later clicks see the new count.
     */
    private lateinit var data: Interesting
    private val viewModel: InterestingDetailViewModel by viewModels()

    private val binding: FragmentInterestingDetailBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    /**
     * [CompositeDisposable] 消除rxjava订阅关系
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Runs before onCreateView, so data is set before prepareView reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = requireArguments().getParcelable("interesting") ?: return
    }

    /**
     * The inflater argument is not used: binding.root comes from the view binding delegate. Views
     * are filled and the subscription is made before the load intent is sent, so a result emitted
     * for that intent finds a subscriber.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prepareView()
        observeData()
        viewModel.processIntent(InterestingDetailFragmentIntent.LoadUserIntroduction(data.userId))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar gets the status bar height as top padding and the content gets the
        // navigation bar height as bottom padding. Both listeners return the insets unconsumed, so
        // other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root.findViewById<View>(com.tech.android.apps.heartline.core.ui.R.id.layout_toolbar)
        ) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutInterestingContent) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
    }

    /**
     * Paired with onPause, so the inline video pauses when the screen is not in the foreground and
     * resumes when it comes back.
     */
    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    /**
     * clear() disposes pending subscriptions but keeps the container usable, so a recreated view
     * can add new ones. The player is released because the video view goes away with the view.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        binding.videoPlayer.release()
        super.onDestroyView()
    }

    private fun prepareView() {
        Toolbar.Builder(requireActivity()).setIconBackTintColor(Color.WHITE)
            .bind(binding.root)

        // MALE and UNKNOWN share the boy avatar. The chosen resource is used both while the image
        // loads and when loading fails.
        val defaultAvatarId = when (data.gender) {
            Gender.MALE, Gender.UNKNOWN -> {
                com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar
            }
            Gender.FEMALE -> {
                com.tech.android.apps.heartline.core.ui.R.mipmap.ic_girl_default_avatar
            }
        }
        binding.tvNickname.text = data.nickname
        binding.imvAvatar.load(data.avatar) {
            transformations(CircleCropTransformation(requireContext()))
            placeholder(defaultAvatarId)
            error(defaultAvatarId)
        }
        binding.tvDate.text = data.publishDate
        binding.tvContent.text = data.content
        // The count is shown as plain text. The same label is also the like button.
        binding.tvLikeAction.text = "${data.likes}"

        // Opens the author's introduction page through the dynamic navigation handler, passing the
        // id and nickname in an args bundle.
        binding.imvAvatar.onClick {
            val args = Bundle().apply {
                putString("user_id", data.userId)
                putString("nickname", data.nickname)
            }
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/user/introduction").putExtra("args", args).start()
        }
        binding.btnUpdateFollowStatus.onClick {
            viewModel.processIntent(InterestingDetailFragmentIntent.UpdateFollowUserStatus)
        }
        // Sends the current count from data. After an InterestingLikeStateChanged update, the next
        // tap sends the new value.
        binding.tvLikeAction.onClick {
            viewModel.processIntent(
                InterestingDetailFragmentIntent.DoLikeAction(
                    data.id,
                    data.likes
                )
            )
        }
        binding.tvSendMessageAction.onClick {
            val args = Bundle().apply {
                putString("to_user", data.userId)
                putString("nickname", data.nickname)
            }
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/chat").putExtra("args", args).start()
        }
        // Only starts the flow: the view model answers with CheckPermissionBeforeNetCall, and
        // permissions are handled in handleRequestPermissionAndStartNetCall.
        binding.imvVideoCallAction.onClick {
            viewModel.processIntent(
                InterestingDetailFragmentIntent.StartNetCall(
                    CallType.VIDEO,
                    data.userId,
                    data.nickname
                )
            )
        }

        // Empty leaves both the picture list and the player at their layout visibility.
        when (val picture = data.attachment) {
            Empty -> return
            is Pictures -> {
                val adapter = MultiTypeAdapter(picture.urls).apply {
                    register(String::class.java, FullScreenPictureViewBinder())
                }
                binding.rvPicture.apply {
                    visibility = View.VISIBLE
                    // A horizontal list with a PagerSnapHelper scrolls one full picture per swipe.
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    this.adapter = adapter
                    PagerSnapHelper()
                        .attachToRecyclerView(this@apply)
                }
                // Reports every url as inserted. With 3 urls this is positions 0 to 2.
                adapter.notifyItemRangeInserted(0, adapter.itemCount)
                // -1 means no starting index was passed. A value of 2 opens on the third picture.
                requireArguments().getInt("current_picture_index", -1).also {
                    if (it != -1) {
                        binding.rvPicture.scrollToPosition(it)
                    }
                }
            }
            is Video -> {
                binding.videoPlayer.apply {
                    visibility = View.VISIBLE
                    titleTextView.visibility = View.GONE
                    backButton.visibility = View.GONE

                    // Builds a thumbnail view, loaded from the video url, that the player shows
                    // before playback.
                    val videoThumbImageView = AppCompatImageView(requireContext())
                    videoThumbImageView.load(picture.url)
                    // The player caches while it plays, allows touch gestures, does not rotate
                    // with the device, and uses a seek ratio of 1.
                    GSYVideoOptionBuilder()
                        .setThumbImageView(videoThumbImageView)
                        .setUrl(picture.url)
                        .setCacheWithPlay(true)
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setSeekRatio(1f)
                        .build(binding.videoPlayer)

                    // Playback starts as soon as the view is prepared, without waiting for a tap.
                    startPlayLogic()
                }
            }
        }
    }

    private fun observeData() {
        // The work is subscribed on the io scheduler but delivered on the main thread, because
        // every branch touches views. Errors go to the shared onErrorStub handler.
        val disposable = viewModel.uiState
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = {
                    when (it) {
                        is InterestingDetailFragmentUiState.UserIntroductionUpdate -> {
                            handleUserIntroductionUpdate(it.data)
                        }
                        is InterestingDetailFragmentUiState.InterestingLikeStateChanged -> {
                            // A copy with the new likes replaces the post, so the label and the
                            // next DoLikeAction agree. For example, 5 becomes 6 and the label
                            // reads "6".
                            data = data.copy(likes = it.likes)
                            binding.tvLikeAction.text = "${data.likes}"
                        }
                        is InterestingDetailFragmentUiState.CheckPermissionBeforeNetCall ->
                            handleRequestPermissionAndStartNetCall(
                                callType = it.callType,
                                toUserId = it.userId,
                                nickname = it.nickname
                            )
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * The parameter shadows the data field, so in this method data is the Introduction, not the
     * post. Nickname and avatar are redrawn from the fresher introduction.
     */
    private fun handleUserIntroductionUpdate(data: Introduction) {
        binding.tvNickname.text = data.nickname
        val defaultAvatarId = when (data.gender) {
            Gender.MALE, Gender.UNKNOWN -> {
                com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar
            }
            Gender.FEMALE -> {
                com.tech.android.apps.heartline.core.ui.R.mipmap.ic_girl_default_avatar
            }
        }
        binding.imvAvatar.load(data.avatarUrl) {
            transformations(CircleCropTransformation(requireContext()))
            placeholder(defaultAvatarId)
            error(defaultAvatarId)
        }
        binding.layoutUserTags.apply {
            findViewById<ViewGroup>(com.tech.android.apps.heartline.core.ui.R.id.layout_account_level)
                .apply {
                    // The level badge is hidden for level 0 or below. Level 3 shows the text
                    // "lv3".
                    visibility = if (data.level > 0) View.VISIBLE else View.GONE
                }
            if (data.level > 0) {
                // Looked up from binding.root, not from layoutUserTags.
                binding.root.findViewById<TextView>(com.tech.android.apps.heartline.core.ui.R.id.tv_account_level_value).text =
                    "lv" + data.level
            }

            val layoutRealPerson =
                findViewById<ViewGroup>(com.tech.android.apps.heartline.core.ui.R.id.layout_real_person_auth)
            val layoutRealName =
                findViewById<ViewGroup>(com.tech.android.apps.heartline.core.ui.R.id.layout_real_name_auth)
            layoutRealPerson.visibility =
                if (data.authenticationInfo.isRealPerson) View.VISIBLE else View.GONE
            layoutRealName.visibility =
                if (data.authenticationInfo.isRealName) View.VISIBLE else View.GONE

            // The user's own posts and authors with the same sex code as the cached user end here.
            // showOperation is not called, so the action buttons keep their current visibility.
            val isMine = data.userId == UserState.userData?.userInfo?.userId
            val isSexEqual = UserState.userData?.userInfo?.sex == data.gender.code
            if (isMine || isSexEqual) {
                return
            }

            // Shows all three actions first. The when below may then hide the follow button again.
            showOperation()
            when (data.relationshipWithMe) {
                RelationshipStatus.FOLLOWED,
                RelationshipStatus.NO_FOLLOW -> {
                    binding.btnUpdateFollowStatus.visibility = View.VISIBLE
                }
                RelationshipStatus.BLOCKED,
                RelationshipStatus.FOLLOWING,
                RelationshipStatus.MUTUAL_FOLLOW -> {
                    // INVISIBLE instead of GONE keeps the button's space, so the layout does not
                    // shift.
                    binding.btnUpdateFollowStatus.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun showOperation() {
        binding.btnUpdateFollowStatus.visibility = View.VISIBLE
        binding.tvSendMessageAction.visibility = View.VISIBLE
        binding.imvVideoCallAction.visibility = View.VISIBLE
    }

    private fun handleRequestPermissionAndStartNetCall(
        callType: CallType,
        toUserId: String,
        nickname: String
    ) {
        // Microphone permission is always requested.
        val permissions = mutableListOf(
            Manifest.permission.RECORD_AUDIO
        )
        // A video call puts CAMERA at index 0, giving [CAMERA, RECORD_AUDIO]. The rationale text
        // is chosen to match the list.
        val reason = if (callType == CallType.VIDEO) {
            permissions.add(0, Manifest.permission.CAMERA)
            "情盼需要使用麦克风和摄像头录制音视频，用于您的音视频信息发布及通话"
        } else {
            "情盼需要使用麦克风录制音频，用于您的音频信息发布及通话"
        }
        // requestPermissions runs only after checkPermission completes. If either one fails, the
        // error callback only logs it and no call screen opens.
        val disposable = PermissionHelper.checkPermission(
            context = requireActivity(),
            description = reason,
            permissions = permissions
        )
            .andThen(
                PermissionHelper.requestPermissions(
                    context = requireActivity(),
                    permissions = permissions, rootView = binding.root
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val args = Bundle().apply {
                    putString("scene", "call_to_user")
                    // The enum name is lowercased, so CallType.VIDEO is sent as "video".
                    putString("call_type", callType.name.lowercase())
                    putString("to_user", toUserId)
                    putString("nickname", nickname)
                }
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/callkit")
                    .putExtra("args", args)
                    .start()
            }, {
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
    }

}
