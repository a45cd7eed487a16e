/*
 * Drives a real-person verification screen: the user accepts an identity-agreement statement,
 * grants camera permission and takes a photo, which goes to RealPersonAuthViewModel as an
 * upload-and-authenticate intent. A button tap flows through an optional agreement prompt into a
 * bottom sheet, then a permission check, then the camera. The camera result comes back through
 * launcherResult into analyticalSelectResults. The view model's uiState stream flows back into
 * handleAuthenticateResult, which shows wait or tip dialogs and toggles the button. The state
 * subscription and each permission subscription share compositeDisposable, which is cleared when
 * the view is destroyed.
 */
package com.tech.android.apps.heartline.feature.authenticate

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import coil.load

import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.tech.android.apps.heartline.core.common.SpannableStringUtil
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.ui.dialog.OperationDialog
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feat.permission.PermissionHelper
import com.tech.android.apps.heartline.feature.authenticate.databinding.FragmentRealPersonAuthBinding
import com.tech.android.apps.heartline.feature.authenticate.databinding.LayoutRealPersonAuthDialogBinding
import com.tech.android.apps.heartline.core.ui.R as CoreR

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

@AndroidEntryPoint
class RealPersonAuthFragment : Hilt_RealPersonAuthFragment() {

    /**
     * Scoped to this fragment, so the view model and its uiState outlive configuration changes
     * while the fragment's owner keeps it.
     */
    private val viewModel by viewModels<RealPersonAuthViewModel>()

    /**
     * The delegate inflates the layout itself (CreateMethod.INFLATE) rather than binding an
     * existing view, which is why onCreateView can return binding.root directly.
     */
    private val binding by viewBinding<FragmentRealPersonAuthBinding>(CreateMethod.INFLATE)

