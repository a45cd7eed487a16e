// Stand-in for the app's API server: the "my" pages: profile option tables and addresses, do-not-disturb,
// voice introductions, fans and following lists (of ProfileState's follows), profile visits, the teen mode password, password
// change and account cancellation.
package com.tech.android.apps.heartline.stubs.server

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A voice introduction as the server keeps it (the VoiceDataResp shape). */
class StubVoice(val id: String, val tag: String, val url: String, val localFilePath: String?, val duration: Long) {
    var display = false
}

/** Someone's visits to a profile: how many, and when the last one was. */
class StubVisit(val viewerId: String) {
    var count = 0
    var last: LocalDateTime = LocalDateTime.now()
}

class MyPageState {
    /** The option tables the profile pickers offer: id -> name. */
    val heights = (1..9).associateWith { "${145 + it * 5}cm" }
    val weights = (1..11).associateWith { "${35 + it * 5}kg" }
    val maritalStatus = mapOf(1 to "未婚", 2 to "离异", 3 to "丧偶")
    val annualIncomes = mapOf(1 to "5万以下", 2 to "5-10万", 3 to "10-20万", 4 to "20-50万", 5 to "50万以上")
    val liveStatus = mapOf(1 to "独居", 2 to "与父母同住", 3 to "与朋友合租")
    val houseStatus = mapOf(1 to "已购房", 2 to "未购房", 3 to "租房")
    val carStatus = mapOf(1 to "已购车", 2 to "未购车")
    /** Province code and name -> its cities (code and name). */
    val addresses = mapOf(
        (110000L to "北京市") to listOf(110100L to "北京市"),
        (330000L to "浙江省") to listOf(330100L to "杭州市", 330200L to "宁波市"),
        (440000L to "广东省") to listOf(440100L to "广州市", 440300L to "深圳市"),
    )

    /** user id -> do-not-disturb on */
    val doNotDisturb: MutableMap<String, Boolean> = ConcurrentHashMap()
    /** user id -> their voices, oldest first */
    val voices: MutableMap<String, MutableList<StubVoice>> = ConcurrentHashMap()
    /** viewed user id -> visits by viewer id */
    val visits: MutableMap<String, MutableMap<String, StubVisit>> = ConcurrentHashMap()
    /** user id -> teen mode password */
    val teenPasswords: MutableMap<String, String> = ConcurrentHashMap()

    fun voicesOf(userId: String): MutableList<StubVoice> = voices.getOrPut(userId) { CopyOnWriteArrayList() }

    /** A look at someone else's profile counts as a visit. */
    fun visited(viewer: StubUser, viewed: StubUser) {
        if (viewer.userId == viewed.userId) return
        visits.getOrPut(viewed.userId) { ConcurrentHashMap() }.getOrPut(viewer.userId) { StubVisit(viewer.userId) }.apply {
            count++
            last = LocalDateTime.now()
        }
    }
}

