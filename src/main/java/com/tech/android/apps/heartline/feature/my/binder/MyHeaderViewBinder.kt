/*
 * Renders the header row of a RecyclerView list from a MyHeaderData. It fills in the avatar,
 * nickname, ID, age, level, badges, social counts and the intro-voice chip, and wires each tap to
 * DRouter navigation, a clipboard copy or the owner's voice callback. A full bind runs the
 * ViewHolder's update methods and then its action setup methods. A partial bind with a Bundle
 * payload only refreshes the voice play state. Playback lives with the owner, which receives the
 * callback and later sends "current_play_position" payloads, where -1 means stopped.
 */
package com.tech.android.apps.heartline.feature.my.binder

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.common.ext.copyToClipboard
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.model.data.VipState
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.my.R
import com.tech.android.apps.heartline.feature.my.databinding.LayoutMyHeaderBinding
import com.tech.android.apps.heartline.feature.my.model.MyHeaderData
import com.tech.android.apps.heartline.feature.my.model.SocialCombineData
import me.jessyan.autosize.utils.AutoSizeUtils
import com.tech.android.apps.heartline.core.ui.R as CoreUiR

/**
 * 我的页面，头部视图展示
 * @param playUserIntroduceVoiceCallback 播放用户介绍语音
 */
class MyHeaderViewBinder(
    private val playUserIntroduceVoiceCallback: (id: String, duration: Long, url: String, localPath: String?) -> Unit
) : ItemViewBinder<MyHeaderData, MyHeaderViewBinder.ViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.layout_my_header, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MyHeaderData) {
        val context = holder.itemView.context

        with(holder.itemView) {
            // The cast requires the parent to be a RecyclerView. The params are assigned back so
            // that the 78dp top margin, converted to pixels by AutoSizeUtils, takes effect on
            // layout.
            val layoutParams = layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = AutoSizeUtils.dp2px(context, 78f)
            this.layoutParams = layoutParams
        }

        // The listener is reinstalled on every full bind, so it always captures the current item's
        // userId and nickname rather than those of a recycled item.
        holder.binding.layoutUserInfoArea.onClick {
            val arguments = Bundle().apply {
                putString("user_id", item.introduction.userId)
                putString("nickname", item.introduction.nickname)
            }
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/user/introduction")
                .putExtra("args", arguments)
                .start()
        }

        // The lambda only forwards its four arguments to the callback given to the constructor.
        holder.updateUserInfo(item.introduction) { id, duration, url, localPath ->
            playUserIntroduceVoiceCallback(id, duration, url, localPath)
        }
        holder.updateSocialData(item.socialData)
        holder.setupUserInfoAction(context, item.introduction.userApplicationId)
        holder.setupSocialDataAction(item.introduction.userId, item.introduction.nickname)
    }

    /**
     * Empty payloads fall through to the full bind. Otherwise only the first payload is read, it
     * must be a Bundle, and any further payload entries are ignored.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: MyHeaderData, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            val payloadBundle = payloads[0] as Bundle
            // Only the "current_play_position" key is acted on, and any other key is skipped
            // silently.
            payloadBundle.keySet().forEach { key ->
                when (key) {
                    "current_play_position" -> {
                        // A missing value defaults to -1, which handleMyVoicePlayStateChanged
                        // displays as stopped with the full duration.
                        val currentPlayPosition =
                            payloadBundle.getLong(key, -1L)
                        // This payload is expected only for items whose introduction carries voice
                        // data, because the total duration is read from it.
                        holder.handleMyVoicePlayStateChanged(
                            currentPlayPosition,
                            item.introduction.myVoiceData!!.duration
                        )
                    }
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * View binding over the inflated layout. Views whose ids come from the core UI module are
         * still found with findViewById below.
         */
        val binding = LayoutMyHeaderBinding.bind(itemView)

        fun updateUserInfo(
            data: Introduction,
            playUserIntroduceVoiceCallback: (id: String, duration: Long, url: String, localPath: String?) -> Unit
        ) {
            val context = itemView.context

            // UNKNOWN gender shares the male default avatar, which serves as both the placeholder
            // and the error image.
            val defaultAvatarResId = when (data.gender) {
                Gender.UNKNOWN, Gender.MALE -> CoreUiR.mipmap.ic_boy_default_avatar
                Gender.FEMALE -> CoreUiR.mipmap.ic_girl_default_avatar
            }
            // Coil loads the image asynchronously into imvAvatar, circle-cropped, so the
            // placeholder shows until the request completes.
            val imageLoader = Coil.imageLoader(binding.imvAvatar.context)
            val request = ImageRequest.Builder(binding.imvAvatar.context)
                .data(data.avatarUrl)
                .target(binding.imvAvatar)
                .transformations(CircleCropTransformation(itemView.context))
                .placeholder(defaultAvatarResId)
                .error(defaultAvatarResId)
                .build()
            imageLoader.enqueue(request)
            // A null nickname is shown as empty text.
            binding.tvNickname.text = data.nickname ?: ""
            // The displayed ID is userApplicationId, not userId, and is the same value the copy
            // button puts on the clipboard.
            binding.tvUserId.text = "ID:" + data.userApplicationId
            binding.tvUserAge.text = data.age.toString()

            // The level badge is visible only for positive levels, and its text is written only
            // then; for example, level 3 shows "lv3".
            itemView.findViewById<ViewGroup>(CoreUiR.id.layout_account_level).isVisible =
                data.level > 0
            if (data.level > 0) itemView.findViewById<TextView>(CoreUiR.id.tv_account_level_value).text =
                "lv" + data.level.toString()

            itemView.findViewById<ViewGroup>(CoreUiR.id.layout_real_person_auth).isVisible =
                data.authenticationInfo.isRealPerson
            itemView.findViewById<ViewGroup>(CoreUiR.id.layout_real_name_auth).isVisible =
                data.authenticationInfo.isRealName
            // The VIP badge is hidden only for NEVER and EXPIRED, so any other VipState shows it.
            itemView.findViewById<ViewGroup>(CoreUiR.id.layout_vip_state).isVisible =
                !(data.vipState == VipState.NEVER || data.vipState == VipState.EXPIRED)

            // Only MALE and FEMALE restyle the age label, and UNKNOWN leaves its background and
            // icon as they are.
            when (data.gender) {
                Gender.MALE -> {
                    binding.tvUserAge.setBackgroundResource(R.drawable.shape_my_header_user_age_gender_male_bg)
                    binding.tvUserAge.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context,
                            CoreUiR.mipmap.ic_gender_male_white
                        ), null, null, null
                    )
                }

                Gender.FEMALE -> {
                    binding.tvUserAge.setBackgroundResource(R.drawable.shape_my_header_user_age_gender_female_bg)
                    binding.tvUserAge.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context,
                            CoreUiR.mipmap.ic_gender_female_white
                        ), null, null, null
                    )
                }

                else -> Unit
            }

            // The voice chip is styled, wired and reset only when voice data exists. A tap starts
            // playback only when display is true.
            data.myVoiceData?.let { myVoiceData ->
                binding.layoutUserIntroduceVoice.onClick {
                    if (myVoiceData.display) {
                        playUserIntroduceVoiceCallback(
                            myVoiceData.id, myVoiceData.duration, myVoiceData.url, myVoiceData.localFilePath
                        )
                    }
                }
                binding.layoutUserIntroduceVoice.setBackgroundResource(CoreUiR.drawable.shape_user_introduce_voice_available_bg)
                binding.tvAudioDuration.setTextColor(Color.parseColor("#966CFC"))

                // Starts the chip in the stopped state, with the play icon and the total duration.
                handleMyVoicePlayStateChanged(-1L, myVoiceData.duration)
            }

        }

        /**
         * Counts are shown as plain integer strings with no abbreviation.
         */
        fun updateSocialData(socialData: SocialCombineData) {
            binding.layoutMyCombineData.root.run {
                val tvFansCount = findViewById<TextView>(R.id.tv_fans)
                val tvFollowingCount = findViewById<TextView>(R.id.tv_following)
                val tvNewsCount = findViewById<TextView>(R.id.tv_news)

                tvFansCount.text = socialData.fans.toString()
                tvFollowingCount.text = socialData.following.toString()
                tvNewsCount.text = socialData.posts.toString()
            }
        }

        /**
         * The click listeners capture the context and id passed in, so they are rebound on every
         * full bind.
         */
        fun setupUserInfoAction(context: Context, userApplicationId: String) {
            binding.tvCopyUserId.onClick {
                context.copyToClipboard("HeartLine-user_id", userApplicationId)
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
            }

            // Opens the profile-editing route with no arguments.
            binding.layoutEdit.onClick {
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/settings/user_info")
                    .start()
            }
        }

        /**
         * The fans and following cells open the same route and differ only in their
         * relationship_status code. The news cell opens the user's page with userId and nickname.
         */
        fun setupSocialDataAction(userId: String, nickname: String) {
            binding.layoutMyCombineData.root.run {
                val layoutFans = findViewById<View>(R.id.layout_fans)
                val layoutFollowing = findViewById<View>(R.id.layout_following)
                val layoutNews = findViewById<View>(R.id.layout_news)

                layoutFans.onClick {
                    val arguments = Bundle().apply {
                        putInt("relationship_status", RelationshipStatus.FOLLOWED.code)
                    }
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/social/fans_or_following")
                        .putExtra("args", arguments)
                        .start()
                }

                layoutFollowing.onClick {
                    val arguments = Bundle().apply {
                        putInt("relationship_status", RelationshipStatus.FOLLOWING.code)
                    }
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/social/fans_or_following")
                        .putExtra("args", arguments)
                        .start()
                }

                layoutNews.onClick {
                    val arguments = Bundle().apply {
                        putString("user_id", userId)
                        putString("nickname", nickname)
                    }
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/interesting/user")
                        .putExtra("args", arguments)
                        .start()
                }
            }
        }

        /**
         * -1 means not playing, which shows the play icon and the total seconds. Any other value
         * shows the pause icon and the elapsed seconds. Milliseconds are divided by 1000 with
         * truncation; for example, 12500 shows 12" and a 30999 duration shows 30".
         */
        fun handleMyVoicePlayStateChanged(currentPlayPosition: Long, totalDuration: Long) {
            binding.imvPlayState.setImageResource(
                if (currentPlayPosition != -1L)
                    CoreUiR.mipmap.ic_action_pause_audio else CoreUiR.mipmap.ic_action_play_audio
            )

            binding.tvAudioDuration.text =
                if (currentPlayPosition != -1L) "${currentPlayPosition / 1000}\"" else "${totalDuration / 1000}\""
        }
    }

}
