/*
 * Feeds hand-written server JSON through the Gson from NetworkModule and the toExternalModel and
 * toExternalData mappers, then compares the resulting screen models field by field. The login case
 * also goes through RetrofitHlNetwork over a canned OkHttp client, which covers unwrapping the
 * code and data envelope. Small builders assemble post, asset and comment JSON, so each case
 * changes only the fields it tests, such as online, assets, category or unitPriceType. The
 * assertions pin defaults as well: missing strings become empty and missing counts become 0.
 */
package com.tech.android.apps.heartline.core.network

import com.tech.android.apps.heartline.core.model.data.AuthenticationInfo
import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.Empty
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Pictures
import com.tech.android.apps.heartline.core.model.data.PlaceOfResidenceData
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.model.data.UnitPriceType
import com.tech.android.apps.heartline.core.model.data.Video
import com.tech.android.apps.heartline.core.model.data.VipState
import com.tech.android.apps.heartline.core.network.di.NetworkModule
import com.tech.android.apps.heartline.core.network.model.CommodityInfo
import com.tech.android.apps.heartline.core.network.model.InterestingResp
import com.tech.android.apps.heartline.core.network.model.UserIntroductionResp
import com.tech.android.apps.heartline.core.network.model.toExternalData
import com.tech.android.apps.heartline.core.network.model.toExternalModel
import com.tech.android.apps.heartline.core.network.retrofit.RetrofitHlNetwork
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** JSON as the server sends it, parsed with the app's Gson, mapped to the models the screens use. */
class ResponseMappingTest {

    /**
     * Shared by every case, so parsing uses the same adapters as the app's network layer.
     */
    private val gson = NetworkModule.providesNetworkJson()

    /**
     * Only online and assets vary. online is interpolated as a string, and assets is raw JSON, so
     * a caller can pass an array or null.
     */
    private fun interesting(online: String, assets: String) = gson.fromJson(
        """{"userId":"7","nickname":"N","sex":2,"online":"$online","masterId":"m1","content":"c",
            "assets":$assets,"likes":3,"status":1,"createTime":"2024-01-01","commentCount":2}""",
        InterestingResp::class.java
    ).toExternalModel()

    /**
     * An assetsType of 0 yields pictures and 1 yields a video, as the attachment assertions below
     * show.
     */
    private fun asset(type: Int, url: String) = """{"assetsId":"a","masterId":"m1","assetsType":$type,"url":"$url"}"""

    @Test
    fun loginResponseBecomesUserData() {
        // blockingGet unwraps the code-1010000 envelope down to the login payload before
        // toExternalData maps it.
        val login = RetrofitHlNetwork(
            answering(
                """{"code":1010000,"message":"ok","data":{"token":"tk","user":{"userId":"42","yyId":"8001",
                "status":1,"username":"u","nickname":"Ann","yxToken":"im-tk","sex":2,"age":25,"marital_value":1,
                "phoneNumber":"13800000000","sign":"hi","inviteCode":"x","hasInfoDone":"0","isRegister":true,
                "vip":1,"verifyFace":false}}}"""
            ), gson
        ).loginByPhone("13800000000", "1234").blockingGet().toExternalData()

        assertEquals("tk", login.token)
        with(login.userInfo) {
            // The JSON has no avatar field, so avatar becomes an empty string. yyId becomes
            // userApplicationId.
            assertEquals(listOf("42", "8001", "Ann", ""), listOf(userId, userApplicationId, nickname, avatar))
            // sex is kept as the number 2, and marital_value becomes marriageStatus.
            assertEquals(listOf(2, 1), listOf(sex, marriageStatus))
            assertEquals("13800000000", phoneNumber)
            assertEquals("hi", slogan)
            assertEquals(VipState.VIP, vipState)
        }
        with(login.profileState) {
            // hasInfoDone "0" gives incompleteUserInfo true, isRegister gives isNewlyRegistered,
            // and verifyFace false gives isFaceVerificationRequired true. Both completion flags
            // come out inverted.
            assertEquals(listOf(true, true, true), listOf(incompleteUserInfo, isNewlyRegistered, isFaceVerificationRequired))
        }
        // The IM login uses userId as its account and yxToken as its token.
        assertEquals(listOf("42", "im-tk"), listOf(login.imLoginInfo.accountId, login.imLoginInfo.token))
    }

    @Test
    fun interestingResponseBecomesInteresting() {
        val pictures = interesting("1", "[${asset(0, "p1")},${asset(0, "p2")}]")
        // masterId becomes the post id, and createTime passes through unchanged as publishDate.
        assertEquals(listOf("m1", "7", "N", "", "2024-01-01"),
            listOf(pictures.id, pictures.userId, pictures.nickname, pictures.avatar, pictures.publishDate))
        assertEquals(Gender.FEMALE, pictures.gender)
        // The online string "1" maps to true, and "0" maps to false, as checked below.
        assertEquals(true, pictures.userOnlineState)
        assertEquals(listOf(3, 2), listOf(pictures.likes, pictures.commentCount))
        // Every picture url is kept, in array order.
        assertEquals(Pictures(listOf("p1", "p2")), pictures.attachment)

        // A video keeps only its first asset, so two videos give Video("v1").
        assertEquals(Video("v1"), interesting("0", "[${asset(1, "v1")},${asset(1, "v2")}]").attachment)
        assertEquals(false, interesting("0", "[]").userOnlineState)
        assertEquals(Empty, interesting("0", "[]").attachment)
        // An empty array and null assets both map to Empty.
        assertEquals(Empty, interesting("0", "null").attachment)
        // An unknown assetsType such as 9 throws IllegalStateException instead of being skipped.
        assertThrows(IllegalStateException::class.java) { interesting("1", "[${asset(9, "x")}]") }
    }

