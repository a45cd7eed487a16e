// Stand-in for the app's API server: a user's profile as another user sees it (relationship, voice
// introduction, latest posts, fan counts), follows and blocks, reports and feedback, real-person
// verification of a selfie.
package com.tech.android.apps.heartline.stubs.server

import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A report (or, with type 4, feedback) as the server stored it. */
class StoredReport(val reporterId: String, val objectId: String, val content: String, val reportType: Int, val urls: List<String>)

class ProfileState {
    /** user id -> ids of the users they follow */
    val follows: MutableMap<String, MutableSet<String>> = ConcurrentHashMap()
    /** user id -> ids of the users they blocked */
    val blocks: MutableMap<String, MutableSet<String>> = ConcurrentHashMap()
    val reports: MutableList<StoredReport> = CopyOnWriteArrayList()

    private fun set(map: MutableMap<String, MutableSet<String>>, id: String) = map.getOrPut(id) { ConcurrentHashMap.newKeySet() }

    fun follow(me: String, other: String) = set(follows, me).add(other)
    fun unfollow(me: String, other: String) = set(follows, me).remove(other)
    fun block(me: String, other: String) = set(blocks, me).add(other)
    fun unblock(me: String, other: String) = set(blocks, me).remove(other)

    fun fansOf(userId: String): List<String> = follows.filterValues { userId in it }.keys.toList()

    /** The app's RelationshipStatus codes: 0 blocked, 1 I follow them, 2 they follow me, 3 mutual, 4 none. */
    fun relationship(me: String, other: String): Int {
        if (other in set(blocks, me)) return 0
        val following = other in set(follows, me)
        val followed = me in set(follows, other)
        return when {
            following && followed -> 3
            following -> 1
            followed -> 2
            else -> 4
        }
    }
}

internal fun ApiServer.installProfileRoutes() {
    val profile = state.profile

    fun target(call: ApiCall, id: String): StubUser =
        state.userById(id)?.takeIf { it != call.user } ?: throw ApiError(ApiServer.CODE_FAILED, "用户不存在")

    route("POST", "/follows/follow") { call ->
        profile.follow(call.user.userId, target(call, call.field("objUserId")).userId)
        null
    }
    route("POST", "/follows/unfollow") { call ->
        profile.unfollow(call.user.userId, target(call, call.field("objUserId")).userId)
        null
    }
    route("POST", "/follows/blocking/{userId}") { call ->
        profile.block(call.user.userId, target(call, call.pathParam("userId")).userId)
        null
    }
    route("POST", "/follows/unblocking/{userId}") { call ->
        profile.unblock(call.user.userId, target(call, call.pathParam("userId")).userId)
        null
    }
    route("POST", "/follows/relationship") { call ->
        profile.relationship(call.user.userId, target(call, call.field("objUserId")).userId)
    }

    // ReportDataReq: objectId, content, reportType (1 user, 2 post, 3 comment, 4 feedback), urls.
    route("POST", "/report/save") { call ->
        val content = call.field("content").trim()
        if (content.isEmpty()) throw ApiError(ApiServer.CODE_FAILED, "请填写举报或反馈的内容")
        val urls = call.json(ReportBody::class.java).urls.orEmpty()
        if (urls.any { storedFile(it) == null }) throw ApiError(ApiServer.CODE_FAILED, "图片不存在")
        profile.reports += StoredReport(call.user.userId, call.field("objectId"), content, call.field("reportType").toInt(), urls)
        null
    }

    // The selfie must be an image this server stores; a verified user is not verified again.
    route("POST", "/face/verify") { call ->
        val user = call.user
        if (user.verifyFace) throw ApiError(ApiServer.CODE_FAILED, "您已完成真人认证")
        val bytes = storedFile(call.field("fileUrl")) ?: throw ApiError(ApiServer.CODE_FAILED, "未找到认证照片")
        if (!isImage(bytes)) throw ApiError(ApiServer.CODE_FAILED, "照片中未检测到人脸，请重新拍摄")
        user.verifyFace = true
        null
    }
}


private class ReportBody(val urls: List<String>?)

/** The stored file an uploaded file's URL names (its path is the storage key). */
private fun ApiServer.storedFile(url: String): ByteArray? =
    runCatching { URI(url).path }.getOrNull()?.removePrefix("/")?.removePrefix("resource/")?.let(state::file)

private fun isImage(bytes: ByteArray): Boolean =
    (bytes.size > 3 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()) ||
        (bytes.size > 8 && String(bytes, 1, 3, Charsets.ISO_8859_1) == "PNG")

/**
 * What a profile adds for the user [viewer] looks at: the relationship between them and the latest of the
 * user's moments (their count, the voice introduction and fan counts come with the user's introduction).
 */
internal fun ApiServer.profileOf(viewer: StubUser, user: StubUser): Map<String, Any?> = mapOf(
    "relationship" to if (viewer == user) 4 else state.profile.relationship(viewer.userId, user.userId),
    "commentResponseDTOS" to momentsOf(user.userId).take(4).map { momentResp(it) },
)
