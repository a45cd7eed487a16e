/*
 * Lists the user's recorded voices in a paged list, records new ones with the SDK's AudioRecorder,
 * and uploads them through MyVoiceViewModel. User actions on the list, the add button and dialogs
 * become MyVoiceFragmentIntent values sent to viewModel.processIntent. The ViewModel answers on
 * uiState, which observeData turns into list updates, upload progress and result dialogs.
 * Recording runs in this order: permission check, startRecord, onRecordReady opens the recording
 * dialog, dismissing it calls completeRecord, and onRecordSuccess opens the tag dialog that
 * commits the voice. The keep-screen-on window flag is set before recording and cleared when
 * recording fails or the recording dialog closes.
 */
package com.tech.android.apps.heartline.feature.my

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.tech.android.apps.heartline.core.domain.AssetsTransferStateChanged
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.MyVoiceData
import com.tech.android.apps.heartline.core.ui.LinearSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.MultiTypePagingDataAdapter
import com.tech.android.apps.heartline.core.ui.databinding.LayoutInputDialogBinding
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.view.HlEmptyDataView
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feat.permission.PermissionHelper
import com.tech.android.apps.heartline.feature.my.binder.MyVoiceViewBinder
import com.tech.android.apps.heartline.feature.my.databinding.FragmentMyVoiceBinding
import com.tech.android.apps.heartline.feature.my.diff.MyVoiceDiffCallback
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

@AndroidEntryPoint
internal class MyVoiceFragment : Hilt_MyVoiceFragment() {

    /**
     * Built once in onCreate, so it outlives view recreation; observeData feeds it the
     * VoicePagingData pages.
     */
    private lateinit var adapter: MultiTypePagingDataAdapter<MyVoiceData>
    private lateinit var audioRecordCallback: IAudioRecordCallback
    /**
     * A new instance is assigned on every onRecordReady, so this always points at the dialog of
     * the latest recording.
     */
    private lateinit var audioRecordDialog: AudioRecordDialog
    /**
     * Created only after the first time recording permission is granted, then reused for later
     * recordings; released in onDestroy.
     */
    private lateinit var audioRecorder: AudioRecorder
    internal val viewModel: MyVoiceViewModel by viewModels()
    private val binding: FragmentMyVoiceBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Holds the permission and uiState subscriptions; cleared in onDestroyView, so subscriptions
     * made for one view do not pile up when the view is recreated.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = MultiTypePagingDataAdapter(MyVoiceDiffCallback())
        // Each item action only forwards the voice id, plus the playback fields for play, to the
        // ViewModel as an intent; the list changes only when uiState delivers new paging data.
        adapter.register(MyVoiceData::class.java, MyVoiceViewBinder(itemClickListener = object :
            MyVoiceViewBinder.OnItemClickListener {
            override fun onRequireDisplayAtHome(voiceId: String) {
                viewModel.processIntent(MyVoiceFragmentIntent.RequireVoiceDisplayAtHome(voiceId))
            }

            override fun onCancelDisplayAtHome(voiceId: String) {
                viewModel.processIntent(MyVoiceFragmentIntent.CancelVoiceDisplayAtHome(voiceId))
            }

            override fun onDeleteVoice(voiceId: String) {
                viewModel.processIntent(MyVoiceFragmentIntent.DeleteVoice(voiceId))
            }

            override fun onPlayAudio(
                voiceId: String,
                duration: Long,
                url: String,
                localFilePath: String?
            ) {
                viewModel.processIntent(
                    MyVoiceFragmentIntent.PlayVoice(voiceId, duration, url, localFilePath)
                )
            }
        }))

