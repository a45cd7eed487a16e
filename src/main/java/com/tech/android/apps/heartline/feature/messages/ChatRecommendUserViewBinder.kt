/*
 * Shows a recommended user in the chat list with a round avatar and opens a chat with that user
 * when tapped. The placeholder avatar depends on the signed-in user's sex from UserState, not on
 * the recommended user. The tap hands a Bundle with the user's id and nickname to DRouter for
 * navigation.
 */
package com.tech.android.apps.heartline.feature.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.RecommendUser
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.messages.databinding.ItemChatRecommendUserBinding

/**
 * Chat conversation message recommendation user.
 */
class ChatRecommendUserViewBinder : ItemViewBinder<RecommendUser, ChatRecommendUserViewBinder.ViewHolder>() {
    /**
     * the view of holder binding.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemChatRecommendUserBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecommendUser) {
        // A missing user or sex passes 0 to fromCode, and any code that fromCode cannot map falls
        // back to Gender.UNKNOWN.
        val gender = Gender.fromCode(UserState.userData?.userInfo?.sex ?: 0) ?: Gender.UNKNOWN
        val placeholderAvatar = when (gender) {
            // The placeholder shows the opposite sex to the signed-in user, and UNKNOWN is treated
            // the same as MALE.
            Gender.UNKNOWN, Gender.MALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_girl_default_avatar
            Gender.FEMALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar
        }
        // The same placeholder is shown while loading and when the load fails, and the circle crop
        // is applied to the loaded image.
        holder.binding.imvAvatar.load(item.avatarUrl) {
            transformations(CircleCropTransformation(holder.itemView.context))
            placeholder(placeholderAvatar)
            error(placeholderAvatar)
        }
        holder.binding.root.onClick {
            val args = Bundle().also {
                it.putString("to_user", item.userId)
                it.putString("nickname", item.nickname)
            }
            DRouter
                .build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/chat")
                .putExtra("args", args)
                .start()
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val view = inflater.inflate(R.layout.item_chat_recommend_user, parent, false)
        return ViewHolder(view)
    }
}
