/*
 * Builds the shared card frame for posts in a multi-type list. Subclasses supply a content view
 * holder for one attachment type, and this binder wraps it in the common header and action bar.
 * onCreateViewHolder inflates the frame and asks the subclass for its content holder once. A full
 * bind fills every field, rebinds the content holder, re-attaches its view inside the frame and
 * wires the click handlers. Partial binds read a Bundle payload and refresh only the keys it
 * holds. Actions go either to the optional listener or through DRouter's navigation handler, with
 * a target uri and an args Bundle.
 */
package com.tech.android.apps.heartline.feature.interesting.binder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.model.data.InterestingAttachment
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.interesting.ContentViewHolder
import com.tech.android.apps.heartline.feature.interesting.R
import com.tech.android.apps.heartline.feature.interesting.databinding.ItemFrameInterestingBinding

/**
 * C is the attachment type the subclass renders and SubViewHolder is its content holder. Both are
 * reached by unchecked casts, so a subclass must match them to what onCreateContentViewHolder
 * returns and what item.attachment holds.
 */
abstract class InterestingViewBinder<C : InterestingAttachment, SubViewHolder : ContentViewHolder>
    : ItemViewBinder<Interesting, InterestingViewBinder.FrameHolder>() {

    /**
     * Callbacks for actions the binder does not finish itself; each receives the item captured at
     * bind time.
     */
    interface InterestingActionListener {
        fun doLikeAction(position: Int, data: Interesting)

        fun onComment(data: Interesting)

        fun onClickMoreAction(data: Interesting)
    }

    /**
     * When null, like, comment and more-action taps do nothing.
     */
    var listener: InterestingActionListener? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FrameHolder {
        val itemView = inflater.inflate(R.layout.item_frame_interesting, parent, false)
        // The content holder is created once per frame and kept for its whole life, so binds reuse
        // it rather than inflating a view for each item.
        return FrameHolder(itemView, onCreateContentViewHolder(inflater, parent))
    }

    override fun onBindViewHolder(holder: FrameHolder, item: Interesting) {
        // If no user is signed in, the right side is null, so every post counts as another user's
        // and the more-action button is shown.
        val isOtherUser = item.userId != UserState.userData?.userInfo?.userId
        holder.binding.layoutMoreAction.isVisible = isOtherUser

        holder.binding.layoutCommentAction.setOnClickListener {
            listener?.onComment(item)
        }

        holder.updateNickname(item.nickname)
        holder.updateAvatar(item.avatar, item.gender)
        holder.updateOnlineState(item.userOnlineState)
        holder.updateContent(item.content)

        // The content is bound before it is attached. removeAllViews detaches the content view
        // from its previous attach, because addView throws if the view still has a parent.
        @Suppress("UNCHECKED_CAST")
        onBindContentViewHolder(holder.subViewHolder as SubViewHolder, item.attachment as C, item)
        holder.binding.contentContainer.removeAllViews()
        holder.binding.contentContainer.addView(
            /* child = */
            holder.subViewHolder.itemView,

            /* params = */
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        holder.updateTime(item.publishDate)
        holder.updateChatAction(item.gender)
        holder.updateLikes(item.likes)
        holder.binding.tvCommentCount.text = "${item.commentCount}"

        // Opens the poster's profile, passing user_id and nickname in the args Bundle.
        holder.binding.imvAvatar.onClick {
            val bundle = Bundle().apply {
                putString("user_id", item.userId)
                putString("nickname", item.nickname)
            }

            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/user/introduction")
                .putExtra("args", bundle)
                .start()
        }

        // The chat button is only visible when the genders differ (see updateChatAction).
        holder.binding.imvChatAction.onClick {
            val bundle = Bundle().apply {
                putString("to_user", item.userId)
                putString("nickname", item.nickname)
            }

            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/chat")
                .putExtra("args", bundle)
                .start()
        }

        // Without a signed-in user the tap is ignored, and liking one's own post shows a warning
        // tip instead. bindingAdapterPosition is read at tap time, so it reflects moves made since
        // the bind.
        holder.binding.layoutLikeAction.onClick {
            val userData = UserState.userData
            if (userData != null) {
                if (userData.userInfo.userId != item.userId) {
                    listener?.doLikeAction(holder.bindingAdapterPosition, item)
                } else {
                    TipDialog.show("不能给自己发布的动态点赞", WaitDialog.TYPE.WARNING)
                }
            }
        }

        holder.binding.layoutMoreAction.onClick {
            listener?.onClickMoreAction(item)
        }
    }

    /**
     * An empty payload list falls back to the full bind through the base class. Otherwise only the
     * first payload is read, as a Bundle whose keys name the changed fields. For example, a Bundle
     * holding only likes=12 rewrites just the like count.
     */
    override fun onBindViewHolder(holder: FrameHolder, item: Interesting, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            val p = (payloads[0] as Bundle)
            p.keySet().forEach {
                when (it) {
                    "nickname" -> {
                        val nickname = p.getString("nickname") ?: "--"
                        holder.updateNickname(nickname)
                    }

                    "avatar" -> {
                        val avatar = p.getString("avatar") ?: ""
                        holder.updateAvatar(avatar, item.gender)
                    }

                    "gender" -> {
                        // A missing gender key reads as 0, and codes for which fromCode returns
                        // null become UNKNOWN. Both the avatar placeholder and the chat visibility
                        // depend on gender, so both are refreshed.
                        val gender = Gender.fromCode(p.getInt("gender")) ?: Gender.UNKNOWN
                        holder.updateAvatar(item.avatar, gender)
                        holder.updateChatAction(gender)
                    }

                    "content" -> {
                        val content = p.getString("content") ?: ""
                        holder.updateContent(content)
                    }

                    "likes" -> {
                        // -1 marks an absent value, so the count is left alone in that case. The
                        // item is also updated so that a later full bind shows the same count.
                        val likes = p.getInt("likes", -1)
                        if (likes != -1) {
                            item.likes = likes
                            holder.updateLikes(likes)
                        }
                    }

                    "user_online_state" -> {
                        val onlineState = p.getBoolean("user_online_state")
                        holder.updateOnlineState(onlineState)
                    }

                    "attachment" -> {
                        // The new attachment is bound but not stored on the item. The container is
                        // then refilled the same way as in a full bind.
                        val attachment: C? = p.getParcelable("attachment")
                        @Suppress("UNCHECKED_CAST")
                        onBindContentViewHolder(holder.subViewHolder as SubViewHolder, attachment!!, item)
                        holder.binding.contentContainer.removeAllViews()
                        holder.binding.contentContainer.addView(
                            /* child = */
                            holder.subViewHolder.itemView,

                            /* params = */
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 跳转到动态详情页
     */
    protected fun toInterestingDetail(data: Interesting, currentIndex: Int = -1) {
        // currentIndex defaults to -1 and is sent as current_picture_index, together with the
        // whole post as a Parcelable.
        val bundle = Bundle().apply {
            putParcelable("interesting", data)
            putInt("current_picture_index", currentIndex)
        }

        DRouter.build("/dynamic/handler/navigation")
            .putExtra("uri", "yk://router/interesting/detail")
            .putExtra("args", bundle)
            .start()
    }

    /**
     * Called once per frame. The returned holder must really be a SubViewHolder, because every
     * bind casts it to that type.
     */
    protected abstract fun onCreateContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ContentViewHolder

    /**
     * Called on each full bind and for attachment payloads. It receives the content holder, the
     * attachment cast to C and the whole item.
     */
    protected abstract fun onBindContentViewHolder(
        holder: SubViewHolder,
        attachment: C,
        interesting: Interesting
    )

    /**
     * Holds the frame binding and the subclass's content holder. Each update method sets one part
     * of the card, so full and partial binds share them.
     */
    class FrameHolder(itemView: View, val subViewHolder: ContentViewHolder) :
        RecyclerView.ViewHolder(itemView) {

        val binding = ItemFrameInterestingBinding.bind(itemView)

        private fun <T : View> findViewById(resId: Int): T = itemView.findViewById(resId)

        /**
         * 更新动态显示的昵称
         */
        fun updateNickname(nickname: String) {
            binding.tvNickname.text = nickname
        }

        fun updateOnlineState(userOnlineState: Boolean) {
            val bg = if (userOnlineState) {
                com.tech.android.apps.heartline.core.ui.R.drawable.shape_user_online_indicator_bg
            } else {
                com.tech.android.apps.heartline.core.ui.R.drawable.shape_user_offline_indicator_bg
            }

            binding.viewUserOnlineStatus.setBackgroundResource(bg)
        }

        /**
         * 更新动态中显示的用户头像
         */
        fun updateAvatar(url: String, gender: Gender) {
            // UNKNOWN uses the same default as MALE. The same drawable serves as the placeholder
            // while loading and as the fallback on error.
            val placeholder = when (gender) {
                Gender.UNKNOWN, Gender.MALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar
                Gender.FEMALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_girl_default_avatar
            }
            binding.imvAvatar.load(url) {
                transformations(CircleCropTransformation(itemView.context))
                placeholder(placeholder)
                error(placeholder)
            }
        }

        /**
         * 更新动态的时间
         */
        fun updateTime(time: String) {
            binding.tvTime.text = time
        }

        fun updateContent(content: String) {
            binding.tvContent.text = content
        }

        /**
         * 更新动态左下角的聊天按钮
         */
        fun updateChatAction(gender: Gender) {
            // With no signed-in user the sex code defaults to 0, and codes that fromCode cannot
            // map become UNKNOWN. For example, a FEMALE poster shows the chat button to a viewer
            // who resolves to MALE or UNKNOWN.
            val userGender = Gender.fromCode(UserState.userData?.userInfo?.sex ?: 0)
                ?: Gender.UNKNOWN

            // 发布者性别与当前用户不同时显示聊天
            binding.imvChatAction.isVisible = gender != userGender
        }

        /**
         * 更新动态底部的点赞数
         */
        fun updateLikes(count: Int) {
            binding.tvLikeCount.text = "$count"
        }
    }
}
