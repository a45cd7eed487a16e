/*
 * Holds one comment or reply, with author, receiver, counters and nested `replies`. It implements
 * the expandable-text library's `ExpandableStatusFix` interface by storing the library's
 * `StatusType` in a private field that the library sets and reads back.
 */
package com.tech.android.apps.heartline.feature.interesting

import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.ctetin.expandabletextviewlibrary.model.ExpandableStatusFix

data class CommentDataBean(
    val replyId: String,
    val userId: String,
    val nickname: String,
    val avatar: String?,
    val receiveUserId: String,
    val receiveAvatar: String?,
    val receiveNickname: String,
    val content: String,
    val masterId: String,
    val parentId: String,
    val floor: Int,
    val likes: Int,
    val dislikes: Int,
    // Renamed on the JVM so it does not clash with the expandable-status getter
    @get:JvmName("getStatus_2")
    val status: Int,
    val createTime: String,
    val commentCount: Int,
    val sex: Int,
    var replies: ArrayList<CommentDataBean>?
) : ExpandableStatusFix {
    /**
     * This field is declared in the class body rather than the constructor, so it is left out of
     * `equals`, `hashCode` and `copy`. It stays null until `setStatus` is called.
     */
    private var statusType: StatusType? = null
    override fun setStatus(status: StatusType?) {
        this.statusType = status
    }

    override fun getStatus(): StatusType? {
        return statusType
    }
}
