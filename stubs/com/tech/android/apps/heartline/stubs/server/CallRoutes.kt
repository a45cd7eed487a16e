// Stand-in for the app's API server: the RTC join tokens of audio and video calls, the start check (the paying
// side's diamond balance, the one recharge keeps, against a minute's price), one-minute call orders, the video
// snapshot intervals and audits.
package com.tech.android.apps.heartline.stubs.server

import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

/** One minute of a call, charged to [payerId]. */
class CallOrder(val kind: String, val payerId: String, val channelId: String, val price: Int, val time: Long)

/** A video snapshot sent for checking: the stored file and the user on the other side. */
class SnapshotAudit(val userId: String, val fileUrl: String, val otherUserId: String)

class CallState {
    /** Diamonds a minute, by call kind. */
    val pricePerMinute = mutableMapOf("audio" to 60, "video" to 120)
    /** Seconds after the call starts at which the app takes a snapshot. */
    val snapshotIntervals: MutableList<Int> = CopyOnWriteArrayList(listOf(10, 30, 60))
    val orders: MutableList<CallOrder> = CopyOnWriteArrayList()
    val audits: MutableList<SnapshotAudit> = CopyOnWriteArrayList()
}

internal fun ApiServer.installCallRoutes() {
    // The CallTokenInfoResp shape; the app keeps only "token". A new token per request, naming its user and kind.
    route("GET", "/audio/join/token") { call -> mapOf("token" to "audio.${call.user.userId}.${state.randomHex(16)}") }
    route("GET", "/video/join/token") { call -> mapOf("token" to "video.${call.user.userId}.${state.randomHex(16)}") }
    for (kind in listOf("audio", "video")) {
        route("POST", "/$kind/call/check") { call ->
            // A video call needs the caller's real-person verification (1300001 sends the app to it).
            if (kind == "video" && !call.user.verifyFace) throw ApiError(1300001L, "请先完成真人认证")
            val balance = payerOf(call, kind).first?.let { state.recharge.balance(it.userId) } ?: 0
            session(balance, balance)
        }
        route("POST", "/$kind/call/create") { call ->
            val channelId = call.field("channelId")
            synchronized(state.calls) {
                val (payer, price) = payerOf(call, kind)
                val wallet = state.recharge
                val before = payer?.let { wallet.balance(it.userId) } ?: 0
                // Both sides of a call send each minute's order; the second copy, within half a minute, is not charged.
                val last = state.calls.orders.lastOrNull { it.channelId == channelId }
                if (payer != null && (last == null || System.currentTimeMillis() - last.time >= 30_000)) {
                    val description = (if (kind == "audio") "语音" else "视频") + "通话1分钟"
                    wallet.spend(payer.userId, price, "C${state.nextId()}", description, 0)
                    state.calls.orders += CallOrder(kind, payer.userId, channelId, price, System.currentTimeMillis())
                }
                session(before, payer?.let { wallet.balance(it.userId) } ?: 0)
            }
        }
    }
    route("GET", "/video/shot/interval") { state.calls.snapshotIntervals.toList() }
    route("POST", "/video/shot/audit") { call ->
        val fileUrl = call.field("fileUrl")
        if (state.file(URI(fileUrl).path.removePrefix("/")) == null) throw ApiError(ApiServer.CODE_FAILED, "截图不存在")
        state.calls.audits += SnapshotAudit(call.user.userId, fileUrl, call.field("otherUserId"))
        null
    }
}

/**
 * The man of the two pays (the one asking when both are men; no one between two women). A payer short of a
 * minute's price refuses the call: 1117002 when it is the one asking, 1117003 when it is the other side.
 */
private fun ApiServer.payerOf(call: ApiCall, kind: String): Pair<StubUser?, Int> {
    val self = call.user
    val other = state.userById(call.field("remoteUserId")) ?: throw ApiError(ApiServer.CODE_FAILED, "用户不存在")
    val payer = listOf(self, other).firstOrNull { it.sex == 1 }
    val price = state.calls.pricePerMinute.getValue(kind)
    if (payer != null && state.recharge.balance(payer.userId) < price) {
        if (payer === self) throw ApiError(1117002, "您当前余额不足，请充值后再试")
        throw ApiError(1117003, "对方余额不足，暂时无法通话")
    }
    return payer to price
}

/** The CallSessionInfoResp shape: the payer's balance before and after the charge (as strings). */
private fun session(before: Int, after: Int): Map<String, Any> {
    fun carrying(amount: Int) = mapOf("amount" to "$amount", "remaining" to "$amount", "frozen" to "0")
    return mapOf("preChargeCarrying" to carrying(before), "postChargeCarrying" to carrying(after))
}
