// Stand-in for the app's API server: the home shell's endpoints (active users by label, today's fate users
// and greetings, quick matching, the daily sign-in, the home pop-up ad, the version check).
package com.tech.android.apps.heartline.stubs.server

import com.netease.nimlib.sdk.msg.MsgServiceStandIn
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ConcurrentHashMap

/** A label of the active users' list; the first label of a place lists every user. */
class UserLabel(val code: String, val name: String, var disabled: Boolean = false)

/** The text a greeting sends. */
const val GREETING_TEXT = "你好，很高兴认识你"

/** [from] greeted [to] (one-key greeting of today's fate users). */
class Greeting(val from: String, val to: String, val at: Long = System.currentTimeMillis())

/** A reward of a sign-in day. */
class SignInWare(val code: String, val name: String, val count: Int, val type: String)

class SignInDay(val day: Int, val content: String, val wares: List<SignInWare>)

/** A published version of the app; the newest is the last one published. */
class Release(val version: String, val desc: String?, val forceUpdate: Boolean = false, val minVersion: String = "1.0")

/** A pop-up ad: [linkOptions] 0 opens the in-app page [linkInnerCode], 1 the web page [linkUrl]. */
class PopupAd(val imgUrl: String, val linkOptions: Int, val linkInnerCode: String? = null, val linkUrl: String? = null, var show: Boolean = true)

class HomeState {
    /** placeCode -> labels, in the order the app shows them. */
    val labels: MutableMap<String, MutableList<UserLabel>> = ConcurrentHashMap(
        mapOf("home" to CopyOnWriteArrayList(listOf(UserLabel("recommend", "推荐"), UserLabel("new", "新人"), UserLabel("nearby", "附近"))))
    )
    val greetings: MutableList<Greeting> = CopyOnWriteArrayList()
    val signInDays: MutableList<SignInDay> = CopyOnWriteArrayList((1..7).map { day ->
        SignInDay(day, "第${day}天", listOf(SignInWare("diamond", "钻石", if (day == 7) 50 else day * 5, "diamond")))
    })
    /** user id -> the days the user signed in */
    val signIns: MutableMap<String, MutableSet<LocalDate>> = ConcurrentHashMap()
    val releases: MutableList<Release> = CopyOnWriteArrayList(listOf(Release("1.300", null)))
    /** positionCode -> ads */
    val popups: MutableMap<String, MutableList<PopupAd>> = ConcurrentHashMap()

    /** Days signed in a row up to today (or yesterday when today is not signed yet), counted in weeks of 7. */
    fun consecutiveDays(userId: String, today: LocalDate = LocalDate.now()): Int {
        val days = signIns[userId].orEmpty()
        var day = if (today in days) today else today.minusDays(1)
        var run = 0
        while (day in days) {
            run++
            day = day.minusDays(1)
        }
        return if (run == 0) 0 else (run - 1) % signInDays.size + 1
    }
}

