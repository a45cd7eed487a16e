/*
 * Shows an ongoing video call and its chat over the video. onCreateView adds the streaming layout
 * to the base page before the base builds the view. onViewCreated then builds the keyboard helper
 * and hands both video renders to the parent NetCallFragment. Taps become CallKitIntent values
 * sent to the view model, and observeData draws its uiState back as icons, covers and chat rows.
 * onResume and onPause form a pair: the first sets the chatting user and starts a one-second
 * duration timer, the second stops the timer and clears the user.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.emoji2.emojipicker.EmojiPickerView
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.imkit.model.GiftContent
import com.tech.android.apps.heartline.core.imkit.model.TextContent
import com.tech.android.apps.heartline.core.model.data.Gift
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageType
import com.tech.android.apps.heartline.core.model.data.TranslateState
import com.tech.android.apps.heartline.core.model.data.payload.MessageChangePayload
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.keyboard.DefaultInputPanelEventCallback
import com.tech.android.apps.heartline.core.ui.keyboard.KeyboardHelper
import com.tech.android.apps.heartline.core.ui.keyboard.MutableFloat
import com.tech.android.apps.heartline.core.ui.keyboard.PanelType
import com.tech.android.apps.heartline.core.ui.view.SwipeableOverlayView
import com.tech.android.apps.heartline.feature.gift.GiftDialog
import com.tech.android.apps.heartline.feature.gift.GiveGiftCallback
import com.tech.android.apps.heartline.feature.netcall.R
import com.tech.android.apps.heartline.feature.netcall.databinding.LayoutVideoStreamingActionBinding
import com.tech.android.apps.heartline.feature.netcall.databinding.LayoutVideoStreamingBinding
import com.tech.android.apps.heartline.feature.netcall.databinding.LayoutVideoStreamingHeaderBinding
import com.tech.android.apps.heartline.feature.netcall.databinding.LayoutVideoStreamingInputFieldBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The generated base injects this fragment in onAttach, so getIMUserInfoUseCase is set before any
 * view callback here runs.
 */
@AndroidEntryPoint
class VideoCallStreamingFragment : Hilt_VideoCallStreamingFragment() {

    /**
     * Used here only to build the ChatComponent in prepareChat.
     */
    @Inject
    lateinit var getIMUserInfoUseCase: GetIMUserInfoUseCase

    /**
     * Its root is placed inside the base page's binding.root rather than returned as the
     * fragment's view.
     */
    private lateinit var streamingBinding: LayoutVideoStreamingBinding

    // The header, action bar and input field are merged into layout_video_streaming, so their
    // bindings are bound on its root.
    private lateinit var headerBinding: LayoutVideoStreamingHeaderBinding
    private lateinit var actionBinding: LayoutVideoStreamingActionBinding
    private lateinit var inputFieldBinding: LayoutVideoStreamingInputFieldBinding

    /**
     * Assigned in prepareChat. The MessagesDataUpdate branch of observeData reads it, so a message
     * update that arrived before prepareView ran would throw.
     */
    private lateinit var chatComponent: ChatComponent

    /**
     * Built in onViewCreated, once the root is in the window the helper's popup needs.
     */
    private lateinit var keyboardHelper: KeyboardHelper

    /**
     * Replaced on every onResume, and only the newest timer is disposed in onPause.
     */
    private lateinit var timerDisposable: Disposable

    /**
     * Computed on first read and then fixed for the fragment's life. For example, scene
     * "incoming_invite" with inviter "u42" gives "u42". A missing scene reads as "" and throws,
     * like any unknown scene. A missing peer key gives "".
     */
    private val peerId: String by lazy {
        val scene = requireArguments().getString("scene", "")
        when (scene) {
            "call_to_user" -> requireArguments().getString("to_user", "")
            "incoming_invite" -> requireArguments().getString("inviter", "")
            else -> throw IllegalStateException("Unexpected value for callkit scene. $scene")
        }
    }

