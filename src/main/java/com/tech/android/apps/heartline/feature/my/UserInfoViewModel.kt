/*
 * Edits the signed-in user's profile. On creation it loads the introduction, loads every picker's
 * option list alongside it, then builds the row list and publishes it once through uiState.
 * Tapping a row emits a request state that carries a callback; the callback writes the choice into
 * the row's desc and payload and redraws that row. The pictures row is edited through
 * processIntent and uploads its files in the background. Commit gathers the payloads, uploads the
 * new avatar if there is one, sends everything, then clears the change marks. Every subscription
 * goes into one CompositeDisposable.
 */
package com.tech.android.apps.heartline.feature.my

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.ViewModel
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.tech.android.apps.heartline.core.domain.AssetsTransferStateChanged
import com.tech.android.apps.heartline.core.domain.CompleteUserInfoUseCase
import com.tech.android.apps.heartline.core.domain.GetAnnualIncomeListUseCase
import com.tech.android.apps.heartline.core.domain.GetCarStatusListUseCase
import com.tech.android.apps.heartline.core.domain.GetHeightListUseCase
import com.tech.android.apps.heartline.core.domain.GetHouseStatusListUseCase
import com.tech.android.apps.heartline.core.domain.GetLiveStatusListUseCase
import com.tech.android.apps.heartline.core.domain.GetMaritalStatusListUseCase
import com.tech.android.apps.heartline.core.domain.GetPlaceOfResidenceUseCase
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseNewCase
import com.tech.android.apps.heartline.core.domain.GetWeightListUseCase
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.domain.toUploadState
import com.tech.android.apps.heartline.core.model.data.AssetsData
import com.tech.android.apps.heartline.core.model.data.City
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.KeyValue
import com.tech.android.apps.heartline.core.model.data.MediaData
import com.tech.android.apps.heartline.core.model.data.MenuItem
import com.tech.android.apps.heartline.core.model.data.MenuItemType
import com.tech.android.apps.heartline.core.model.data.Payload
import com.tech.android.apps.heartline.core.model.data.PlaceOfResidenceData
import com.tech.android.apps.heartline.core.model.data.Province
import com.tech.android.apps.heartline.core.model.data.USER_INFO_PAYLOAD_ANNUAL_INCOME
import com.tech.android.apps.heartline.core.model.data.USER_INFO_PAYLOAD_AVATAR
import com.tech.android.apps.heartline.core.model.data.USER_INFO_PAYLOAD_BIRTHDAY
import com.tech.android.apps.heartline.core.model.data.USER_INFO_PAYLOAD_CAR_STATUS
import com.tech.android.apps.heartline.core.model.data.USER_INFO_PAYLOAD_HEIGHT
import com.tech.android.apps.heartline.core.model.data.USER_INFO_PAYLOAD_HOUSE_STATUS
import com.tech.android.apps.heartline.core.model.data.USER_INFO_PAYLOAD_LIVE_STATUS
import com.tech.android.apps.heartline.core.model.data.USER_INFO_PAYLOAD_MARITAL_STATUS
import com.tech.android.apps.heartline.core.model.data.USER_INFO_PAYLOAD_NICKNAME
import com.tech.android.apps.heartline.core.model.data.USER_INFO_PAYLOAD_PICTURES
import com.tech.android.apps.heartline.core.model.data.USER_INFO_PAYLOAD_PLACE_OF_RESIDENCE
import com.tech.android.apps.heartline.core.model.data.USER_INFO_PAYLOAD_SLOGAN
import com.tech.android.apps.heartline.core.model.data.USER_INFO_PAYLOAD_WEIGHT
import com.tech.android.apps.heartline.core.model.data.UploadState
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.oss.OSSPutResult
import com.tech.android.apps.heartline.feature.my.model.UserInfoAvatarData
import com.tech.android.apps.heartline.feature.my.model.UserInfoPictureData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Collections
import javax.inject.Inject

/**
 * Backs the profile editor. The page holds the avatar row, the pictures row and one menu row per
 * field; each field row asks the fragment for input through uiState and keeps what the user chose
 * as its payload. Commit uploads a new avatar and sends the changed payloads; the pictures upload
 * as soon as they are picked, and their urls are sent when the row has changed.
 */
