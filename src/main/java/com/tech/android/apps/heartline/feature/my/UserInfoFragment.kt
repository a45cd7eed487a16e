/*
 * Shows an editable profile screen: a RecyclerView driven by a MultiTypeAdapter whose rows
 * (avatar, picture strip, menu items) come from UserInfoViewModel's uiState stream, plus a nested
 * MediaPreviewAdapter for a draggable grid of picture assets. User edits are not applied here;
 * each is sent to the view model as a UserInfoFragmentIntent, and the view model answers with ui
 * states that either notify one of the two adapters or ask the fragment to show an input, option,
 * linkage or date dialog with a confirm callback it supplies. Picking images passes a permission
 * check, then PictureSelector is launched through launcherResult, and pictureRequestCode records
 * which picker was opened so the result can be tagged. Both adapters and the drag helper are built
 * in onCreate, before onCreateView binds them to views, and every Rx subscription is collected in
 * compositeDisposable and cleared in onDestroyView.
 */
package com.tech.android.apps.heartline.feature.my

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.tech.android.apps.heartline.core.domain.AssetsTransferContext
import com.tech.android.apps.heartline.core.domain.AssetsTransferStateChanged
import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.MenuItem
import com.tech.android.apps.heartline.core.ui.CoilImageEngine
import com.tech.android.apps.heartline.core.ui.ImageTouchHelperCallback
import com.tech.android.apps.heartline.core.ui.LubanCompressFileEngine
import com.tech.android.apps.heartline.core.ui.MediaPreviewAdapter
import com.tech.android.apps.heartline.core.ui.databinding.LayoutBottomSheetDialogBinding
import com.tech.android.apps.heartline.core.ui.databinding.LayoutInputDialogBinding
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.MultiType
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feat.permission.PermissionHelper
import com.tech.android.apps.heartline.feature.my.binder.InfoAvatarViewBinder
import com.tech.android.apps.heartline.feature.my.binder.InfoMenuViewBinder
import com.tech.android.apps.heartline.feature.my.binder.InfoPictureViewBinder
import com.tech.android.apps.heartline.feature.my.databinding.FragmentUserInfoBinding
import com.tech.android.apps.heartline.feature.my.model.UserInfoAvatarData
import com.tech.android.apps.heartline.feature.my.model.UserInfoPictureData

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import me.jessyan.autosize.utils.AutoSizeUtils

import timber.log.Timber

/**
 * Hilt injects getIMUserInfoUseCase before onCreate runs, and onCreate hands it to
 * InfoAvatarViewBinder, so that field must not be read any earlier.
 */
