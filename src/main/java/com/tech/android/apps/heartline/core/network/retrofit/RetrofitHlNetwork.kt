/*
 * Implements HlNetworkDataSource on top of one Retrofit proxy, built in init from the injected
 * OkHttpClient and Gson. Most overrides pack their arguments into a request object when needed and
 * call the matching RetrofitHlNetworkApi method. They then either turn the response into the
 * returned value with map or reduce it to completion with flatMapCompletable, using one mapper
 * object per endpoint. The call adapter subscribes network calls on the io scheduler. Two methods
 * do more local work: completeUserInfo assembles its request from tagged payloads before posting
 * it, and downloadFile streams the body to disk while emitting progress.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.ApiHost
import com.google.gson.Gson
import com.tech.android.apps.heartline.core.model.data.AccountCarryingData
import com.tech.android.apps.heartline.core.model.data.CallActionType
import com.tech.android.apps.heartline.core.model.data.Payload
import com.tech.android.apps.heartline.core.model.data.PlaceOfResidenceData
import com.tech.android.apps.heartline.core.model.data.SampleUserInfoResp
import com.tech.android.apps.heartline.core.model.data.exception.InternalLogicProcessError
import com.tech.android.apps.heartline.core.model.data.exception.NetworkApiException
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import com.tech.android.apps.heartline.core.network.model.ActiveUserLabelResp
import com.tech.android.apps.heartline.core.network.model.ActiveUserResp
import com.tech.android.apps.heartline.core.network.model.AddressDataResp
import com.tech.android.apps.heartline.core.network.model.AnalyzePictureForPornReq
import com.tech.android.apps.heartline.core.network.model.AnalyzeVideoSnapshotForPornReq
import com.tech.android.apps.heartline.core.network.model.AnnualIncomeResp
import com.tech.android.apps.heartline.core.network.model.AssetsDataReq
import com.tech.android.apps.heartline.core.network.model.BalanceConsumeResp
import com.tech.android.apps.heartline.core.network.model.BaseUserIdReq
import com.tech.android.apps.heartline.core.network.model.CarStatusResp
import com.tech.android.apps.heartline.core.network.model.CheckCallReq
import com.tech.android.apps.heartline.core.network.model.CommitDoNotDisturbModeStatusReq
import com.tech.android.apps.heartline.core.network.model.CommitTeenModePasswordReq
import com.tech.android.apps.heartline.core.network.model.CommitVoiceDataReq
import com.tech.android.apps.heartline.core.network.model.CommodityInfo
import com.tech.android.apps.heartline.core.network.model.CompleteUserInfoReq
import com.tech.android.apps.heartline.core.network.model.FansOrFollowingResp
import com.tech.android.apps.heartline.core.network.model.GiftResp
import com.tech.android.apps.heartline.core.network.model.GiveSomeoneGiftReq
import com.tech.android.apps.heartline.core.network.model.HeightStatusResp
import com.tech.android.apps.heartline.core.network.model.HouseStatusResp
import com.tech.android.apps.heartline.core.network.model.InterestingResp
import com.tech.android.apps.heartline.core.network.model.JobResp
import com.tech.android.apps.heartline.core.network.model.LikeActionReq
import com.tech.android.apps.heartline.core.network.model.LiveStatusResp
import com.tech.android.apps.heartline.core.network.model.LoginByAccountReq
import com.tech.android.apps.heartline.core.network.model.LoginByEmailReq
import com.tech.android.apps.heartline.core.network.model.LoginByOneKeyReq
import com.tech.android.apps.heartline.core.network.model.LoginByPhoneReq
import com.tech.android.apps.heartline.core.network.model.LoginResp
import com.tech.android.apps.heartline.core.network.model.MaritalStatusResp
import com.tech.android.apps.heartline.core.network.model.ModifyPasswordReq
import com.tech.android.apps.heartline.core.network.model.PrePayInfo
import com.tech.android.apps.heartline.core.network.model.PrePayOrderResp
import com.tech.android.apps.heartline.core.network.model.PublishInterestingReq
import com.tech.android.apps.heartline.core.network.model.RealPersonAuthenticateReq
import com.tech.android.apps.heartline.core.network.model.RechargeRecordResp
import com.tech.android.apps.heartline.core.network.model.RecommendUserResp
import com.tech.android.apps.heartline.core.network.model.ReportDataReq
import com.tech.android.apps.heartline.core.network.model.SendEmailVerificationCodeReq
import com.tech.android.apps.heartline.core.network.model.SendPhoneVerificationCodeReq
import com.tech.android.apps.heartline.core.network.model.SignInRewardDataResp
import com.tech.android.apps.heartline.core.network.model.TranslateTextReq
import com.tech.android.apps.heartline.core.network.model.TranslateTextResp
import com.tech.android.apps.heartline.core.network.model.UserInfoResp
import com.tech.android.apps.heartline.core.network.model.UserIntroductionResp
import com.tech.android.apps.heartline.core.network.model.VersionUpdatesResp
import com.tech.android.apps.heartline.core.network.model.VipMemberSubscriptionInfo
import com.tech.android.apps.heartline.core.network.model.VipStateResp
import com.tech.android.apps.heartline.core.network.model.VoiceDataResp
import com.tech.android.apps.heartline.core.network.model.VoiceReq
import com.tech.android.apps.heartline.core.network.model.WeightStatusResp
import com.tech.android.apps.heartline.core.network.retrofit.converter.HlGsonConvertFactory

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Default host. It is not used directly: it is passed through ApiHost.resolve when the Retrofit
 * instance is built, so the host actually contacted is whatever that call returns.
 */
