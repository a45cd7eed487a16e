/*
 * Renders ActiveUser items as RecyclerView rows in a multi-type list. A full bind sets up two
 * click handlers and passes every field through the ViewHolder's update methods. Tapping the row
 * starts a navigation route with the user's id and nickname, and tapping the chat button starts a
 * chat route with the same data under "to_user". When change payloads arrive, only the first one
 * is read, as a Bundle, and each of its keys calls the matching update method, so only the changed
 * views are redrawn. The ViewHolder owns the view binding and every view change, so both bind
 * paths draw fields the same way.
 */
package com.tech.android.apps.heartline.feature.foryou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.model.data.ActiveUser
import com.tech.android.apps.heartline.core.model.data.AuthenticationInfo
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.VipState
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.R as CoreUiR
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.foryou.databinding.ItemActiveUserBinding

class ActiveUserViewBinder : ItemViewBinder<ActiveUser, ActiveUserViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing the parent with attachToRoot false gives the row layout params from the parent
        // but leaves adding the view to RecyclerView.
        val itemView = inflater.inflate(R.layout.item_active_user, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ActiveUser) {
        val itemView = holder.binding.root
        // The listeners are set again on every full bind so that they capture the item now bound,
        // not the user that a recycled holder last showed.
        itemView.onClick { _ ->
            val args = Bundle().apply {
                putString("user_id", item.id)
                putString("nickname", item.nickname)
            }
            // Both clicks use the same handler path, and the real destination is the "uri" extra,
            // with its arguments nested as the "args" Bundle.
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/user/introduction")
                .putExtra("args", args)
                .start()
        }
        // The chat route takes the user id under "to_user", while the profile route uses
        // "user_id".
        holder.binding.imvChatAction.onClick { _ ->
            val args = Bundle().apply {
                putString("to_user", item.id)
                putString("nickname", item.nickname)
            }
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/chat")
                .putExtra("args", args)
                .start()
        }
        // Only FEMALE gets the girl avatar, and UNKNOWN falls back to the boy one. The id is used
        // both as the loading placeholder and as the error image.
        val loadDefaultAvatar = when (item.gender) {
            Gender.UNKNOWN -> CoreUiR.mipmap.ic_boy_default_avatar
            Gender.MALE -> CoreUiR.mipmap.ic_boy_default_avatar
            Gender.FEMALE -> CoreUiR.mipmap.ic_girl_default_avatar
        }
        // The full bind also sets level, VIP state and authentication, which the payload path
        // never refreshes.
        holder.updateNickname(item.nickname)
        holder.updateAvatar(item.avatarUrl, loadDefaultAvatar)
        holder.updateOnlineStatus(item.onlineStatus)
        holder.updateGender(item.gender)
        holder.updateAge(item.age)
        holder.updateOccupation(item.occupation)
        holder.updateSlogan(item.slogan)
        holder.updateLevel(item.level)
        holder.updateVipState(item.vipState)
        holder.updateAuthenticationInfo(item.authenticationInfo)
        holder.updateChatActionStatus(item.allowSayHi)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: ActiveUser,
        payloads: List<Any>,
    ) {
        // An empty payload list means no partial change was sent, so the base class's default
        // handling runs.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            // Only the first payload is used, and each key in it is a changed field. For example,
            // a Bundle holding only "age" = 25 updates just the age text and leaves every other
            // view as it was.
            val bundle = payloads[0] as Bundle
            for (key in bundle.keySet()) {
                when (key) {
                    "nickname" -> {
                        // getString gives null when the stored value is not a String, and then the
                        // nickname is left unchanged.
                        bundle.getString("nickname")?.let { nickname ->
                            holder.updateNickname(nickname = nickname)
                        }
                    }

                    "avatar_url" -> {
                        bundle.getString("avatar_url")?.let { avatar ->
                            val loadDefaultAvatar = when (item.gender) {
                                Gender.UNKNOWN -> CoreUiR.mipmap.ic_boy_default_avatar
                                Gender.MALE -> CoreUiR.mipmap.ic_boy_default_avatar
                                Gender.FEMALE -> CoreUiR.mipmap.ic_girl_default_avatar
                            }
                            holder.updateAvatar(
                                avatarUrl = avatar,
                                placeholderDrawableResId = loadDefaultAvatar
                            )
                        }
                    }

                    "online_status" -> {
                        // The key comes from keySet, so it is present, and getBoolean reads its
                        // stored value instead of the false default.
                        holder.updateOnlineStatus(
                            online = bundle.getBoolean(
                                "online_status"
                            )
                        )
                    }

                    "gender" -> {
                        // A code that fromCode cannot map becomes UNKNOWN, which updateGender
                        // ignores.
                        val gender = Gender.fromCode(
                            bundle.getInt("gender")
                        ) ?: Gender.UNKNOWN
                        holder.updateGender(gender = gender)
                    }

                    "age" -> {
                        // An "age" of -1 hides the age text, the same as in a full bind.
                        holder.updateAge(bundle.getInt("age"))
                    }

                    "occupation" -> {
                        bundle.getStringArrayList("occupation")?.let { occupation ->
                            holder.updateOccupation(occupation = occupation)
                        }
                    }

                    "slogan" -> {
                        bundle.getString("slogan")?.let { slogan ->
                            holder.updateSlogan(slogan = slogan)
                        }
                    }

                    "allow_say_hi" -> {
                        holder.updateChatActionStatus(bundle.getBoolean("allow_say_hi"))
                    }

                    // 这些字段的局部刷新暂不处理
                    "level", "is_real_person", "is_real_name" -> {
                    }

                    else -> {

                    }
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused for every later bind of that row.
         */
        val binding = ItemActiveUserBinding.bind(itemView)

        fun updateNickname(nickname: String) {
            binding.tvNickname.text = nickname
        }

        /**
         * The image loads asynchronously through Coil's shared loader, is circle-cropped, and
         * shows the placeholder while loading and after a failure.
         */
        fun updateAvatar(avatarUrl: String, placeholderDrawableResId: Int) {
            val context = binding.imvAvatar.context
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(avatarUrl)
                .target(binding.imvAvatar)
                .apply {
                    //圆形裁剪
                    transformations(CircleCropTransformation(context = itemView.context))
                    //占位图
                    placeholder(placeholderDrawableResId)
                    //加载失败时显示占位图
                    error(placeholderDrawableResId)
                }.build()
            imageLoader.enqueue(request)
        }

        fun updateOnlineStatus(online: Boolean) {
            val bgResId = if (online) {
                CoreUiR.drawable.shape_user_online_indicator_bg
            } else {
                CoreUiR.drawable.shape_user_offline_indicator_bg
            }
            binding.viewUserOnlineStatus.setBackgroundResource(bgResId)
        }

        /**
         * For UNKNOWN the method returns early and leaves whatever icon the recycled row last
         * showed.
         */
        fun updateGender(gender: Gender) {
            val iconResId = when (gender) {
                Gender.MALE -> CoreUiR.mipmap.ic_gender_male
                Gender.FEMALE -> CoreUiR.mipmap.ic_gender_female
                else -> return
            }
            // The icon and the age text are inside the included age tag layout, so they are found
            // by the core UI ids rather than through the binding.
            binding.layoutUserAgeTag.findViewById<ImageView>(CoreUiR.id.imv_age)
                .setImageResource(iconResId)
        }

        fun updateAge(age: Int) {
            val tvAge = binding.layoutUserAgeTag.findViewById<TextView>(CoreUiR.id.tv_age)
            // -1 is the only value that hides the age, so 25 shows "25" and 0 still shows "0".
            tvAge.isVisible = age != -1
            if (age != -1) {
                tvAge.text = age.toString()
            }
        }

        fun updateOccupation(occupation: List<String>) {
            // An empty list hides the tag group and skips setTags, so the old tags stay in the
            // hidden group.
            binding.tagGroup.isVisible = occupation.isNotEmpty()
            if (occupation.isNotEmpty()) {
                binding.tagGroup.setTags(tags = occupation)
            }
        }

        fun updateSlogan(slogan: String) {
            binding.tvSlogan.text = slogan
        }

        fun updateLevel(level: Int) {
            val levelLayout = binding.root.findViewById<ViewGroup>(CoreUiR.id.layout_account_level)
            // A level of 0 or below hides the level badge, and a level of 3 shows "lv3".
            levelLayout.isVisible = level > 0
            if (level > 0) {
                binding.root.findViewById<TextView>(CoreUiR.id.tv_account_level_value).text = "lv$level"
            }
        }

        fun updateVipState(vipState: VipState) {
            val vipLayout = binding.root.findViewById<ViewGroup>(CoreUiR.id.layout_vip_state)
            // The when is exhaustive over VipState, and only VIP and SVIP show the VIP badge.
            val isShowVip = when (vipState) {
                VipState.NEVER,
                VipState.EXPIRED,
                -> false
                VipState.VIP,
                VipState.SVIP,
                -> true
            }
            vipLayout.isVisible = isShowVip
        }

        fun updateAuthenticationInfo(authenticationInfo: AuthenticationInfo) {
            val realPersonAuthLayout = binding.root.findViewById<ViewGroup>(CoreUiR.id.layout_real_person_auth)
            val realNameAuthLayout = binding.root.findViewById<ViewGroup>(CoreUiR.id.layout_real_name_auth)
            // The two badges are independent, so neither, one or both can show.
            realPersonAuthLayout.isVisible = authenticationInfo.isRealPerson
            realNameAuthLayout.isVisible = authenticationInfo.isRealName
        }

        fun updateChatActionStatus(allowSayHi: Boolean) {
            // Only the icon changes, and the click still opens the same chat route either way.
            val actionIconResId = if (allowSayHi) {
                R.mipmap.ic_say_hi_action
            } else {
                R.mipmap.ic_chat_action
            }
            binding.imvChatAction.setImageResource(actionIconResId)
        }
    }
}