internal fun ApiServer.installMyRoutes() {
    val my = state.my
    fun table(values: Map<Int, String>, name: String) = values.map { (id, value) -> mapOf("id" to id, name to value) }
    route("GET", "/tags/heights") { table(my.heights, "height") }
    route("GET", "/tags/weights") { table(my.weights, "weight") }
    route("GET", "/tags/marital/status") { table(my.maritalStatus, "maritalName") }
    route("GET", "/tags/annuals") { table(my.annualIncomes, "income") }
    route("GET", "/tags/live/status") { table(my.liveStatus, "liveStatus") }
    route("GET", "/tags/house/status") { table(my.houseStatus, "houseStatus") }
    route("GET", "/tags/car/status") { table(my.carStatus, "carStatus") }
    // The AddressDataResp tree: provinces (addressType 1) with their cities (addressType 2) as junior.
    route("GET", "/tags/address") {
        my.addresses.map { (province, cities) ->
            mapOf(
                "parent" to 0, "address" to province.second, "addressType" to 1, "code" to province.first,
                "junior" to cities.map { mapOf("parent" to province.first, "address" to it.second, "addressType" to 2, "code" to it.first) },
            )
        }
    }

    route("GET", "/users/dnd/status") { call -> mapOf("doNotDisturb" to (my.doNotDisturb[call.user.userId] ?: false)) }
    // The app sends "1" (on) or "0" (off).
    route("POST", "/users/dnd/update") { call ->
        val enable = when (call.field("doNotDisturb")) {
            "1" -> true
            "0" -> false
            else -> throw ApiError(ApiServer.CODE_ILLEGAL_ARGUMENT, "参数错误")
        }
        my.doNotDisturb[call.user.userId] = enable
        mapOf("doNotDisturb" to enable)
    }

    route("POST", "/teen/pwd") { call ->
        val password = call.field("pwd")
        if (password.isBlank()) throw ApiError(ApiServer.CODE_ILLEGAL_ARGUMENT, "请输入密码")
        my.teenPasswords[call.user.userId] = password
        null
    }

    // A new password ends every session of the user.
    route("POST", "/users/update/pwd") { call ->
        val user = call.user
        if (user.password == null || user.password != call.field("oldPwd")) throw ApiError(ApiServer.CODE_FAILED, "原密码错误")
        val password = call.field("pwd")
        if (password.isBlank()) throw ApiError(ApiServer.CODE_ILLEGAL_ARGUMENT, "请输入新密码")
        if (password != call.field("confirmPwd")) throw ApiError(ApiServer.CODE_FAILED, "两次输入的新密码不一致")
        user.password = password
        state.sessions.values.removeIf { it == user.userId }
        null
    }
    // The account is marked deleted (status 0) and its sessions end.
    route("GET", "/users/write/off") { call ->
        val user = call.user
        user.status = 0
        state.sessions.values.removeIf { it == user.userId }
        null
    }

    route("GET", "/voice/list") { call -> my.voicesOf(call.user.userId).map(::voiceData) }
    route("POST", "/voice/create") { call ->
        val url = call.field("url")
        val duration = call.field("duration").toLong()
        val localFilePath = runCatching { call.field("localFilePath") }.getOrNull()
        my.voicesOf(call.user.userId) += StubVoice(state.nextId().toString(), call.field("tag"), url, localFilePath, duration)
        null
    }
    // One voice at a time is shown on the home page.
    route("POST", "/voice/display") { call ->
        val voices = my.voicesOf(call.user.userId)
        val voice = findVoice(voices, call.field("voiceId"))
        voices.forEach { it.display = it === voice }
        null
    }
    route("POST", "/voice/display/cancel") { call ->
        findVoice(my.voicesOf(call.user.userId), call.field("voiceId")).display = false
        null
    }
    route("DELETE", "/voice/{voiceId}") { call ->
        val voices = my.voicesOf(call.user.userId)
        voices.remove(findVoice(voices, call.pathParam("voiceId")))
        null
    }

    val profile = state.profile
    route("GET", "/follows/fans/list") { call ->
        val me = call.user.userId
        call.page(profile.fansOf(me).let { fans -> state.users.filter { it.userId in fans } }).map { fan(it, profile.relationship(me, it.userId)) }
    }
    route("GET", "/follows/follow/list") { call ->
        val me = call.user.userId
        call.page(profile.follows[me].orEmpty().let { ids -> state.users.filter { it.userId in ids } }).map { fan(it, profile.relationship(me, it.userId)) }
    }

    // xUtils from the "who viewed me" page: the latest visitor first, in the page shape {records, total, size, current, pages}.
    route("GET", "/visit/list") { call ->
        val visits = my.visits[call.user.userId].orEmpty().values.sortedByDescending { it.last }
        val size = call.queryParam("pageSize").toInt().coerceAtLeast(1)
        val current = call.queryParam("pageNum").toInt().coerceAtLeast(1)
        val records = call.page(visits).mapNotNull { visit ->
            state.userById(visit.viewerId)?.let { viewer ->
                mapOf(
                    "userId" to viewer.userId, "yyId" to viewer.applicationId, "nickname" to viewer.nickname,
                    "avatar" to viewer.avatar, "visitCount" to visit.count, "sex" to (viewer.sex ?: 0),
                    "age" to (age(viewer.birthday) ?: 0), "sign" to viewer.sign,
                    "lastVisitDate" to visit.last.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                )
            }
        }
        mapOf("records" to records, "total" to visits.size, "size" to size, "current" to current,
            "pages" to (visits.size + size - 1) / size)
    }
}

/** The profile fields of the "my" pages in the UserIntroductionResp shape: counts, the shown voice, the chosen options. */
internal fun ApiServer.myProfile(user: StubUser): Map<String, Any?> {
    val my = state.my
    fun option(values: Map<Int, String>, id: Int?, name: String) = id?.let { values[it] }?.let { mapOf("id" to id, name to it) }
    return mapOf(
        "fansCount" to state.profile.fansOf(user.userId).size,
        "followCount" to (state.profile.follows[user.userId]?.size ?: 0),
        "visitCount" to (my.visits[user.userId]?.values?.sumOf { it.count } ?: 0),
        "userVoiceIntro" to my.voices[user.userId]?.firstOrNull { it.display }?.let(::voiceData),
        "heightStatus" to option(my.heights, user.height, "height"),
        "weightStatus" to option(my.weights, user.weight, "weight"),
        "maritalStatus" to option(my.maritalStatus, user.maritalValue, "maritalName"),
        "annualIncome" to option(my.annualIncomes, user.annualIncome, "income"),
        "liveStatus" to option(my.liveStatus, user.liveStatus, "liveStatus"),
        "houseStatus" to option(my.houseStatus, user.houseStatus, "houseStatus"),
        "carStatus" to option(my.carStatus, user.carStatus, "carStatus"),
    )
}

private fun voiceData(voice: StubVoice) = mapOf(
    "id" to voice.id, "tag" to voice.tag, "duration" to voice.duration, "url" to voice.url,
    "localFilePath" to voice.localFilePath, "display" to voice.display,
)

private fun findVoice(voices: List<StubVoice>, id: String) =
    voices.firstOrNull { it.id == id } ?: throw ApiError(ApiServer.CODE_FAILED, "语音不存在")

/** The FansOrFollowingResp shape. */
private fun fan(user: StubUser, relationship: Int) = mapOf(
    "userId" to user.userId, "yyId" to user.applicationId, "avatar" to user.avatar, "nickname" to user.nickname,
    "birthday" to user.birthday, "age" to age(user.birthday), "sex" to (user.sex ?: 0), "sign" to user.sign,
    "relationship" to relationship,
)
