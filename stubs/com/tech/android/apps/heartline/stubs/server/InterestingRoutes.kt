// Stand-in for the app's API server: moments (publish, the recommended feed, one user's list, likes), their
// comments and replies (the xUtils endpoints).
package com.tech.android.apps.heartline.stubs.server

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/** A picture (assetsType 0) or a video (1) of a moment, at the URL the app uploaded it to. */
class StubAsset(val assetsType: Int, val url: String)

class StubMoment(val masterId: String, val userId: String, val content: String, val assets: List<StubAsset>, val createTime: String) {
    /** The users who liked it; a user likes a moment once. */
    val likedBy: MutableSet<String> = CopyOnWriteArraySet()
}

/** A comment on a moment; [parentId] is "" (or "0") for a top-level one, else the replyId it answers. */
class StubComment(
    val replyId: String, val masterId: String, val userId: String, val receiveUserId: String,
    val parentId: String, val content: String, val createTime: String,
)


class InterestingState {
    /** Oldest first; lists show the newest first. */
    val moments: MutableList<StubMoment> = CopyOnWriteArrayList()
    val comments: MutableList<StubComment> = CopyOnWriteArrayList()
    /** follower id -> followed id */
}

private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

private class AssetReq(val assetsType: Int, val url: String?)
private class PublishReq(val content: String?, val assets: List<AssetReq>?)

/** The InterestingResp shape (also a profile's latest posts). */
internal fun ApiServer.momentResp(m: StubMoment): Map<String, Any?> {
    val author = state.userById(m.userId)
    return mapOf(
        "userId" to m.userId, "avatar" to author?.avatar, "nickname" to author?.nickname, "sex" to author?.sex,
        "online" to if (state.sessions.containsValue(m.userId)) "1" else "0",
        "masterId" to m.masterId, "content" to m.content,
        "assets" to m.assets.mapIndexed { i, a ->
            mapOf("assetsId" to "${m.masterId}-$i", "masterId" to m.masterId, "assetsType" to a.assetsType, "url" to a.url, "createTime" to m.createTime)
        },
        "likes" to m.likedBy.size, "status" to 1, "createTime" to m.createTime,
        "commentCount" to state.interesting.comments.count { it.masterId == m.masterId },
    )
}

/** [userId]'s moments, newest first. */
internal fun ApiServer.momentsOf(userId: String): List<StubMoment> =
    state.interesting.moments.filter { it.userId == userId }.reversed()

internal fun ApiServer.installInterestingRoutes() {
    val moments = state.interesting

    fun momentOf(masterId: String) =
        moments.moments.firstOrNull { it.masterId == masterId } ?: throw ApiError(ApiServer.CODE_FAILED, "动态不存在")

    fun userOf(userId: String) = state.userById(userId) ?: throw ApiError(ApiServer.CODE_FAILED, "用户不存在")

    /** The PaginationResp shape over [list] (newest first), page [pageNum] of [pageSize]. */
    fun page(call: ApiCall, list: List<StubMoment>): Map<String, Any?> =
        mapOf("totalItems" to list.size, "items" to call.page(list.reversed()).map { momentResp(it) })

    route("POST", "/comment/master") { call ->
        val req = call.json(PublishReq::class.java)
        if (req.content.isNullOrBlank()) throw ApiError(ApiServer.CODE_ILLEGAL_ARGUMENT, "请添加内容再发布")
        val assets = req.assets.orEmpty().map { StubAsset(it.assetsType, it.url ?: throw ApiError(ApiServer.CODE_ILLEGAL_ARGUMENT, "缺少参数 url")) }
        moments.moments += StubMoment(state.nextId().toString(), call.user.userId, req.content, assets, LocalDateTime.now().format(TIME))
        null
    }
    route("GET", "/comments/recommendations") { call -> page(call, moments.moments) }
    route("GET", "/comment/list") { call ->
        val userId = call.queryParam("userId")
        page(call, moments.moments.filter { it.userId == userId })
    }
    route("POST", "/comment/master/liking") { call ->
        val moment = momentOf(call.field("masterId"))
        if (moment.userId == call.user.userId) throw ApiError(ApiServer.CODE_FAILED, "不能给自己发布的动态点赞")
        if (!moment.likedBy.add(call.user.userId)) throw ApiError(ApiServer.CODE_FAILED, "您已经赞过这条动态了")
        null
    }

    /** The CommentDataBean shape; a top-level comment carries the replies under it, newest first. */
    fun commentResp(c: StubComment, replies: List<StubComment>?): Map<String, Any?> {
        val author = userOf(c.userId)
        val receiver = state.userById(c.receiveUserId)
        return mapOf(
            "replyId" to c.replyId, "userId" to c.userId, "nickname" to author.nickname.orEmpty(), "avatar" to author.avatar,
            "receiveUserId" to c.receiveUserId, "receiveAvatar" to receiver?.avatar, "receiveNickname" to receiver?.nickname.orEmpty(),
            "content" to c.content, "masterId" to c.masterId, "parentId" to c.parentId,
            "floor" to moments.comments.filter { it.masterId == c.masterId }.indexOf(c) + 1,
            "likes" to 0, "dislikes" to 0, "status" to 1, "createTime" to c.createTime,
            "commentCount" to (replies?.size ?: 0), "sex" to (author.sex ?: 0),
            "replies" to replies?.reversed()?.map { commentResp(it, null) },
        )
    }

    fun isTopLevel(c: StubComment) = c.parentId.isEmpty() || c.parentId == "0"

    /** The top-level comment a comment stands under. */
    fun rootOf(c: StubComment): StubComment =
        if (isTopLevel(c)) c else rootOf(moments.comments.firstOrNull { it.replyId == c.parentId } ?: c)

    // xUtils GET with masterId, pageNum, pageSize: top-level comments, newest first, each with its replies.
    route("GET", "/comment/get/main/reply") { call ->
        val masterId = momentOf(call.queryParam("masterId")).masterId
        val all = moments.comments.filter { it.masterId == masterId }
        call.page(all.filter(::isTopLevel).reversed()).map { top ->
            commentResp(top, all.filter { !isTopLevel(it) && rootOf(it) == top })
        }
    }
    // xUtils POST, JSON body: masterId, content, parentId ("" or "0" for a comment, else the replyId answered),
    // receiveUserId (the user answered; "" for a comment on the moment, which goes to its author).
    route("POST", "/comment/save/reply") { call ->
        val moment = momentOf(call.field("masterId"))
        val content = call.field("content").takeIf { it.isNotEmpty() } ?: throw ApiError(ApiServer.CODE_ILLEGAL_ARGUMENT, "请输入评论")
        val parentId = call.field("parentId")
        if (parentId.isNotEmpty() && parentId != "0" && moments.comments.none { it.replyId == parentId }) {
            throw ApiError(ApiServer.CODE_FAILED, "评论不存在")
        }
        val receiver = call.field("receiveUserId").ifEmpty { moment.userId }
        val comment = StubComment(
            state.nextId().toString(), moment.masterId, call.user.userId, receiver, parentId, content,
            LocalDateTime.now().format(TIME),
        )
        moments.comments += comment
        commentResp(comment, if (isTopLevel(comment)) emptyList() else null)
    }

}