    /**
     * The base binding must already exist here, since its root receives the streaming layout
     * before super.onCreateView runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Added to the base layout before super builds the view, so prepareView finds the
        // streaming views. -1 is MATCH_PARENT.
        streamingBinding = LayoutVideoStreamingBinding.inflate(LayoutInflater.from(requireContext()), binding.root, false)
        binding.root.addView(streamingBinding.root, FrameLayout.LayoutParams(-1, -1))
        headerBinding = LayoutVideoStreamingHeaderBinding.bind(streamingBinding.root)
        actionBinding = LayoutVideoStreamingActionBinding.bind(streamingBinding.root)
        inputFieldBinding = LayoutVideoStreamingInputFieldBinding.bind(streamingBinding.root)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners remove themselves after the first pass, so each bar inset is added to
        // the padding once.
        ViewCompat.setOnApplyWindowInsetsListener(streamingBinding.layoutAction) { v, insets ->
            val systemInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bar height is added to the padding already set in the layout. For example, 16 px
            // of padding with a 48 px navigation bar becomes 64 px.
            v.updatePadding(bottom = v.paddingBottom + systemInset.bottom)
            ViewCompat.setOnApplyWindowInsetsListener(streamingBinding.layoutAction, null)
            // The insets are returned unconsumed, so other views in the hierarchy still receive
            // them.
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(headerBinding.layoutVideoCallHeader) { v, insets ->
            val systemInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = v.paddingTop + systemInset.top)
            ViewCompat.setOnApplyWindowInsetsListener(headerBinding.layoutVideoCallHeader, null)
            insets
        }
        val window = requireActivity().window
        // The screen stays awake for the whole call, and onDestroyView clears the flag because it
        // is set on the activity's window, which outlives this view.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // FLAG_SECURE stops screenshots and non-secure displays from showing the window. It is
        // cleared in onDestroyView for the same reason as FLAG_KEEP_SCREEN_ON.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )

        // Built here, not in prepareChat, because its tap, emoji and send handlers only call it
        // after the view is created. onDestroyView releases it.
        keyboardHelper = KeyboardHelper.Builder()
            .bindRoot(streamingBinding.root)
            .bindRecyclerView(streamingBinding.rvList)
            .bindInputPanel(streamingBinding.layoutInputPanel)
            .bindExtendPanel(streamingBinding.layoutExtendPanel)
            .setPanelBehaviorStrategy(object : KeyboardHelper.PanelBehaviorStrategy {
                // Left empty, so this strategy changes neither fromY nor toY.
                override fun processRecyclerViewTranslationY(panelType: PanelType, fromY: MutableFloat, toY: MutableFloat) {}

                override fun onSoftKeyboardOpened(
                    panelType: PanelType, lastPanelType: PanelType, fromY: MutableFloat, toY: MutableFloat
                ) {}

                override fun onReset() {}

                override fun onOpenInputPanel() {}

                override fun onOpenExtendPanel() {}

                // The message list floats over the video, so it always rises with the panels and
                // stays above them.
                override fun isNeedScrollRecyclerView(): Boolean = true
            })
            .build()

        // The renders reach the view model through NetCallFragment once each side joins the
        // channel: the small one for the local user, the big one for the remote user.
        val netCallFragment = parentFragment as NetCallFragment
        // The cast on parentFragment throws if this fragment is not a child of NetCallFragment.
        // The boolean marks the remote render (true) versus the local one (false).
        netCallFragment.notifyVideoRenderAvailable(VideoRenderInfo(false, streamingBinding.renderLocalUser))
        netCallFragment.notifyVideoRenderAvailable(VideoRenderInfo(true, streamingBinding.renderRemoteUser))

        // The chat context also re-emits the four mute states, which observeData shows.
        viewModel?.processIntent(CallKitIntent.SetupChatContext(peerId))
        // viewModel is nullable here, and both intents are silently skipped when it is null.
        viewModel?.processIntent(CallKitIntent.LoadPeerUserIntroductionData(peerId))
    }

    override fun onResume() {
        super.onResume()
        // Paired with ClearChattingUser in onPause, so the chatting user is set only while this
        // fragment is resumed.
        viewModel?.processIntent(CallKitIntent.UpdateChattingUser(peerId))

        // A fresh one-second timer on every resume; onPause disposes it.
        timerDisposable = Flowable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = onErrorStub, onNext = { updateCallDuration() })

        // Also held by compositeDisposable, so disposing that container stops the timer too.
        compositeDisposable.add(timerDisposable)
    }

    override fun onPause() {
        super.onPause()
        // The property is always set by this point, because onResume assigns it before any
        // onPause.
        if (!timerDisposable.isDisposed) {
            timerDisposable.dispose()
        }
        viewModel?.processIntent(CallKitIntent.ClearChattingUser)
    }

    /**
     * The window flags and the keyboard helper are undone before super.onDestroyView, while
     * requireActivity still works.
     */
    override fun onDestroyView() {
        val window = requireActivity().window
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        keyboardHelper.release()

        super.onDestroyView()
    }

