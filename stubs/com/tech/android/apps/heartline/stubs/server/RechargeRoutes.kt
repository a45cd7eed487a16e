// Stand-in for the app's API server: the commodity catalogue, the virtual account (diamonds), pre-pay orders,
// VIP plans paid with diamonds, the VIP daily diamonds, balance records. No order is ever paid here.
package com.tech.android.apps.heartline.stubs.server

import java.math.BigDecimal
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A commodity as the catalogue keeps it. [category]: external payment 0 diamonds, 1 VIP, 2 SVIP; 5 is a VIP
 * plan paid with diamonds. [unitPriceType]: 0 cent, 1 yuan (diamonds for category 5). [days]: what a VIP plan adds.
 */
class StubCommodity(
    val id: String, val title: String, val category: Int, val unitPrice: String, val unitPriceType: Int, val days: Int? = null,
)

/** An order made by /prepay for [channel] (0 WeChat, 1 Alipay). Nothing here takes money: no order is ever paid. */
class StubOrder(val orderId: String, val userId: String, val commodity: StubCommodity, val channel: Int, val createTime: String)

/** A line of the consume list ([amount] diamonds spent for [description]) or of the recharge list ([amount] in the unit [description]). */
class StubRecord(val orderId: String, val amount: String, val description: String, val category: Int, val createTime: String)

class RechargeState {
    val commodities: MutableList<StubCommodity> = CopyOnWriteArrayList(
        listOf(
            StubCommodity("c60", "60钻石", 0, "600", 0),
            StubCommodity("c300", "300钻石", 0, "3000", 0),
            StubCommodity("c980", "980钻石", 0, "9800", 0),
            StubCommodity("v30", "VIP月会员", 1, "3000", 0, days = 30),
            StubCommodity("v90", "VIP季会员", 1, "6800", 0, days = 90),
            StubCommodity("f30", "VIP月会员", 5, "300", 1, days = 30),
            StubCommodity("f90", "VIP季会员", 5, "800", 1, days = 90),
        ),
    )
    /** user id -> diamonds left */
    val balances: MutableMap<String, Int> = ConcurrentHashMap()
    val orders: MutableList<StubOrder> = CopyOnWriteArrayList()
    /** user id -> records, oldest first */
    val consumed: MutableMap<String, MutableList<StubRecord>> = ConcurrentHashMap()
    val recharged: MutableMap<String, MutableList<StubRecord>> = ConcurrentHashMap()
    /** user id -> the day the VIP daily diamonds were last claimed */
    val claimed: MutableMap<String, LocalDate> = ConcurrentHashMap()

    fun balance(userId: String): Int = balances[userId] ?: 0

    fun records(map: MutableMap<String, MutableList<StubRecord>>, userId: String) =
        map.getOrPut(userId) { CopyOnWriteArrayList() }

    /** Takes [amount] diamonds from [userId]'s account and writes the consume record the balance records list. */
    fun spend(userId: String, amount: Int, orderId: String, description: String, category: Int) {
        balances[userId] = balance(userId) - amount
        records(consumed, userId) += StubRecord(orderId, amount.toString(), description, category, now())
    }
}

private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private const val VIP_DAILY_DIAMONDS = 20
/** The category of VIP plans paid with diamonds (the app's VirtualCurrencyPayment.VIP). */
private const val DIAMOND_VIP_PLAN = 5

/** VIP or SVIP, and not past the last day. */
private fun isVip(user: StubUser): Boolean =
    (user.vip ?: 0) > 0 && user.vipExpiration?.let { LocalDate.parse(it).isBefore(LocalDate.now()) } != true

private fun now(): String = LocalDateTime.now().format(TIME)

