/*
 * Shows a report form where the user types text, attaches pictures or videos from a gallery, and
 * submits them with a resource id and report type read from the fragment arguments. The attached
 * media list lives in the view model as assetsDataSet and is shared by reference with the grid
 * adapter and the drag callback. User actions go to the view model as ReportFragmentIntent values,
 * and uiState sends back range events that the fragment turns into adapter notifications. The
 * adapter and ItemTouchHelper are built in onCreate, attached to the view in onCreateView, and
 * detached in onDestroyView, which also clears the Rx subscriptions.
 */
package com.tech.android.apps.heartline.feature.report

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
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
import com.tech.android.apps.heartline.feature.report.databinding.FragmentReportBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils
import timber.log.Timber
import com.tech.android.apps.heartline.core.ui.R as UiR

/**
 * Injection is done by the generated Hilt_ReportFragment base class that this fragment extends.
 */
@AndroidEntryPoint
class ReportFragment : Hilt_ReportFragment() {

    companion object {
        /**
         * Column count for both the item width computed in onCreate and the GridLayoutManager and
         * spacing decoration in prepareView, so the cell size and the grid always agree.
         */
        const val SPAN_COUNT = 3
    }

    /**
     * The delegate inflates the layout on first access; onCreateView reaches it through
     * prepareView and then returns its root as the fragment's view.
     */
    private val binding by viewBinding<FragmentReportBinding>(CreateMethod.INFLATE)
    private val viewModel by viewModels<ReportViewModel>()

