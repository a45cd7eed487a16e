/*
 * Binds one top-level comment row: an avatar with a default image chosen by sex, the name, the
 * text and the time, and a nested list of replies when there are any. Tapping the comment icon
 * calls commentListener with the row position. Tapping a reply's tv_note_reply view calls the same
 * callback with that reply's position inside its parent. commentListener is dereferenced with !!,
 * so it must be set before the first tap.
 */
package com.tech.android.apps.heartline.feature.interesting.binder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tech.android.apps.heartline.core.ui.R as UiR
import com.tech.android.apps.heartline.feature.interesting.CommentDataBean
import com.tech.android.apps.heartline.feature.interesting.R

class CommentAdapter(layoutResId: Int, data: MutableList<CommentDataBean>) : BaseQuickAdapter<CommentDataBean, BaseViewHolder>(layoutResId, data){

    var commentListener: CommentListener? = null

    override fun convert(holder: BaseViewHolder, item: CommentDataBean) {
        // Sex 2 picks the girl avatar. Sex 1 and any other value keep the boy avatar. The chosen
        // image serves as both the placeholder and the error image.
        var headResId = UiR.mipmap.ic_boy_default_avatar
        if (item.sex == 1) {
            headResId = UiR.mipmap.ic_boy_default_avatar
        } else if (item.sex == 2) {
            headResId = UiR.mipmap.ic_girl_default_avatar
        }

        holder.setText(R.id.tv_note_user_name, item.nickname)
        Glide.with(context)
            .load(item.avatar)
            .placeholder(headResId)
            .error(headResId)
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.cv_note_user_head))
        holder.setText(R.id.tv_note_content, item.content)

        holder.setText(
            R.id.tv_course_note_time,
            item.createTime
        )
        holder.getView<ImageView>(R.id.iv_comment_note).setOnClickListener {
            commentListener!!.onComment(holder.bindingAdapterPosition, item)
        }

        val layoutComment = holder.getView<LinearLayout>(R.id.ll_note_comment)
        if (item.replies != null && item.replies!!.isNotEmpty()) {
            layoutComment.visibility = View.VISIBLE

            val commentChildAdapter: CommentChildAdapter

            val recyclerView = holder.getView<RecyclerView>(R.id.rv_note_comment)
            recyclerView.layoutManager = LinearLayoutManager(context)
            // A new child adapter and layout manager are built on every bind, so a recycled row
            // never keeps the replies of another comment.
            commentChildAdapter = CommentChildAdapter(R.layout.item_comment_child, item.replies)
            recyclerView.adapter = commentChildAdapter
            commentChildAdapter.addChildClickViewIds(R.id.tv_note_reply)
            commentChildAdapter.setOnItemChildClickListener { _, _, position ->
                commentListener!!.onComment(position, item.replies!![position])
            }

        } else {
            // GONE hides the reply block, so a recycled row that once showed replies does not keep
            // showing them when this comment has none.
            layoutComment.visibility = View.GONE
        }
    }

    interface CommentListener {
        fun onComment(position: Int, item: CommentDataBean)
    }

}