    /**
     * The toggle buttons only send intents. Their icons change when the resulting mute states
     * arrive in observeData.
     */
    override fun prepareView() {
        super.prepareView()

        // Toggles the local microphone.
        actionBinding.imbToggleLocalMicrophoneAction.onClick {
            viewModel?.processIntent(CallKitIntent.ToggleLocalAudioStream)
        }
        actionBinding.imbToggleLocalVideoStreamAction.onClick {
            viewModel?.processIntent(CallKitIntent.ToggleLocalVideoStream)
        }
        actionBinding.imbToggleRemoteAudioStreamAction.onClick {
            viewModel?.processIntent(CallKitIntent.ToggleRemoteAudioStream)
        }
        streamingBinding.imbSwitchCameraAction.onClick {
            viewModel?.processIntent(CallKitIntent.SwitchCamera)
        }

        // The gift dialog is created anew on each tap and is given peerId as the receiver.
        streamingBinding.imbGiftAction.onClick {
            GiftDialog().setUpGiveGiftContext(peerId, object : GiveGiftCallback {
                // The given gift goes to the peer as a CUSTOM message, and so into the call chat.
                override fun onSuccess(gift: Gift, quantity: Int) {
                    Toast.makeText(requireContext(), "礼物已送达！", Toast.LENGTH_SHORT).show()
                    viewModel?.processIntent(
                        CallKitIntent.SendMessage(MessageType.CUSTOM, GiftContent(gift.copy(), quantity))
                    )
                }
            }).show()
        }
        // Opens recharge through DRouter's navigation handler, passing a target uri and an args
        // bundle that selects the "normal" tab.
        streamingBinding.btnRecharge.onClick {
            val args = Bundle().apply {
                putString("tab", "normal")
            }
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/account/recharge")
                .putExtra("args", args)
                .start()
        }

        // Runs after the action wiring, and must run before any message update reaches observeData
        // because chatComponent is assigned here.
        prepareChat()

        // Swiping right clears the chat off the video, swiping left brings it back.
        streamingBinding.swipeableOverlay.setOnSwipeListener(object : SwipeableOverlayView.OnSwipeListener {
            override fun onSwipeToShow() {
                // isInvisible keeps each view's space in the layout, so bringing the chat back
                // does not shift the layout.
                streamingBinding.rvList.isInvisible = false
                inputFieldBinding.layoutInputField.isInvisible = false
                inputFieldBinding.layoutEmojiAction.isInvisible = false
            }

            override fun onSwipeToHide() {
                streamingBinding.rvList.isInvisible = true
                inputFieldBinding.layoutInputField.isInvisible = true
                inputFieldBinding.layoutEmojiAction.isInvisible = true
            }
        })
    }