    @Test
    fun introductionResponseBecomesIntroduction() {
        // A post template whose masterId and assets are filled in by format. Two posts are built,
        // one with a picture and one without.
        val comment = """{"userId":"42","online":"0","masterId":"%s","content":"c","assets":%s,"likes":0,
            "status":1,"createTime":"2024-01-01","commentCount":0}"""
        // The user id comes from the argument, because the top-level JSON carries none.
        val intro = gson.fromJson(
            """{"yyId":"8001","vip":1,"vipExpirationTime":"2030-05-06","nickname":"Bob","avatar":"a.jpg",
            "avatarAuditList":[{"content":"pending.jpg"}],"photoAuditList":[{"content":"p3.jpg"}],
            "photoList":["p1.jpg"],"relationship":1,"sex":1,"age":30,"heightStatus":{"id":1,"height":"180"},
            "province":"P","provinceCode":"11","maritalStatus":{"id":1,"maritalName":"single"},
            "userTags":["t"],"commentResponseDTOS":[${comment.format("i1", "[${asset(0, "c1.jpg")}]")},
            ${comment.format("i2", "[]")}],"fansCount":5,"followCount":6,"commentsCount":7,"verifyFace":true}""",
            UserIntroductionResp::class.java
        ).toExternalModel("42")

        assertEquals(listOf("42", "8001", "Bob"), listOf(intro.userId, intro.userApplicationId, intro.nickname))
        assertEquals(VipState.VIP, intro.vipState)
        // vipExpirationTime is parsed as a yyyy-MM-dd date.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse("2030-05-06"), intro.vipExpirationDate)
        // An avatar in avatarAuditList takes precedence, so pending.jpg is shown instead of a.jpg.
        assertEquals("pending.jpg", intro.avatarUrl)
        // Photos from photoList come first, followed by audit-list photos with ?isAudit=true
        // appended.
        assertEquals(listOf("p1.jpg", "p3.jpg?isAudit=true"), intro.pictures)
        assertEquals(RelationshipStatus.FOLLOWING, intro.relationshipWithMe)
        assertEquals(Gender.MALE, intro.gender)
        // height and maritalName are read from their nested objects.
        assertEquals(listOf("180", "single"), listOf(intro.height, intro.maritalStatus))
        // City fields missing from the JSON become empty strings.
        assertEquals(PlaceOfResidenceData(province = "P", provinceCode = "11", city = "", cityCode = ""), intro.placeOfResidence)
        // verifyFace sets isRealPerson. Nothing in this JSON sets isRealName, so it stays false.
        assertEquals(AuthenticationInfo(isRealName = false, isRealPerson = true), intro.authenticationInfo)
        assertEquals(listOf("t"), intro.infoTags)
        // Only the picture urls of posts make up the preview, and the post without assets adds
        // nothing.
        assertEquals(listOf("c1.jpg"), intro.latestInterestingPreview)
        // level and visit are absent and default to 0. fansCount, followCount and commentsCount
        // become fans, following and posts.
        assertEquals(listOf(0, 5, 6, 7, 0), listOf(intro.level, intro.fans, intro.following, intro.posts, intro.visit))
        // The JSON has no sign field, so the slogan falls back to a fixed default text.
        assertEquals("这个人很懒,什么都没有留下~", intro.slogan)
    }

    @Test
    fun commodityResponseBecomesPricedCommodity() {
        // The category passed in does not decide the result by itself. In both cases below, the
        // JSON category wins.
        fun commodity(json: String, type: CommodityCategoryType) =
            gson.fromJson(json, CommodityInfo::class.java).toExternalModel(type)

        val coins = commodity(
            """{"commodityId":"c1","title":"60","category":0,"unitPrice":"1990","unitPriceType":0,"quantity":"60",
            "validityPeriod":30,"validityPeriodUnit":1}""", CommodityCategoryType.ExternalPayment.VIP
        )
        assertEquals(listOf("c1", "60", "60"), listOf(coins.id, coins.title, coins.quantity))
        // Category 0 yields Virtual even though VIP was passed in.
        assertEquals(CommodityCategoryType.ExternalPayment.Virtual, coins.categoryType)
        assertEquals(UnitPriceType.ExternalPayment.Cent, coins.unitPriceType)
        // unitPrice is kept as received, and Cent causes priceStr to divide it by 100.
        assertEquals(BigDecimal("1990"), coins.unitPrice)
        assertEquals(listOf(30, 1), listOf(coins.validityPeriod, coins.validityPeriodUnit))
        assertEquals("19.9", coins.priceStr)

        val gift = commodity(
            """{"commodityId":"g1","title":"rose","category":3,"unitPrice":"12.50","unitPriceType":1}""",
            CommodityCategoryType.VirtualCurrencyPayment.VIDEO
        )
        // Category 3 yields GIFT even though VIDEO was passed in.
        assertEquals(CommodityCategoryType.VirtualCurrencyPayment.GIFT, gift.categoryType)
        // The same unitPriceType code 1 reads as Basic under a virtual-currency category, where it
        // read as Yuan before.
        assertEquals(UnitPriceType.VirtualCurrencyPayment.Basic, gift.unitPriceType)
        // A missing quantity becomes an empty string, and missing validity fields are not
        // asserted.
        assertEquals("", gift.quantity)
        assertEquals("12.5", gift.priceStr)
    }
}