private const val HL_BASE_URL = "https://api.service.example"

/**
 * Injected as a singleton, so the Retrofit proxy below is built once and shared by all callers.
 * The OkHttpClient carries every request, and the Gson instance goes to HlGsonConvertFactory.
 */
@Singleton
class RetrofitHlNetwork @Inject constructor(
    okHttpClient: OkHttpClient,
    gson: Gson
) : HlNetworkDataSource {

    /**
     * Single proxy that implements every domain API interface; it is assigned once in init and
     * never reassigned.
     */
    private val networkApi: RetrofitHlNetworkApi

    init {
        // createWithScheduler(Schedulers.io()) makes each returned Single subscribe on the io
        // scheduler, so callers get network calls off the main thread without adding subscribeOn.
        // HlGsonConvertFactory, wrapping the injected Gson, decodes the responses; the mappers
        // below receive whatever it produces.
        networkApi = Retrofit.Builder()
            .baseUrl(ApiHost.resolve(HL_BASE_URL))
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(HlGsonConvertFactory.create(gson))
            .build()
            .create(RetrofitHlNetworkApi::class.java)
    }

    /**
     * Returns the credential string that StorageCredentialsMapper extracts from the wrapped
     * response.
     */
    override fun getStorageCredentials(): Single<String> {
        return networkApi.getStorageCredentials()
            .map(StorageCredentialsMapper)
    }

    /**
     * Emits (bytesWrittenSoFar, contentLength) pairs while the body is copied to destPath, then
     * completes. observeOn moves delivery of the body onto an io worker. Flowable.create runs on
     * subscription inside flatMapPublisher, so the blocking copy in saveFileWithOkio runs on that
     * worker too.
     */
    override fun downloadFile(url: String, destPath: String): Flowable<Pair<Long, Long>> {
        return networkApi.downloadFile(url)
            .observeOn(Schedulers.io())
            .flatMapPublisher { saveFileWithOkio(it, destPath) }
    }

    /**
     * The place code is sent unchanged, and the mapper yields the label list.
     */
    override fun fetchActiveUserLabelsByPlaceCode(code: String): Single<List<ActiveUserLabelResp>> {
        return networkApi.fetchActiveUserLabels(code)
            .map(ActiveUserLabelsByPlaceCodeMapper)
    }

    override fun fetchActiveUserList(
        pageNo: Int,
        pageSize: Int,
        code: String
    ): Single<List<ActiveUserResp>> {
        // Paging values are forwarded as given; nothing here checks that pageNo or pageSize are
        // positive.
        return networkApi.fetchActiveUserList(pageNo, pageSize, code)
            .map(ActiveUserListMapper)
    }

    /**
     * LogoutResponseMapper ignores the body, so any delivered response completes; request or
     * decoding errors still arrive as onError.
     */
    override fun logout(): Completable {
        return networkApi.logout().flatMapCompletable(LogoutResponseMapper)
    }

    override fun loginByEmail(email: String, code: String): Single<LoginResp> {
        // The email and verification code form the request body, and LoginByEmailMapper extracts
        // the LoginResp.
        val req = LoginByEmailReq(email, code)
        return networkApi.loginByEmail(req)
            .map(LoginByEmailMapper)
    }

    override fun loginByPhone(phone: String, code: String): Single<LoginResp> {
        // Same shape as loginByEmail, with a phone number in place of the email.
        val req = LoginByPhoneReq(phone, code)
        return networkApi.loginByPhone(req)
            .map(LoginByPhoneMapper)
    }

    override fun loginByOneKey(accessToken: String): Single<LoginResp> {
        // Only the access token is sent; no phone number or verification code is involved.
        val req = LoginByOneKeyReq(accessToken)
        return networkApi.loginByOnKey(req)
            .map(LoginByOneKeyMapper)
    }

    override fun loginByAccount(account: String, password: String): Single<LoginResp> {
        // Account and password go into the body as given; no hashing or encoding happens in this
        // code.
        val req = LoginByAccountReq(account, password)
        return networkApi.loginByAccount(req)
            .map(LoginByAccountMapper)
    }

    override fun modifyAccountPassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Completable {
        // The three strings are sent unchanged. This code does not compare newPassword with
        // confirmPassword, so a mismatch is not caught locally.
        val req = ModifyPasswordReq(oldPassword, newPassword, confirmPassword)
        return networkApi.modifyAccountPassword(req)
            .flatMapCompletable(ModifyAccountPasswordResponseMapper)
    }

    override fun fetchRandomNickname(gender: Int): Single<String> {
        // The gender integer is passed straight through, and RandomNicknameMapper extracts the
        // nickname string.
        return networkApi.fetchRandomNickname(gender)
            .map(RandomNicknameMapper)
    }

    /**
     * Sends only the fields named by the payload tags. An empty list fails at once with
     * CODE_ILLEGAL_ARGUMENT and makes no request. Otherwise the request object is built inside
     * Single.create, posted, and reduced to completion by CompleteUserInfoMapper.
     */
    override fun completeUserInfo(payloads: List<Payload>): Completable {
        if (payloads.isEmpty()) {
            return Completable.error(
                NetworkApiException(
                    NetworkResponse.CODE_ILLEGAL_ARGUMENT,
                    "您尚未更改任何内容，无需保存"
                )
            )
        } else {
            // Each payload sets fields of one CompleteUserInfoReq according to its tag. Tags not
            // listed in the when have no effect, and if a tag repeats, the later payload
            // overwrites the earlier value. The data is cast to the type its tag expects, so a
            // mismatch throws: tag "height" with the String data "170" fails the cast to Int.
            return Single.create<CompleteUserInfoReq> { emitter ->
                val req = CompleteUserInfoReq()
                // Holds the tag and data of the payload being applied, so the error message names
                // the item that broke the build. It is set before the cast, so it is accurate when
                // the cast fails.
                var logMsg = ""
                try {
                    payloads.forEach { item ->
                        logMsg = "${item.tag}, ${item.data}"
                        // The pictures branch casts to List<String> without checking elements at
                        // runtime. A non-string element throws only when replace reaches it inside
                        // map, which is still within the try.
                        when (item.tag) {
                            "avatar" -> req.avatar = item.data as String

                            "nickname" -> req.nickname = item.data as String

                            "birthday" -> req.birthday = item.data as String

                            "gender" -> req.sex = item.data as Int

                            "slogan" -> req.sign = item.data as String

                            "pictures" -> {
                                // Strip the audit marker from picture URLs before submitting
                                req.photoList =
                                    (item.data as List<String>).map { it.replace("?isAudit=true", "") }
                            }

                            "marital_status" -> req.maritalValue = item.data as Int

                            "place_of_residence" -> {
                                // One residence payload fills four fields at once: province name
                                // and code, and city name and code.
                                val data = item.data as PlaceOfResidenceData
                                req.province = data.province
                                req.provinceCode = data.provinceCode
                                req.city = data.city
                                req.cityCode = data.cityCode
                            }

                            "height" -> req.height = item.data as Int

                            "weight" -> req.weight = item.data as Int

                            "live_status" -> req.liveStatus = item.data as Int

                            "house_status" -> req.houseStatus = item.data as Int

                            "car_status" -> req.carStatus = item.data as Int

                            "annual_income" -> req.annualIncome = item.data as Int
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // return@create keeps onSuccess from running after onError. The wrapped
                    // exception keeps the original cause and the logMsg context, for example
                    // "Context: height, 170".
                    return@create emitter.onError(
                        InternalLogicProcessError(
                            "When call method 'completeUserInfo' catch error. Context: $logMsg",
                            e
                        )
                    )
                }
                // Reached only when every payload applied cleanly. subscribeOn runs this building
                // step on an io worker, observeOn keeps the following flatMap there, and
                // commitDataForCompleteUserInfo then posts the built request.
                emitter.onSuccess(req)
            }.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { networkApi.commitDataForCompleteUserInfo(it) }
                .flatMapCompletable(CompleteUserInfoMapper)
        }
    }

    /**
     * Uses the older introduction endpoint. fetchUserIntroductionNew calls a separate endpoint
     * with its own mapper but returns the same UserIntroductionResp type.
     */
    override fun fetchUserIntroduction(userId: String): Single<UserIntroductionResp> {
        return networkApi.fetchUserIntroduction(userId)
            .map(UserIntroductionMapper)
    }

    override fun fetchUserIntroductionNew(userId: String): Single<UserIntroductionResp> {
        return networkApi.fetchUserIntroductionNew(userId)
            .map(UserIntroductionNewMapper)
    }

    override fun fetchUserInfoAndPushToIM(userId: String): Single<UserInfoResp> {
        // The user ID is sent as a plain argument, and the mapper produces the UserInfoResp.
        return networkApi.fetchUserInfoAndPushToIM(userId)
            .map(UserInfoAndPushToImMapper)
    }

    override fun fetchRelationshipStatusWithMe(userId: String): Single<Int> {
        // Wraps the ID in BaseUserIdReq; RelationshipStatusMapper returns the relationship as a
        // bare Int.
        val req = BaseUserIdReq(userId)
        return networkApi.fetchRelationshipStatusWithMe(req)
            .map(RelationshipStatusMapper)
    }

    override fun followUser(userId: String): Completable {
        // Follow and unfollow send the ID inside BaseUserIdReq, while blockUser and
        // cancelBlockUser pass the raw string to the API method.
        val req = BaseUserIdReq(userId)
        return networkApi.followUser(req)
            .flatMapCompletable(FollowUserMapper)
    }

    override fun unfollowUser(userId: String): Completable {
        val req = BaseUserIdReq(userId)
        return networkApi.unfollowUser(req)
            .flatMapCompletable(UnfollowUserResponseMapper)
    }

    /**
     * Shares networkApi.blockUser with commitBlockUser; the two differ only in the mapper applied.
     */
    override fun blockUser(userId: String): Completable {
        return networkApi.blockUser(userId)
            .flatMapCompletable(BlockUserMapper)
    }

    override fun cancelBlockUser(userId: String): Completable {
        return networkApi.cancelBlockUser(userId)
            .flatMapCompletable(CancelBlockUserMapper)
    }

    /**
     * pageNo and pageSize are forwarded as given; the same pair drives the following-list,
     * interesting-list and record queries below.
     */
    override fun fetchFansList(pageNo: Int, pageSize: Int): Single<List<FansOrFollowingResp>> {
        return networkApi.fetchFansList(pageNo, pageSize)
            .map(FansListMapper)
    }

    override fun fetchFollowingList(
        pageNo: Int,
        pageSize: Int
    ): Single<List<FansOrFollowingResp>> {
        return networkApi.fetchFollowingList(pageNo, pageSize)
            .map(FollowingListMapper)
    }

    override fun commitInterestingData(
        content: String,
        dataSet: List<AssetsDataReq>
    ): Completable {
        // Text and asset list are packed into one PublishInterestingReq; the dataSet list is
        // passed on as is.
        return networkApi.commitDataForPublishInteresting(PublishInterestingReq(content, dataSet))
            .flatMapCompletable(CommitInterestingDataMapper)
    }

    override fun fetchInterestingListForNewFriends(
        pageNo: Int,
        pageSize: Int
    ): Single<List<InterestingResp>> {
        return networkApi.fetchInterestingListForNewFriends(pageNo, pageSize)
            .map(InterestingListForNewFriendsMapper)
    }

    override fun fetchInterestingListForRecommend(
        pageNo: Int,
        pageSize: Int
    ): Single<List<InterestingResp>> {
        return networkApi.fetchInterestingListForRecommend(pageNo, pageSize)
            .map(InterestingListForRecommendMapper)
    }

    override fun fetchUserInterestingList(
        pageNo: Int,
        pageSize: Int,
        userId: String
    ): Single<List<InterestingResp>> {
        // Unlike the two feed queries above, this one adds the userId of the profile being listed.
        return networkApi.fetchUserInterestingList(pageNo, pageSize, userId)
            .map(UserInterestingListMapper)
    }

    override fun doLikeActionForInteresting(masterId: String): Completable {
        // masterId is wrapped in LikeActionReq; this class has no separate unlike call.
        return networkApi.doLikeActionForInteresting(LikeActionReq(masterId))
            .flatMapCompletable(DoLikeActionForInterestingMapper)
    }

    override fun fetchGifts(): Single<List<GiftResp>> {
        return networkApi.fetchGifts()
            .map(GiftsMapper)
    }

    override fun analyzePictureForPorn(url: String): Single<List<String>> {
        // Sends the picture URL and returns the list of strings that AnalyzePictureForPornMapper
        // extracts from the response.
        return networkApi.analyzePictureForPorn(AnalyzePictureForPornReq(url))
            .map(AnalyzePictureForPornMapper)
    }

    override fun commitReportData(
        resId: String,
        content: String,
        reportType: Int,
        urls: List<String>
    ): Completable {
        // All four values go into one ReportDataReq; nothing here requires urls to be non-empty.
        return networkApi.commitReportData(ReportDataReq(resId, content, reportType, urls))
            .flatMapCompletable(CommitReportDataMapper)
    }

    override fun sendVerificationCodeToEmail(email: String, scene: String): Completable {
        val req = SendEmailVerificationCodeReq(email, scene)
        // scene is forwarded unchanged. The mapper completes for any delivered response, so
        // completion means only that the request was answered.
        return networkApi.sendEmailVerificationCode(req)
            .flatMapCompletable(SendVerificationCodeToEmailResponseMapper)
    }

    override fun sendVerificationCodeToPhone(phone: String, scene: String): Completable {
        val req = SendPhoneVerificationCodeReq(phone, scene)
        // Same flow as the email variant, against the mobile endpoint with a phone number.
        return networkApi.sendMobileVerificationCode(req)
            .flatMapCompletable(SendVerificationCodeToPhoneResponseMapper)
    }

    override fun fetchVoiceList(): Single<List<VoiceDataResp>> {
        return networkApi.fetchVoiceList()
            .map(VoiceListMapper)
    }

    override fun deleteVoice(voiceId: String): Completable {
        // deleteVoice passes the ID directly, while displayVoice and cancelDisplayVoice wrap it in
        // VoiceReq.
        return networkApi.deleteVoice(voiceId)
            .flatMapCompletable(DeleteVoiceMapper)
    }

    override fun displayVoice(voiceId: String): Completable {
        return networkApi.displayVoice(VoiceReq(voiceId))
            .flatMapCompletable(DisplayVoiceMapper)
    }

    override fun cancelDisplayVoice(voiceId: String): Completable {
        return networkApi.cancelDisplayVoice(VoiceReq(voiceId))
            .flatMapCompletable(CancelDisplayVoiceMapper)
    }

    override fun commitVoiceData(
        tag: String,
        url: String,
        localFilePath: String,
        duration: Long
    ): Completable {
        // Sends both the remote url and the local file path, along with duration as supplied by
        // the caller; no file is uploaded here.
        return networkApi.commitVoiceData(
            CommitVoiceDataReq(
                tag,
                url,
                localFilePath,
                duration
            )
        ).flatMapCompletable(CommitVoiceDataMapper)
    }

    override fun fetchRecommendUserList(): Single<List<RecommendUserResp>> {
        // Takes no arguments, and RecommendUserListMapper yields the list.
        return networkApi.fetchRecommendUserList()
            .map(RecommendUserListMapper)
    }

    override fun fetchHelloUserList(): Single<List<RecommendUserResp>> {
        // The API call always gets the fixed value 6, and callers cannot change it. Results share
        // RecommendUserResp with fetchRecommendUserList but go through HelloUserListMapper.
        return networkApi.fetchHelloUserList(6)
            .map(HelloUserListMapper)
    }

    override fun doGreetingForUsers(userIdsWithCommaSeparated: String): Completable {
        // The whole string, for example "u1,u2,u3", travels in the single ID field of
        // BaseUserIdReq; this code neither splits nor validates it.
        return networkApi.doGreetingForUsers(BaseUserIdReq(userIdsWithCommaSeparated))
            .flatMapCompletable(DoGreetingForUsersMapper)
    }

    override fun doRealPersonAuthenticate(url: String): Completable {
        // Sends only the given URL inside RealPersonAuthenticateReq.
        return networkApi.doRealPersonAuthenticate(RealPersonAuthenticateReq(url))
            .flatMapCompletable(RealPersonAuthenticateMapper)
    }

    override fun doGiveSomeoneGift(
        userId: String,
        commodityId: String,
        title: String,
        unitPrice: String,
        quantity: Int
    ): Completable {
        // unitPrice stays a String and quantity an Int; no total is computed here.
        return networkApi.giveSomeoneGift(
            GiveSomeoneGiftReq(
                userId,
                commodityId,
                title,
                unitPrice,
                quantity
            )
        )
            .flatMapCompletable(DoGiveSomeoneGiftMapper)
    }

    /**
     * The lookup lists from here to fetchAddressData take no arguments and differ only in endpoint
     * and mapper.
     */
    override fun fetchMaritalStatusList(): Single<List<MaritalStatusResp>> {
        return networkApi.fetchMaritalStatusList()
            .map(MaritalStatusListMapper)
    }

    override fun fetchJobList(): Single<List<JobResp>> {
        return networkApi.fetchJobList()
            .map(JobListMapper)
    }

    override fun fetchHeightList(): Single<List<HeightStatusResp>> {
        return networkApi.fetchHeightList()
            .map(HeightListMapper)
    }

    override fun fetchWeightList(): Single<List<WeightStatusResp>> {
        return networkApi.fetchWeightList()
            .map(WeightListMapper)
    }

    override fun fetchLiveStatusList(): Single<List<LiveStatusResp>> {
        return networkApi.fetchLiveStatusList()
            .map(LiveStatusListMapper)
    }

    override fun fetchHouseStatusList(): Single<List<HouseStatusResp>> {
        return networkApi.fetchHouseStatusList()
            .map(HouseStatusListMapper)
    }

    override fun fetchCarStatusList(): Single<List<CarStatusResp>> {
        return networkApi.fetchCarStatusList()
            .map(CarStatusListMapper)
    }

    override fun fetchAnnualIncomeList(): Single<List<AnnualIncomeResp>> {
        return networkApi.fetchAnnualIncomeList()
            .map(AnnualIncomeListMapper)
    }

    override fun fetchAddressData(): Single<List<AddressDataResp>> {
        return networkApi.fetchAddressData()
            .map(AddressDataMapper)
    }

    override fun commitBlockUser(userId: String): Completable {
        // Calls the same blockUser endpoint as blockUser; only the mapper differs.
        return networkApi.blockUser(userId)
            .flatMapCompletable(CommitBlockUserMapper)
    }

    override fun commitTeenModePassword(password: String): Completable {
        // The password string is placed in CommitTeenModePasswordReq unchanged.
        return networkApi.commitTeenModePassword(CommitTeenModePasswordReq(password))
            .flatMapCompletable(CommitTeenModePasswordMapper)
    }

    override fun cancelAccount(): Completable {
        // Delegates to commitCancelAccount, with completion following CancelAccountMapper.
        return networkApi.commitCancelAccount()
            .flatMapCompletable(CancelAccountMapper)
    }

    override fun fetchVipState(): Single<VipStateResp> {
        return networkApi.fetchVipState()
            .map(VipStateMapper)
    }

    override fun fetchDoNotDisturbModeStatus(): Single<Boolean> {
        // The mapper reduces the response to a Boolean.
        return networkApi.fetchDoNotDisturbModeStatus()
            .map(DoNotDisturbModeStatusMapper)
    }

    override fun commitDoNotDisturbModeStatus(enable: Boolean): Completable {
        // The flag is sent as the string "1" or "0", not as a Boolean or a number: enable = true
        // sends "1".
        val intValue = if (enable) "1" else "0"
        return networkApi.commitDoNotDisturbModeStatus(CommitDoNotDisturbModeStatusReq(intValue))
            .flatMapCompletable(CommitDoNotDisturbModeStatusMapper)
    }

    override fun createPrePayOrder(info: PrePayInfo): Single<PrePayOrderResp> {
        // PrePayInfo is posted as the request body without conversion.
        return networkApi.createPrePayOrder(info)
            .map(CreatePrePayOrderMapper)
    }

    override fun queryOrderResult(orderId: String): Completable {
        // Completion only tells that a response was decoded; the pay status inside it is not
        // examined on this path.
        return networkApi.queryOrderResult(orderId)
            .flatMapCompletable(QueryOrderResultResponseMapper)
    }

    override fun fetchCommodities(category: Int): Single<List<CommodityInfo>> {
        // category is an Int forwarded as given.
        return networkApi.fetchCommodities(category)
            .map(CommoditiesMapper)
    }

    override fun fetchSignInRewardData(): Single<SignInRewardDataResp> {
        return networkApi.fetchSignInRewardData()
            .map(SignInRewardDataMapper)
    }

    override fun commitSignInAndReceiveRewards(): Completable {
        // Sign-in and reward collection are a single request, and completion comes from its
        // mapper.
        return networkApi.commitSignInAndReceiveRewards()
            .flatMapCompletable(CommitSignInAndReceiveRewardsMapper)
    }

    /**
     * Copies the body to destPath in 8192-byte chunks (1024 shl 3) and emits (bytesSoFar,
     * contentLength) after each chunk. ResponseBody reports contentLength as -1 when the length is
     * unknown, so consumers computing a percentage must handle that. With
     * BackpressureStrategy.LATEST a slow subscriber sees only the newest pair; intermediate values
     * may be dropped, but completion and errors are still delivered.
     */
    private fun saveFileWithOkio(
        responseBody: ResponseBody,
        destPath: String
    ): Flowable<Pair<Long, Long>> {
        return Flowable.create<Pair<Long, Long>>({ emitter ->
            val destFile = File(destPath)
            var bufferedSource: BufferedSource? = null
            var bufferedSink: BufferedSink? = null
            try {
                val fileReader = ByteArray(1024 shl 3)
                val contentLength = responseBody.contentLength()
                var fileSizeDownloaded = 0L
                bufferedSource = responseBody.source()
                // sink() opens destPath for writing from the start, so an existing file there is
                // overwritten.
                bufferedSink = destFile.sink().buffer()
                while (true) {
                    // read returns the number of bytes placed in fileReader, which can be fewer
                    // than its size, or -1 at end of stream. For a 20000-byte body read in full
                    // chunks, the emissions are (8192, 20000), (16384, 20000), (20000, 20000).
                    val read = bufferedSource.read(fileReader)
                    // The -1 end marker is added here before the check, but the loop breaks before
                    // emitting, so no emitted pair carries it.
                    fileSizeDownloaded += read
                    if (read == -1) {
                        break
                    }
                    // Only the first read bytes are written, because the rest of the buffer still
                    // holds data from an earlier pass.
                    bufferedSink.write(fileReader, 0, read)
                    emitter.onNext(Pair(fileSizeDownloaded, contentLength))
                }
                // Flushes buffered bytes to the file before onComplete, so a subscriber reacting
                // to completion finds the whole file written.
                bufferedSink.flush()
                emitter.onComplete()
            } catch (e: Exception) {
                // Any failure, such as a missing parent directory or a dropped connection, ends
                // the Flowable with that exception; a partly written file stays on disk.
                emitter.onError(e)
            } finally {
                // Runs on success and failure alike. The source is closed before the sink, and
                // either may still be null if setup failed early.
                bufferedSource?.close()
                bufferedSink?.close()
            }
        }, BackpressureStrategy.LATEST)
    }

    /**
     * Each channel type has its own token endpoint, and the mapper returns the token string.
     */
    override fun fetchRtcVideoChannelToken(): Single<String> {
        return networkApi.fetchRtcVideoChannelToken()
            .map(RtcVideoChannelTokenMapper)
    }

    override fun fetchRtcAudioChannelToken(): Single<String> {
        return networkApi.fetchRtcAudioChannelToken()
            .map(RtcAudioChannelTokenMapper)
    }

    override fun checkVideoCallArePossible(
        type: CallActionType,
        remoteUserId: String
    ): Completable {
        // The call type is sent as its enum ordinal in text: the first constant of CallActionType
        // becomes "0", so reordering that enum changes what the server receives. The channel field
        // is sent as null.
        return networkApi.checkVideoCallArePossible(
            CheckCallReq(
                remoteUserId,
                null,
                type.ordinal.toString()
            )
        )
            .flatMapCompletable(CheckVideoCallArePossibleMapper)
    }

    override fun checkAudioCallArePossible(
        type: CallActionType,
        remoteUserId: String
    ): Completable {
        // Same request layout as the video check, against the audio endpoint.
        return networkApi.checkAudioCallArePossible(
            CheckCallReq(
                remoteUserId,
                null,
                type.ordinal.toString()
            )
        )
            .flatMapCompletable(CheckAudioCallArePossibleMapper)
    }

    override fun createOneMinuteVideoCallOrder(
        remoteUserId: String,
        channelId: String
    ): Completable {
        // Uses the two-argument CheckCallReq with the channel ID filled in, unlike the checks
        // above, which send null for it.
        return networkApi.createOneMinuteVideoCallOrder(CheckCallReq(remoteUserId, channelId))
            .flatMapCompletable(CreateOneMinuteVideoCallOrderMapper)
    }

    override fun createOneMinuteAudioCallOrder(
        remoteUserId: String,
        channelId: String
    ): Completable {
        return networkApi.createOneMinuteAudioCallOrder(CheckCallReq(remoteUserId, channelId))
            .flatMapCompletable(CreateOneMinuteAudioCallOrderMapper)
    }

    override fun fetchSnapshotCheckingTimeIntervals(): Single<List<Int>> {
        // Returns the list of Int intervals that the mapper extracts.
        return networkApi.fetchSnapshotCheckingTimeIntervals()
            .map(SnapshotCheckingTimeIntervalsMapper)
    }

    override fun analyzeVideoSnapshotForPorn(url: String, remoteUserId: String): Completable {
        val req = AnalyzeVideoSnapshotForPornReq(url, remoteUserId)
        // Sends the snapshot URL together with the remote user ID, with completion following the
        // mapper.
        return networkApi.analyzeVideoSnapshotForPorn(req)
            .flatMapCompletable(AnalyzeVideoSnapshotForPornMapper)
    }

    override fun fetchVirtualAccountBalance(): Single<AccountCarryingData> {
        // The balance is returned as the model type AccountCarryingData rather than as a network
        // response type.
        return networkApi.fetchVirtualAccountBalance()
            .map(VirtualAccountBalanceMapper)
    }

    override fun fetchRechargeRecords(
        pageNo: Int,
        pageSize: Int
    ): Single<List<RechargeRecordResp>> {
        return networkApi.fetchRechargeRecords(pageNo, pageSize)
            .map(RechargeRecordsMapper)
    }

    override fun fetchConsumptionRecords(
        pageNo: Int,
        pageSize: Int
    ): Single<List<BalanceConsumeResp>> {
        return networkApi.fetchConsumptionRecords(pageNo, pageSize)
            .map(ConsumptionRecordsMapper)
    }

    override fun doTranslateText(text: String, language: String): Single<TranslateTextResp> {
        return networkApi.translateText(TranslateTextReq(text, language))
            .map(TranslateTextMapper)
    }

    override fun findMatchGirlByDestiny(): Single<SampleUserInfoResp> {
        // Both match calls take no arguments; destiny and video matching differ only in endpoint
        // and mapper.
        return networkApi.matchByDestiny()
            .map(MatchGirlByDestinyMapper)
    }

    override fun findMatchGirlByVideo(): Single<SampleUserInfoResp> {
        return networkApi.matchByVideo()
            .map(MatchGirlByVideoMapper)
    }

    override fun fetchVersionUpdates(): Single<VersionUpdatesResp> {
        return networkApi.fetchVersionUpdates()
            .map(VersionUpdatesMapper)
    }

    override fun receiveDiamonds(): Completable {
        // The mapper ignores the response, so any delivered reply completes.
        return networkApi.receiveDiamonds()
            .flatMapCompletable(ReceiveDiamondsResponseMapper)
    }

    override fun getVipMemberSubscriptionPlans(): Single<List<CommodityInfo>> {
        // Subscription plans share the CommodityInfo type used by fetchCommodities.
        return networkApi.getVipMemberSubscriptionPlans().map(VipMemberSubscriptionPlansMapper)
    }

    override fun activateVipMemberSubscription(info: VipMemberSubscriptionInfo): Completable {
        // The subscription info object is posted as the request body.
        return networkApi.activateVipMemberSubscription(info)
            .flatMapCompletable(ActivateVipMemberSubscriptionMapper)
    }
}
