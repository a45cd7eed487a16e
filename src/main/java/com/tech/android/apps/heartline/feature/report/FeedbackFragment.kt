/*
 * Shows a feedback form with a text box, a grid of up to nine picked images or videos and a submit
 * button in the toolbar. The picked media live in the view model's assetsDataSet, which the grid
 * adapter, the drag helper and the preview screens all read. User actions on the grid (pick,
 * delete, drag, preview delete) become ReportFragmentIntent calls to the view model. The view
 * model then emits range updates that observeData forwards to the adapter. Submitting is blocked
 * until every item has uploaded, and the item URLs are then sent with the text as a feedback
 * report.
 */
package com.tech.android.apps.heartline.feature.report

import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.ReportType
import com.tech.android.apps.heartline.core.model.data.UploadState
import com.tech.android.apps.heartline.core.ui.CoilImageEngine
import com.tech.android.apps.heartline.core.ui.ImageTouchHelperCallback
import com.tech.android.apps.heartline.core.ui.LubanCompressFileEngine
import com.tech.android.apps.heartline.core.ui.MediaPreviewAdapter
import com.tech.android.apps.heartline.core.ui.TextWatcherAdapter
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feat.permission.PermissionHelper
import com.tech.android.apps.heartline.feature.report.databinding.FragmentFeedBackBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils
import timber.log.Timber

/**
 * 用户反馈
 */