    override fun observeData() {
        super.observeData()
        // requireNotNull throws if the view model is missing, unlike the optional calls used
        // elsewhere in this fragment.
        val disposable = requireNotNull(viewModel).uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = {
                    when (it) {
                        is NetCallUiState.LocalAudioStreamMute -> {
                            // The icon reflects the mute flag that was last emitted, not the
                            // button's own state.
                            actionBinding.imbToggleLocalMicrophoneAction.setImageResource(
                                if (it.mute) R.mipmap.ic_voice_disable else R.mipmap.ic_voice_enable
                            )
                        }
                        is NetCallUiState.RemoteAudioStreamMute -> {
                            actionBinding.imbToggleRemoteAudioStreamAction.setImageResource(
                                if (it.mute) R.mipmap.ic_audio_disable else R.mipmap.ic_audio_enable
                            )
                        }
                        is NetCallUiState.LocalVideoStreamMute -> {
                            actionBinding.imbToggleLocalVideoStreamAction.setImageResource(
                                if (it.mute) R.mipmap.ic_video_disable else R.mipmap.ic_video_enable
                            )
                            // Muting the local camera also masks the local preview, so the user
                            // sees that the camera is off.
                            if (it.mute) {
                                streamingBinding.renderLocalUser.showCover(R.drawable.shape_user_stop_camera_mask)
                            } else {
                                streamingBinding.renderLocalUser.hideCover()
                            }
                        }
                        is NetCallUiState.RemoteVideoStreamMute -> {
                            // Unmuting is also sent as RemoteVideoCoverStateUpdate, which
                            // NetCallFragment applies to the same view.
                            if (it.mute) {
                                streamingBinding.renderRemoteUser.showCover(R.drawable.shape_user_stop_camera_mask)
                            } else {
                                streamingBinding.renderRemoteUser.hideCover()
                            }
                        }
                        is NetCallUiState.MessagesDataUpdate -> {
                            // Hands list changes to the chat adapter. Other states fall through to
                            // the empty else branch.
                            chatComponent.handleMessagesDataUpdate(it)
                        }
                        else -> {}
                    }
                }
            )
        // Kept with the fragment's other subscriptions so they are disposed together.
        compositeDisposable.add(disposable)
    }

    /**
     * The component shows the view model's chattingMessages list. Of its callbacks, only a message
     * click does anything.
     */
    private fun prepareChat() {
        chatComponent = ChatComponent(
            requireContext(),
            requireNotNull(viewModel).chattingMessages,
            object : ChatComponent.CombineCallback {
                override fun onUserAvatarClick(view: View, position: Int, message: Message) {}

                override fun onUserAvatarLongClick(view: View, position: Int, message: Message): Boolean = false

                // Only text rows report clicks; a click translates the text. Only a message never
                // translated or whose translation failed starts a request, after its row shows
                // the in-progress state.
                override fun onMessageClick(view: View, position: Int, message: Message) {
                    // The state is stored as an enum ordinal. The safe cast gives null both when
                    // the key is missing and when the value is not an Int, and both count as never
                    // translated.
                    when (message.localExtension["text_message_translate_state"] as? Int) {
                        TranslateState.Failed.ordinal, null -> {
                            // Marking the message Requesting before sending the intent means a
                            // second tap during the request falls into the else branch and does
                            // not send again.
                            message.localExtension["text_message_translate_state"] = TranslateState.Requesting.ordinal
                            val payloads = Bundle()
                            payloads.putParcelable("translate_text", MessageChangePayload.TranslateStateUpdate)
                            // Redraws only this row, a range of one at position, with the
                            // translate payload so the row can update its state.
                            chatComponent.handleMessagesDataUpdate(
                                NetCallUiState.MessagesDataUpdate.ItemRangeChanged(position, 1, payloads)
                            )
                            viewModel?.processIntent(CallKitIntent.TranslateTextMessage(message))
                        }
                        else -> {}
                    }
                }

                override fun onMessageLongClick(view: View, position: Int, message: Message): Boolean = false

                override fun resendMessage(message: Message) {}
            },
            getIMUserInfoUseCase
        )
        // Attaches the chat list to rvList, the same list that keyboardHelper moves with the
        // panels.
        chatComponent.prepareView(streamingBinding.rvList)

        // A tap on the list closes the keyboard or the emoji panel and hides the input panel.
        val gestureDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            // Returning true marks the tap as handled by the detector.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                keyboardHelper.reset()
                streamingBinding.layoutInputPanel.isVisible = false
                return true
            }
        })
        // The listener returns the detector's result, so events it does not claim still reach the
        // list and scrolling keeps working.
        streamingBinding.rvList.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }

        // Tapping the collapsed input field opens the soft keyboard through the helper.
        inputFieldBinding.layoutInputField.onClick {
            keyboardHelper.openInputPanel()
        }
        // The emoji button on the collapsed field opens the extend panel, which holds the picker.
        inputFieldBinding.layoutEmojiAction.onClick {
            keyboardHelper.openExtendPanel()
        }

        val emojiPickerView = EmojiPickerView(requireContext()).apply {
            id = com.tech.android.apps.heartline.core.ui.R.id.emoji_picker
            // Nine emojis per row in the grid.
            emojiGridColumns = 9
        }
        // A picked emoji is appended to the text being typed, not sent by itself.
        emojiPickerView.setOnEmojiPickedListener { pickedEmoji ->
            streamingBinding.layoutInputPanel.appendInput(pickedEmoji.emoji)
        }
        // The picker fills the extend panel, which keyboardHelper shows on openExtendPanel.
        streamingBinding.layoutExtendPanel.addView(
            emojiPickerView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )

        streamingBinding.layoutInputPanel.setEventCallback(object : DefaultInputPanelEventCallback() {
            // The emoji button closes the emoji panel if it is open, and opens it otherwise.
            override fun onClickEmojiAction() {
                // EXTEND as the last panel type means the emoji panel is open now.
                if (keyboardHelper.getLastPanelType() == PanelType.EXTEND) {
                    keyboardHelper.reset()
                } else {
                    keyboardHelper.openExtendPanel()
                }
            }

            // Empty or whitespace-only input is not sent.
            override fun onSoftKeyboardActionSend() {
                // Surrounding whitespace is trimmed, so "  hi " is sent as "hi".
                val message = streamingBinding.layoutInputPanel.getInput().toString().trim()
                if (message.isNotEmpty()) {
                    viewModel?.processIntent(CallKitIntent.SendMessage(MessageType.TEXT, TextContent(message)))
                }
            }
        })
    }

    /**
     * Runs on every timer tick and writes the elapsed time into the header.
     */
    private fun updateCallDuration() {
        // -1 covers both a missing view model and a call not yet started.
        val callStartTime = viewModel?.getCallStartTime() ?: -1L
        // Before the call starts, the header text keeps whatever it last held.
        if (callStartTime == -1L) {
            return
        }
        // Integer division drops the milliseconds. For example, 3,725,400 ms gives 3725 s.
        val durationInSeconds = ((System.currentTimeMillis() - callStartTime) / 1000)
        headerBinding.tvConnectionTime.text = formatTime(durationInSeconds)
    }

    /**
     * 3725 s gives hours 1, minutes (3725 % 3600) / 60 = 2, seconds 5, so "01:02:05". Hours have
     * no upper cap, so 90000 s shows "25:00:00". The default locale can also change which digits
     * are printed.
     */
    private fun formatTime(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        // Format to "HH:mm:ss"
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }
}
