/*
 * Shows a user's profile: a swipeable photo pager with dot indicators, a header with avatar, tags
 * and a playable voice intro, the slogan, ID and info tags, recent-post previews, and actions for
 * following, messaging and audio or video calls. onCreateView wires every view and subscribes to
 * the view model's uiState, then onViewCreated sends LoadUserIntroduction with the user_id
 * argument. Each UserIntroductionUpdate, AudioPlayStateChanged or CheckPermissionBeforeNetCall
 * state goes to its own handler on the main thread. Taps either become intents sent to the view
 * model or navigation requests built from a route uri plus an args Bundle. Subscriptions share one
 * CompositeDisposable that is cleared in onDestroyView.
 */
package com.tech.android.apps.heartline.feature.introduction

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import coil.load

import com.didi.drouter.api.DRouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tech.android.apps.heartline.core.common.ext.copyToClipboard
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.model.data.VipState
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.CoilImageEngine
import com.tech.android.apps.heartline.core.ui.LinearSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.dialog.MenuDialog
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feat.permission.PermissionHelper
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragmentIntent.LoadUserIntroduction
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragmentIntent.PlayUserIntroduceVoice
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragmentIntent.StartNetCall
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragmentIntent.UpdateFollowUserStatus
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragmentUiState.AudioPlayStateChanged
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragmentUiState.CheckPermissionBeforeNetCall
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragmentUiState.UserIntroductionUpdate
import com.tech.android.apps.heartline.feature.introduction.databinding.FragmentIntroductionBinding

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import me.jessyan.autosize.utils.AutoSizeUtils

import timber.log.Timber

/**
 * 用户简介页面。
 */
@AndroidEntryPoint
class IntroductionFragment : Hilt_IntroductionFragment() {

    /**
     * Fragment-scoped view model supplied through Hilt; it takes every user intent and emits the
     * uiState stream observed below.
     */
    private val viewModel by viewModels<IntroductionViewModel>()
    /**
     * Inflated lazily by the delegate, so the first access in prepareView creates the view tree
     * that onCreateView returns.
     */
    private val binding by viewBinding<FragmentIntroductionBinding>(CreateMethod.INFLATE)

    /**
     * Holds the uiState and permission subscriptions; clear() disposes them but keeps the
     * container usable if the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Assigned anew on each showMenuDialog call.
     */
    private lateinit var menuDialog: MenuDialog

    /**
     * Backing list shared with the adapter; it is mutated in place and followed by a notify call,
     * so it must not be replaced with a new list.
     */
    private val pictures = mutableListOf<String>()
    private val picturesAdapter = MultiTypeAdapter(pictures)

    /**
     * One flag per picture, where true marks the page currently snapped into view; rebuilt to the
     * pictures' size on each introduction update.
     */
    private val indicators = mutableListOf<Boolean>()
    private val pictureIndicatorAdapter = MultiTypeAdapter(indicators)

    /**
     * Preview items for the recent-posts strip, filled from latestInterestingPreview.
     */
    private val recentInterestingPreviews = mutableListOf<String>()
    private val recentInterestingPreviewAdapter = MultiTypeAdapter(recentInterestingPreviews)

