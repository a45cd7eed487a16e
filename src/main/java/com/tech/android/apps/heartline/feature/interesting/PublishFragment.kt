/*
 * Lets the user write a post, attach up to nine images or videos, reorder them, and publish the
 * post. The fragment only forwards user actions to PublishViewModel as PublishFragmentIntent
 * values and reacts to PublishFragmentUiState emissions. The media grid adapter and the drag
 * helper read the view model's asset data set, so every change must go through processIntent and
 * then come back as an adapter notification. The adapter and drag helper are built in onCreate,
 * before onCreateView calls prepareView, which attaches them to the RecyclerView. Subscriptions
 * share one CompositeDisposable that is cleared with the view.
 */
package com.tech.android.apps.heartline.feature.interesting

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.tech.android.apps.heartline.core.common.SpannableStringUtil
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.InterestingAssetsData
import com.tech.android.apps.heartline.core.model.data.InterestingAssetsType
import com.tech.android.apps.heartline.core.model.data.UploadState
import com.tech.android.apps.heartline.core.ui.CoilImageEngine
import com.tech.android.apps.heartline.core.ui.ImageTouchHelperCallback
import com.tech.android.apps.heartline.core.ui.LubanCompressFileEngine
import com.tech.android.apps.heartline.core.ui.MediaPreviewAdapter
import com.tech.android.apps.heartline.core.ui.TextWatcherAdapter
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feat.permission.PermissionHelper
import com.tech.android.apps.heartline.feature.interesting.databinding.FragmentPublishBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils
import timber.log.Timber

@AndroidEntryPoint
class PublishFragment : Hilt_PublishFragment() {

    companion object {
        /**
         * Number of grid columns, used both for the item width computed in onCreate and for the
         * GridLayoutManager and spacing decoration in prepareView.
         */
        const val SPAN_COUNT: Int = 3
    }

