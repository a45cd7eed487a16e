/*
 * Runs a one-to-one chat screen for the peer whose id and nickname come from the fragment
 * arguments "to_user" and "nickname". User actions go to ChatFragmentViewModel as
 * ChatFragmentIntent values, and ChatComponent, which owns the message list, draws what the
 * ViewModel's uiState stream emits. The call order matters: onCreate builds ChatComponent before
 * onCreateView runs prepareView, which gives it the RecyclerView. prepareView also assigns
 * keyboardHelper and audioRecordCallback, which the touch handlers and the recorder need later.
 * Voice and picture sending pass a permission check first, and for male users a VIP check as well.
 * Rx subscriptions are collected in compositeDisposable, and the EventBus registration lasts from
 * onCreateView to onDestroyView.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import coil.Coil
import coil.request.ImageRequest
import coil.target.Target

import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.dialogs.TipDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.tech.android.apps.heartline.core.common.ext.copyToClipboard
import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.imkit.model.AudioContent
import com.tech.android.apps.heartline.core.imkit.model.GiftContent
import com.tech.android.apps.heartline.core.imkit.model.ImageContent
import com.tech.android.apps.heartline.core.imkit.model.TextContent
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Gift
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.model.data.MessageType
import com.tech.android.apps.heartline.core.model.data.TranslateState
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.model.data.payload.MessageChangePayload
import com.tech.android.apps.heartline.core.network.http.HttpUtils
import com.tech.android.apps.heartline.core.network.http.XCallBack
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import com.tech.android.apps.heartline.core.network.retrofit.converter.utils.GsonUtils
import com.tech.android.apps.heartline.core.ui.BlurTransformation
import com.tech.android.apps.heartline.core.ui.CoilImageEngine
import com.tech.android.apps.heartline.core.ui.LubanCompressFileEngine
import com.tech.android.apps.heartline.core.ui.SpannableUtils
import com.tech.android.apps.heartline.core.ui.dialog.MenuDialog
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.keyboard.InputPanel
import com.tech.android.apps.heartline.core.ui.keyboard.KeyboardHelper
import com.tech.android.apps.heartline.core.ui.keyboard.MutableFloat
import com.tech.android.apps.heartline.core.ui.keyboard.PanelType
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feat.permission.PermissionHelper
import com.tech.android.apps.heartline.feature.chat.R
import com.tech.android.apps.heartline.feature.chat.databinding.FragmentChatBinding
import com.tech.android.apps.heartline.feature.gift.GiftDialog
import com.tech.android.apps.heartline.feature.gift.GiveGiftCallback
import com.xujiaji.happybubble.BubbleDialog

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import me.jessyan.autosize.utils.AutoSizeUtils

import timber.log.Timber

/**
 * Hilt injects getIMUserInfoUseCase when the fragment attaches, so it is ready in onCreate, where
 * it is handed to ChatComponent, and in prepareView, where it loads the peer's avatar for the
 * blurred background.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {

    // region method / property

    @Inject
    lateinit var getIMUserInfoUseCase: GetIMUserInfoUseCase

    /**
     * viewModels() scopes the ViewModel to this fragment, so it outlives view recreation. The
     * chattingMessages list and the audio control taken from it in onCreate are shared with
     * ChatComponent, so the fragment and the list act on the same data.
     */
    internal val viewModel: ChatFragmentViewModel by viewModels()

    /**
     * CreateMethod.INFLATE makes the delegate inflate the layout itself. onCreateView returns
     * binding.root, and prepareView and observeData use the binding before the view is attached.
     */
    internal val binding: FragmentChatBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * magic: Creator local RxJava dispose list.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Assigned only inside prepareView. The single-tap listener on rvList reads it only when a tap
     * arrives, which is after prepareView has assigned it. onDestroyView releases it.
     */
    private lateinit var keyboardHelper: KeyboardHelper

    /**
     * Created in onCreate and passed to ChatComponent, which calls it for avatar, message,
     * long-press, audio-play and resend events coming from list items.
     */
    private lateinit var chatComponentCallback: ChatComponent.CombineCallback

    /**
     * Built in onCreate before any view exists. prepareView, the uiState handlers and the item
     * callbacks all call into it, so it must be assigned before onCreateView.
     */
    private lateinit var chatComponent: ChatComponent

    /**
     * Assigned at the end of prepareView and passed to AudioRecorder on the first press of the
     * voice button. The recorder can therefore only be created after the view has been prepared.
     */
    private lateinit var audioRecordCallback: IAudioRecordCallback

    /**
     * True while the finger is inside the record dialog's operation rectangle. Its value when the
     * finger lifts decides whether the recording is cancelled or sent.
     */
    private var inRecordOpView = false

    /**
     * Created on the first voice press and reused for later recordings. It outlives view
     * recreation and is destroyed only in onDestroy.
     */
    private var audioRecorder: AudioRecorder? = null

    /**
     * Holds the dialog from the most recent voice press. Move events, finger lift and onStop all
     * look it up here.
     */
    private var recordDialog: FunAudioRecordDialog? = null

    /**
     * Created on the first long press of a text message and reused afterwards. Each long press
     * fills it with fresh operation views.
     */
    private var messageBubbleDialog: MessageBubbleDialog? = null

    /**
     * magic: [launcherResult]
     * 图片选择器结果回调
     */
    private val launcherResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            Timber.d("Launcher picture selector result: $result")
            // Runs when the picker started by chooseImage returns. The launcher is registered in a
            // property initializer because result launchers must be registered before the fragment
            // reaches STARTED. Only RESULT_OK leads to sending; cancel just logs, and other codes
            // fall through the when without effect.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    Timber.d("Obtain user selected data")
                    // obtainSelectorList reads the picked media out of the result Intent, and
                    // analyticalSelectResults then sends the first item.
                    val selectList: ArrayList<LocalMedia> =
                        PictureSelector.obtainSelectorList(result.data)
                    analyticalSelectResults(selectList)
                }
                Activity.RESULT_CANCELED -> {
                    Timber.d("onActivityResult PictureSelector Cancel")
                }
            }
        }

    // endregion method / property

    // region lifecycle

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Everything below works without a view: the item callback and ChatComponent are built
        // here so that onCreateView can use them, and the ViewModel learns which peer it serves.
        super.onCreate(savedInstanceState)
        // Turns item-level events from ChatComponent into ViewModel intents, navigation, previews
        // or the bubble menu.
        chatComponentCallback = object : ChatComponent.CombineCallback {
            override fun onPlay(url: String, duration: Long) {
                // Network audio playback is left to the ViewModel, which gets the clip's url and
                // duration.
                viewModel.processIntent(
                    ChatFragmentIntent.PlayNetworkAudio(
                        url,
                        duration,
                    ),
                )
            }

            override fun onUserAvatarClick(view: View, position: Int, message: Message) {
                // Tapping your own avatar on an outgoing message does nothing; only the peer's
                // avatar opens a profile.
                if (message.direct == MessageDirect.Out) {
                    return
                }

                // Both arguments are required here; a missing value throws IllegalStateException
                // instead of navigating with partial data.
                val toUser = requireArguments().getString("to_user")
                    ?: throw IllegalStateException("Chatting user id is null")

                val nickname = requireArguments().getString("nickname")
                    ?: throw IllegalStateException("Chatting user nick name is null")

                val navArgs = Bundle()
                navArgs.putString("user_id", toUser)
                navArgs.putString("nickname", nickname)

                // Navigates through the dynamic handler route. The target uri and an args bundle
                // holding user_id and nickname travel as extras.
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/user/introduction")
                    .putExtra("args", navArgs)
                    .start()
            }

            override fun onUserAvatarLongClick(
                view: View,
                position: Int,
                message: Message,
            ): Boolean {
                // Returning false leaves the long press unconsumed; avatar long presses have no
                // action.
                return false
            }

            override fun onMessageClick(view: View, position: Int, message: Message) {
                // Image taps open the preview of chat images and audio taps mark the clip as read
                // and toggle playback. Every other message type ignores taps.
                when (message.type) {
                    MessageType.IMAGE -> {
                        chatComponent.previewChattingImages(message)
                    }

                    MessageType.AUDIO -> {
                        // The read flag is written into the message's own map first, so the row
                        // redrawn a few lines below already sees the message as read.
                        message.localExtension["audio_message_read_flag"] =
                            true

                        // Saves the whole localExtension map, keyed by the peer id and the message
                        // uuid, so the read flag is kept beyond this in-memory copy.
                        viewModel.processIntent(
                            ChatFragmentIntent.UpdateMessageLocalExtension(
                                message.toUserId,
                                message.uuid,
                                message.localExtension,
                            ),
                        )

                        // The payload lets the adapter rebind only the playback part of the row
                        // instead of redrawing the whole item.
                        val payloads = Bundle()
                        payloads.putParcelable(
                            "audio_message_toggle_play",
                            MessageChangePayload.ToggleAudioPlay,
                        )
                        // ItemRangeChanged(position, 1, payloads) touches exactly one row. A tap
                        // on position 4, for example, refreshes only item 4 with the
                        // ToggleAudioPlay payload.
                        chatComponent.handleMessagesDataUpdate(
                            ChatFragmentUiState.MessagesDataUpdate.ItemRangeChanged(
                                position,
                                1,
                                payloads,
                            ),
                        )
                    }

                    else -> {
                    }
                }
            }

            override fun onMessageLongClick(view: View, position: Int, message: Message): Boolean {
                // Only TEXT messages get the bubble menu; the method returns false for every type.
                when (message.type) {
                    MessageType.TEXT -> {
                        // For a TEXT message the content must be TextContent; any other content
                        // type would throw ClassCastException here.
                        val content = message.content as TextContent

                        // Builds two operation views, copy and translate. Each one dismisses the
                        // bubble before doing its work.
                        val views = arrayOf(
                            // 复制文本
                            chatComponent.generateCopyTextView().apply {
                                // Copies the message text to the clipboard under the label
                                // "chat_copy_text".
                                onClick {
                                    messageBubbleDialog?.dismiss()
                                    requireContext().copyToClipboard(
                                        "chat_copy_text",
                                        content.text,
                                    )
                                }
                            },

                            // 翻译文本
                            chatComponent.generateTranslateTextView().apply {
                                onClick {
                                    messageBubbleDialog?.dismiss()

                                    // The translate state is stored as an enum ordinal inside
                                    // localExtension. The as? Int cast yields null when the key is
                                    // missing or holds something other than an Int.
                                    val translateState =
                                        message.localExtension["text_message_translate_state"] as? Int
                                    when (translateState) {
                                        // Only a message that was never translated (null) or whose
                                        // last attempt failed starts a request. Requesting and
                                        // every other ordinal are ignored, so repeated taps while
                                        // a translation is running send no duplicate requests.
                                        TranslateState.Failed.ordinal, null -> {
                                            // 标记为“翻译中”状态
                                            message.localExtension["text_message_translate_state"] =
                                                TranslateState.Requesting.ordinal

                                            // The Requesting state is drawn before the ViewModel
                                            // is asked, so the row shows progress at once instead
                                            // of after the network call.
                                            val payloads = Bundle()
                                            payloads.putParcelable(
                                                "translate_text",
                                                MessageChangePayload.TranslateStateUpdate,
                                            )
                                            chatComponent.handleMessagesDataUpdate(
                                                ChatFragmentUiState.MessagesDataUpdate.ItemRangeChanged(
                                                    position,
                                                    1,
                                                    payloads,
                                                ),
                                            )

                                            // The ViewModel does the translation, and its result
                                            // comes back to the row as a MessagesDataUpdate
                                            // through uiState.
                                            viewModel.processIntent(
                                                ChatFragmentIntent.TranslateTextMessage(
                                                    message,
                                                ),
                                            )
                                        }
                                        else -> {}
                                    }
                                }
                            },
                        ).asList()

                        // The bubble is anchored to the message_content view inside the
                        // long-pressed item, not to the whole row.
                        val textView: View =
                            view.findViewById<View>(R.id.message_content)

                        // Built once with a transparent background and placed above the anchor;
                        // later long presses reuse this instance.
                        if (messageBubbleDialog == null) {
                            messageBubbleDialog = MessageBubbleDialog(requireActivity())
                                .setTransParentBackground<MessageBubbleDialog>()
                                .setPosition<MessageBubbleDialog>(BubbleDialog.Position.TOP)
                        }

                        // Every long press replaces the operation views and the anchor before
                        // showing. The safe-call chain stops if a setter returns null.
                        messageBubbleDialog?.apply {
                            this.setOperationViews(views)
                                ?.setClickedView<MessageBubbleDialog>(textView)
                                ?.show()
                        }
                    }
                    else -> {
                    }
                }

                // Always returns false, so the long press is not reported as consumed.
                return false
            }

            // Resending a failed message is left entirely to the ViewModel.
            override fun resendMessage(message: Message) {
                viewModel.processIntent(
                    ChatFragmentIntent.ResendMessage(message),
                )
            }
        }

        // Must exist before onCreateView, because prepareView calls chatComponent.prepareView with
        // the RecyclerView.
        this.chatComponent = ChatComponent(
            requireActivity(),
            viewModel.chattingMessages,
            viewModel.getChatMessageAudioControl(),
            chatComponentCallback,
            getIMUserInfoUseCase,
        )

        // A missing peer id is fatal. SetupChatContext is the first intent the ViewModel gets from
        // this fragment.
        val toUser = requireArguments().getString("to_user")
            ?: throw IllegalStateException("Chatting user id is null")

        viewModel.processIntent(
            ChatFragmentIntent.SetupChatContext(
                toUser,
            ),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // prepareView runs first, so ChatComponent is attached to rvList before observeData starts
        // passing uiState updates to it.
        prepareView()

        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the toolbar by the status-bar inset, then removes the listener so the padding is
        // applied only once. A top inset of 72 px, for example, gives the toolbar 72 px of top
        // padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutToolbar.root) {
                v: View, insets: WindowInsetsCompat ->
            val merged = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, merged.top, 0, 0)

            // 移除监听器
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutToolbar.root, null)

            insets
        }

        // Pads the content by the navigation-bar inset, again only for the first insets pass.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContent) {
                v: View, insets: WindowInsetsCompat ->
            val merged = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 设置底部 Padding 值
            v.setPadding(0, 0, 0, merged.bottom)

            // 移除监听器
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContent, null)

            insets
        }

        // Loading the introduction and history is tied to view creation and gets
        // savedInstanceState, so the ViewModel can tell a fresh view from a recreated one.
        val toUserId = requireArguments().getString("to_user")
            ?: throw IllegalStateException("Chatting user id is null")

        viewModel.processIntent(
            ChatFragmentIntent.LoadIntroductionAndMessages(
                savedInstanceState,
                toUserId,
            ),
        )
    }

    override fun onResume() {
        super.onResume()

        // Unlike the other argument reads, a missing peer id here returns silently.
        // UpdateChattingUser marks this peer as the active conversation while the screen is
        // resumed.
        val toUser = requireArguments().getString("to_user") ?: return

        viewModel.processIntent(
            ChatFragmentIntent.UpdateChattingUser(
                toUser,
            ),
        )
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the active conversation is cleared whenever the screen leaves the
        // foreground.
        viewModel.processIntent(ChatFragmentIntent.ClearChattingUser)
    }

    override fun onStop() {
        super.onStop()

        // 关闭对话框
        if (recordDialog?.isShowing == true) {
            // A recording still running when the screen stops is completed as cancelled (true), so
            // nothing is sent.
            dismissAudioInputDialog(true)
        }
        if (messageBubbleDialog?.isShowing == true) {
            // The bubble menu is closed so it does not reappear over a stopped screen.
            messageBubbleDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        // Detach the emoji picker listener
        val emojiPickerView =
            binding.layoutExtendPanel
                .findViewById<EmojiPickerView>(com.tech.android.apps.heartline.core.ui.R.id.emoji_picker)
        // The picker is looked up by the id set in prepareView. Clearing its listener keeps it
        // from holding this fragment's binding after the view is gone.
        emojiPickerView?.setOnEmojiPickedListener(null)

        // Any audio still playing stops together with the view.
        if (viewModel.getChatMessageAudioControl().isPlayingAudio()) {
            // 页面销毁时停止播放音频
            viewModel.getChatMessageAudioControl().stopAudio()
        }

        // clear() rather than dispose() leaves the container reusable, so a recreated view can add
        // new subscriptions to it.
        compositeDisposable.clear()
        // Releases the keyboard helper that prepareView built for this view.
        keyboardHelper.release()
        // Matches the register call in prepareView.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The recorder outlives view recreation, so it is destroyed only with the fragment itself.
        audioRecorder?.destroyAudioRecorder()
        super.onDestroy()
    }

    // endregion lifecycle

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(gift: Gift) {
        // Gift events posted on EventBus arrive on the main thread. The animation plays only when
        // the gift has an animation URL.
        val url = gift.animationUrl
        if (url != null) {
            binding.giftView.load(gift.animationType, url)
        }
    }

    // region prepare View.

    private fun prepareView() {
        // Registered per view and unregistered in onDestroyView, so events reach only a live
        // binding.
        EventBus.getDefault().register(this)

        // The close icon hides the notice banner filled in by observeData.
        binding.ivCloseWarn.setOnClickListener {
            binding.llChatHint.setVisibility(View.GONE)
        }

        // The "system" and "assistant" peers are read-only: the input and extend panels are
        // hidden, and the same flag is passed to ChatComponent.
        val disableInput =
            requireArguments().getString("to_user") == "system" ||
                requireArguments().getString("to_user") == "assistant"
        if (disableInput) {
            binding.layoutInputPanel.setVisibility(View.GONE)
            binding.layoutExtendPanel.setVisibility(View.GONE)
        }

        // Attaches the message list to rvList; the flag tells ChatComponent whether input is
        // disabled.
        chatComponent.prepareView(binding.rvList, disableInput)

        // A single tap on the list collapses the keyboard or the extend panel through
        // keyboardHelper.reset.
        val simpleOnGestureListener =
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    keyboardHelper.reset()
                    return true
                }
            }
        val gestureDetector = GestureDetector(context, simpleOnGestureListener)
        // The listener returns the detector's result. A gesture the detector leaves unhandled,
        // such as a drag, still scrolls the list.
        binding.rvList.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }

        /* Prepare ExtendPanel. */
        val emojiPickerView =
            EmojiPickerView(requireContext()).apply {
                // The id lets onDestroyView find the picker again to detach its listener.
                id = com.tech.android.apps.heartline.core.ui.R.id.emoji_picker
                // Emoji are laid out in 9 columns.
                emojiGridColumns = 9
            }
        // A picked emoji is appended to the text in the input panel.
        emojiPickerView.setOnEmojiPickedListener { pickedEmoji ->
            binding.layoutInputPanel.appendInput(pickedEmoji.emoji)
        }

        // Wires every InputPanel button and gesture to recording, picking, calling, gifting or
        // sending.
        binding.layoutInputPanel.setEventCallback(
            object : InputPanel.EventCallback {
                override fun onClickLeftAction() {
                    // The left action toggles modes: from keyboard mode it tries to enter voice
                    // mode, from any other mode it returns to keyboard mode.
                    if (binding.layoutInputPanel.getCurrentMode() == InputPanel.Mode.InputMethod) {
                        // Checks the microphone permission with a rationale, then requests it.
                        // Only on success does the panel switch to voice mode; errors are just
                        // logged. The disposable is tracked so leaving the view cancels the flow.
                        val startRecording = {
                            val permissions =
                                mutableListOf(
                                    Manifest.permission.RECORD_AUDIO,
                                )

                            val disposable =
                                PermissionHelper.checkPermission(
                                    requireActivity(),
                                    permissions,
                                    "情盼需要使用麦克风录制音频，用于您的音频信息发布及通话",
                                )
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .andThen(
                                        PermissionHelper.requestPermissions(
                                            requireActivity(),
                                            binding.root,
                                            permissions,
                                        ),
                                    )
                                    .subscribe(
                                        {
                                            // Voice mode is entered only after the permission
                                            // chain completes.
                                            binding.layoutInputPanel.switchMode(
                                                InputPanel.Mode.VoiceMessage,
                                            )
                                        },
                                        {
                                            Timber.e(it)
                                        },
                                    )
                            compositeDisposable.add(
                                disposable,
                            )
                        }

                        // Male users need an active VIP state before recording. The ViewModel
                        // answers through the lambda, and a tip dialog explains a refusal.
                        // Everyone else starts recording right away.
                        if (UserState.userData?.userInfo?.sex == Gender.MALE.code) {
                            // VIP Check
                            viewModel.processIntent(
                                ChatFragmentIntent.CheckVipStateAvailable { vipAvailable ->
                                    if (vipAvailable) {
                                        startRecording()
                                    } else {
                                        TipDialog.show("VIP才可以发送语音消息哦~")
                                    }
                                },
                            )
                        } else {
                            startRecording()
                        }
                    } else {
                        // Going back to keyboard mode needs no permission.
                        binding.layoutInputPanel.switchMode(InputPanel.Mode.InputMethod)
                    }
                }

                override fun onTouchVoiceMessageAction(
                    view: View,
                    event: MotionEvent,
                ): Boolean {
                    // Every voice-button touch goes to handleVoiceMessageTouch, which always
                    // consumes it.
                    return handleVoiceMessageTouch(event)
                }

                override fun onClickPictureAction() {
                    // Collects the read permissions from PermissionConfig and runs only
                    // checkPermission, then opens the picker on the main thread. Errors are logged
                    // and nothing opens.
                    val openPicker = {
                        val permissions =
                            ArrayList<String>().apply {
                                addAll(
                                    PermissionConfig.getReadPermissionArray(requireContext(), 1)
                                        .asList(),
                                )
                            }

                        val disposable =
                            PermissionHelper.checkPermission(
                                requireActivity(),
                                permissions,
                                "情盼需要开启存储和相机权限，以便您可以在情盼中发送拍摄和已存在的图片及视频",
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    {
                                        // The picker's result comes back through launcherResult.
                                        chooseImage()
                                    },
                                    {
                                        Timber.e(it)
                                    },
                                )
                        compositeDisposable.add(
                            disposable,
                        )
                    }

                    // The same VIP check as for voice applies to male users sending pictures.
                    if (UserState.userData?.userInfo?.sex == Gender.MALE.code) {
                        viewModel.processIntent(
                            ChatFragmentIntent.CheckVipStateAvailable { vipAvailable ->
                                if (vipAvailable) {
                                    openPicker()
                                } else {
                                    TipDialog.show("VIP才可以发送图片消息哦~")
                                }
                            },
                        )
                    } else {
                        openPicker()
                    }
                }

                override fun onClickVideoCallAction() {
                    // The peer id is required to start a call.
                    val toUser = requireArguments().getString("to_user")
                        ?: throw IllegalStateException("Chatting user id is null")

                    // The ViewModel handles StartNetCall. Permission prompting happens later, when
                    // uiState emits CheckPermissionBeforeNetCall.
                    viewModel.processIntent(
                        ChatFragmentIntent.StartNetCall(
                            CallType.VIDEO,
                            toUser,
                        )
                    )
                }

                override fun onClickGiftAction() {
                    val toUser = requireArguments().getString("to_user")
                        ?: throw IllegalStateException("Chatting user id is null")

                    // The gift dialog is set up for this peer. Its callback runs only after a gift
                    // is delivered.
                    val giveGiftContext = GiftDialog().setUpGiveGiftContext(
                        toUser,
                        object : GiveGiftCallback {
                            override fun onSuccess(gift: Gift, quantity: Int) {
                                // A successful gift shows a toast, plays its animation locally and
                                // then records it in the chat.
                                Toast.makeText(requireContext(), "礼物已送达！", Toast.LENGTH_SHORT).show()

                                val url = gift.animationUrl
                                if (url != null) {
                                    binding.giftView.load(gift.animationType, url)
                                }

                                // Sent as a CUSTOM message carrying a copy of the gift and the
                                // quantity, so later changes to the passed Gift do not reach the
                                // message.
                                viewModel.processIntent(
                                    ChatFragmentIntent.SendMessage(
                                        MessageType.CUSTOM,
                                        GiftContent(gift.copy(), quantity),
                                    ),
                                )
                            }
                        },
                    )
                    giveGiftContext.show()
                }

                override fun onClickEmojiAction() {
                    // The emoji button toggles: if the extend panel was the last panel shown,
                    // reset closes it; otherwise it opens.
                    if (keyboardHelper.getLastPanelType() == PanelType.EXTEND) {
                        keyboardHelper.reset()
                    } else {
                        keyboardHelper.openExtendPanel()
                    }
                }

                override fun onSoftKeyboardActionSend() {
                    // Input is trimmed first, so whitespace-only text such as "  " becomes empty
                    // and nothing is sent.
                    val message = binding.layoutInputPanel.getInput().toString().trim()
                    if (message.isNotEmpty()) {
                        val content = TextContent(message)
                        viewModel.processIntent(
                            ChatFragmentIntent.SendMessage(
                                MessageType.TEXT,
                                content,
                            ),
                        )
                    }
                }

                override fun onClickRightAction() {
                    // The send button behaves exactly like the keyboard's send action.
                    val message = binding.layoutInputPanel.getInput().toString().trim()
                    if (message.isNotEmpty()) {
                        val content = TextContent(message)
                        viewModel.processIntent(
                            ChatFragmentIntent.SendMessage(
                                MessageType.TEXT,
                                content,
                            ),
                        )
                    }
                }
            },
        )

        // The emoji picker fills the whole extend panel.
        binding.layoutExtendPanel.addView(
            emojiPickerView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            ),
        )

        // Binds the root, list, input panel and extend panel so the helper can coordinate keyboard
        // and panel transitions. The strategy below changes only the scroll decision.
        keyboardHelper =
            KeyboardHelper.Builder()
                .bindRoot(binding.root)
                .bindRecyclerView(binding.rvList)
                .bindInputPanel(binding.layoutInputPanel)
                .bindExtendPanel(binding.layoutExtendPanel)
                .setPanelBehaviorStrategy(
                    object : KeyboardHelper.PanelBehaviorStrategy {
                        // The reset, open and animation hooks are deliberately empty, so the
                        // helper keeps its default behavior.
                        override fun onReset() {
                            // Do nothing
                        }

                        override fun onOpenExtendPanel() {
                            // Do nothing
                        }

                        override fun onOpenInputPanel() {
                            // Do nothing
                        }

                        override fun isNeedScrollRecyclerView(): Boolean {
                            // Scrolls only with more than 2 items. With no adapter the count is 0
                            // and the result is false; 2 items give false, and 3 give true.
                            return (binding.rvList.adapter?.itemCount ?: 0) > 2
                        }

                        override fun onSoftKeyboardOpened(
                            panelType: PanelType,
                            lastPanelType: PanelType,
                            fromValue: MutableFloat,
                            toValue: MutableFloat,
                        ) {
                            // Do nothing
                        }

                        override fun processRecyclerViewTranslationY(
                            panelType: PanelType,
                            fromValue: MutableFloat,
                            toValue: MutableFloat,
                        ) {
                            // Do nothing
                        }
                    },
                )
                .build()

        // The toolbar gets a white background, a black back icon and a black title.
        Toolbar.Builder(requireActivity())
            // Set toolbar Background.
            .setBackgroundResource(android.R.color.white)
            .setIconBackTintColor(Color.BLACK)
            /* Prepare center-frame. */
            .setCenterFrame(
                object : Toolbar.BindToolbarTitleDelegate(
                    requireContext(),
                    Toolbar.DefaultTitle(requireContext()).create(),
                ) {
                    override fun onBindView(root: View) {
                        // Unlike the other nickname reads, a missing argument here does not throw;
                        // the default value is used.
                        val nickname =
                            requireArguments().getString("nickname", "")

                        (root as TextView).apply {
                            text = nickname
                            setTextColor(Color.BLACK)
                        }
                    }
                },
            )
            /* Prepare action-frame. */
            .apply {
                // The more-actions menu appears only for ordinary peers, not for "system" or
                // "assistant".
                if (requireArguments().getString("to_user") != "system" &&
                    requireArguments().getString("to_user") != "assistant"
                ) {
                    val moreActionView =
                        ImageView(requireContext()).apply {
                            // The id lets the ConstraintSet below refer to this view.
                            id = com.tech.android.apps.heartline.core.ui.R.id.imv_more_action
                            setImageResource(com.tech.android.apps.heartline.core.ui.R.drawable.ic_more)
                            // A ColorStateList with one empty state set matches every state, so
                            // the icon is tinted black whether pressed, focused or idle.
                            val colorStateList =
                                ColorStateList(
                                    arrayOf(IntArray(0)),
                                    intArrayOf(Color.BLACK),
                                )
                            imageTintList = colorStateList
                        }
                    setActionFrame(
                        object : Toolbar.BindViewDelegate(requireContext(), moreActionView) {
                            override fun onBindView(root: View) {
                                // Tapping the icon opens the menu built from the ViewModel's data
                                // set.
                                root.onClick {
                                    this@ChatFragment.showMenuDialog()
                                }
                            }

                            override fun setupFrameLayout(container: ConstraintLayout) {
                                super.setupFrameLayout(container)

                                // Connecting all four edges to the parent centers the icon in the
                                // action frame, and it is sized as a fixed 24 dp square.
                                val constraintSet = ConstraintSet()
                                @IdRes
                                val viewId = moreActionView.id

                                constraintSet.connect(
                                    viewId,
                                    ConstraintSet.TOP,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.TOP,
                                )
                                constraintSet.connect(
                                    viewId,
                                    ConstraintSet.BOTTOM,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.BOTTOM,
                                )
                                constraintSet.connect(
                                    viewId,
                                    ConstraintSet.START,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.START,
                                )
                                constraintSet.connect(
                                    viewId,
                                    ConstraintSet.END,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.END,
                                )

                                // AutoSizeUtils converts 24 dp to pixels for the current screen
                                // density.
                                val dp24 = AutoSizeUtils.dp2px(requireContext(), 24.0f)
                                constraintSet.constrainWidth(viewId, dp24)
                                constraintSet.constrainHeight(viewId, dp24)

                                // applyTo writes these constraints onto the action-frame
                                // container.
                                constraintSet.applyTo(container)
                            }
                        },
                    )
                }
            }
            .bind(binding.root)

        // Only ordinary peers get their avatar as the chat background.
        if (requireArguments().getString("to_user") != "system" &&
            requireArguments().getString("to_user") != "assistant"
        ) {
            // The peer id is read with a fallback here and passed as a string to the user-info
            // lookup.
            val idAvatar =
                requireArguments().getString("to_user", "")

            // The lookup runs on the io scheduler and its result is handled on the main thread.
            // Errors go to onErrorStub and the background stays unchanged.
            compositeDisposable.add(
                getIMUserInfoUseCase("$idAvatar", true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            onErrorStub(it)
                        },
                        onSuccess = {
                            val url = it.avatarUrl
                            binding.imvChatBackground.let { imageView ->

                                val imageLoader =
                                    Coil.imageLoader(
                                        imageView.context,
                                    )
                                // Requests the avatar with a blur transformation. The custom
                                // target set further down replaces the imageView target, because
                                // the builder keeps only the last target given to it.
                                val request =
                                    ImageRequest.Builder(imageView.context)
                                        .data(url)
                                        .target(imageView)
                                        .apply {
                                            transformations(
                                                BlurTransformation(
                                                    25,
                                                    2.0f,
                                                ),
                                            )

                                            target(
                                                object : Target {
                                                    override fun onError(error: Drawable?) {
                                                    }

                                                    override fun onStart(placeholder: Drawable?) {
                                                    }

                                                    override fun onSuccess(result: Drawable) {
                                                        // The blurred image is set first and then replaced
                                                        // right away by the layered version below.
                                                        binding.imvChatBackground.setImageDrawable(
                                                            result,
                                                        )

                                                        val backgroundDrawable =
                                                            ColorDrawable(Color.BLACK)
                                                        // Integer math gives 255 * 25 / 100 = 6375 / 100 =
                                                        // 63, a black layer at about a quarter of full
                                                        // opacity.
                                                        backgroundDrawable.alpha = 255 * 25 / 100

                                                        val drawables = arrayOf(
                                                            result,
                                                            backgroundDrawable,
                                                        )
                                                        // LayerDrawable draws the avatar first and the dark
                                                        // layer on top, which darkens the background behind
                                                        // the messages.
                                                        val layerDrawable = LayerDrawable(drawables)
                                                        binding.imvChatBackground.setImageDrawable(
                                                            layerDrawable,
                                                        )
                                                    }
                                                },
                                            )
                                        }
                                        .build()
                                // enqueue runs the request asynchronously, and the result arrives
                                // in the target's onSuccess.
                                imageLoader.enqueue(request)
                            }
                        },
                    ),
            )
        }

        // Recorder callbacks. Only success sends anything; reaching the time limit also completes
        // the recording.
        audioRecordCallback = object : IAudioRecordCallback {
            override fun onRecordReady() {
                Timber.d("onRecordReady")
            }

            override fun onRecordStart(audioFile: File, recordType: RecordType) {
                Timber.d("onRecordStart")
            }

            override fun onRecordSuccess(audioFile: File, audioLength: Long, recordType: RecordType) {
                Timber.d("onRecordSuccess -->> file:" + audioFile.absolutePath + " length:" + audioLength)

                // A finished recording becomes an AUDIO message holding its length and the
                // absolute file path.
                val audioContent = AudioContent(audioLength, audioFile.absolutePath)
                viewModel.processIntent(
                    ChatFragmentIntent.SendMessage(
                        MessageType.AUDIO,
                        audioContent,
                    ),
                )
            }

            override fun onRecordFail() {
                // A failed recording is only logged; no message is sent.
                Timber.d("onRecordFail")
            }

            override fun onRecordCancel() {
                // A cancelled recording is only logged as well.
                Timber.d("onRecordCancel")
            }

            override fun onRecordReachedMaxTime(maxTime: Int) {
                Timber.d("onRecordReachedMaxTime -->> $maxTime")
                // On reaching the limit the dialog closes and the recording is completed as not
                // cancelled. handleEndRecord is then called with the limit value.
                dismissAudioInputDialog(false)
                audioRecorder?.handleEndRecord(true, maxTime)
            }
        }
    }

    // endregion prepare View.

    // region observe Data.

    @SuppressLint("CheckResult")
    private fun observeData() {
        // Fetches the chat notice with no query parameters. The callback decides whether the hint
        // banner appears.
        HttpUtils.get(
            "https://chat-notice.example/notice/chat",
            HashMap<String, String>(),
            object : XCallBack() {
                override fun onSuccess(result: String) {
                    super.onSuccess(result)
                    // The response can arrive after the view has been destroyed. A null view
                    // returns here before the binding is touched.
                    if (view == null) return
                    val dataBean = GsonUtils.getInstance().parseJson(result, ChatNoticeBean::class.java)
                    // The banner is shown only for a success code with non-empty content; any
                    // other response leaves it hidden.
                    if (dataBean.code == NetworkResponse.CODE_SUCCESS) {
                        if (TextUtils.isEmpty(dataBean.data.content)) {
                            return
                        }
                        binding.llChatHint.setVisibility(View.VISIBLE)
                        // A transparent highlight color keeps a tapped link from painting a
                        // pressed background.
                        binding.tvChatHint.setHighlightColor(Color.parseColor("#00000000"))
                        // LinkMovementMethod is needed for the ClickableSpan in the text to
                        // receive taps.
                        binding.tvChatHint.setMovementMethod(LinkMovementMethod.getInstance())
                        // Makes linkContent clickable and colors both highlightContent and
                        // linkContent. Both are asserted non-null, so they must come with any
                        // non-empty notice.
                        binding.tvChatHint.setText(
                            SpannableUtils.builder(dataBean.data.content!!)
                                .setClickable(
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            // Tapping the link triggers the ViewModel's report
                                            // action.
                                            viewModel.report()
                                        }

                                        override fun updateDrawState(ds: TextPaint) {
                                            super.updateDrawState(ds)
                                            // The link keeps its underline on top of the span's
                                            // default drawing.
                                            ds.setUnderlineText(true)
                                        }
                                    },
                                    dataBean.data.linkContent!!,
                                )
                                .setColor(Color.parseColor("#F25A00"), dataBean.data.highlightContent!!)
                                .setColor(Color.parseColor("#F25A00"), dataBean.data.linkContent)
                                .build(),
                        )
                    }
                }
            },
        )

        // uiState is observed on the main thread, and each state type is routed to the fragment or
        // to ChatComponent.
        compositeDisposable.add(
            viewModel.uiState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        onErrorStub(it)
                    },
                    onNext = {
                        Timber.d("ChatFragmentUiState - $it")
                        when (it) {
                            is ChatFragmentUiState.CheckPermissionBeforeNetCall -> {
                                // A call request arrives as this state, and permissions are
                                // obtained before the call screen opens.
                                handleRequestPermissionAndStartNetCall(it.callType)
                            }

                            is ChatFragmentUiState.MessagesDataUpdate -> {
                                // List changes such as inserts and partial updates are applied by
                                // ChatComponent.
                                chatComponent.handleMessagesDataUpdate(it)
                            }

                            is ChatFragmentUiState.UserIntroduceAudioPlayStateChanged -> {
                                // Drives the progress display of the peer's introduction audio
                                // from its position and total duration.
                                chatComponent.updateUserIntroduceAudioPlayState(
                                    it.currentPosition,
                                    it.totalDuration,
                                )
                            }

                            is ChatFragmentUiState.UserIntroductionUpdate -> {
                                // Fills the introduction header with the loaded data.
                                chatComponent.setUserIntroductionData(
                                    it.data,
                                )
                            }
                        }
                    },
                ),
        )
    }

    // endregion observe Data.

    // region picture message.

    private fun sendPicture(filePath: String, width: Int, height: Int) {
        // Builds an image message from the local path and its measured width and height; the
        // ViewModel does the sending.
        val content = ImageContent(filePath, "", width, height)
        viewModel.processIntent(
            ChatFragmentIntent.SendMessage(
                MessageType.IMAGE,
                content,
            ),
        )
    }

    /**
     * 选择属性设置
     *
     */
    private fun chooseImage() {
        // 进入相册
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setCompressEngine(LubanCompressFileEngine())
            .setImageEngine(CoilImageEngine())
            .setVideoPlayerEngine(MediaPlayerEngine())
            .setCompressEngine(LubanCompressFileEngine())
            .isPageSyncAlbumCount(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDisplayCamera(true)
            .isPreviewImage(true)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                // Generate a new sandbox path, The results need to be returned in the callback
                call?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType),
                )
            }
            .forResult(launcherResult)
    }

    /**
     * 处理选择后的结果回调
     */
    private fun analyticalSelectResults(selectList: List<LocalMedia>) {
        // Fills in missing sizes, logs each item's details, then sends the first picked item.
        Timber.d("Invoke method analyticalSelectResults($selectList)")
        for (media in selectList) {
            // The picker can report 0 for width or height. Those sizes are measured from the file,
            // for example an image reported as 0x0 might be measured as 1080x1920.
            if (media.width == 0 || media.height == 0) {
                when {
                    // Image sizes come from MediaUtils.getImageSize on the item's path.
                    PictureMimeType.isHasImage(media.mimeType) -> {
                        val imageExtraInfo =
                            MediaUtils.getImageSize(context, media.path)
                        media.width = imageExtraInfo.width
                        media.height = imageExtraInfo.height
                    }
                    // Video sizes come from MediaUtils.getVideoSize; items of other types keep
                    // their reported size.
                    PictureMimeType.isHasVideo(media.mimeType) -> {
                        val videoExtraInfo =
                            MediaUtils.getVideoSize(context, media.path)
                        media.width = videoExtraInfo.width
                        media.height = videoExtraInfo.height
                    }
                }
            }

            // Per-item diagnostics: name, type, the compressed, cropped, original, sandbox and
            // watermark paths, sizes and duration.
            Timber.d("文件名: " + media.fileName)
            Timber.d("MimeType: " + media.mimeType)
            Timber.d("是否压缩:" + media.isCompressed)
            Timber.d("压缩:" + media.compressPath)
            Timber.d("初始路径:" + media.path)
            Timber.d("绝对路径:" + media.realPath)
            Timber.d("是否裁剪:" + media.isCut)
            Timber.d("裁剪路径:" + media.cutPath)
            Timber.d("是否开启原图:" + media.isOriginal)
            Timber.d("原图路径:" + media.originalPath)
            Timber.d("沙盒路径:" + media.sandboxPath)
            Timber.d("水印路径:" + media.watermarkPath)
            Timber.d("视频缩略图:" + media.videoThumbnailPath)
            Timber.d("原始宽高: " + media.width + "x" + media.height)
            Timber.d("裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight)
            Timber.d("文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size))
            Timber.d("文件时长: " + media.duration)
        }

        // Sending is posted to the UI thread. With setMaxSelectNum(1) only the first item is sent,
        // and an empty list sends nothing.
        PictureThreadUtils.runOnUiThread {
            if (selectList.isNotEmpty()) {
                val media = selectList.first()
                // availablePath is asserted non-null, so the picker must supply a usable path for
                // the chosen item.
                sendPicture(
                    media.availablePath!!,
                    media.width,
                    media.height,
                )
            }
        }
    }

    // endregion picture message.

    // region audio message.

    private fun handleVoiceMessageTouch(event: MotionEvent): Boolean {
        // Pressing resets the cancel flag, opens the record dialog and starts recording.
        if (event.action == MotionEvent.ACTION_DOWN) {
            inRecordOpView = false
            showAudioInputDialog()
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Move events compare the finger's screen coordinates with the dialog's operation
            // rectangle. Inside it the dialog shows the cancel view, outside it the recording
            // view.
            val dialog = recordDialog
            if (dialog != null) {
                val x = event.rawX
                val y = event.rawY
                inRecordOpView = dialog.getOpViewRect().contains(x.toInt(), y.toInt())
                if (inRecordOpView) {
                    dialog.showCancelView()
                } else {
                    dialog.showRecordingView()
                }
            }
        } else if (event.action == MotionEvent.ACTION_UP ||
            event.action == MotionEvent.ACTION_CANCEL
        ) {
            // Lifting the finger, or a cancelled gesture, ends the recording. If the finger was
            // over the operation area the clip is discarded; otherwise it is sent.
            dismissAudioInputDialog(inRecordOpView)
        }

        // 返回 true, 消费事件, 即不再向下传递.
        return true
    }

    private fun showAudioInputDialog() {
        // The recorder is created once with AAC output, the limit 60 and the callback from
        // prepareView.
        if (audioRecorder == null) {
            audioRecorder =
                AudioRecorder(
                    requireActivity(),
                    RecordType.AAC,
                    60,
                    audioRecordCallback,
                )
        }

        // A new dialog is created for every press.
        val dialog = FunAudioRecordDialog(requireActivity())
        if (!dialog.isShowing) {
            // The dialog gets the same limit, 60, that the recorder received.
            dialog.show(60)
            dialog.showRecordingView()

            // keep screen on.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            )
            // Recording starts only after the screen has been told to stay on.
            audioRecorder?.startRecord()
        }

        // The dialog is stored so move events and dismissAudioInputDialog can reach it.
        recordDialog = dialog
    }

    private fun dismissAudioInputDialog(isCancel: Boolean) {
        // Acts only while the dialog is showing. After the time limit has already closed it, a
        // later finger lift does nothing.
        if (recordDialog?.isShowing == true) {
            recordDialog?.dismiss()

            Timber.d("endAudioRecord:")
            // setFlags with value 0 and the keep-screen-on mask clears that flag again.
            requireActivity().window.setFlags(
                0,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            )
            // Completes the recording; with isCancel true the clip is discarded instead of
            // reaching onRecordSuccess.
            audioRecorder?.completeRecord(isCancel)
        }
    }

    // endregion audio message.

    // region menu dialog

    internal fun showMenuDialog() {
        // Opens the menu built from the ViewModel's menu data each time.
        MenuDialog(viewModel.getMenuDataSet())
            .show()
    }

    // endregion menu dialog

    // region net call

    /**
     * 申请录音权限(视频通话另需摄像头权限)后发起通话
     */
    private fun handleRequestPermissionAndStartNetCall(callType: CallType) {
        // Audio calls need only the microphone. Video calls insert the camera first, giving
        // [CAMERA, RECORD_AUDIO], and use a matching rationale.
        val permissions = mutableListOf(Manifest.permission.RECORD_AUDIO)
        val rationale = if (callType == CallType.VIDEO) {
            permissions.add(0, Manifest.permission.CAMERA)
            "情盼需要使用麦克风和摄像头录制音视频，用于您的音视频信息发布及通话"
        } else {
            "情盼需要使用麦克风录制音频，用于您的音频信息发布及通话"
        }
        // Checks with a rationale, then requests the permissions. The call screen opens only when
        // both steps succeed.
        compositeDisposable.add(
            PermissionHelper.checkPermission(
                requireActivity(),
                permissions,
                rationale,
            )
                .andThen(
                    PermissionHelper.requestPermissions(
                        requireActivity(),
                        binding.root,
                        permissions,
                    ),
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // After permissions are granted, the peer id and nickname are required
                        // again.
                        val toUser = requireArguments().getString("to_user")
                            ?: throw IllegalStateException("Chatting user id is null")
                        val nickname = requireArguments().getString("nickname")
                            ?: throw IllegalStateException("Chatting user nick name is null")
                        val bundle = Bundle()
                        bundle.putString("scene", "call_to_user")
                        // call_type is the lowercased enum name, so CallType.VIDEO is sent as
                        // "video".
                        bundle.putString("call_type", callType.name.lowercase())
                        bundle.putString("to_user", toUser)
                        bundle.putString("nickname", nickname)
                        // Opens the call screen through the dynamic handler route. The scene
                        // "call_to_user" and the call details are passed in the args bundle.
                        DRouter.build("/dynamic/handler/navigation")
                            .putExtra(
                                "uri",
                                "yk://router/callkit",
                            )
                            .putExtra(
                                "args",
                                bundle,
                            )
                            .start()
                    },
                    {
                        // Denied permissions or other errors are only logged, and no call starts.
                        Timber.e(it)
                    },
                ),
        )
    }

    // endregion net call
}