    /**
     * Built once per fragment instance in onCreate, not once per view, and set on the new
     * RecyclerView each time prepareView runs.
     */
    private lateinit var adapter: MediaPreviewAdapter
    /**
     * Attached in prepareView and detached in onDestroyView, so it does not keep a destroyed
     * RecyclerView.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Holds the permission check and the uiState subscription; onDestroyView calls clear rather
     * than dispose, so it still accepts new subscriptions when the view is recreated.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first element of the returned size array is taken as the screen width in pixels.
        val screenWidth = ScreenUtils.getScreenSize(context)[0]
        // Three equal columns: screen width minus 10dp on each side and two 8dp gaps, divided by
        // 3. At 1080px wide and 3px per dp that is (1080 - 60 - 48) / 3 = 324px.
        val itemWidth =
            (screenWidth - AutoSizeUtils.dp2px(context, 10f) * 2 - AutoSizeUtils.dp2px(
                context, 8f
            ) * 2) / SPAN_COUNT
        // The adapter gets the view model's list itself, not a copy of its contents, so each
        // change to that list needs a matching notify call, which observeData makes from uiState
        // events.
        adapter = MediaPreviewAdapter(
            context = requireContext(),
            dataSet = viewModel.assetsDataSet,
            itemSize = itemWidth,
            operationCallback = object : MediaPreviewAdapter.DefaultOperationCallback() {
                override fun onChooseMedia() {
                    // Collects the read permissions the picker needs; the gallery opens only after
                    // the check below succeeds.
                    val unGrantedPermissionList = mutableListOf<String>()
                    unGrantedPermissionList.addAll(
                        PermissionConfig.getReadPermissionArray(
                            this@ReportFragment.requireContext(), 1
                        )
                    )
                    // Subscribed on the io scheduler and observed on the main thread, so
                    // chooseImage launches the gallery from the main thread; an error is only
                    // logged and the gallery stays closed. The disposable is added to
                    // compositeDisposable so a pending check is dropped when the view is
                    // destroyed.
                    val disposable = PermissionHelper.checkPermission(
                        requireActivity(), unGrantedPermissionList,
                        "情盼需要开启存储和相机权限，以便您可以在情盼中发送拍摄和已存在的图片及视频"
                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ chooseImage() }, { Timber.e(it) })
                    compositeDisposable.add(disposable)
                }

                override fun onItemClick(view: View, position: Int) {
                    // Rebuilds LocalMedia objects from the stored media, copying path, crop flag,
                    // compression flag and mime type, because the preview screen takes its own
                    // ArrayList of LocalMedia.
                    val ids =
                        viewModel.assetsDataSet.map { it ->
                            val localMedia = LocalMedia()
                            localMedia.path = it.media.availablePath
                            localMedia.isCut = it.media.isCut
                            localMedia.isCompressed = it.media.isCompressed
                            localMedia.mimeType = it.media.mimeType
                            localMedia
                        }.toCollection(ArrayList())
                    // Opens the picker's preview at the tapped position; deleting inside the
                    // preview sends the same DeleteAssetsData intent as deleting from the grid.
                    PictureSelector.create(requireActivity()).openPreview()
                        .setImageEngine(CoilImageEngine())
                        .setExternalPreviewEventListener(object :
                            OnExternalPreviewEventListener {
                            override fun onPreviewDelete(position: Int) {
                                viewModel.processIntent(ReportFragmentIntent.DeleteAssetsData(position))
                            }

                            override fun onLongPressDownload(
                                context: Context?, media: LocalMedia?
                            ) =
                                false
                        })
                        .startActivityPreview(position, true, ids)
                }

                override fun onItemLongClick(
                    view: View,
                    position: Int,
                    viewHolder: MediaPreviewAdapter.ViewHolder
                ) {
                    // Items whose view type is 0 never start a drag; every other item does.
                    if (viewHolder.itemViewType != 0) {
                        itemTouchHelper.startDrag(viewHolder)
                    }
                }

                override fun onItemDelete(position: Int) {
                    viewModel.processIntent(ReportFragmentIntent.DeleteAssetsData(position))
                }
            })

        // The callback is given the same shared list; moves are reported to the view model as
        // AssetsDataItemMoved, while single-item refreshes go straight to the adapter.
        val callback = object : ImageTouchHelperCallback(viewModel.assetsDataSet) {
            override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                viewModel.processIntent(
                    ReportFragmentIntent.AssetsDataItemMoved(
                        fromPosition = fromPosition, toPosition = toPosition
                    )
                )
            }

            override fun onItemChanged(position: Int) {
                adapter.notifyItemChanged(position)
            }
        }
        // Created before any view exists; prepareView attaches it once the RecyclerView is
        // inflated.
        itemTouchHelper = ItemTouchHelper(callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both steps run on every view creation and rely on the adapter and itemTouchHelper built
        // in onCreate, which always runs before onCreateView.
        prepareView()
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the system bar insets at top and bottom so the toolbar and content are
        // not drawn under the status or navigation bar; left and right padding are set to zero.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
    }

    override fun onDestroyView() {
        // Detaching releases the old RecyclerView, and clearing the disposables stops uiState
        // events from notifying an adapter whose view is gone.
        itemTouchHelper.attachToRecyclerView(null)
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun prepareView() {
        val context = requireContext()
        // The toolbar container is looked up by an id from the shared UI module, not through the
        // binding; the !! at bind fails at once if the layout lacks it.
        val toolbarContainer = binding.root.findViewById<ViewGroup>(UiR.id.layout_toolbar)
        Toolbar.Builder(requireActivity()).setBackgroundResource(android.R.color.white)
            .setCenterFrame(object :
                Toolbar.BindToolbarTitleDelegate(context, Toolbar.DefaultTitle(context).create()) {
                override fun onBindView(root: View) {
                    (root as TextView).text = getString(R.string.report_title)
                }
            }).setActionFrame(object :
                Toolbar.BindViewDelegate(context, createCommitButton()) {
                override fun setupFrameLayout(container: ConstraintLayout) {
                    val width = AutoSizeUtils.dp2px(requireContext(), 50f)
                    val height = AutoSizeUtils.dp2px(requireContext(), 26f)
                    val constraintSet = ConstraintSet()
                    // Linking all four sides to the parent centers the button in the action frame,
                    // and its size is then fixed at 50 by 26 dp. The id used here must match the
                    // one createCommitButton assigns.
                    constraintSet.connect(
                        R.id.btn_commit_report,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    constraintSet.connect(
                        R.id.btn_commit_report,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.connect(
                        R.id.btn_commit_report,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        R.id.btn_commit_report,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                    constraintSet.constrainWidth(R.id.btn_commit_report, width)
                    constraintSet.constrainHeight(R.id.btn_commit_report, height)
                    constraintSet.applyTo(container)
                }

                override fun onBindView(root: View) {
                    root.onClick {
                        val content = binding.etContent.text.toString().trim()
                        val uploadingItems = viewModel.assetsDataSet.filter {
                            it.uploadState is UploadState.Uploading
                        }
                        val failedStateItems = viewModel.assetsDataSet.filter {
                            it.uploadState is UploadState.Failed || it.uploadState is UploadState.NeverStart
                        }
                        // Uploads in progress are checked before failures, so a list with one
                        // uploading item and one failed item shows the wait message; NeverStart
                        // counts the same as Failed.
                        val toastMessage = when {
                            uploadingItems.isNotEmpty() -> "请等待所有图片或视频上传完成后再提交"
                            failedStateItems.isNotEmpty() -> "请删除上传失败的图片（视频）后再提交"
                            else -> null
                        }
                        val message = toastMessage
                        // A non-null message shows a toast and ends the click without committing.
                        // Past this point no item is Uploading, Failed or NeverStart, so each item
                        // is cast to Successful to read its url; an empty list commits with no
                        // urls.
                        if (message != null) {
                            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                            return@onClick
                        }

                        // 构造网络请求参数
                        val urls =
                            viewModel.assetsDataSet.map { (it.uploadState as UploadState.Successful).url }
                        // A missing res_id, or a missing arguments bundle through
                        // requireArguments, throws IllegalStateException when the button is
                        // tapped, not when the fragment opens.
                        val reportRequest =
                            requireArguments().getString("res_id")
                                ?: throw IllegalStateException("Must be set 'res_id' when into ReportFragment")
                        // Bundle.getInt gives 0 when report_type is absent; that value still goes
                        // through ReportType.fromCode, and a null result throws.
                        val reportType =
                            ReportType.fromCode(requireArguments().getInt("report_type"))
                                ?: throw IllegalStateException("Must be set 'report_type' when into ReportFragment")
                        // The submission itself is left to the view model; this click handler
                        // shows nothing after sending the intent.
                        viewModel.processIntent(
                            ReportFragmentIntent.CommitReport(
                                resId = reportRequest,
                                textContent = content,
                                reportType = reportType,
                                urls = urls
                            )
                        )
                    }
                }
            }).bind(toolbarContainer!!)

        binding.etContent.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Logs each change with its start, before and count positions.
                Timber.d("Input content: ")
                Timber.d("\tCharSequence: $s")
                Timber.d("\tText size: ${s?.length ?: 0}")
                Timber.d("\tStart - $start, Before: $before, Count: $count")
                // Shows the current length over a fixed 500; for example, 12 characters show
                // "12/500", and a null sequence counts as 0.
                binding.tvContentLength.text = "${s?.length ?: 0}/500"
            }
        })

        // The asterisk is prepended so that the first character can be colored apart from the tip
        // text.
        val tip = "* ${getString(R.string.report_tip)}"
        val tipSpannable = SpannableString(tip)
        // Span 0 to 1 covers only the asterisk with a fixed color, and span 1 to tip.length gives
        // the rest text_primary, so the two ranges meet without overlapping.
        tipSpannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF3141")),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tipSpannable.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    requireContext().resources, UiR.color.text_primary, null
                )
            ),
            1,
            tip.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvProvideEvidence.text = tipSpannable

        // The 8 dp spacing matches the two 8 dp gaps subtracted in onCreate, so three cells of
        // itemWidth fit across the row.
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        binding.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                SPAN_COUNT, AutoSizeUtils.dp2px(requireContext(), 8f), false
            )
        )
        // Tells RecyclerView that adapter changes do not alter its own size, so inserts and
        // removes need no relayout of the parent.
        binding.rvList.setHasFixedSize(true)
        binding.rvList.adapter = adapter
        // Attached after the adapter is set, so drags work on the current grid.
        itemTouchHelper.attachToRecyclerView(binding.rvList)
    }

    private fun observeData() {
        compositeDisposable.add(
            viewModel.uiState.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = onErrorStub) {
                Timber.d("UiState -> $it")
                when (it) {
                    is ReportFragmentUiState.AssetsDataUpdate.ItemRangeInserted -> {
                        adapter.notifyItemRangeInserted(it.position, it.count)
                    }

                    is ReportFragmentUiState.AssetsDataUpdate.ItemRangeRemoved -> {
                        adapter.notifyItemRangeRemoved(it.position, it.count)
                    }

                    is ReportFragmentUiState.AssetsDataUpdate.ItemRangeChanged -> {
                        adapter.notifyItemRangeChanged(it.position, it.count, it.payload)
                    }
                }
            }
        )
    }

    /**
     * Builds the button in code with the id btn_commit_report so the ConstraintSet in prepareView
     * can place it; the background is removed and the padding zeroed so only the text fills the 50
     * by 26 dp box.
     */
    private fun createCommitButton(): AppCompatButton {
        return AppCompatButton(requireContext()).also {
            it.id = R.id.btn_commit_report
            it.text = getString(UiR.string.commit)
            it.setBackgroundDrawable(null)
            it.setTextColor(
                ResourcesCompat.getColor(
                    requireContext().resources, UiR.color.text_desc, null
                )
            )
            it.textSize = 14f
            it.setPadding(0, 0, 0, 0)
        }
    }