@HiltViewModel
class UserInfoViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val putObjectToOSSUseCase: PutObjectToOSSUseCase,
    private val getUserIntroductionUseNewCase: GetUserIntroductionUseNewCase,
    private val getMaritalStatusListUseCase: GetMaritalStatusListUseCase,
    private val getHeightListUseCase: GetHeightListUseCase,
    private val getWeightListUseCase: GetWeightListUseCase,
    private val getLiveStatusListUseCase: GetLiveStatusListUseCase,
    private val getHouseStatusListUseCase: GetHouseStatusListUseCase,
    private val getCarStatusListUseCase: GetCarStatusListUseCase,
    private val getAnnualIncomeListUseCase: GetAnnualIncomeListUseCase,
    private val getPlaceOfResidenceUseCase: GetPlaceOfResidenceUseCase,
    private val completeUserInfoUseCase: CompleteUserInfoUseCase,
) : ViewModel() {

    /**
     * Replays the latest state, so the page loaded in init reaches the fragment that subscribes
     * later.
     */
    val uiState: BehaviorProcessor<UserInfoFragmentUiState> = BehaviorProcessor.create()

    /**
     * The pictures of the pictures row, in display order.
     */
    val assetsDataSet: MutableList<AssetsData> = Collections.synchronizedList(mutableListOf())

    /**
     * The option lists loaded for the pickers, by key ("height_list", "place_of_residence", ...).
     */
    val memoryCacheData: MutableMap<String, Any> = mutableMapOf()

    /**
     * While this is null, tapping the residence row does nothing.
     */
    var cityDataLinkageProvider: CityDataLinkageProvider? = null

    /**
     * The province and city the residence picker opens on; each accepted choice replaces it.
     */
    var cityDefaultData: Pair<Province, City>? = null

    private val compositeDisposable = CompositeDisposable()
    /**
     * The rows last published as DataSetChanged; updateItem and handleAvatarChosen get redraw
     * positions from this list with indexOf.
     */
    private val pageData = mutableListOf<Any>()
    private var avatarData: UserInfoAvatarData? = null
    /**
     * Built over assetsDataSet; its changed flag decides whether commit sends picture urls.
     */
    private val pictureData = UserInfoPictureData(assetsDataSet)

    init {
        // Loading starts as soon as the view model exists; uiState replays the result to a
        // fragment that subscribes later.
        loadPageData()
    }

    override fun onCleared() {
        // Disposes pending loads and uploads, so their callbacks stop writing to uiState.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: UserInfoFragmentIntent) {
        when (intent) {
            UserInfoFragmentIntent.CommitUserInfo -> commitUserInfo()
            is UserInfoFragmentIntent.PictureAssetsDataItemMoved -> {
                // Only the two positions trade places, and no ui update is emitted for it.
                Collections.swap(assetsDataSet, intent.fromPosition, intent.toPosition)
                pictureData.changed = true
            }

            is UserInfoFragmentIntent.PictureAssetsDataDelete -> {
                // A position outside the list is ignored.
                if (intent.position in assetsDataSet.indices) {
                    assetsDataSet.removeAt(intent.position)
                    pictureData.changed = true
                    uiState.onNext(UserInfoFragmentUiState.AssetsDataUpdate.ItemRangeRemoved(intent.position, 1))
                }
            }

            is UserInfoFragmentIntent.HandlePictureSelectorResult -> when (intent.pictureRequestCode) {
                // Request codes other than these two are ignored.
                UserInfoFragment.REQUEST_CODE_AVATAR -> handleAvatarChosen(intent.dataSet)
                UserInfoFragment.REQUEST_CODE_MY_PICTURES -> handlePicturesChosen(intent.dataSet)
            }
        }
    }

    private fun loadPageData() {
        // With no signed-in user nothing loads, and uiState never gets a page.
        val userId = UserState.userData?.userInfo?.userId ?: return
        // prepareUsingData turns every failure into completion, so the page is still built when
        // option lists fail. A failure of the introduction itself reaches onErrorStub, and no page
        // is published. The success handler runs on an io thread.
        getUserIntroductionUseNewCase(userId)
            .flatMap { introduction -> prepareUsingData(introduction).toSingleDefault(introduction) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub, onSuccess = { introduction ->
                pageData.clear()
                pageData.addAll(buildPageData(introduction))
                uiState.onNext(UserInfoFragmentUiState.PageDataUpdate.DataSetChanged(pageData.toList()))
            })
            .addTo(compositeDisposable)
    }

    /**
     * Loads every picker's options into memoryCacheData. A list that fails to load is left out,
     * and its picker then offers nothing.
     */
    private fun prepareUsingData(introduction: Introduction): Completable {
        // mergeArray starts all eight lookups at once and completes when all of them have
        // finished; each one swallows its own failure, and the outer handler turns any failure
        // that is left into completion.
        return Completable.mergeArray(
            getHeightListUseCase().doOnSuccess(HeightListConsumer(this))
                .flatMapCompletable(HeightListCompletion).onErrorResumeNext(HeightListErrorCompletion),
            getWeightListUseCase().doOnSuccess(WeightListConsumer(this))
                .flatMapCompletable(WeightListCompletion)
                .onErrorResumeNext(WeightListErrorCompletion),
            getMaritalStatusListUseCase().doOnSuccess(MaritalStatusListConsumer(this))
                .flatMapCompletable(MaritalStatusListCompletion).onErrorResumeNext(MaritalStatusListErrorCompletion),
            getAnnualIncomeListUseCase().doOnSuccess(AnnualIncomeListConsumer(this))
                .flatMapCompletable(AnnualIncomeListCompletion).onErrorResumeNext(AnnualIncomeListErrorCompletion),
            getLiveStatusListUseCase().doOnSuccess(LiveStatusListConsumer(this))
                .flatMapCompletable(LiveStatusListCompletion).onErrorResumeNext(LiveStatusListErrorCompletion),
            getHouseStatusListUseCase().doOnSuccess(HouseStatusListConsumer(this))
                .flatMapCompletable(HouseStatusListCompletion).onErrorResumeNext(HouseStatusListErrorCompletion),
            getCarStatusListUseCase().doOnSuccess(CarStatusListConsumer(this))
                .flatMapCompletable(CarStatusListCompletion).onErrorResumeNext(CarStatusListErrorCompletion),
            getPlaceOfResidenceUseCase().doOnSuccess(PlaceOfResidenceConsumer(this, introduction))
                .flatMapCompletable(ProvinceAndCityCompletion).onErrorResumeNext(ProvinceAndCityErrorCompletion),
        ).onErrorResumeNext(PrepareUsingDataErrorCompletion)
    }

    private fun buildPageData(introduction: Introduction): List<Any> {
        // Each load replaces the avatar row.
        avatarData = UserInfoAvatarData(introduction.userId, introduction.gender)
        // Server pictures come in marked Successful with their url, so they are not uploaded again
        // and commit can send them as they are.
        assetsDataSet.clear()
        introduction.pictures.forEach { url ->
            assetsDataSet.add(AssetsData(MediaData(url, false, false, "image/jpeg"), UploadState.Successful(url)))
        }
        // Freshly loaded pictures count as unchanged, so a commit without edits sends no picture
        // payload.
        pictureData.changed = false
        // For example, province "A" and city "B" give "A B". With no residence the value is null,
        // and the row shows an empty desc.
        val residence = introduction.placeOfResidence?.let { "${it.province} ${it.city}" }
        // Order fixes positions: avatar 0, pictures 1, group header 2, then the field rows.
        // Birthday and residence use their own payload tags.
        return listOf(
            avatarData!!,
            pictureData,
            MenuItem(title = "基本资料", type = MenuItemType.Group, backgroundResId = R.drawable.shape_item_my_menu_middle_bg),
            inputItem("昵称", USER_INFO_PAYLOAD_NICKNAME, introduction.nickname),
            inputItem("个性签名", USER_INFO_PAYLOAD_SLOGAN, introduction.slogan),
            dateItem("生日", introduction.birthday),
            singleChooseItem("身高", USER_INFO_PAYLOAD_HEIGHT, "height_list", introduction.height),
            singleChooseItem("体重", USER_INFO_PAYLOAD_WEIGHT, "weight_list", introduction.weight),
            residenceItem(residence),
            singleChooseItem("婚姻状况", USER_INFO_PAYLOAD_MARITAL_STATUS, "marital_status_list", introduction.maritalStatus),
            singleChooseItem("年收入", USER_INFO_PAYLOAD_ANNUAL_INCOME, "annual_income_list", introduction.annualIncome),
            singleChooseItem("居住情况", USER_INFO_PAYLOAD_LIVE_STATUS, "live_status_list", introduction.liveStatus),
            singleChooseItem("购房情况", USER_INFO_PAYLOAD_HOUSE_STATUS, "house_status_list", introduction.houseStatus),
            singleChooseItem("购车情况", USER_INFO_PAYLOAD_CAR_STATUS, "car_status_list", introduction.carStatus),
        )
    }

    /**
     * A null desc becomes an empty string. Each row starts with no payload, so commit skips rows
     * the user never touched.
     */
    private fun menuItem(title: String, desc: String?, action: (MenuItem) -> Unit) = MenuItem(
        title = title,
        desc = SpannableString(desc ?: ""),
        backgroundResId = R.drawable.shape_item_my_menu_middle_bg,
        enableAction = true,
        action = action,
    )

    /**
     * Stores what the user chose in the row and redraws it.
     */
    private fun updateItem(item: MenuItem, desc: String, payload: Payload) {
        item.desc = SpannableString(desc)
        // A later choice overwrites the earlier payload, so only the last value is sent.
        item.payload = payload
        val index = pageData.indexOf(item)
        // The row is found with indexOf on pageData; if it is no longer there, no redraw is sent.
        if (index >= 0) uiState.onNext(UserInfoFragmentUiState.PageDataUpdate.ItemRangeChanged(index, 1, null))
    }

    /**
     * Blank input is ignored; the typed text is used both as the shown desc and as the sent value.
     */
    private fun inputItem(title: String, tag: String, value: String?) = menuItem(title, value) { item ->
        uiState.onNext(UserInfoFragmentUiState.RequireUserInput(title, item.desc.toString()) { input ->
            if (input.isNotBlank()) updateItem(item, input, Payload(tag, input, true))
        })
    }

    /**
     * The chosen date string is both shown and sent.
     */
    private fun dateItem(title: String, value: String?) = menuItem(title, value) { item ->
        uiState.onNext(UserInfoFragmentUiState.RequireUserChooseDate(title, item.desc.toString()) { date ->
            updateItem(item, date, Payload(USER_INFO_PAYLOAD_BIRTHDAY, date, true))
        })
    }

    /**
     * The picker shows the options' names; the chosen name's value is what is sent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun singleChooseItem(title: String, tag: String, cacheKey: String, value: String?) =
        menuItem(title, value) { item ->
            val options = memoryCacheData[cacheKey] as? List<KeyValue<Int>> ?: emptyList()
            // A missing or mistyped cache entry gives an empty picker. The choice is matched by
            // name, and the first match wins; for example, a choice named "A" with value 3 shows A
            // and sends 3.
            uiState.onNext(
                UserInfoFragmentUiState.RequireUserSingleChoose(title, item.desc.toString(), options.map { it.key }) { chosen ->
                    options.firstOrNull { it.key == chosen }?.let {
                        updateItem(item, it.key, Payload(tag, it.value, true))
                    }
                }
            )
        }

    private fun residenceItem(value: String?) = menuItem("常住地", value) { item ->
        val provider = cityDataLinkageProvider ?: return@menuItem
        // With no saved choice, the picker opens with empty strings.
        val default = cityDefaultData
        uiState.onNext(
            UserInfoFragmentUiState.RequireUserLinkageChoose(
                "常住地",
                Triple(default?.first ?: "", default?.second ?: "", ""),
                provider
            ) { chosen ->
                val province = provider.province.getOrNull(chosen.first as Int) ?: return@RequireUserLinkageChoose
                // The chosen pair holds indexes into the province list and into that province's
                // city list, which is found by province id. An index out of range drops the
                // choice.
                val city = provider.cityData[province.id]?.getOrNull(chosen.second as Int)
                    ?: return@RequireUserLinkageChoose
                // The picker opens on this choice the next time.
                cityDefaultData = province to city
                // The row shows "province city", while the payload carries both names and both
                // ids.
                updateItem(
                    item, "${province.name} ${city.name}",
                    Payload(
                        USER_INFO_PAYLOAD_PLACE_OF_RESIDENCE,
                        PlaceOfResidenceData(province.name, province.id, city.name, city.id),
                        true
                    )
                )
            }
        )
    }

    private fun handleAvatarChosen(dataSet: List<LocalMedia>) {
        // Nothing happens before the page is built or when the picker returned nothing; only the
        // first picked item is used.
        val avatar = avatarData ?: return
        val media = dataSet.firstOrNull() ?: return
        // The path is only stored here; the upload happens at commit.
        avatar.avatarUri = media.availablePath
        avatar.changed = true
        uiState.onNext(UserInfoFragmentUiState.PageDataUpdate.ItemRangeChanged(pageData.indexOf(avatar), 1, null))
    }

    /**
     * The picked pictures replace the row; each one not uploaded yet is uploaded at once, and its
     * progress is shown on its cell.
     */
    private fun handlePicturesChosen(dataSet: List<LocalMedia>) {
        // Counted before clear, so the removal covers the whole old row.
        val removed = assetsDataSet.size
        // Old entries keyed by path let a picture picked again keep its finished or running
        // upload.
        val uploaded = assetsDataSet.associateBy { it.media.availablePath }
        assetsDataSet.clear()
        uiState.onNext(UserInfoFragmentUiState.AssetsDataUpdate.ItemRangeRemoved(0, removed))
        dataSet.forEach {
            assetsDataSet.add(
                uploaded[it.availablePath]?.takeIf { old -> old.uploadState != UploadState.Failed }
                    ?: AssetsData(MediaData(it.availablePath, it.isCut, it.isCompressed, it.mimeType))
            )
        }
        pictureData.changed = true
        // The row is redrawn as a full remove followed by a full insert.
        uiState.onNext(UserInfoFragmentUiState.AssetsDataUpdate.ItemRangeInserted(0, assetsDataSet.size))
        // Only entries whose state is NeverStart are uploaded; running or finished ones are not
        // restarted.
        assetsDataSet.filter { it.uploadState == UploadState.NeverStart }.forEach { upload(it) }
    }

    private fun upload(assetsData: AssetsData) {
        // The file path is the key in every transfer event for this picture.
        val key = assetsData.media.availablePath
        putObjectToOSSUseCase.invoke(File(key))
            .map<AssetsTransferStateChanged> {
                // Failures become a Failed event, so the stream ends without an error, and its
                // events arrive on the main thread.
                when (it) {
                    is OSSPutResult.Successful -> AssetsTransferStateChanged.Successful(key, android.net.Uri.parse(it.url))
                    is OSSPutResult.ProgressUpload -> AssetsTransferStateChanged.Transferring(key, it.percent)
                }
            }
            .onErrorReturn { AssetsTransferStateChanged.Failed(key, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = onErrorStub, onNext = { event ->
                assetsData.uploadState = event.toUploadState()
                uiState.onNext(UserInfoFragmentUiState.AssetsTransferStatus(event))
                val index = assetsDataSet.indexOf(assetsData)
                if (index >= 0) {
                    // The Bundle lets the adapter redraw only the upload state of the cell.
                    val payload = Bundle().also { it.putParcelable("upload_state", assetsData.uploadState) }
                    // The index is looked up on every event, because the picture may have moved or
                    // been deleted since the upload started; a deleted picture only gets the
                    // AssetsTransferStatus event.
                    uiState.onNext(UserInfoFragmentUiState.AssetsDataUpdate.ItemRangeChanged(index, 1, payload))
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Sends the changed rows. A new avatar is uploaded first; the pictures are sent only when all
     * of them are uploaded.
     */
    private fun commitUserInfo() {
        // Only MenuItem rows the user changed have a payload.
        val payloads = pageData.filterIsInstance<MenuItem>().mapNotNull { it.payload }.toMutableList()
        // This object is added to payloads and also handed to AvatarPayloadSetter, so anything
        // that sets on it before completion is what gets sent.
        val avatarPayload = Payload(USER_INFO_PAYLOAD_AVATAR, "", true)
        val avatar = avatarData
        val uploadAvatar = if (avatar != null && avatar.changed) {
            payloads.add(avatarPayload)
            // Nothing is uploaded until the chain below is subscribed. The first event that passes
            // CommitSourceSuccessFilter is used, and firstOrError fails the commit if the upload
            // ends without one.
            Completable.create { emitter ->
                emitter.setDisposable(putObjectToOSSUseCase.invoke(File(avatar.avatarUri))
                    .filter(CommitSourceSuccessFilter)
                    .map(SuccessfulUrlMapper)
                    .firstOrError()
                    .flatMapCompletable(AvatarPayloadSetter(avatarPayload))
                    .subscribe({ emitter.onComplete() }, UploadErrorForwarder(emitter)))
            }
        } else {
            // Without a new avatar, the payloads go out at once.
            Completable.complete()
        }
        if (pictureData.changed) {
            // One picture that is not Successful, whether running, failed or not started, stops
            // the whole commit, including the other rows.
            if (assetsDataSet.any { it.uploadState !is UploadState.Successful }) {
                WaitDialog.dismiss()
                TipDialog.show("图片尚未上传完成", WaitDialog.TYPE.WARNING)
                return
            }
            // The urls follow the current row order; the cast holds for every entry because of the
            // check above.
            payloads.add(
                Payload(USER_INFO_PAYLOAD_PICTURES, assetsDataSet.map { (it.uploadState as UploadState.Successful).url }, true)
            )
        }
        // defer delays building the send call until the avatar upload has completed. On success
        // the change marks and payloads are cleared, so the same edits are not sent again.
        uploadAvatar
            .andThen(Completable.defer { completeUserInfoUseCase(payloads) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    WaitDialog.dismiss()
                    onErrorStub(it)
                },
                onComplete = {
                    avatar?.changed = false
                    pictureData.changed = false
                    pageData.filterIsInstance<MenuItem>().forEach { it.payload = null }
                    TipDialog.show("保存成功", WaitDialog.TYPE.SUCCESS)
                }
            )
            .addTo(compositeDisposable)
    }
}
