/*
 * Binds one reply row. It shows the time, and an expandable text that names the sender and the
 * receiver around the literal 回复, followed by the content.
 */
package com.tech.android.apps.heartline.feature.interesting.binder

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.tech.android.apps.heartline.feature.interesting.CommentDataBean
import com.tech.android.apps.heartline.feature.interesting.R

class CommentChildAdapter(layoutResId: Int, data: MutableList<CommentDataBean>?) : BaseQuickAdapter<CommentDataBean, BaseViewHolder>(layoutResId, data){

    override fun convert(holder: BaseViewHolder, item: CommentDataBean) {
        holder.setText(
            R.id.tv_course_note_time_sub,
            item.createTime
        )
        val tvNoteContentSub = holder.getView<ExpandableTextView>(R.id.tv_note_content_sub)
        tvNoteContentSub.bind(item)
        val sb = StringBuilder()
        // Each nickname is written as [name](schema_comment_name). setContent receives that
        // markup, and the isNeedSelf flag and self text colour set below apply to it.
        sb.append("[").append(item.nickname).append("](schema_comment_name)")
            .append(" 回复 ")
            .append("[").append(item.receiveNickname).append("](schema_comment_name)")
            .append(" : ").append(item.content)
        tvNoteContentSub.setSelfTextColor(Color.parseColor("#D0936F"))
        tvNoteContentSub.isNeedSelf = true
        // The content is set last, after the colour and the isNeedSelf flag.
        tvNoteContentSub.setContent(sb.toString())
    }

}