private fun md5(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02X".format(it) }

/** The CommodityInfo shape. */
private fun StubCommodity.info(): Map<String, Any?> = mapOf(
    "commodityId" to id, "title" to title, "category" to category, "unitPrice" to unitPrice,
    "unitPriceType" to unitPriceType, "quantity" to "1", "validityPeriod" to days,
)

internal fun ApiServer.installRechargeRoutes() {
    val pay = state.recharge
    val merchantKey = state.randomHex(16)

    fun commodity(id: String?, category: Int? = null): StubCommodity =
        pay.commodities.firstOrNull { it.id == id && (category == null || it.category == category) }
            ?: throw ApiError(ApiServer.CODE_FAILED, "商品不存在")

    route("GET", "/commodities") { call ->
        val category = call.queryParam("category").toInt()
        pay.commodities.filter { it.category == category }.map { it.info() }
    }
    route("GET", "/trade/female/vips") { _ -> pay.commodities.filter { it.category == DIAMOND_VIP_PLAN }.map { it.info() } }
    // The AccountCarryingData shape.
    route("GET", "/trade/carrying") { call ->
        mapOf("amount" to pay.balance(call.user.userId), "remaining" to pay.balance(call.user.userId), "frozen" to 0)
    }
    // The app's PrePayInfo: {userId, commodity: CommodityInfo, payChannel (0 WeChat, 1 Alipay), discount}.
    route("POST", "/prepay") { call ->
        val req = call.json(PrePay::class.java)
        val item = commodity(req.commodity?.commodityId, req.commodity?.category)
        if (item.unitPrice != req.commodity?.unitPrice) throw ApiError(ApiServer.CODE_FAILED, "商品价格已变更")
        val quantity = req.commodity.quantity?.toIntOrNull() ?: 1
        if (req.payChannel !in 0..1) throw ApiError(ApiServer.CODE_FAILED, "不支持的支付方式")
        val order = StubOrder("P${state.nextId()}", call.user.userId, item, req.payChannel, now())
        pay.orders += order
        val total = BigDecimal(item.unitPrice).toInt() * quantity
        val common = mapOf("orderId" to order.orderId, "total" to total, "unitPriceType" to item.unitPriceType, "description" to item.title)
        if (order.channel == 0) {
            val fields = sortedMapOf(
                "appid" to "wx${merchantKey.take(16)}", "partnerid" to merchantKey.takeLast(7).toLong(16).toString(),
                "prepayid" to "wx${order.orderId}${state.randomHex(8)}", "package" to "Sign=WXPay",
                "noncestr" to state.randomHex(16), "timestamp" to (System.currentTimeMillis() / 1000).toString(),
            )
            val sign = md5(fields.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=$merchantKey")
            common + mapOf(
                "appid" to fields["appid"], "partnerId" to fields["partnerid"], "prepayId" to fields["prepayid"],
                "packageVal" to fields["package"], "nonceStr" to fields["noncestr"], "timestamp" to fields["timestamp"], "sign" to sign,
            )
        } else {
            val yuan = BigDecimal(total).movePointLeft(if (item.unitPriceType == 0) 2 else 0).toPlainString()
            val biz = gson.toJson(mapOf("out_trade_no" to order.orderId, "total_amount" to yuan, "subject" to item.title, "product_code" to "QUICK_MSECURITY_PAY"))
            val info = "app_id=${merchantKey.take(16)}&biz_content=${URLEncoder.encode(biz, "UTF-8")}&charset=utf-8" +
                "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=${URLEncoder.encode(order.createTime, "UTF-8")}&version=1.0"
            common + ("orderInfo" to "$info&sign=${md5(info + merchantKey)}")
        }
    }
    // A pay result the app checks: the server answers OrderPayStatusResp for a paid order only, and none is paid here.
    route("GET", "/payment/order") { call ->
        val orderId = call.queryParam("orderId")
        pay.orders.firstOrNull { it.orderId == orderId && it.userId == call.user.userId }
            ?: throw ApiError(ApiServer.CODE_FAILED, "订单不存在")
        throw ApiError(ApiServer.CODE_FAILED, "订单未支付")
    }
    // The app's VipMemberSubscriptionInfo; the plan is paid with diamonds.
    route("POST", "/payment/get/vip") { call ->
        val req = call.json(VipActivation::class.java)
        val plan = commodity(req.commodityId, DIAMOND_VIP_PLAN)
        val user = call.user
        val cost = BigDecimal(plan.unitPrice).toInt() * (req.quantity ?: 1)
        synchronized(pay) {
            if (pay.balance(user.userId) < cost) throw ApiError(ApiServer.CODE_FAILED, "余额不足")
            pay.spend(user.userId, cost, "V${state.nextId()}", "开通${plan.title}", DIAMOND_VIP_PLAN)
        }
        val from = user.vipExpiration?.let(LocalDate::parse)?.takeIf { isVip(user) } ?: LocalDate.now()
        user.vipExpiration = from.plusDays((plan.days ?: 0).toLong()).toString()
        user.vip = 1
        null
    }
    route("GET", "/vip/diamond") { call ->
        val user = call.user
        if (!isVip(user)) throw ApiError(1217004L, "您不是VIP用户")
        if (pay.claimed.put(user.userId, LocalDate.now()) == LocalDate.now()) throw ApiError(1217005L, "今日已领取")
        pay.balances.merge(user.userId, VIP_DAILY_DIAMONDS, Int::plus)
        null
    }
    // The BalanceConsumeResp shape.
    route("GET", "/trade/orders") { call ->
        call.page(pay.records(pay.consumed, call.user.userId).asReversed()).map {
            mapOf("orderId" to it.orderId, "amount" to it.amount, "description" to it.description, "createTime" to it.createTime)
        }
    }
    // The RechargeRecordResp shape.
    route("GET", "/payment/recharges") { call ->
        call.page(pay.records(pay.recharged, call.user.userId).asReversed()).map {
            mapOf(
                "orderId" to it.orderId, "amount" to it.amount, "unitPriceTypeName" to it.description,
                "commodityCategory" to it.category, "createTime" to it.createTime,
            )
        }
    }
}

private class PrePayCommodity(val commodityId: String?, val category: Int?, val unitPrice: String?, val quantity: String?)

private class PrePay(val commodity: PrePayCommodity?, val payChannel: Int)

private class VipActivation(val commodityId: String?, val quantity: Int?)