    private fun chooseImage() {
        // Current items are passed as already selected, so the gallery opens with them marked; the
        // selection allows at most nine items, at most one of them a video.
        val previousData = viewModel.assetsDataSet.map { mapped ->
            LocalMedia().also {
                it.path = mapped.media.availablePath
                it.isCut = mapped.media.isCut
                it.isCompressed = mapped.media.isCompressed
                it.mimeType = mapped.media.mimeType
            }
        }.toMutableList()
        PictureSelector.create(requireActivity()).openGallery(SelectMimeType.TYPE_ALL)
            .setCompressEngine(LubanCompressFileEngine()).setImageEngine(CoilImageEngine())
            .setVideoPlayerEngine(MediaPlayerEngine()).isPageSyncAlbumCount(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE).isDisplayCamera(true)
            .isPreviewImage(true).isMaxSelectEnabledMask(true).setMaxSelectNum(9)
            .setMaxVideoSelectNum(1)
            .setSelectedData(previousData)
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                if (call != null) {
                    // Copies each chosen file into the app sandbox and reports both the source
                    // path and the sandbox path; when the callback is null, nothing is copied.
                    val sandboxPath = SandboxTransformUtils.copyPathToSandbox(
                        context, srcPath, mineType
                    )
                    call.onCallback(srcPath, sandboxPath)
                }
            }.forResult(launcherResult)
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    private val launcherResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    // The !! throws if a successful result carries no selection list; a canceled
                    // result is only logged, and any other result code is ignored.
                    val list = PictureSelector.obtainSelectorList(it.data)
                    viewModel.processIntent(ReportFragmentIntent.HandlePictureSelectorResult(list!!.toList()))
                }

                Activity.RESULT_CANCELED -> {
                    Timber.d("onActivityResult PictureSelector Cancel")
                }
            }
        }
}
