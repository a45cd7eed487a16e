// Stand-in for the app's API server: what the chat screen and the conversations list ask of it: translation
// (none can be had here: the text comes back as it was sent), the gift shop, giving a gift out of the diamond
// balance, the balance, the recommended users and the chat notice.
package com.tech.android.apps.heartline.stubs.server

import java.util.concurrent.CopyOnWriteArrayList

/** A gift on sale; price in diamonds. */
class StubGift(val commodityId: String, val title: String, val price: Int)

/** A gift [from] gave [to]. */
class GivenGift(val from: String, val to: String, val commodityId: String, val quantity: Int)

class ChatState {
    val gifts: MutableList<StubGift> = CopyOnWriteArrayList(
        listOf(StubGift("gift-rose", "玫瑰", 10), StubGift("gift-heart", "爱心", 52), StubGift("gift-car", "跑车", 1314))
    )
    val given: MutableList<GivenGift> = CopyOnWriteArrayList()
    /** The ChatNoticeData shape the chat screen shows above the messages; none until one is set. */
    @Volatile var notice: Map<String, Any?>? = null
}

internal fun ApiServer.installChatRoutes() {
    // The TranslateTextReq / TranslateTextResp shapes.
    route("POST", "/translate/text") { call ->
        mapOf("toContent" to call.field("content"), "toType" to call.field("toType"))
    }
    // The GiftResp shape; images and animations are not served, so their urls stay empty.
    route("GET", "/trade/gifts") {
        state.chat.gifts.map {
            mapOf(
                "commodityId" to it.commodityId, "title" to it.title, "category" to 1, "introduce" to it.title,
                "cover" to "", "url" to "", "unitPrice" to it.price.toString(), "unitPriceType" to 1,
                "validityPeriod" to 0, "validityPeriodUnit" to 0, "animationType" to 0, "animationUrl" to "",
            )
        }
    }
    // The GiveSomeoneGiftReq body; the price is the shop's, whatever the app sends.
    route("POST", "/gift/send") { call ->
        val giver = call.user
        val to = state.userById(call.field("objUserId")) ?: throw ApiError(ApiServer.CODE_FAILED, "用户不存在")
        val gift = state.chat.gifts.firstOrNull { it.commodityId == call.field("commodityId") }
            ?: throw ApiError(ApiServer.CODE_FAILED, "礼物不存在")
        val quantity = call.field("quantity").toInt()
        // Gifts are paid from the diamond account that recharge keeps.
        val account = state.recharge
        synchronized(account) {
            val cost = gift.price * quantity
            if (account.balance(giver.userId) < cost) throw ApiError(ApiServer.CODE_FAILED, "账户余额不足")
            account.spend(giver.userId, cost, "G${state.nextId()}", "赠送${gift.title}x$quantity", 1)
        }
        state.chat.given += GivenGift(giver.userId, to.userId, gift.commodityId, quantity)
        null
    }
    // The RecommendUserResp shape: the other users with a complete profile, of the other sex when the caller's is known.
    route("GET", "/users/recommend") { call ->
        val me = call.user
        state.users.filter { it.userId != me.userId && it.infoDone && (me.sex == null || it.sex != me.sex) }.map {
            mapOf(
                "userId" to it.userId, "yyId" to it.applicationId, "avatar" to it.avatar, "nickname" to it.nickname,
                "chatUp" to it.sign, "labelCode" to "",
            )
        }
    }
    // xUtils from the chat screen.
    route("GET", "/notice/chat") { state.chat.notice ?: emptyMap<String, Any?>() }
}