    /**
     * Views and listeners are set up before observing, so the first emitted state finds the
     * adapters and handlers already registered.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        prepareView()
        observeData()
        return binding.root
    }

    /**
     * Inset listeners and the load intent live here because they need the view returned by
     * onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the toolbar container by the status bar height so the toolbar sits below it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutToolbarContainer) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }

        // Pads the root bottom by the navigation bar height; returning the insets unchanged lets
        // them still reach child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }

        // requireArguments throws if the fragment was created without arguments.
        val userId = requireArguments().getString("user_id", "") ?: run {
            error("Require user id to load data")
        }
        // The observeData subscription is already in place when this load request is sent.
        viewModel.processIntent(LoadUserIntroduction(userId))
    }

    override fun onDestroyView() {
        // Cleared before super so no state handler touches views while they are being torn down.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Missing user_id or nickname arguments become empty strings through orEmpty.
     */
    private fun prepareView() {
        val userId = requireArguments().getString("user_id").orEmpty()
        val nickname = requireArguments().getString("nickname", "").orEmpty()
        val context = requireContext()

        // 设置工具栏
        val operationView = ImageView(requireContext()).also {
            // This id lets showOperation find the icon again through the toolbar layout and make
            // it visible.
            it.id = com.tech.android.apps.heartline.core.ui.R.id.imv_more_action
            it.setImageResource(R.drawable.ic_operation)
            // A single empty state set matches every view state, so the icon is tinted white
            // whatever its state.
            it.imageTintList = ColorStateList(
                arrayOf(IntArray(0)),
                intArrayOf(Color.WHITE)
            )
        }
        // The toolbar attaches to binding.root with operationView as its action frame; tapping the
        // frame's root opens the menu dialog.
        Toolbar.Builder(requireActivity())
            .setIconBackTintColor(Color.WHITE)
            .setActionFrame(object :
                Toolbar.BindViewDelegate(requireContext(), operationView) {
                override fun onBindView(root: View) {
                    root.onClick { showMenuDialog() }
                }

                // Pins the icon to all four sides of the container, which centres it, and sizes it
                // to a 24dp square converted by AutoSizeUtils.
                override fun setupFrameLayout(container: ConstraintLayout) {
                    super.setupFrameLayout(container)
                    val id = operationView.id
                    ConstraintSet().also { set ->
                        // 四边约束到父布局
                        set.connect(id, TOP, PARENT_ID, TOP)
                        set.connect(id, BOTTOM, PARENT_ID, BOTTOM)
                        set.connect(id, START, PARENT_ID, START)
                        set.connect(id, END, PARENT_ID, END)
                        val iconSize = AutoSizeUtils.dp2px(context, 24f)
                        set.constrainWidth(id, iconSize)
                        set.constrainHeight(id, iconSize)
                    }
                        .applyTo(container)
                }
            })
            .bind(binding.root)

        // Horizontal list so the pictures scroll sideways like pages.
        binding.rvUserPicture.apply {
            layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
            setHasFixedSize(true)
        }

        // 设置相册数据
        picturesAdapter.register(String::class.java, IntroductionPictureViewBinder { index ->
            val bundle = Bundle().also {
                // Passes the whole photo list plus the tapped index so the gallery route opens at
                // that picture.
                it.putStringArrayList("photos", picturesAdapter.items as ArrayList<String>)
                it.putInt("index", index)
            }
            // Navigation is routed through one handler path, with the target given as a uri extra
            // and its arguments as a Bundle.
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/gallery")
                .putExtra("args", bundle)
                .start()
        })
        binding.rvUserPicture.apply {
            adapter = picturesAdapter
            // PagerSnapHelper settles the list on one picture per fling, which is what makes one
            // indicator meaningful.
            val helper = PagerSnapHelper()
            helper.attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Indicators are recomputed only once scrolling stops, not on every scroll
                    // frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 停止滚动
                        val snapView = helper.findSnapView(recyclerView.layoutManager) ?: return
                        // Resets every flag then marks the snapped position; with 3 pictures
                        // snapped to position 1 the list becomes [false, true, false].
                        val currentPos = recyclerView.layoutManager!!.getPosition(snapView)
                        for (i in 0 until indicators.size) {
                            indicators[i] = false
                        }
                        indicators[currentPos] = true
                        // Rebinds every dot, since both the old and the new current dot change.
                        pictureIndicatorAdapter.notifyItemRangeChanged(0, indicators.size)
                    }
                }
            })
        }

        binding.rvUserPictureIndicator.apply {
            layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
            setHasFixedSize(true)
            // 4dp gap between indicator dots.
            val spacing = AutoSizeUtils.dp2px(requireContext(), 4f)
            addItemDecoration(LinearSpacingItemDecoration(0, spacing))
        }
        // The list holds boxed Booleans, so registration uses the java.lang.Boolean class rather
        // than the primitive type.
        pictureIndicatorAdapter.register(Boolean::class.javaObjectType, PictureIndicatorViewBinder())
        binding.rvUserPictureIndicator.adapter = pictureIndicatorAdapter


        // 头像
        binding.layoutIntroductionHeader.imvAvatar.onClick {
            // If the view model has no cached avatar file the tap does nothing.
            val avatarFile = viewModel.getUserAvatarCachedFile() ?: return@onClick
            val localMedias = listOf(
                LocalMedia().apply {
                    originalPath = avatarFile.absolutePath
                    isOriginal = true
                }
            )
            // Opens a full-screen preview of the single cached avatar at index 0.
            PictureSelector.create(requireActivity())
                .openPreview()
                .setImageEngine(CoilImageEngine())
                .isPreviewFullScreenMode(true)
                .startActivityPreview(0, false, ArrayList(localMedias))
        }

        // 用户昵称
        binding.layoutIntroductionHeader.tvNickname.text = nickname

        // 关注/取消关注
        val btnUpdateFollowStatus = binding.layoutIntroductionHeader.btnUpdateFollowStatus
        btnUpdateFollowStatus.onClick {
            // The view model decides follow or unfollow from its own state; the intent carries no
            // data.
            viewModel.processIntent(UpdateFollowUserStatus)
        }

        // 用户的趣觉
        binding.layoutRecentInteresting.apply {
            // Shared by taps on the section container and single taps on its list, so both open
            // the same user post list.
            val navigateToUserInteresting: () -> Unit = {
                val bundle = Bundle().also {
                    it.putString("user_id", userId)
                    it.putString("nickname", nickname)
                }
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/interesting/user")
                    .putExtra("args", bundle)
                    .start()
            }
            // Tapping the section container, outside the list, also navigates.
            root.onClick { navigateToUserInteresting() }

            rvList.layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
            // 6dp gap between preview items.
            val spacing = AutoSizeUtils.dp2px(context, 6f)
            rvList.addItemDecoration(LinearSpacingItemDecoration(0, spacing))
            rvList.setHasFixedSize(true)

            // 使用手势检测监听 RecyclerView 的单击事件
            val gestureDetector =
                GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                    // Returning true lets the touch listener consume a completed tap; events the
                    // detector doesn't consume fall through to the list's own scrolling.
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        // 单击时跳转到用户的趣觉列表
                        navigateToUserInteresting()
                        return true
                    }
                })
            // 设置 OnTouchListener
            rvList.setOnTouchListener { _, event ->
                // 让手势检测器处理触摸事件
                return@setOnTouchListener gestureDetector.onTouchEvent(event)
            }

            // Previews are plain strings bound by their own view binder.
            recentInterestingPreviewAdapter.register(
                String::class.java, UserRecentInterestingPreviewViewBinder()
            )
            rvList.adapter = recentInterestingPreviewAdapter
        }

        // 发私信
        binding.layoutIntroductionAction.btnSendMessage.onClick {
            // The chat route takes the target user under to_user, with the nickname for display.
            val bundle = Bundle().also {
                it.putString("to_user", userId)
                it.putString("nickname", nickname)
            }
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/chat")
                .putExtra("args", bundle)
                .start()
        }

        // 发起音频通话
        binding.layoutIntroductionAction.btnCallAudio.onClick {
            // Calls go through the view model first; it answers with CheckPermissionBeforeNetCall
            // carrying the call type.
            viewModel.processIntent(StartNetCall(CallType.AUDIO, userId))
        }

        // 发起视频通话
        binding.layoutIntroductionAction.btnCallVideo.onClick {
            // Same flow as audio; the VIDEO type later adds the camera permission.
            viewModel.processIntent(StartNetCall(CallType.VIDEO, userId))
        }
    }

    /**
     * States are observed on the main thread because every handler writes to views; stream errors
     * go to onErrorStub.
     */
    private fun observeData() {
        viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub
            ) { uiState ->
                when (uiState) {
                    is UserIntroductionUpdate -> {
                        // 更新简介
                        handleUserIntroductionUpdate(uiState.data)
                    }

                    is AudioPlayStateChanged ->
                        handleMyVoicePlayStateChanged(uiState.currentPlayPosition, uiState.totalDuration)

                    is CheckPermissionBeforeNetCall -> {
                        // Permissions are requested here, and the call screen opens only after
                        // they are granted.
                        handleRequestPermissionAndStartNetCall(uiState.callType)
                    }
                }
            }
            .also { compositeDisposable.add(it) }
    }

    /**
     * A current position of -1 means not playing: play icon and total length; otherwise pause icon
     * and elapsed time. Integer division by 1000 turns 12500 ms into "12\"".
     */
    private fun handleMyVoicePlayStateChanged(currentPlayPosition: Long, totalDuration: Long) {
        binding.layoutIntroductionHeader.apply {
            // 播放状态
            val playResource = if (currentPlayPosition != -1L) {
                com.tech.android.apps.heartline.core.ui.R.mipmap.ic_action_pause_audio
            } else {
                com.tech.android.apps.heartline.core.ui.R.mipmap.ic_action_play_audio
            }
            imvPlayState.setImageResource(playResource)
            // 时长
            tvAudioDuration.text = if (currentPlayPosition != -1L) {
                "${currentPlayPosition / 1000}\""
            } else {
                "${totalDuration / 1000}\""
            }
        }
    }

    /**
     * Replaces list contents with full notifyDataSetChanged refreshes; the indicators restart at
     * the first page, so 3 pictures give [true, false, false].
     */
    private fun handleUserIntroductionUpdate(data: Introduction) {
        // 设置相册
        if (data.pictures.isNotEmpty()) {
            // Pager and dots are shown only when there are pictures to page through.
            binding.imvDefaultPicture.isVisible = false
            binding.rvUserPicture.isVisible = true
            binding.rvUserPictureIndicator.isVisible = true
            pictures.clear()
            pictures.addAll(data.pictures)
            picturesAdapter.notifyDataSetChanged()

            indicators.clear()
            indicators.addAll(List(data.pictures.size) {
                it == 0
            })
            pictureIndicatorAdapter.notifyDataSetChanged()
        } else {
            // Only the default picture is shown here; the pager and dots keep whatever visibility
            // they already had.
            binding.imvDefaultPicture.isVisible = true
        }

        // 用户头像、昵称、年龄、性别等等
        binding.layoutIntroductionHeader.apply {
            // UNKNOWN shares the male default avatar.
            val defaultAvatarResId = when (data.gender) {
                Gender.FEMALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_girl_default_avatar
                Gender.UNKNOWN, Gender.MALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar
            }
            // 加载头像
            imvAvatar.load(data.avatarUrl) {
                // The same gender default is used while loading and when the load fails.
                transformations(CircleCropTransformation(requireContext()))
                placeholder(defaultAvatarResId)
                error(defaultAvatarResId)
            }

            // 设置用户等级标签显示。
            val accountLevelContainer =
                root.findViewById<ViewGroup>(com.tech.android.apps.heartline.core.ui.R.id.layout_account_level)
            // Levels of 0 or below hide the tag; level 5 displays as "lv5".
            accountLevelContainer.isVisible = data.level > 0
            if (data.level > 0) {
                binding.root.findViewById<TextView>(com.tech.android.apps.heartline.core.ui.R.id.tv_account_level_value).text =
                    "lv${data.level}"
            }

            // 设置 VIP、真人认证和实名认证标签显示。
            val vipTag = root.findViewById<ViewGroup>(
                com.tech.android.apps.heartline.core.ui.R.id.layout_vip_state
            )
            val personAuthTag = root.findViewById<ViewGroup>(
                com.tech.android.apps.heartline.core.ui.R.id.layout_real_person_auth
            )
            val nameAuthTag = root.findViewById<ViewGroup>(
                com.tech.android.apps.heartline.core.ui.R.id.layout_real_name_auth
            )
            // Shown for VIP and SVIP, hidden for NEVER and EXPIRED; the when has no else branch,
            // so a new VipState value must be handled here.
            vipTag.isVisible = when (data.vipState) {
                VipState.VIP, VipState.SVIP -> true
                VipState.NEVER, VipState.EXPIRED -> false
            }
            // Each auth tag follows its own flag from authenticationInfo.
            personAuthTag.isVisible = data.authenticationInfo.isRealPerson
            nameAuthTag.isVisible = data.authenticationInfo.isRealName

            // 年龄标签
            setupGenderAndAge(layoutUserAgeTag, data.gender, data.age)

            // 语音自我介绍
            data.myVoiceData?.let { myVoiceData ->
                layoutUserIntroduceVoice.onClick {
                    // The click listener is attached whenever voice data exists, but playback is
                    // requested only when display is true.
                    if (myVoiceData.display) {
                        // Both the remote url and any local file path are passed on, leaving the
                        // choice of source to the view model.
                        viewModel.processIntent(
                            PlayUserIntroduceVoice(
                                voiceId = myVoiceData.id,
                                duration = myVoiceData.duration,
                                url = myVoiceData.url,
                                localFilePath = myVoiceData.localFilePath,
                            )
                        )
                    }
                }
                // Styling applies only when voice data exists; otherwise the layout keeps its
                // default look.
                layoutUserIntroduceVoice.setBackgroundResource(com.tech.android.apps.heartline.core.ui.R.drawable.shape_user_introduce_voice_available_bg)
                tvAudioDuration.setTextColor(Color.parseColor("#966CFC"))
                // -1 shows the play icon with the total length in seconds as the starting display.
                handleMyVoicePlayStateChanged(-1, myVoiceData.duration)
            }
        }

        // 用户个性签名
        binding.layoutIntroductionSlogan.tvUserSlogan.text = data.slogan

        // 用户 ID
        binding.layoutIntroductionInfo.apply {
            // Shows the application ID in parentheses; tapping it copies that ID to the clipboard
            // and shows a short toast.
            tvUserApplicationId.text = "(ID:${data.userApplicationId})"
            tvUserApplicationId.onClick {
                requireContext().copyToClipboard("HeartLine-user_id", data.userApplicationId)
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
            }
            // 用户标签
            tagGroup.setTags(data.infoTags)
        }

        // 最近的趣觉
        if (data.latestInterestingPreview.isNotEmpty()) {
            // The strip is hidden when there are no previews, leaving only the tappable section
            // container.
            binding.layoutRecentInteresting.rvList.isVisible = true
            recentInterestingPreviews.clear()
            recentInterestingPreviews.addAll(data.latestInterestingPreview)
            recentInterestingPreviewAdapter.notifyDataSetChanged()
        } else {
            binding.layoutRecentInteresting.rvList.isVisible = false
        }

        // 控制操作对应的 UI
        val toUserId = data.userId
        // Own user id comes from the cached UserState; it is null when no user data is cached.
        val myUserId = UserState.getUserData()?.userInfo?.userId
        val isMyself = toUserId == myUserId

        // Compares the cached user's sex field with this profile's gender code.
        val sameGender = UserState.getUserData()?.userInfo?.sex == data.gender.code

        // 自己不能与自己发消息
        if (isMyself) {
            // These early returns skip showOperation, so the follow button, more icon and action
            // row keep their layout defaults.
            return
        }
        // 男和男、女和女不能私聊
        if (sameGender) {
            return
        }

        // 控制关注状态显示。
        showOperation()
        // showOperation has just made the follow button visible; this when then keeps it for
        // NO_FOLLOW and FOLLOWED and hides it for MUTUAL_FOLLOW, FOLLOWING and BLOCKED.
        when (data.relationshipWithMe) {
            RelationshipStatus.NO_FOLLOW, RelationshipStatus.FOLLOWED -> {
                binding.layoutIntroductionHeader.btnUpdateFollowStatus.isVisible = true
            }

            RelationshipStatus.MUTUAL_FOLLOW, RelationshipStatus.FOLLOWING -> {
                binding.layoutIntroductionHeader.btnUpdateFollowStatus.isVisible = false
            }

            RelationshipStatus.BLOCKED -> {
                // 拉黑时不显示关注按钮
                binding.layoutIntroductionHeader.btnUpdateFollowStatus.isVisible = false
            }
        }
    }

    /**
     * UNKNOWN returns before touching the tag, so its icon and age text stay as laid out.
     */
    private fun setupGenderAndAge(
        layoutUserAgeTag: View,
        gender: Gender,
        age: Int
    ) {
        val genderResource = when (gender) {
            Gender.FEMALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_gender_female
            Gender.MALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_gender_male
            Gender.UNKNOWN -> return // 不展示
        }
        val imvGender =
            layoutUserAgeTag.findViewById<ImageView>(com.tech.android.apps.heartline.core.ui.R.id.imv_age)
        val tvAge = layoutUserAgeTag.findViewById<TextView>(com.tech.android.apps.heartline.core.ui.R.id.tv_age)
        imvGender.setImageResource(genderResource)
        // Age is shown as a plain number next to the gender icon.
        tvAge.text = age.toString()
    }

    /**
     * A new dialog is built from the view model's current menu data on each call, so its items
     * reflect the latest state.
     */
    internal fun showMenuDialog() {
        menuDialog = MenuDialog(viewModel.getMenuDataSet())
        if (!menuDialog.isShow) {
            menuDialog.show()
        }
    }

    /**
     * 和自己没关系，展示所有操作。
     */
    private fun showOperation() {
        // 展示关注
        binding.layoutIntroductionHeader.btnUpdateFollowStatus.isVisible = true
        // 展示右上角更多标记
        binding.layoutToolbar.root.findViewById<View>(com.tech.android.apps.heartline.core.ui.R.id.imv_more_action)
            .isVisible = true
        // 展示操作
        binding.layoutIntroductionAction.root.isVisible = true
    }

    /**
     * Audio needs only RECORD_AUDIO; video inserts CAMERA at the front, giving [CAMERA,
     * RECORD_AUDIO]. The warning text matches the permission set.
     */
    private fun handleRequestPermissionAndStartNetCall(callType: CallType) {
        val permissions = mutableListOf(Manifest.permission.RECORD_AUDIO)
        val warnMsg = if (callType == CallType.VIDEO) {
            permissions.add(0, Manifest.permission.CAMERA)
            "情盼需要使用麦克风和摄像头录制音视频，用于您的音视频信息发布及通话"
        } else {
            "情盼需要使用麦克风录制音频，用于您的音频信息发布及通话"
        }
        // andThen starts the system request only after the check with the warning completes; an
        // error from the check skips the request and goes to the error branch.
        PermissionHelper
            .checkPermission(
                requireActivity(),
                permissions,
                warnMsg
            )
            .andThen(
                PermissionHelper.requestPermissions(
                    requireActivity(),
                    binding.root,
                    permissions
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {  // onComplete：请求权限成功
                    // 通话
                    val userId = requireArguments().getString("user_id").orEmpty()
                    // Arguments are read again here, inside the callback, rather than captured
                    // from prepareView.
                    val nickname = requireArguments().getString("nickname", "")
                    val bundle = Bundle().also {
                        it.putString("scene", "call_to_user")
                        // The call type enum name is lowercased, so VIDEO is sent as "video".
                        it.putString("call_type", callType.name.lowercase())
                        it.putString("to_user", userId)
                        it.putString("nickname", nickname)
                    }
                    // Opens the call screen in its outgoing call_to_user scene.
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/callkit")
                        .putExtra("args", bundle)
                        .start()
                },
                { // onError：请求权限失败
                    // A failed or denied request is only logged; no navigation happens.
                    Timber.e(it)
                }
            )
            .also {
                // Added to the shared container so a pending permission flow is disposed with the
                // view.
                compositeDisposable.add(it)
            }
    }
}