    /**
     * Holds the uiState subscription and each camera-permission subscription. clear() rather than
     * dispose() leaves the container reusable, so a recreated view can add new subscriptions.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is started. takePicture passes this launcher to
     * PictureSelector, so the camera result returns here.
     */
    private val launcherResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    // Extracts the captured LocalMedia list from the result intent.
                    val list = PictureSelector.obtainSelectorList(result.data)
                    analyticalSelectResults(list)
                }

                // Cancelling the camera only logs. No state changes, so the user can start again
                // from the button.
                RESULT_CANCELED -> {
                    Timber.d("onActivityResult PictureSelector Cancel")
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // observeData subscribes here, so a recreated view subscribes again after onDestroyView
        // cleared the previous subscription.
        prepareView()
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top system-bar inset becomes the toolbar's top padding. setPadding replaces all four
        // values, so repeated inset dispatches do not pile up.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.findViewById(CoreR.id.layout_toolbar)) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, bars.top, 0, 0)
            windowInsets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutAction) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom inset is added to the existing padding, which would grow on every
            // dispatch. The listener therefore removes itself after the first application.
            v.updatePadding(
                bottom = v.paddingBottom + bars.bottom
            )
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutAction, null)
            windowInsets
        }
    }

    override fun onDestroyView() {
        // Stops uiState and permission results from reaching this view's binding once the view is
        // gone.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun prepareView() {

        // The toolbar is looked up by its core-module id rather than through a binding property.
        val toolbarView = binding.root.findViewById<View>(CoreR.id.layout_toolbar)
        // Replaces the toolbar's center frame with the default title view and sets its text in
        // onBindView. The cast to TextView relies on DefaultTitle creating a TextView.
        Toolbar.Builder(requireActivity())
            .setCenterFrame(
                object :
                    Toolbar.BindToolbarTitleDelegate(
                        requireContext(),
                        Toolbar.DefaultTitle(requireContext()).create()
                    ) {
                    override fun onBindView(root: View) {
                        (root as TextView).text = getString(CoreR.string.real_person_auth)
                    }
                }
            )
            .bind(toolbarView!!)

        // The eight-character headline is split into two colour runs: span [0,4) makes characters
        // 0–3 black and span [4,8) makes characters 4–7 orange. End indices are exclusive, so the
        // two ranges meet without overlapping.
        val spannableString =
            SpannableString("平台提倡真实交友")
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#000000")),
            0,
            4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#EE8546")),
            4,
            8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAuthenticateTipTitle.text = spannableString

        setupCheckBox()

        // With the statement unchecked, the user is first asked to agree. Agreeing ticks the box
        // and continues to the photo-tip sheet; declining never runs the continuation. With the
        // box already ticked, the tap goes straight to the sheet.
        binding.btnAuthenticate.onClick {
            if (!binding.cbStatement.isChecked) {
                showRequireConfirmStatementDialog {
                    binding.cbStatement.isChecked = true
                    showPictureRequireTipDialog()
                }
                return@onClick
            }
            showPictureRequireTipDialog()
        }
    }

    private fun observeData() {
        // Subscribes on the IO scheduler and delivers on the main thread, because
        // handleAuthenticateResult touches views and shows dialogs.
        val disposable = viewModel.uiState
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = { uiState ->
                    when (uiState) {
                        is RealPersonAuthFragmentUiState.AuthenticateResult -> {
                            handleAuthenticateResult(uiState.state)
                        }
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun setupCheckBox() {
        // SpannableStringUtil colours the agreement title inside the statement and makes it
        // clickable. The click opens an in-app browser through the DRouter navigation handler,
        // passing title and url in a Bundle under "args".
        val spannableString = SpannableString("我已阅读《身份信息认证协议》并同意授权采集我的面部信息")
        SpannableStringUtil.applySpannable(
            spannableString,
            "《身份信息认证协议》",
            "#966CFC"
        ) {
            val params = Bundle().apply {
                putString("title", "身份信息认证协议")
                putString(
                    "url", "https://agreements.example/agreement/rzxy.html"
                )
            }
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/browser").putExtra(
                    "args", params
                ).start()
        }
        binding.cbStatement.text = spannableString
        // LinkMovementMethod is needed for the clickable span to receive taps; without it the
        // title is coloured but inert.
        binding.cbStatement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Agreement prompt shared by the screen button and the bottom sheet. block runs only from the
     * confirm action, after the dialog has been dismissed.
     */
    private fun showRequireConfirmStatementDialog(block: () -> Unit) {
        OperationDialog(
            requireActivity(),
            "提示",
            { dialog, tvContent ->
                val spannableString = SpannableString("请阅读并同意《身份信息认证协议》")
                SpannableStringUtil.applySpannable(
                    spannableString,
                    "《身份信息认证协议》",
                    "#966CFC"
                ) {
                    // Tapping the link closes the prompt without running block, so after reading
                    // the agreement the user must tap the button again.
                    dialog.dismiss()
                    val params = Bundle().apply {
                        putString("title", "身份信息认证协议")
                        putString(
                            "url", "https://agreements.example/agreement/index9.html"
                        )
                    }
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/browser")
                        .putExtra("args", params).start()
                }
                tvContent.text = spannableString
                tvContent.movementMethod = LinkMovementMethod.getInstance()
            },
            {
                it.dismiss()
                block()
            }
        ).setCancelText(getString(CoreR.string.disagree))
            .setConfirmText(getString(CoreR.string.agree))
            .show()
    }

    private fun showPictureRequireTipDialog() {
        // Bottom sheet with its own statement checkbox, separate from the screen's cbStatement.
        // Its button goes ahead only when that sheet checkbox is ticked.
        CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.layout_real_person_auth_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val rootBinding = LayoutRealPersonAuthDialogBinding.bind(v)
                    rootBinding.imvDialogClose.onClick {
                        dialog.dismiss()
                    }
                    rootBinding.btnAuthenticate.onClick {
                        // Unlike the screen button, agreeing here only ticks the sheet's box. The
                        // user must tap the sheet button again to go on.
                        if (!rootBinding.cbStatement.isChecked) {
                            showRequireConfirmStatementDialog {
                                rootBinding.cbStatement.isChecked = true
                            }
                            return@onClick
                        }
                        // The sheet closes before camera permission is requested. Only a
                        // successful permission result leads to takePicture; an error is only
                        // logged.
                        dialog.dismiss()
                        val disposable = PermissionHelper.checkPermission(
                            requireActivity(), mutableListOf(
                                Manifest.permission.CAMERA
                            ), "情盼需要开启相机权限，以便您可以在情盼中拍摄并上传照片"
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    takePicture()
                                },
                                {
                                    Timber.e(it)
                                }
                            )
                        // Added to the shared container, so a pending permission request is
                        // dropped when the view is destroyed.
                        compositeDisposable.add(disposable)
                    }
                    // Resolves to the anonymous object's one-argument setupCheckBox(CheckBox), not
                    // the fragment's no-argument version.
                    setupCheckBox(rootBinding.cbStatement)
                }

                // Same statement text and link handling as the fragment's own setupCheckBox, but
                // applied to the sheet's checkbox passed in.
                private fun setupCheckBox(checkBox: CheckBox) {
                    val spannableString =
                        SpannableString("我已阅读《身份信息认证协议》并同意授权采集我的面部信息")
                    SpannableStringUtil.applySpannable(
                        spannableString,
                        "《身份信息认证协议》",
                        "#966CFC"
                    ) {
                        val params = Bundle().apply {
                            putString("title", "身份信息认证协议")
                            putString(
                                "url", "https://agreements.example/agreement/index9.html"
                            )
                        }
                        DRouter.build("/dynamic/handler/navigation")
                            .putExtra("uri", "yk://router/browser").putExtra(
                                "args", params
                            ).start()
                    }
                    checkBox.text = spannableString
                    checkBox.movementMethod = LinkMovementMethod.getInstance()
                }
            }).setMaskColor(
                Color.parseColor("#B3000000")
            )
            .show()
    }

    /**
     * Opens the camera directly, with no gallery step. Each capture is copied into the app sandbox
     * through copyPathToSandbox before being reported, and the result arrives in launcherResult.
     */
    private fun takePicture() {
        PictureSelector.create(this)
            // camera in photo mode
            .openCamera(1)
            .isCameraAroundState(true)
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            }
            .forResultActivity(launcherResult)
    }

    /**
     * 解析数据
     *
     * @param selectList LocalMedia
     */
    private fun analyticalSelectResults(selectList: List<LocalMedia>) {
        // Fills in missing dimensions by reading them from the file, choosing the image or video
        // probe by MIME type. For example, an image reported as 0x480 gets both width and height
        // from getImageSize; other types keep their zeros.
        for (media in selectList) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtra = MediaUtils.getImageSize(context, media.path)
                    media.width = imageExtra.width
                    media.height = imageExtra.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtra = MediaUtils.getVideoSize(context, media.path)
                    media.width = videoExtra.width
                    media.height = videoExtra.height
                }
            }
            // Debug dump of every path and size field the selector reports for this entry.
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
        // 主线程刷新
        PictureThreadUtils.runOnUiThread {
            if (selectList.isNotEmpty()) {
                val filePath = selectList.first().availablePath
                binding.imvPicture.load(filePath)
                viewModel.processIntent(RealPersonAuthFragmentIntent.UploadAssetsToOSSAndAuthenticate(filePath!!))
            }
        }
    }

    /**
     * Processing shows a wait dialog and disables the button, so no second submission starts while
     * one is running. Failed shows an error tip, re-enables the button and relabels it for a
     * retry. Success shows a success tip and locks both the button and the checkbox.
     */
    private fun handleAuthenticateResult(state: AuthenticateState) {
        when (state) {
            is AuthenticateState.Failed -> {
                TipDialog.show(state.message, WaitDialog.TYPE.ERROR)
                binding.btnAuthenticate.isEnabled = true
                binding.btnAuthenticate.text = getString(R.string.re_authenticate)
            }

            AuthenticateState.Processing -> {
                WaitDialog.show( "正在进行核验...")
                binding.btnAuthenticate.isEnabled = false
            }

            AuthenticateState.Success -> {
                TipDialog.show( "认证成功", WaitDialog.TYPE.SUCCESS)
                binding.btnAuthenticate.isEnabled = false
                binding.cbStatement.isEnabled = false
                binding.btnAuthenticate.text = "已认证"
            }
        }
    }

}