@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment() {
    /**
     * Its assetsDataSet is given to both MediaPreviewAdapter and ImageTouchHelperCallback, and is
     * also read directly when the picker and the full-screen preview are built.
     */
    private val viewModel: UserInfoViewModel by viewModels()
    /**
     * First accessed in prepareView, which onCreateView calls, so the root returned from
     * onCreateView is this inflated binding.
     */
    private val binding: FragmentUserInfoBinding by viewBinding(
        createMethod = CreateMethod.INFLATE
    )
    /**
     * clear() in onDestroyView disposes the current subscriptions but keeps the container usable,
     * so a recreated view can add new ones to it.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var getIMUserInfoUseCase: GetIMUserInfoUseCase

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * Only RESULT_OK and RESULT_CANCELED are handled; any other result code is ignored.
     */
    private val launcherResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    // The selection is tagged with pictureRequestCode, so the view model can tell
                    // an avatar pick from a picture-strip pick; toList hands it a new list rather
                    // than the selector's ArrayList.
                    val selectResultList = PictureSelector.obtainSelectorList(result.data)
                    viewModel.processIntent(
                        UserInfoFragmentIntent.HandlePictureSelectorResult(
                            pictureRequestCode,
                            selectResultList.toList()
                        )
                    )
                }

                RESULT_CANCELED -> Timber.d("onActivityResult PictureSelector Cancel")
            }
        }
    /**
     * Set by chooseAvatar or choosePicture just before the picker launches and read when the
     * result arrives; -1 means no picker has been opened yet.
     */
    private var pictureRequestCode = -1

    companion object {
        const val REQUEST_CODE_AVATAR = 1
        /**
         * Evaluates to 2, which keeps it distinct from REQUEST_CODE_AVATAR.
         */
        const val REQUEST_CODE_MY_PICTURES = REQUEST_CODE_AVATAR + 1
    }

    /**
     * This adapter and the two fields below are created in onCreate and reused by every view this
     * fragment creates.
     */
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var mediaPreviewAdapter: MediaPreviewAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each grid cell is 78 dp, converted to pixels through AutoSizeUtils for the current
        // screen.
        mediaPreviewAdapter = MediaPreviewAdapter(
            requireContext(),
            dataSet = viewModel.assetsDataSet
            ,
            itemSize = AutoSizeUtils.dp2px(requireContext(), 78f),
            operationCallback = object : MediaPreviewAdapter.DefaultOperationCallback() {
                override fun onChooseMedia() {
                    val permissions = mutableListOf<String>().apply {
                        addAll(PermissionConfig.getReadPermissionArray(requireContext(), 1))
                    }

                    // The check runs on the io scheduler and its outcome is delivered on the main
                    // thread, where choosePicture opens the gallery; an error is only logged. The
                    // subscription lives in compositeDisposable, so a pending check is dropped
                    // when the view is destroyed.
                    PermissionHelper.checkPermission(
                        requireActivity(),
                        permissions,
                        "情盼需要开启存储和相机权限，以便您可以在情盼中发送拍摄和已存在的图片及视频"
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ choosePicture() }, { Timber.e(it) })
                        .addTo(compositeDisposable)
                }

                override fun onItemClick(view: View, position: Int) {
                    // Copies each asset's path, crop and compress flags and mime type into a
                    // LocalMedia, so position indexes this list in the same order as
                    // assetsDataSet.
                    val collection = ArrayList(
                        viewModel.assetsDataSet.map {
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
                        .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                            // A delete made inside the preview sends the same intent as
                            // onItemDelete, so both delete paths go through the view model.
                            override fun onPreviewDelete(position: Int) {
                                viewModel.processIntent(
                                    UserInfoFragmentIntent.PictureAssetsDataDelete(
                                        position
                                    )
                                )
                            }

                            override fun onLongPressDownload(
                                context: Context?,
                                media: LocalMedia?
                            ): Boolean {
                                return false
                            }
                        })
                        .startActivityPreview(position, true, collection)
                }

                override fun onItemLongClick(
                    view: View,
                    position: Int,
                    viewHolder: MediaPreviewAdapter.ViewHolder
                ) {
                    // view type 0 is not draggable
                    if (viewHolder.itemViewType != 0) {
                        // Once dragging starts, ItemTouchHelper reports each move through
                        // callback.onItemMoved below.
                        itemTouchHelper.startDrag(viewHolder)
                    }
                }

                override fun onItemDelete(position: Int) {
                    viewModel.processIntent(
                        UserInfoFragmentIntent.PictureAssetsDataDelete(
                            position
                        )
                    )
                }
            }
        )

        // Moves are not applied to the list here; they become PictureAssetsDataItemMoved intents,
        // and onItemChanged only redraws the one affected cell.
        val callback = object : ImageTouchHelperCallback(viewModel.assetsDataSet) {
            override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                viewModel.processIntent(
                    UserInfoFragmentIntent.PictureAssetsDataItemMoved(
                        fromPosition,
                        toPosition
                    )
                )
            }

            override fun onItemChanged(position: Int) {
                mediaPreviewAdapter.notifyItemChanged(position)
            }
        }
        // Attached to rvList in prepareView and detached in onDestroyView, so it can be reattached
        // to each new view.
        itemTouchHelper = ItemTouchHelper(callback)

        // Each row's model class chooses its binder, so every item that DataSetChanged delivers
        // must be one of the three classes registered here.
        adapter = MultiTypeAdapter().apply {
            register(
                UserInfoAvatarData::class.java,
                InfoAvatarViewBinder(this@UserInfoFragment.getIMUserInfoUseCase) {
                    val permissions = mutableListOf<String>().apply {
                        addAll(PermissionConfig.getReadPermissionArray(requireContext(), 1))
                    }

                    PermissionHelper.checkPermission(
                        requireActivity(),
                        permissions,
                        "情盼需要开启存储和相机权限，以便您可以在情盼中发送拍摄和已存在的图片及视频"
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { chooseAvatar() },
                            { Timber.e(it) }
                        )
                        .addTo(compositeDisposable)
                })
            // The picture row hosts mediaPreviewAdapter, so grid updates from AssetsDataUpdate
            // states reach the nested list without rebinding the outer row.
            register(UserInfoPictureData::class.java, InfoPictureViewBinder(mediaPreviewAdapter))
            register(MenuItem::class.java, InfoMenuViewBinder())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // prepareView sets the adapter and attaches the touch helper before observeData starts
        // delivering states that notify those adapters.
        prepareView()
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top system-bar inset is applied as padding once, then the listener removes itself;
        // the insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutToolbar.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, insets.top, 0, 0)
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutToolbar.root, null)
            windowInsets
        }
        // The bottom inset is added to the existing padding, so removing the listener after the
        // first call keeps later dispatches from adding it again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutAction) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                left = view.paddingLeft,
                right = view.paddingRight,
                top = view.paddingTop,
                bottom = view.paddingBottom + insets.bottom
            )
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutAction, null)
            windowInsets
        }
    }

    override fun onDestroyView() {
        // Detaches the helper from the old RecyclerView, because the helper outlives this view and
        // is attached again in the next prepareView.
        itemTouchHelper.attachToRecyclerView(null)
        // Ends the uiState subscription and any pending permission checks tied to this view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun prepareView() {
        // Builds a white toolbar with a text title and binds it to the root view.
        Toolbar.Builder(requireActivity())
            .setBackgroundResource(android.R.color.white)
            .setCenterFrame(
                object : Toolbar.BindToolbarTitleDelegate(
                    requireContext(),
                    Toolbar.DefaultTitle(requireContext()).create()
                ) {
                    override fun onBindView(root: View) {
                        (root as TextView).text = "个人资料"
                    }
                }
            )
            .bind(binding.root)
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@UserInfoFragment.adapter
        }
        // A wait dialog is shown before the commit intent is sent.
        binding.btnUserInfoSave.onClick {
            WaitDialog.show("请稍候...")
            viewModel.processIntent(UserInfoFragmentIntent.CommitUserInfo)
        }
        itemTouchHelper.attachToRecyclerView(binding.rvList)
    }

    /**
     * Holds transfer contexts by transfer key; an AssetsTransferStatus whose key has no entry here
     * changes nothing.
     */
    private val assetsUploadStateChangedMap: HashMap<String, AssetsTransferContext> = hashMapOf()
    private fun observeData() {
        // Handlers touch views and adapters, so states are moved to the main thread first; stream
        // errors go to onErrorStub.
        viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = {
                    Timber.d("UiState - $it")
                    when (it) {
                        is UserInfoFragmentUiState.AssetsTransferStatus -> {
                            // In each branch lastElement is set before the processor is signalled,
                            // so anything reacting to the signal reads the newest state.
                            // Transferring emits onNext, Successful completes the processor and
                            // Failed ends it with the error.
                            val transferContext = assetsUploadStateChangedMap[it.data.key]
                            when (it.data) {
                                is AssetsTransferStateChanged.Transferring -> {
                                    transferContext?.lastElement?.set(it.data)
                                    transferContext?.processor?.onNext(it.data)
                                }

                                is AssetsTransferStateChanged.Successful -> {
                                    transferContext?.lastElement?.set(it.data)
                                    transferContext?.processor?.onComplete()
                                }

                                is AssetsTransferStateChanged.Failed -> {
                                    transferContext?.lastElement?.set(it.data)
                                    transferContext?.processor?.onError(it.data.error)
                                }
                            }
                        }

                        is UserInfoFragmentUiState.RequireUserInput -> {
                            showInputDialog(it.title, it.default, it.confirmBlock)
                        }

                        is UserInfoFragmentUiState.RequireUserSingleChoose -> {
                            showSinglePickerBottomSheetDialog(
                                it.title,
                                it.default,
                                it.dataSet,
                                it.confirmBlock
                            )
                        }

                        is UserInfoFragmentUiState.RequireUserLinkageChoose -> {
                            showLinkagePickerBottomSheetDialog(
                                it.title,
                                it.default,
                                it.dataProvider,
                                it.confirmBlock
                            )
                        }

                        is UserInfoFragmentUiState.RequireUserChooseDate -> {
                            showChooseDate(it.title, it.default, it.confirmBlock)
                        }

                        is UserInfoFragmentUiState.PageDataUpdate.DataSetChanged -> {
                            // Replaces the whole item list and redraws every row.
                            adapter.items = it.dataSet
                            adapter.notifyDataSetChanged()
                        }

                        is UserInfoFragmentUiState.PageDataUpdate.ItemRangeChanged -> {
                            // The payload is passed through so binders can update only part of a
                            // row.
                            adapter.notifyItemRangeChanged(it.position, it.count, it.payload)
                        }

                        is UserInfoFragmentUiState.AssetsDataUpdate.ItemRangeInserted -> {
                            // These states carry only positions and counts, so the list
                            // mediaPreviewAdapter reads must already contain the change when they
                            // arrive.
                            mediaPreviewAdapter.notifyItemRangeInserted(it.position, it.count)
                        }

                        is UserInfoFragmentUiState.AssetsDataUpdate.ItemRangeChanged -> {
                            mediaPreviewAdapter.notifyItemRangeChanged(
                                it.position, it.count, it.payload
                            )
                        }

                        is UserInfoFragmentUiState.AssetsDataUpdate.ItemRangeRemoved -> {
                            mediaPreviewAdapter.notifyItemRangeRemoved(it.position, it.count)
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Allows a single image. The sandbox engine copies the source into the app sandbox and passes
     * both paths to the callback; when the callback is null, nothing is reported.
     */
    private fun chooseAvatar() {
        pictureRequestCode = REQUEST_CODE_AVATAR
        PictureSelector
            .create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setCompressEngine(LubanCompressFileEngine())
            .setImageEngine(CoilImageEngine())
            .setMaxSelectNum(1)
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                )
            }
            .forResult(launcherResult)
    }

    /**
     * Allows up to 9 images and marks the current assets as already selected, built with the same
     * field copying used in onItemClick.
     */
    private fun choosePicture() {
        pictureRequestCode = REQUEST_CODE_MY_PICTURES
        PictureSelector
            .create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setCompressEngine(LubanCompressFileEngine())
            .setImageEngine(CoilImageEngine())
            .setMaxSelectNum(9)
            .also { model ->
                viewModel.assetsDataSet.map {
                    LocalMedia().apply {
                        path = it.media.availablePath
                        isCut = it.media.isCut
                        isCompressed = it.media.isCompressed
                        mimeType = it.media.mimeType
                    }
                }.also {
                    model.setSelectedData(it)
                }
            }
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                )
            }
            .forResult(launcherResult)
    }

    /**
     * Centered text-input dialog that dismisses first, then passes the raw text to confirmBlock; a
     * null default leaves the field empty.
     */
    private fun showInputDialog(
        title: String,
        default: String?,
        confirmBlock: (value: String) -> Unit
    ) {
        CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setCustomView(object :
                OnBindView<CustomDialog>(
                    com.tech.android.apps.heartline.core.ui.R.layout.layout_input_dialog
                ) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = LayoutInputDialogBinding.bind(v)
                    binding.tvTitle.text = title
                    binding.etInput.setText(default)
                    binding.btnConfirm.apply {
                        text = "确定"
                        onClick {
                            dialog.dismiss()
                            confirmBlock(
                                binding.etInput.text.toString()
                            )
                        }
                    }
                }
            })
            .setMaskColor(Color.parseColor("#B3000000"))
            .show()
    }

    /**
     * Bottom option wheel, curved and not cyclic, opened on default.
     */
    private fun showSinglePickerBottomSheetDialog(
        title: String,
        default: Any?,
        dataSet: List<Any>,
        confirmBlock: (value: Any) -> Unit
    ) {
        CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setCustomView(object :
                OnBindView<CustomDialog>(
                    com.tech.android.apps.heartline.core.ui.R.layout.layout_bottom_sheet_dialog
                ) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = LayoutBottomSheetDialogBinding.bind(v)
                    binding.tvTitle.text = title
                    val layout = OptionWheelLayout(requireContext())
                    binding.subContentContainer.apply {
                        layout.apply {
                            setCurvedEnabled(true)
                            setCurvedMaxAngle(30)
                            setCyclicEnabled(false)

                            setData(dataSet)
                            // The default is passed to the wheel as it is, so it has to match one
                            // of the entries in dataSet to be preselected.
                            setDefaultValue(default)
                        }
                        // Clearing first leaves only this wheel in the container, even if the
                        // dialog binds again.
                        removeAllViews()
                        addView(layout)
                    }
                    binding.btnConfirm.apply {
                        text = "保存"
                        onClick {
                            dialog.dismiss()
                            // When the wheel has no current item, the dialog still closes but
                            // confirmBlock is not called.
                            layout.wheelView.getCurrentItem<Any?>()?.also {
                                confirmBlock(it)
                            }
                        }
                    }
                }
            })
            .setMaskColor(Color.parseColor("#B3000000"))
            .show()
    }

    /**
     * Bottom three-level linkage wheel whose options come from dataProvider.
     */
    private fun showLinkagePickerBottomSheetDialog(
        title: String,
        triple: Triple<Any?, Any?, Any?>,
        dataProvider: LinkageProvider,
        confirmBlock: (value: Triple<Any, Any, Any>) -> Unit
    ) {
        CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setCustomView(object :
                OnBindView<CustomDialog>(
                    com.tech.android.apps.heartline.core.ui.R.layout.layout_bottom_sheet_dialog
                ) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = LayoutBottomSheetDialogBinding.bind(v)
                    binding.tvTitle.text = title
                    val layout = LinkageWheelLayout(requireContext())
                    binding.subContentContainer.apply {
                        layout.apply {
                            setCurvedEnabled(true)
                            setCurvedMaxAngle(30)
                            setCyclicEnabled(false)

                            setData(dataProvider)
                            // The defaults are the Triple's values and go straight to
                            // setDefaultValue.
                            setDefaultValue(triple.first, triple.second, triple.third)
                        }
                        removeAllViews()
                        addView(layout)
                    }
                    binding.btnConfirm.apply {
                        text = "保存"
                        onClick {
                            dialog.dismiss()
                            // confirmBlock receives the three wheels' current positions (indexes),
                            // not the values used as defaults.
                            confirmBlock(
                                Triple(
                                    layout.firstWheelView.currentPosition,
                                    layout.secondWheelView.currentPosition,
                                    layout.thirdWheelView.currentPosition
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
     * Bottom date wheel for year, month and day; the chosen date is returned as yyyy-MM-dd.
     */
    private fun showChooseDate(
        title: String,
        default: String?,
        confirmBlock: (value: String) -> Unit
    ) {
        CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setCustomView(object :
                OnBindView<CustomDialog>(
                    com.tech.android.apps.heartline.core.ui.R.layout.layout_bottom_sheet_dialog
                ) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = LayoutBottomSheetDialogBinding.bind(v)
                    binding.tvTitle.text = title
                    val layout = DateWheelLayout(requireContext())
                    binding.subContentContainer.apply {
                        layout.apply {
                            setCurvedEnabled(true)
                            setCurvedMaxAngle(30)
                            setCyclicEnabled(false)

                            // The arguments are the earliest selectable date, the latest
                            // selectable date and the initially shown date.
                            setRange(
                                DateEntity.target(1964, 1, 1),
                                Calendar.getInstance().apply {
                                    // Subtracting 18 years and then one day means that if today is
                                    // the 10th, the latest date is the 9th of the same month 18
                                    // years back.
                                    add(Calendar.YEAR, -18)
                                    add(Calendar.DAY_OF_YEAR, -1)
                                }.let {
                                    // Calendar months start at 0, so +1 converts them for
                                    // DateEntity: January, 0, becomes 1.
                                    DateEntity.target(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
                                },
                                try {
                                    // The default is parsed as yyyy-MM-dd; a null default or any
                                    // text that fails to parse gives null.
                                    SimpleDateFormat(
                                        "yyyy-MM-dd",
                                        java.util.Locale.CHINA
                                    ).parse(default ?: "")?.let {
                                        val calendar = Calendar.getInstance()
                                        calendar.time = it
                                        calendar
                                    }
                                } catch (e: ParseException) {
                                    null
                                }.let {
                                    // Without a parsed default, the wheel opens on a fixed
                                    // fallback date.
                                    if (it == null) {
                                        DateEntity.target(2000, 10, 18)
                                    } else {
                                        DateEntity.target(it)
                                    }
                                }
                            )
                            // 设置日期滚轮视图
                            setDateMode(0) // 0=年月日
                            setDateFormatter(BirthdayFormatter()) // 设置日期格式
                        }
                        removeAllViews()
                        addView(layout)
                    }
                    binding.btnConfirm.apply {
                        text = "保存"
                        onClick {
                            dialog.dismiss()
                            // selectedMonth - 1 turns the wheel's month back into Calendar's
                            // zero-based month, so selectedMonth 3 sets month 2, which formats as
                            // 03. The current time of day is kept but does not appear in the
                            // formatted string.
                            val calendar = Calendar.getInstance().apply {
                                set(layout.selectedYear, layout.selectedMonth - 1, layout.selectedDay)
                            }
                            val result = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
                            confirmBlock(result)
                        }
                    }
                }
            })
            .setMaskColor(Color.parseColor("#B3000000"))
            .show()
    }
}
