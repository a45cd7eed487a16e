/*
 * Runs the screen where a newly logged-in user picks a gender, birthday, nickname and optional
 * avatar, then submits them. onCreateView sets up listeners, subscribes to the view model's
 * uiState stream and asks for a first random nickname. User actions become
 * CompleteUserInfoFragmentIntent objects sent through processIntent, and replies arrive as
 * CompleteUserInfoFragmentUiState values that are handled on the main thread. The picked avatar is
 * kept in availableAvatar, and the gender radio group drives both the default avatar and the
 * nickname requests. Rx subscriptions share one CompositeDisposable that is cleared with the view,
 * and a successful commit that arrives after state is saved is replayed in onResume.
 */
package com.tech.android.apps.heartline.feature.login.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.didi.drouter.api.DRouter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.tech.android.apps.heartline.core.common.ext.getMetaData
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.CoilImageEngine
import com.tech.android.apps.heartline.core.ui.LubanCompressFileEngine
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.databinding.LayoutBottomSheetDialogBinding
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feat.permission.PermissionHelper
import com.tech.android.apps.heartline.feature.login.R as LoginR
import com.tech.android.apps.heartline.feature.login.databinding.LayoutCompleteUserInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class CompleteUserInfoFragment : Hilt_CompleteUserInfoFragment() {

    private val viewModel: CompleteUserInfoViewModel by viewModels()
    private val binding: LayoutCompleteUserInfoBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Holds both the permission check and the uiState subscription. It is cleared, not disposed,
     * in onDestroyView, so the same container still accepts new subscriptions when the view is
     * created again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Null until the user picks a picture or an AvatarChanged state arrives. While it is null,
     * avatar reloads fall back to the default image for the current gender.
     */
    private var availableAvatar: Any? = null

    /**
     * Set when a Success state arrives after the fragment's state is saved. onResume reads it once
     * and resets it before calling handleCommitSuccess, so the success dialog and navigation run
     * only once.
     */
    private var pendingCommitSuccess = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // observeData runs before loadData so the uiState subscription already exists when the
        // first nickname request is processed.
        prepareView()
        observeData()
        loadData()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (pendingCommitSuccess) {
            pendingCommitSuccess = false
            handleCommitSuccess()
        }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun prepareView() {
        binding.apply {
            // A gender change reloads the avatar, so an avatar the user has not picked switches to
            // the matching default image. It also asks for a new nickname that suits the new
            // gender.
            groupGender.setOnCheckedChangeListener { _, _ ->
                val avatar = availableAvatar ?: getDefaultAvatar()
                loadAvatar(
                    data = avatar, defaultAvatar = getDefaultAvatar()
                )

                viewModel.processIntent(CompleteUserInfoFragmentIntent.GetRandomNickname(getGenderValue()))
            }

            // The "vietnam" edition fixes the gender to female
            val metaData = requireContext().getMetaData("EDITION")
            if (metaData == "vietnam") {
                radioMale.isEnabled = false
                radioFemale.isEnabled = false
                radioFemale.isChecked = true
            }

            // getDefaultAvatar calls getGenderValue, which throws IllegalStateException when no
            // radio button is checked, so this first load needs a gender to be selected already.
            loadAvatar(
                data = getDefaultAvatar(), defaultAvatar = getDefaultAvatar()
            )
            imvAvatar.onClick {
                // Builds the list of image read permissions from the picture library's config. The
                // gallery opens only after PermissionHelper's observable emits, and an error from
                // the check is only logged, so the picker stays closed.
                val permissionArray = mutableListOf<String>()
                permissionArray.addAll(
                    PermissionConfig.getReadPermissionArray(
                        requireContext(), SelectMimeType.TYPE_IMAGE
                    )
                )
                compositeDisposable.add(
                    PermissionHelper.checkPermission(
                        requireActivity(),
                        permissionArray,
                        "情盼需要开启存储和相机权限，以便您可以在情盼中发送拍摄和已存在的图片及视频"
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({
                            chooseAvatarPicture()
                        }, {
                            Timber.e(it)
                        })
                )
            }

            tvRandomNickname.onClick {
                viewModel.processIntent(CompleteUserInfoFragmentIntent.GetRandomNickname(getGenderValue()))
            }

            // This prefilled value is the same date as defaultBirthday below, so the picker opens
            // on that date whether or not the text parses.
            etBirthday.setText("2000-10-18")
            etBirthday.onClick {
                val text = etBirthday.text.toString()
                val birthday: Calendar? = try {
                    // Parsed and written back with Locale.CHINA.
                    // Unparsable text falls back to the default birthday below.
                    val parseBirthday = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text)
                    parseBirthday?.let {
                        val c = Calendar.getInstance()
                        c.time = parseBirthday
                        c
                    }
                } catch (e: ParseException) {
                    null
                }
                val defaultBirthday = Calendar.getInstance()
                // Calendar months are zero-based, so 9 here means October, which gives the same
                // 2000-10-18 as the prefilled text.
                defaultBirthday.set(2000, 9, 18)
                // The picker's confirm callback writes the formatted date back to the field and
                // switches the text to the primary color.
                showBirthdayPicker(birthday ?: defaultBirthday) {
                    etBirthday.setText(it)
                    etBirthday.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.text_primary, null
                        )
                    )
                }
            }

            btnCompleteUserInfo.onClick {
                val gender = getGenderValue()
                val nickname = etNickname.text.toString().trim()
                val birthday = etBirthday.text.toString().trim()
                // Both fields are trimmed before these checks, so input made only of whitespace
                // counts as empty and shows a tip instead of submitting.
                if (nickname.isEmpty()) {
                    TipDialog.show("请输入昵称")
                    return@onClick
                }
                if (birthday.isEmpty()) {
                    TipDialog.show("请选择出生日期")
                    return@onClick
                }
                // Disabling the button blocks duplicate submits while the commit is in progress.
                // It is enabled again by a Failed state or by handleCommitSuccess.
                btnCompleteUserInfo.isEnabled = false
                WaitDialog.show("请稍候...")
                viewModel.processIntent(
                    CompleteUserInfoFragmentIntent.CommitUserInfo(
                        gender = gender,
                        nickname = nickname,
                        birthday = birthday
                    )
                )
            }
        }
    }

    private fun observeData() {
        // States are observed on the main thread because every branch touches views or fields of
        // the fragment.
        val observable = viewModel.uiState.observeOn(AndroidSchedulers.mainThread())
        // Errors go to onErrorStub. After onError the Rx subscription ends, so no later states
        // would reach this screen.
        val subscribe = observable.subscribeBy(onNext = {
            when (it) {
                CompleteUserInfoFragmentUiState.CommitUserInfoResult.Success -> {
                    // Defers the dialog and the fragment transaction to onResume once state is
                    // saved. A commit() after that point throws IllegalStateException.
                    if (isStateSaved) {
                        pendingCommitSuccess = true
                        return@subscribeBy
                    }

                    handleCommitSuccess()
                }

                CompleteUserInfoFragmentUiState.CommitUserInfoResult.Failed -> {
                    binding.btnCompleteUserInfo.isEnabled = true
                }

                is CompleteUserInfoFragmentUiState.NewRandomNickName -> {
                    // Replaces whatever the user has typed in the nickname field.
                    binding.etNickname.setText(it.nickname)
                }

                is CompleteUserInfoFragmentUiState.AvatarChanged -> {
                    // Keeps availableAvatar in step with the view model, so a later gender change
                    // reloads this path instead of the default image.
                    availableAvatar = it.path
                    loadAvatar(
                        data = it.path, defaultAvatar = getDefaultAvatar()
                    )
                }
            }
        }, onError = onErrorStub)
        compositeDisposable.add(subscribe)
    }

    private fun handleCommitSuccess() {
        binding.btnCompleteUserInfo.isEnabled = true
        // Navigation waits until the success tip is dismissed. The router callback supplies the
        // home fragment class, which then replaces the contents of R.id.fragment_container in the
        // host activity.
        TipDialog.show("恭喜您，已完成注册！", WaitDialog.TYPE.SUCCESS)
            .onDismiss {
                DRouter.build("yk://router/home")
                    .putExtra("router_start_fragment_new_instance", false)
                    .start(requireContext()) { result ->
                        val routerFragment =
                            result.routerClass as Class<out Fragment>
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_container, routerFragment, null
                            ).commit()
                    }
            }
    }

    private fun loadData() {
        // Unlike getGenderValue, this maps an unchecked group to Gender.UNKNOWN instead of
        // throwing, so the first nickname request works even when no gender is selected.
        val genderValue = when (binding.groupGender.checkedRadioButtonId) {
            LoginR.id.radio_male -> {
                Gender.MALE.code
            }

            LoginR.id.radio_female -> {
                Gender.FEMALE.code
            }

            else -> {
                Gender.UNKNOWN.code
            }
        }
        viewModel.processIntent(CompleteUserInfoFragmentIntent.GetRandomNickname(genderValue))
    }

    /**
     * Maps the checked radio button to a Gender code. Any other id, including -1 when nothing is
     * checked, throws IllegalStateException through error.
     */
    private fun getGenderValue(): Int {
        return when (binding.groupGender.checkedRadioButtonId) {
            LoginR.id.radio_male -> {
                Gender.MALE.code
            }

            LoginR.id.radio_female -> {
                Gender.FEMALE.code
            }

            else -> {
                error("")
            }
        }
    }

    private fun getDefaultAvatar(): Int {
        // Male and unknown genders share the boy image, and a null from Gender.fromCode is treated
        // as unknown.
        return when (Gender.fromCode(getGenderValue()) ?: Gender.UNKNOWN) {
            Gender.UNKNOWN -> R.mipmap.ic_boy_default_avatar
            Gender.MALE -> R.mipmap.ic_boy_default_avatar
            Gender.FEMALE -> R.mipmap.ic_girl_default_avatar
        }
    }

    private fun chooseAvatarPicture() {
        // Opens the gallery for a single image, loaded through Coil and compressed with Luban. The
        // sandbox engine copies the picked file into app-private storage and returns the source
        // path together with the path of the copy.
        PictureSelector.create(requireActivity()).openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilImageEngine()).setCompressEngine(LubanCompressFileEngine())
            .setMaxSelectNum(1).setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(
                    srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                )
            }.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only a result with exactly one item is accepted. Its availablePath is sent
                    // to the view model, stored and shown at once, without waiting for an
                    // AvatarChanged state.
                    if (result.isNotEmpty() && result.size == 1) {
                        val firstMedia = result.first()
                        val avatarPath = firstMedia.availablePath

                        viewModel.processIntent(CompleteUserInfoFragmentIntent.AvatarLoaded(avatarPath))
                        availableAvatar = avatarPath
                        loadAvatar(
                            data = avatarPath, defaultAvatar = getDefaultAvatar()
                        )
                    }
                }

                // Cancelling leaves the current avatar as it is.
                override fun onCancel() {}
            })
    }

    private fun loadAvatar(data: Any?, defaultAvatar: Int) {
        // Crops the image to a circle. The gender default serves as both the placeholder and the
        // error image, so a null or unreadable source still shows a default avatar.
        binding.imvAvatar.load(data) {
            transformations(CircleCropTransformation(requireContext()))
            placeholder(defaultAvatar)
            error(defaultAvatar)
        }
    }

    /**
     * Shows a bottom-aligned dialog with a date wheel and passes the chosen date to
     * confirmCallback as yyyy-MM-dd text.
     */
    private fun showBirthdayPicker(defaultCalendar: Calendar, confirmCallback: (String) -> Unit) {
        CustomDialog.build().setAlign(CustomDialog.ALIGN.BOTTOM)
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.layout_bottom_sheet_dialog) {
                override fun onBind(dialog: CustomDialog, view: View) {
                    val binding = LayoutBottomSheetDialogBinding.bind(view)
                    binding.tvTitle.setText("请选择出生日期")
                    val dateWheelLayout = DateWheelLayout(requireContext())
                    val contentContainer = binding.subContentContainer
                    dateWheelLayout.setCurvedEnabled(true)
                    dateWheelLayout.setCurvedMaxAngle(30)
                    dateWheelLayout.setCyclicEnabled(false)
                    val calendar = Calendar.getInstance()
                    val startDate =
                        DateEntity.target(1964, 1, 1)
                    // The latest date that can be selected is one day before the date eighteen
                    // years ago. For example, if today is June 15 of year Y, endDate is June 14 of
                    // year Y minus 18. Adding 1 to calendar[MONTH] turns the zero-based month into
                    // the one-based form that startDate also uses.
                    calendar.add(Calendar.YEAR, -18)
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                    val endDate =
                        DateEntity.target(
                            calendar[Calendar.YEAR],
                            calendar[Calendar.MONTH] + 1,
                            calendar[Calendar.DAY_OF_MONTH]
                        )
                    val defaultTime = DateEntity.target(defaultCalendar)
                    dateWheelLayout.setRange(startDate, endDate, defaultTime)
                    dateWheelLayout.setDateMode(0)
                    dateWheelLayout.setDateFormatter(BirthdayFormatter())
                    // Clears the container before adding the wheel, so binding the view again does
                    // not stack a second wheel.
                    contentContainer.removeAllViews()
                    contentContainer.addView(dateWheelLayout)
                    binding.btnConfirm.text = "保存"
                    // The dialog is dismissed first, and then the selected date is read from the
                    // wheel and formatted.
                    binding.btnConfirm.onClick {
                        dialog.dismiss()
                        val year = dateWheelLayout.selectedYear
                        val month = dateWheelLayout.selectedMonth
                        val day = dateWheelLayout.selectedDay
                        val calendarResult = Calendar.getInstance()
                        // The wheel reports one-based months, so month - 1 converts back; a
                        // selected October (10) becomes Calendar month 9. The time fields keep the
                        // current time, but only the date part is formatted.
                        calendarResult[year, month - 1] = day
                        val dateString = SimpleDateFormat(
                            "yyyy-MM-dd", Locale.CHINA
                        ).format(calendarResult.time)
                        confirmCallback.invoke(dateString)
                    }
                }
            }).setMaskColor(Color.parseColor("#B3000000")).show()
    }
}