@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    /**
     * Scoped to this fragment. Its assetsDataSet is the single list of picked media that the
     * adapter, the touch helper callback and the submit check all share.
     */
    private val viewModel: ReportViewModel by viewModels()

    /**
     * The binding is inflated by the delegate, and binding.root is what onCreateView returns.
     */
    private val binding: FragmentFeedBackBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Built in onCreate rather than with the view, so the same adapter instance is reattached to
     * each new RecyclerView in prepareView.
     */
    private lateinit var adapter: MediaPreviewAdapter

    /**
     * Also built in onCreate. It is attached to the grid in prepareView and detached in
     * onDestroyView so it does not keep a destroyed RecyclerView.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Holds the permission request and the uiState subscription. onDestroyView calls clear()
     * rather than dispose(), so the same container can accept subscriptions again when the view is
     * recreated.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The grid cell size is worked out once from the full screen width. For example, a 1080px
        // screen at 3x density gives 60px outside padding and 48px item spacing, so each cell is
        // (1080 - 60 - 48) / 3 = 324px.
        val screenWidth = ScreenUtils.getScreenSize(context)[0]
        val outsidePadding = AutoSizeUtils.dp2px(context, 10f) * 2
        val itemSpace = AutoSizeUtils.dp2px(context, 8f) * 2
        val imageWidth = (screenWidth - outsidePadding - itemSpace) / SPAN_COUNT

        val context = requireContext()
        // The adapter gets the view model's live list, not a copy. It therefore depends on the
        // view model sending matching notify events after each change.
        adapter = MediaPreviewAdapter(
            context = context,
            dataSet = viewModel.assetsDataSet,
            itemSize = imageWidth,
            operationCallback = object : MediaPreviewAdapter.DefaultOperationCallback() {
                // Asks for image read permissions first. chooseImage runs only if that request
                // emits success; a denial or error is only logged.
                override fun onChooseMedia() {
                    val requiredPermissions = mutableListOf<String>()
                    requiredPermissions += PermissionConfig.getReadPermissionArray(
                        requireContext(),
                        SelectMimeType.TYPE_IMAGE
                    ).toList()
                    // This local name shadows the field. The single subscription is added to the
                    // field's container below so it is cleared with the view.
                    val compositeDisposable = PermissionHelper
                        .checkPermission(
                            context = requireActivity(),
                            permissions = requiredPermissions,
                            description = "情盼需要开启存储和相机权限，以便您可以在情盼中发送拍摄和已存在的图片及视频"
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            chooseImage()
                        }, {
                            Timber.e(it)
                        })

                    this@FeedbackFragment.compositeDisposable.add(compositeDisposable)
                }

                override fun onItemClick(
                    view: View,
                    position: Int,
                ) {
                    // Builds fresh LocalMedia objects from each asset's path, crop, compress and
                    // MIME flags. The preview screen gets plain copies that start at the tapped
                    // position.
                    val previewMediaList = ArrayList(viewModel.assetsDataSet.map {
                        LocalMedia().apply {
                            path = it.media.availablePath
                            isCut = it.media.isCut
                            isCompressed = it.media.isCompressed
                            mimeType = it.media.mimeType
                        }
                    })

                    PictureSelector.create(requireActivity())
                        .openPreview()
                        .setImageEngine(CoilImageEngine())
                        .setExternalPreviewEventListener(object :
                            OnExternalPreviewEventListener {
                            // A delete inside the preview goes through the same view model intent
                            // as a delete on the grid. The list and the grid therefore stay in
                            // step.
                            override fun onPreviewDelete(position: Int) {
                                viewModel.processIntent(
                                    ReportFragmentIntent.DeleteAssetsData(position)
                                )
                            }

                            // Returns false and does nothing else on a long press in the preview.
                            override fun onLongPressDownload(
                                context: Context?,
                                media: LocalMedia?
                            ): Boolean {
                                return false
                            }
                        })
                        .startActivityPreview(position, true, previewMediaList)
                }

                override fun onItemLongClick(
                    v: View,
                    position: Int,
                    holder: MediaPreviewAdapter.ViewHolder
                ) {
                    // View type 0 is not draggable
                    if (holder.itemViewType != 0) {
                        itemTouchHelper.startDrag(holder)
                    }
                }

                // Removal is left to the view model, which is expected to emit ItemRangeRemoved
                // for the adapter.
                override fun onItemDelete(position: Int) {
                    viewModel.processIntent(
                        ReportFragmentIntent.DeleteAssetsData(position)
                    )
                }
            }
        )

        // The callback is given the shared list. A drag is reported to the view model as a from/to
        // move, and a changed item is redrawn directly on the adapter.
        itemTouchHelper = ItemTouchHelper(
            object : ImageTouchHelperCallback(viewModel.assetsDataSet) {

                override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                    viewModel.processIntent(
                        ReportFragmentIntent.AssetsDataItemMoved(fromPosition, toPosition)
                    )
                }

                override fun onItemChanged(position: Int) {
                    adapter.notifyItemChanged(position)
                }
            }
        )
    }

    /**
     * Called on each view creation, so the toolbar, listeners and uiState subscription are set up
     * again every time. The earlier subscription was cleared in onDestroyView.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the system bar heights at top and bottom so the toolbar and content
        // stay clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
    }

    override fun onDestroyView() {
        // Detaching first frees the helper from the old RecyclerView before the view goes away.
        // prepareView reattaches it to the new one.
        itemTouchHelper.attachToRecyclerView(null)
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun prepareView() {
        val context = requireContext()

        // The toolbar container comes from a shared core UI layout, so it is looked up by id
        // instead of through the generated binding.
        val toolbarContainer =
            binding.root.findViewById<ViewGroup>(com.tech.android.apps.heartline.core.ui.R.id.layout_toolbar)

        Toolbar.Builder(requireActivity())
            .setBackgroundResource(android.R.color.white)
            .setCenterFrame(
                object : Toolbar.BindToolbarTitleDelegate(
                    context,
                    Toolbar.DefaultTitle(context).create()
                ) {
                    override fun onBindView(root: View) {
                        root as TextView
                        root.text = "用户反馈"
                    }
                }
            )
            .setActionFrame(

                object : Toolbar.BindViewDelegate(
                    context,
                    createCommitButton()
                ) {

                    @SuppressLint("CheckResult")
                    override fun onBindView(root: View) {
                        // The checks run in order: any item still uploading blocks with a wait
                        // message, then any failed or never-started item blocks with a delete
                        // message. Only when both lists are empty is the report sent.
                        root.onClick {
                            val content = binding.etContent.text.toString().trim()
                            val onUploadingList = viewModel.assetsDataSet.filter {
                                it.uploadState is UploadState.Uploading
                            }
                            val onErrorList = viewModel.assetsDataSet.filter {
                                it.uploadState is UploadState.Failed || it.uploadState is UploadState.NeverStart
                            }

                            val errorMessage = if (onUploadingList.isNotEmpty()) {
                                "请等待所有图片或视频上传完成后再提交"
                            } else if (onErrorList.isNotEmpty()) {
                                "请删除上传失败的图片（视频）后再提交"
                            } else {
                                null
                            }

                            errorMessage?.let {
                                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT)
                                    .show()
                                return@onClick
                            }

                            // Every item's state is cast to Successful here. This relies on the
                            // checks above having rejected the Uploading, Failed and NeverStart
                            // items.
                            viewModel.processIntent(
                                ReportFragmentIntent.CommitReport(
                                    "USER_FEEDBACK",
                                    content,
                                    ReportType.Feedback,
                                    viewModel.assetsDataSet.map {
                                        (it.uploadState as UploadState.Successful).url
                                    }
                                )
                            )
                        }
                    }

                    // Centres the commit button in the action frame by pinning all four sides to
                    // the parent, at a fixed 50×26dp. The id used here must match the one set in
                    // createCommitButton.
                    override fun setupFrameLayout(container: ConstraintLayout) {
                        val buttonWidth = AutoSizeUtils.dp2px(requireContext(), 50f)
                        val buttonHeight = AutoSizeUtils.dp2px(requireContext(), 26f)

                        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()

                        constraintSet.connect(
                            R.id.btn_commit_report,
                            androidx.constraintlayout.widget.ConstraintSet.TOP,
                            androidx.constraintlayout.widget.ConstraintSet.PARENT_ID,
                            androidx.constraintlayout.widget.ConstraintSet.TOP
                        )
                        constraintSet.connect(
                            R.id.btn_commit_report,
                            androidx.constraintlayout.widget.ConstraintSet.BOTTOM,
                            androidx.constraintlayout.widget.ConstraintSet.PARENT_ID,
                            androidx.constraintlayout.widget.ConstraintSet.BOTTOM
                        )
                        constraintSet.connect(
                            R.id.btn_commit_report,
                            androidx.constraintlayout.widget.ConstraintSet.START,
                            androidx.constraintlayout.widget.ConstraintSet.PARENT_ID,
                            androidx.constraintlayout.widget.ConstraintSet.START
                        )
                        constraintSet.connect(
                            R.id.btn_commit_report,
                            androidx.constraintlayout.widget.ConstraintSet.END,
                            androidx.constraintlayout.widget.ConstraintSet.PARENT_ID,
                            androidx.constraintlayout.widget.ConstraintSet.END
                        )

                        constraintSet.constrainWidth(R.id.btn_commit_report, buttonWidth)
                        constraintSet.constrainHeight(R.id.btn_commit_report, buttonHeight)

                        constraintSet.applyTo(container)
                    }
                }
            )
            .bind(toolbarContainer)

        // On every edit, the counter shows the current character count over 500. A null sequence
        // counts as 0.
        binding.etContent.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                Timber.d("Input content: ")
                Timber.d("\tCharSequence: $s")
                Timber.d("\tText size: ${s?.length ?: 0}")
                Timber.d("\tStart - $start, Before: $before, Count: $count")
                binding.tvContentLength.text = "${s?.length ?: 0}/500"
            }
        })

        // The string is 9 characters. Span 0..1 colours only the leading asterisk with the fixed
        // hex colour, and span 1..9 colours the rest with the theme's primary text colour.
        binding.tvProvideEvidence.text = SpannableString("* 请提供相关图片").run {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF3141")),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        requireContext().resources,
                        com.tech.android.apps.heartline.core.ui.R.color.text_primary,
                        null
                    )
                ),
                1,
                9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this
        }

        // Inside run, context refers to the RecyclerView's context, while spacing uses the
        // fragment's context. SPAN_COUNT matches the divisor used for the cell size in onCreate.
        binding.rvList.run {
            layoutManager = GridLayoutManager(context, SPAN_COUNT)

            val spaceWith = AutoSizeUtils.dp2px(requireContext(), 8f)
            addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT, spaceWith, false))

            setHasFixedSize(true)

            // The explicit qualifier picks the fragment's adapter field over the RecyclerView's
            // own adapter property, which it is assigned to.
            adapter = this@FeedbackFragment.adapter
            itemTouchHelper.attachToRecyclerView(this)
        }
    }

    /**
     * Turns view model list updates into the matching adapter notifications on the main thread.
     * Any other uiState value is only logged, and stream errors go to onErrorStub.
     */
    private fun observeData() {
        compositeDisposable.add(
            viewModel.uiState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = onErrorStub,
                    onNext = {
                        Timber.d("UiState -> $it")
                        when (it) {
                            is ReportFragmentUiState.AssetsDataUpdate.ItemRangeChanged -> {
                                // The payload is passed through, so the adapter can do a partial
                                // rebind, such as for a changed upload state, instead of a full
                                // one.
                                adapter.notifyItemRangeChanged(
                                    it.position,
                                    it.count,
                                    it.payload
                                )
                            }

                            is ReportFragmentUiState.AssetsDataUpdate.ItemRangeInserted -> {
                                adapter.notifyItemRangeInserted(
                                    it.position,
                                    it.count
                                )
                            }

                            is ReportFragmentUiState.AssetsDataUpdate.ItemRangeRemoved -> {
                                adapter.notifyItemRangeRemoved(
                                    it.position,
                                    it.count
                                )
                            }
                        }
                    }
                )
        )
    }

    /**
     * The button has no background, no padding and a 14sp secondary text colour. Its fixed id lets
     * setupFrameLayout constrain it.
     */
    private fun createCommitButton(): AppCompatButton {
        return AppCompatButton(requireContext()).apply {
            id = R.id.btn_commit_report
            text = "提交"
            setBackgroundDrawable(null)
            setTextColor(
                ResourcesCompat.getColor(
                    requireContext().resources,
                    com.tech.android.apps.heartline.core.ui.R.color.text_desc,
                    null
                )
            )
            textSize = 14f
            setPadding(0, 0, 0, 0)
        }
    }

    /**
     * 选择图片（视频）
     */
    private fun chooseImage() {
        // Opens a mixed image and video gallery with multiple selection, a camera entry and
        // preview. The cap is 9 items in total, of which at most 1 can be a video;
        // isMaxSelectEnabledMask masks further choices once a cap is reached.
        val selectionModel = PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofAll())
            .setCompressEngine(LubanCompressFileEngine())
            .setImageEngine(CoilImageEngine())
            .setVideoPlayerEngine(MediaPlayerEngine())
            .isPageSyncAlbumCount(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDisplayCamera(true)
            .isPreviewImage(true)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(9)
            .setMaxVideoSelectNum(1)

        // Passes the current assets in as already selected, so the gallery opens with them
        // checked. Its result is then the full new selection.
        val selectedMediaList = viewModel.assetsDataSet.map {
            LocalMedia().apply {
                path = it.media.availablePath
                isCut = it.media.isCut
                isCompressed = it.media.isCompressed
                mimeType = it.media.mimeType
            }
        }

        // The sandbox engine copies each source file into the app's sandbox and hands back both
        // paths. It does nothing when the callback is null.
        selectionModel
            .setSelectedData(selectedMediaList)
            .setSandboxFileEngine { context, srcPath, mimeType, call ->
                if (call != null) {
                    val sandboxFile =
                        SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType)
                    call.onCallback(srcPath, sandboxFile)
                }
            }
            .forResult(launcherResult)
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val launcherResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                // The selector list is read from the result intent and sent whole to the view
                // model, which works out the changes to assetsDataSet. The !! makes a null list
                // throw.
                val selectorList = PictureSelector.obtainSelectorList(result.data)
                viewModel.processIntent(
                    ReportFragmentIntent.HandlePictureSelectorResult(selectorList!!.toList())
                )
            }

            // A cancel only logs. The current selection stays as it was.
            RESULT_CANCELED -> {
                Timber.d("onActivityResult PictureSelector Cancel")
            }
        }
    }

    companion object {

        /**
         * The single column count for both the grid layout manager and the cell width sum in
         * onCreate.
         */
        const val SPAN_COUNT = 3
    }
}