internal fun ApiServer.installHomeRoutes() {
    val home = state.home
    route("GET", "/users/labels") { call ->
        home.labels[call.queryParam("placeCode")].orEmpty().map {
            mapOf("labelCode" to it.code, "labelValue" to it.name, "disable" to if (it.disabled) "1" else "0")
        }
    }
    route("GET", "/users/list") { call ->
        val code = call.queryParam("labelCode")
        val all = home.labels.values.any { it.firstOrNull()?.code == code }
        call.page(candidates(call.user).filter { all || it.labelCode == code }).map { activeUser(it, code) }
    }
    route("GET", "/recommend/user/filter/list") { call ->
        val me = call.user
        val greeted = home.greetings.filter { it.from == me.userId }.map { it.to }.toSet()
        candidates(me).filter { it.userId !in greeted }.take(call.queryParam("pageSize").toInt()).map {
            mapOf("userId" to it.userId, "yyId" to it.applicationId, "avatar" to it.avatar, "nickname" to it.nickname,
                "labelCode" to (it.labelCode ?: home.labels["home"]?.firstOrNull()?.code))
        }
    }
    route("POST", "/users/chatUp") { call ->
        val me = call.user
        val ids = call.field("objUserId").split(',').filter { it.isNotBlank() }
        if (ids.isEmpty()) throw ApiError(ApiServer.CODE_ILLEGAL_ARGUMENT, "请选择要打招呼的人")
        ids.forEach { id ->
            state.userById(id) ?: throw ApiError(ApiServer.CODE_FAILED, "用户不存在")
            home.greetings += Greeting(me.userId, id)
            // As the server's IM push does: a greeting from the user, in both users' conversations (IM accounts are user ids).
            MsgServiceStandIn.instance.push(me.userId, id, GREETING_TEXT)
        }
        null
    }
    // A video match needs someone online (a live session); a fate match anyone.
    route("GET", "/users/fate/match") { call -> match(candidates(call.user)) }
    route("GET", "/users/video/match") { call -> match(candidates(call.user).filter { online(it) }) }
    route("GET", "/signs") { call ->
        val me = call.user
        mapOf(
            "userSignInConsecutiveDays" to home.consecutiveDays(me.userId),
            "todayHasSign" to if (LocalDate.now() in home.signIns[me.userId].orEmpty()) "1" else "0",
            "userSignInConfig" to home.signInDays.map { day ->
                mapOf("signDay" to day.day, "signType" to "daily", "signContent" to day.content,
                    "signInWare" to day.wares.map {
                        mapOf("wareCode" to it.code, "wareName" to it.name, "wareUrl" to "", "wareCount" to it.count.toString(), "wareType" to it.type)
                    })
            },
        )
    }
    route("GET", "/sign") { call ->
        val days = home.signIns.getOrPut(call.user.userId) { ConcurrentHashMap.newKeySet() }
        if (!days.add(LocalDate.now())) throw ApiError(ApiServer.CODE_FAILED, "今日已签到，明天再来吧")
        null
    }
    route("GET", "/banner/popup/config") { call ->
        home.popups[call.queryParam("positionCode")].orEmpty().map {
            mapOf("imgUrl" to it.imgUrl, "isShow" to if (it.show) "1" else "0", "linkOptions" to it.linkOptions,
                "linkInnerCode" to it.linkInnerCode, "linkUrl" to it.linkUrl)
        }
    }
    // Asked before login too (the Retrofit call and the xUtils one read the same shape).
    route("GET", "/version/check", auth = false) { _ ->
        val release = home.releases.last()
        mapOf(
            "id" to home.releases.size, "appId" to "heartline", "appName" to "heartline",
            "latestVersion" to release.version, "minVersion" to release.minVersion,
            "downloadUrl" to "$baseUrl/resource/apk/heartline-${release.version}.apk",
            "forceUpdate" to if (release.forceUpdate) "1" else "0", "updateDesc" to release.desc,
        )
    }
}

/** Enabled users with a complete profile, other than [me], of the other sex when [me]'s is known; newest first. */
private fun ApiServer.candidates(me: StubUser): List<StubUser> = state.users
    .filter { it.userId != me.userId && it.status == 2 && it.infoDone && (me.sex == null || it.sex != me.sex) }
    .sortedByDescending { it.userId.toLong() }

private fun ApiServer.online(user: StubUser) = state.sessions.containsValue(user.userId)

/** The SampleUserInfoResp shape of a randomly chosen user. */
private fun ApiServer.match(found: List<StubUser>): Any {
    if (found.isEmpty()) throw ApiError(ApiServer.CODE_FAILED, "暂时没有匹配到合适的人，请稍后再试")
    val user = found[state.random.nextInt(found.size)]
    return mapOf("userId" to user.userId, "yyId" to user.applicationId, "nickname" to user.nickname.orEmpty(),
        "birthday" to user.birthday.orEmpty(), "sex" to (user.sex ?: 0), "status" to user.status, "avatar" to user.avatar.orEmpty())
}

/** The ActiveUserResp shape. */
private fun ApiServer.activeUser(user: StubUser, code: String): Map<String, Any?> = mapOf(
    "userId" to user.userId,
    "yyId" to user.applicationId,
    "vip" to user.vip,
    "nickname" to user.nickname,
    "birthday" to user.birthday,
    "sex" to user.sex,
    "avatar" to user.avatar,
    "onlineStatus" to if (online(user)) "1" else "0",
    "phoneNumber" to user.phone,
    "email" to user.email,
    "height" to user.height,
    "sign" to user.sign,
    "verifyFace" to user.verifyFace,
    "labelCode" to (user.labelCode ?: code),
    "hasInfoDone" to if (user.infoDone) "1" else "0",
)