        // Drives the recording flow: ready opens the recording dialog, success checks the length,
        // and failure or max time close the dialog and stop keeping the screen on.
        audioRecordCallback = object : IAudioRecordCallback {
            override fun onRecordReady() {
                Timber.d("onRecordReady")
                showRecordingAudioDialog()
            }

            override fun onRecordStart(audioFile: File, recordType: RecordType) {
                Timber.d("onRecordStart")
            }

            override fun onRecordSuccess(audioFile: File, audioLength: Long, recordType: RecordType) {
                Timber.d("onRecordSuccess -->> file:${audioFile.absolutePath} length:${audioLength}")
                // Recordings shorter than 2 seconds are rejected
                if (audioLength < 2000) {
                    TipDialog.show("录制的语音时长太短了，再重新录一个吧~")
                } else {
                    showEditVoiceTagDialog(audioFile, audioLength)
                }
            }

            override fun onRecordFail() {
                Timber.d("onRecordFail")
                // The dialog is only assigned in onRecordReady, so a failure before that point
                // would otherwise touch an uninitialized lateinit.
                if (::audioRecordDialog.isInitialized && audioRecordDialog.isShow()) {
                    audioRecordDialog.dismiss()
                }
                // Clears the keep-screen-on flag that the add-voice click set before startRecord.
                activity?.window?.setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                TipDialog.show("录制语音失败", WaitDialog.TYPE.ERROR)
            }

            override fun onRecordCancel() {
                Timber.d("onRecordCancel")
            }

            override fun onRecordReachedMaxTime(maxTime: Int) {
                Timber.d("onRecordReachedMaxTime -->> $maxTime")
                // Closing the dialog first calls completeRecord(false) through
                // dismissAudioRecordDialog; after that the recorder is told the end came from
                // reaching maxTime.
                dismissAudioRecordDialog(false)
                audioRecorder.handleEndRecord(true, maxTime)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation; the subscriptions made here are released by
        // compositeDisposable.clear in onDestroyView.
        prepareView()
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insets are applied once, then the listener is removed
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsetsCompat ->
            val s = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom system-bar inset is applied to the root; the top inset goes to the
            // toolbar below.
            v.setPadding(0, 0, 0, s.bottom)
            // Removing the listener makes the padding apply once, so later inset dispatches leave
            // it unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(v, null)
            windowInsetsCompat
        }

        // The toolbar layout comes from the shared UI module and is attached to the root by
        // prepareView, which runs earlier in onCreateView.
        val toolbarLayout = binding.root.findViewById<View>(com.tech.android.apps.heartline.core.ui.R.id.layout_toolbar)
        ViewCompat.setOnApplyWindowInsetsListener(toolbarLayout) { v, windowInsetsCompat ->
            val s = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, s.top, 0, 0)
            ViewCompat.setOnApplyWindowInsetsListener(toolbarLayout, null)
            windowInsetsCompat
        }
    }

    override fun onDestroyView() {
        // Closes any upload progress or wait dialog still open, so it does not outlive the view.
        WaitDialog.dismiss()
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The recorder may never have been created if the user never started a recording.
        if (::audioRecorder.isInitialized) {
            audioRecorder.destroyAudioRecorder()
        }
        super.onDestroy()
    }

    private fun prepareView() {
        val context = requireContext()
        Toolbar.Builder(requireActivity())
            .setBackgroundResource(android.R.color.white)
            .setCenterFrame(object : Toolbar.BindToolbarTitleDelegate(
                context,
                Toolbar.DefaultTitle(context).create()
            ) {
                override fun onBindView(target: View) {
                    (target as TextView).text = "我的语音"
                }
            }).bind(binding.root)

        binding.pagingState.setEmptyView(HlEmptyDataView(requireContext()))
        // The first lambda configures the RecyclerView with 10dp side padding, 8dp item spacing
        // and a vertical layout; the second retries failed page loads.
        binding.pagingState.setUpPaging(viewLifecycleOwner, adapter, {
            val padding = AutoSizeUtils.dp2px(requireContext(), 10f)
            it.setPadding(padding, 0, padding, 0)
            it.setHasFixedSize(true)
            it.addItemDecoration(
                LinearSpacingItemDecoration(
                    LinearLayoutManager.VERTICAL,
                    AutoSizeUtils.dp2px(context, 8f)
                )
            )
            it.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        }, { adapter.retry() })

        binding.layoutAddVoice.onClick {
            val permissions = mutableListOf(Manifest.permission.RECORD_AUDIO)
            // The permission request only runs after checkPermission completes; any error ends the
            // chain in the log handler, so recording does not start.
            PermissionHelper.checkPermission(
                requireActivity(),
                permissions,
                "情盼需要使用麦克风录制音频，用于您的音频信息发布及通话"
            ).andThen(
                PermissionHelper.requestPermissions(requireActivity(), binding.root, permissions)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Keeps a single recorder for all recordings made during this fragment's life.
                    if (!::audioRecorder.isInitialized) {
                        audioRecorder = AudioRecorder(requireActivity(), RecordType.AAC, 20, audioRecordCallback)
                    }
                    // Set before startRecord so the screen stays on while recording; cleared in
                    // onRecordFail and dismissAudioRecordDialog.
                    requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    )
                    audioRecorder.startRecord()
                }, { Timber.e(it) }).also {
                    compositeDisposable.add(it)
                }
        }
    }

    private fun observeData() {
        viewModel.uiState.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = onErrorStub, onNext = {
                when (it) {
                    is MyVoiceFragmentUiState.VoicePagingData -> adapter.submitData(lifecycle, it.data)

                    is MyVoiceFragmentUiState.AssetsTransferStatus -> {
                        // An upload moves through Transferring, which shows progress with the
                        // percent, then Successful, which shows an open-ended wait;
                        // CommitMyVoiceCompleted later shows the success tip. Failed logs the
                        // error and shows a toast.
                        when (val transferStateChanged = it.data) {
                            is AssetsTransferStateChanged.Failed -> {
                                transferStateChanged.error.printStackTrace()
                                Toast.makeText(requireActivity(), "上传语音失败", Toast.LENGTH_SHORT).show()
                            }
                            is AssetsTransferStateChanged.Transferring -> {
                                // The back-press listener returns false, so the back key does not
                                // close the upload dialog.
                                WaitDialog.show(
                                    "正在上传语音",
                                    transferStateChanged.percent
                                ).setOnBackPressedListener { false }
                            }
                            is AssetsTransferStateChanged.Successful -> {
                                WaitDialog.show("请稍候...").setOnBackPressedListener { false }
                            }
                        }
                    }

                    is MyVoiceFragmentUiState.CommitMyVoiceCompleted -> {
                        TipDialog.show("语音已添加", WaitDialog.TYPE.SUCCESS)
                    }
                }
            })
            .also { compositeDisposable.add(it) }
    }

    private fun showRecordingAudioDialog() {
        // The dialog's callback always ends the recording as not cancelled.
        audioRecordDialog = AudioRecordDialog { dismissAudioRecordDialog(false) }
        // A freshly built dialog is expected not to be showing yet, so this normally shows it
        // every time.
        if (!audioRecordDialog.isShow()) {
            audioRecordDialog.show()
        }
    }

    private fun showEditVoiceTagDialog(
        audioFile: File,
        duration: Long
    ) {
        // The confirm button closes the dialog and commits the typed tag with the file and its
        // duration; that intent starts the upload reported through AssetsTransferStatus.
        CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setCustomView(object : OnBindView<CustomDialog>(com.tech.android.apps.heartline.core.ui.R.layout.layout_input_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val layoutDialogInputBinding = LayoutInputDialogBinding.bind(v)
                    layoutDialogInputBinding.apply {
                        tvTitle.text = "给这段语音做个标记吧"
                        btnConfirm.text = "确定"
                        btnConfirm.onClick {
                            dialog.dismiss()
                            viewModel.processIntent(
                                MyVoiceFragmentIntent.CommitVoice(
                                    etInput.text.toString(),
                                    audioFile,
                                    duration
                                )
                            )
                        }
                    }
                }
            })
            .setMaskColor(Color.parseColor("#B3000000"))
            .show()
    }

    /**
     * Does nothing unless the dialog is showing, so a second call cannot run completeRecord twice
     * or clear the flag again; every call here passes false.
     */
    private fun dismissAudioRecordDialog(isCancel: Boolean) {
        if (audioRecordDialog.isShow()) {
            audioRecordDialog.dismiss()
            Timber.d("endAudioRecord:")
            requireActivity().window.setFlags(
                0,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
            audioRecorder.completeRecord(isCancel)
        }
    }
}