    private val viewModel: PublishViewModel by viewModels()
    /**
     * CreateMethod.INFLATE makes the delegate inflate the layout itself, so the binding can be
     * used inside onCreateView before any view has been returned.
     */
    private val binding: FragmentPublishBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    /**
     * Cleared rather than disposed in onDestroyView, so it can still hold subscriptions when the
     * view is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Registered as a field initializer so it exists before the fragment is started, which
     * registerForActivityResult requires; chooseImage passes it to the picker.
     */
    private val launcherResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    // Turns the picker result into the full list of selected media; the view model
                    // decides what is new compared with its current data set.
                    val selectedList = PictureSelector.obtainSelectorList(result.data)
                    viewModel.processIntent(
                        PublishFragmentIntent.HandlePictureSelectorResult(
                            selectedList.toList()
                        )
                    )
                }

                // Any other result code is ignored.
                AppCompatActivity.RESULT_CANCELED -> {
                    Timber.d("onActivityResult PictureSelector Cancel")
                }
            }
        }
    /**
     * One image engine and one video engine are shared by the gallery picker and by the external
     * preview.
     */
    private val imageEngine: ImageEngine = CoilImageEngine()
    private val videoPlayerEngine: VideoPlayerEngine<*> = MediaPlayerEngine()

    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var adapter: MediaPreviewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val screenWidth = ScreenUtils.getScreenSize(context)[0]
        val padding = AutoSizeUtils.dp2px(context, 10F)
        val spacing = AutoSizeUtils.dp2px(context, 8F)
        // Width of one cell: the screen width minus the outer padding on both sides and the gaps
        // between the columns, shared equally. For example, 1080 px, 30 px padding and 24 px
        // spacing give (1080 - 60 - 48) / 3 = 324 px. Integer division drops any remainder.
        val itemWidth = (screenWidth - padding * 2 - spacing * (SPAN_COUNT - 1)) / SPAN_COUNT
        adapter = MediaPreviewAdapter(
            requireContext(),
            viewModel.getAssetsDataSet(),
            itemWidth,
            object : MediaPreviewAdapter.DefaultOperationCallback() {
                override fun onChooseMedia() {
                    val rxPermissions: MutableList<String> = mutableListOf()
                    // The read permission set comes from the picker library's own configuration,
                    // so it matches what the gallery needs on the running Android version.
                    val readPermissionArray = PermissionConfig.getReadPermissionArray(requireContext(), 1)
                    rxPermissions.addAll(readPermissionArray.toList())

                    // The permission prompt runs on the IO scheduler and its result comes back on
                    // the main thread. The gallery opens only when the check succeeds; a failure
                    // is only logged.
                    PermissionHelper.checkPermission(
                        context = requireActivity(),
                        permissions = rxPermissions,
                        description = "星语需要开启存储和相机权限，以便您可以在星语中发送拍摄和已存在的图片及视频"
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                chooseImage()
                            },
                            {
                                Timber.e(it)
                            }
                        )
                        .addTo(compositeDisposable)
                }

                // Opens a full-screen preview of every attached asset, starting at the tapped
                // position. It rebuilds LocalMedia objects from the stored media so the preview
                // shows the same paths and flags as the grid.
                override fun onItemClick(view: View, position: Int) {
                    val assetsDataSet = viewModel.getAssetsDataSet()
                    val list = ArrayList<LocalMedia>()
                    for (data in assetsDataSet) {
                        val localMedia =
                            LocalMedia()
                                .apply {
                                    path = data.media.availablePath
                                    isCut = data.media.isCut
                                    isCompressed = data.media.isCompressed
                                    mimeType = data.media.mimeType
                                }
                        list.add(localMedia)
                    }

                    PictureSelector.create(requireActivity())
                        .openPreview()
                        .setImageEngine(imageEngine)
                        .setVideoPlayerEngine(videoPlayerEngine)
                        .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                            // Deleting inside the preview sends the same intent as deleting from
                            // the grid, so the view model keeps both in step.
                            override fun onPreviewDelete(position: Int) {
                                viewModel.processIntent(PublishFragmentIntent.DeleteAssetsData(position))
                            }

                            override fun onLongPressDownload(
                                context: Context?,
                                media: LocalMedia?
                            ): Boolean {
                                // Returning false leaves long-press download handling to the
                                // library's default.
                                return false
                            }

                        })
                        .startActivityPreview(
                            position,
                            true,
                            ArrayList(list)
                        )
                }

                override fun onItemLongClick(
                    view: View,
                    position: Int,
                    viewHolder: MediaPreviewAdapter.ViewHolder
                ) {
                    // Only items whose view type is not 0 can start a drag.
                    if (viewHolder.itemViewType != 0) {
                        itemTouchHelper.startDrag(viewHolder)
                    }
                }

                override fun onItemDelete(position: Int) {
                    viewModel.processIntent(PublishFragmentIntent.DeleteAssetsData(position))
                }
            }
        )
        // Built here, not in onCreateView, so it exists before prepareView attaches it and before
        // onDestroyView detaches it.
        itemTouchHelper = ItemTouchHelper(
            object : ImageTouchHelperCallback(viewModel.getAssetsDataSet()) {
                override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                    // A drag move is reported to the view model, which owns the order of the data
                    // set.
                    viewModel.processIntent(
                        PublishFragmentIntent.AssetsDataItemMoved(
                            fromPosition,
                            toPosition
                        )
                    )
                }

                override fun onItemChanged(position: Int) {
                    // Redraws a single cell when the callback reports a change, such as at the end
                    // of a drag.
                    adapter.notifyItemChanged(position)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // prepareView needs the adapter and itemTouchHelper from onCreate, and observeData needs
        // the adapter, so these calls depend on onCreate having finished.
        prepareView()
        observeData()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the system bar heights so the toolbar and the bottom content stay clear
        // of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.setPadding(
                0,
                systemBarsInsets.top,
                0,
                systemBarsInsets.bottom
            )
            // The listener removes itself after the first pass, so the padding is applied only
            // once and later inset dispatches leave it as it is.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)

            insets
        }
    }

    override fun onDestroyView() {
        // Detaching the helper drops its reference to the old RecyclerView; clearing the
        // disposables stops UI updates to a binding that no longer has a view.
        itemTouchHelper.attachToRecyclerView(null)
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun prepareView() {
        val context = requireContext()

        val toolbarGroup = binding.root.findViewById<ViewGroup>(
            com.tech.android.apps.heartline.core.ui.R.id.layout_toolbar
        )
        // The toolbar is built in code and bound into the included toolbar layout: a centered
        // title, and the publish button as its action.
        Toolbar.Builder(requireActivity())
            .setBackgroundResource(android.R.color.white)
            // Center title
            .setCenterFrame(object : Toolbar.BindToolbarTitleDelegate(
                context,
                Toolbar.DefaultTitle(context).create()
            ) {
                override fun onBindView(view: View) {
                    (view as TextView).text = "发布动态"
                }
            })
            // Action button
            .setActionFrame(object : Toolbar.BindViewDelegate(
                context, createPublishInterestingButton()
            ) {
                override fun onBindView(view: View) {
                    view.onClick {

                        // Whitespace-only input counts as empty and is refused with a warning tip.
                        val content = binding.etContent.text.toString().trim()

                        if (content.isEmpty()) {
                            TipDialog.show("请添加内容再发布", WaitDialog.TYPE.WARNING)
                            return@onClick
                        }

                        val uploading = viewModel.getAssetsDataSet().filter {
                            it.uploadState is UploadState.Uploading
                        }
                        val stopped = viewModel.getAssetsDataSet().filter {
                            it.uploadState is UploadState.Failed
                                    || it.uploadState is UploadState.NeverStart
                        }
                        // When both cases apply, an upload still in progress is reported before a
                        // failed or not-started one.
                        val interruptMessage = when {
                            uploading.isNotEmpty() -> {
                                "请等待所有图片或视频上传完成后再发布动态"
                            }

                            stopped.isNotEmpty() -> {
                                "请删除上传失败的图片（视频）后再发布动态"
                            }

                            else -> null
                        }
                        interruptMessage?.let {
                            Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                            return@onClick
                        }

                        // Each asset becomes a type and a remote URL. A MIME type that contains
                        // "video" marks a video; anything else counts as an image. The cast to
                        // Successful relies on the checks above having excluded uploading, failed
                        // and not-started items.
                        val assets =
                            viewModel.getAssetsDataSet().map {
                                InterestingAssetsData(
                                    if (it.media.mimeType.contains("video")) InterestingAssetsType.Video else InterestingAssetsType.Image,
                                    (it.uploadState as UploadState.Successful).url
                                )
                            }

                        // The button is disabled so the post cannot be sent twice while the
                        // request is running; only an EnablePublishAction state from the view
                        // model enables it again.
                        view.isEnabled = false
                        viewModel.processIntent(
                            PublishFragmentIntent.PublishInteresting(
                                content,
                                assets
                            )
                        )
                    }
                }

                // Joining all four sides to the parent centers the button in the action frame at a
                // fixed 50 by 26 dp.
                override fun setupFrameLayout(container: ConstraintLayout) {
                    val width = AutoSizeUtils.dp2px(requireContext(), 50F)
                    val height = AutoSizeUtils.dp2px(requireContext(), 26F)
                    ConstraintSet().apply {
                        connect(
                            R.id.btn_publish_interesting,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP
                        )
                        connect(
                            R.id.btn_publish_interesting,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM
                        )
                        connect(
                            R.id.btn_publish_interesting,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START
                        )
                        connect(
                            R.id.btn_publish_interesting,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END
                        )
                        constrainWidth(R.id.btn_publish_interesting, width)
                        constrainHeight(R.id.btn_publish_interesting, height)
                    }.applyTo(container)
                }

            })
            .bind(toolbarGroup)

        binding.etContent.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                Timber.d("Input content: ")
                Timber.d("\tCharSequence: $s")
                Timber.d("\tText size: ${s?.length ?: 0}")
                Timber.d("\tStart - $start, Before: $before, Count: $count")
                // Shows the current length against 500; this listener does not limit the input.
                binding.tvContentLength.text = "${s?.length ?: 0}/500"
            }
        })

        val gridLayoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        with(binding.rvList) {
            layoutManager = gridLayoutManager
            addItemDecoration(
                GridSpacingItemDecoration(
                    SPAN_COUNT,
                    AutoSizeUtils.dp2px(requireContext(), 8F),
                    false
                )
            )
            // Fixed size applies because the cell size comes from the precomputed itemWidth, not
            // from the item count.
            setHasFixedSize(true)
            adapter = this@PublishFragment.adapter
        }

        itemTouchHelper.attachToRecyclerView(binding.rvList)

        // Sets the rules text under the grid last, once the rest of the view is prepared.
        setupCheckBox()
    }

    private fun observeData() {
        // Each state either mirrors a change in the view model's data set to the adapter,
        // re-enables the publish button, or ends the screen. Emissions are handled on the main
        // thread because they touch views.
        viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = onErrorStub) { state ->
                Timber.d("UiState -> $state")
                when (state) {
                    is PublishFragmentUiState.AssetsDataUpdate.ItemRangeChanged -> {
                        // The payload is passed on so the adapter can update only part of a cell,
                        // for example upload progress, without rebinding it fully.
                        adapter.notifyItemRangeChanged(
                            state.position,
                            state.count,
                            state.payload
                        )
                    }

                    is PublishFragmentUiState.AssetsDataUpdate.ItemRangeInserted -> {
                        adapter.notifyItemRangeInserted(state.position, state.count)
                    }

                    is PublishFragmentUiState.AssetsDataUpdate.ItemRangeRemoved -> {
                        adapter.notifyItemRangeRemoved(state.position, state.count)
                    }

                    PublishFragmentUiState.EnablePublishAction -> {
                        // The button is found by id because the toolbar creates it and the layout
                        // binding does not contain it.
                        binding.root.findViewById<Button>(R.id.btn_publish_interesting).isEnabled =
                            true
                    }

                    PublishFragmentUiState.Published -> {
                        // The screen closes only after the success tip is dismissed, so the user
                        // sees the confirmation first.
                        TipDialog.show("发布动态成功", WaitDialog.TYPE.SUCCESS).onDismiss {
                            requireActivity().onBackPressed()
                        }
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    private fun createPublishInterestingButton(): AppCompatButton {
        return AppCompatButton(requireContext()).apply {
            // The id is needed by the ConstraintSet in setupFrameLayout and by the lookup that
            // re-enables the button.
            id = R.id.btn_publish_interesting
            text = getString(R.string.publish)
            setTextColor(Color.WHITE)
            textSize = 14F
            setPadding(0, 0, 0, 0)
            setBackgroundResource(R.drawable.selector_btn_publish_interesting_bg)
        }
    }

    /**
     * Opens a multi-select gallery for images and videos, with the camera shown, compression and
     * previews enabled. The limits are nine items in total and at most one video.
     */
    private fun chooseImage() {
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofAll())
            .setCompressEngine(LubanCompressFileEngine())
            .setImageEngine(imageEngine)
            .setVideoPlayerEngine(videoPlayerEngine)
            .isPageSyncAlbumCount(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDisplayCamera(true)
            .isPreviewImage(true)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(9)
            .setMaxVideoSelectNum(1)
            .run {
                // Marks the already attached assets as selected, so the picker returns the full
                // intended selection and not only the new picks.
                val result = ArrayList<LocalMedia>()
                for (data in viewModel.getAssetsDataSet()) {
                    val localMedia = LocalMedia().apply {
                        path = data.media.availablePath
                        isCut = data.media.isCut
                        isCompressed = data.media.isCompressed
                        mimeType = data.media.mimeType
                    }
                    result.add(localMedia)
                }
                setSelectedData(result)
            }
            .setSandboxFileEngine { context, srcPath, mineType, listener ->
                listener?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                )
            }
            .forResult(launcherResult)
    }

    private fun setupCheckBox() {
        // The bracketed rules title in the sentence becomes a colored clickable span. Tapping it
        // sends a navigation request through DRouter for a browser route, with a title and a page
        // URL as arguments.
        val my = SpannableString("发送动态需进行《社区规范》进行审核")
        SpannableStringUtil.applySpannable(my, "《社区规范》", "#966CFC") {
            val args = Bundle()
            args.putString("title", "社区规范")
            args.putString("url", "https://app.example/agreement/community.html")
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/browser")
                .putExtra("args", args)
                .start()
        }
        binding.cbStatement.text = my
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.cbStatement.movementMethod = LinkMovementMethod.getInstance()
    }
}
