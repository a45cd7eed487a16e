/*
 * Binds a user-introduction card in a multi-type RecyclerView list from a UserIntroductionState,
 * showing profile tags, a slogan, status badges, a horizontal picture strip and an optional voice
 * clip. The two-argument onBindViewHolder sets every section's visibility and content. The payload
 * overload only refreshes the voice clip's play icon and seconds through
 * ViewHolder.handleMyVoicePlayStateChanged. Clicking the voice row hands its MyVoiceData to
 * onPlayUserIntroduceVoice, and tapping a picture opens a preview of the whole picture list
 * through PictureSelector.
 */
package com.tech.android.apps.heartline.feature.chat.ui.binder

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tech.android.apps.heartline.core.model.data.MyVoiceData
import com.tech.android.apps.heartline.core.model.data.VipState
import com.tech.android.apps.heartline.core.ui.CoilImageEngine
import com.tech.android.apps.heartline.core.ui.LinearSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.chat.R
import com.tech.android.apps.heartline.feature.chat.databinding.ItemUserIntroductionCardBinding
import com.tech.android.apps.heartline.feature.chat.ui.UserIntroductionState
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The constructor context is used only to start the picture preview; layout work uses the holder's
 * own context.
 */
class UserIntroductionCardViewBinder(
    private val context: Context,
    private val onPlayUserIntroduceVoice: (MyVoiceData) -> Unit
) : ItemViewBinder<UserIntroductionState, UserIntroductionCardViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemUserIntroductionCardBinding = ItemUserIntroductionCardBinding.bind(itemView)
        /**
         * A currentPlayPosition of -1 means stopped, so the play icon and the total duration are
         * shown; any other value shows the pause icon and the elapsed position. Both values use
         * integer division by 1000, so 12500 shows as 12 followed by a double quote.
         */
        fun handleMyVoicePlayStateChanged(currentPlayPosition: Long, totalDuration: Long) {
            val resid = if (currentPlayPosition != -1L) {
                com.tech.android.apps.heartline.core.ui.R.mipmap.ic_action_pause_audio
            } else {
                com.tech.android.apps.heartline.core.ui.R.mipmap.ic_action_play_audio
            }
            binding.imvPlayState.setImageResource(resid)
            val text = if (currentPlayPosition != -1L) "${currentPlayPosition / 1000}\"" else "${totalDuration / 1000}\""
            binding.tvAudioDuration.text = text
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(R.layout.item_user_introduction_card, parent, false)
        )
    }

    /**
     * The Null state returns before touching any view; every other state is cast to Value and all
     * sections are set below.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: UserIntroductionState) {
        if (item is UserIntroductionState.Null) return
        val data = (item as UserIntroductionState.Value).data
        with(holder.binding) {
            // Tags are joined with a spaced bar, so tags A and B show as the label then A | B.
            // With no tags the text is cleared, so a reused view keeps no old value.
            if (data.infoTags.isNotEmpty()) {
                tvBaseInfo.text = "基本资料：${data.infoTags.joinToString(" | ")}"
            } else {
                tvBaseInfo.text = ""
            }
            tvSlogan.text = "个性签名：${data.slogan}"
            layoutUserTags.layoutVipState.isVisible = data.vipState != VipState.NEVER && data.vipState != VipState.EXPIRED
            layoutUserTags.layoutRealNameAuth.isVisible = data.authenticationInfo.isRealName
            layoutUserTags.layoutRealPersonAuth.isVisible = data.authenticationInfo.isRealPerson
            layoutUserTags.layoutAccountLevel.apply {
                isVisible = data.level > 0
                // The level text is written only when the badge is visible; level 3 reads lv3.
                if (data.level > 0) {
                    findViewById<TextView>(com.tech.android.apps.heartline.core.ui.R.id.tv_account_level_value).text = "lv" + data.level
                }
            }
            // The auth-info icon and section show if any badge above is visible: active VIP, level
            // above zero, real-name or real-person. For example, EXPIRED VIP with level 0 and
            // isRealPerson true still shows them.
            var isAuthInfoVisible = data.vipState != VipState.NEVER && data.vipState != VipState.EXPIRED
            if (data.level > 0) isAuthInfoVisible = true
            if (data.authenticationInfo.isRealName || data.authenticationInfo.isRealPerson) isAuthInfoVisible = true
            imvAuthInfo.isVisible = isAuthInfoVisible
            layoutAuthInfo.isVisible = isAuthInfoVisible
            if (data.pictures.isNotEmpty()) {
                imvPictures.isVisible = true
                rvPictures.isVisible = true
                // The layout manager is replaced on every bind, but the spacing decoration is
                // added only when none exists, so reused holders do not stack extra 4dp gaps.
                rvPictures.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
                if (rvPictures.itemDecorationCount == 0) {
                    rvPictures.addItemDecoration(
                        LinearSpacingItemDecoration(
                            orientation = RecyclerView.HORIZONTAL,
                            spacing = AutoSizeUtils.dp2px(holder.itemView.context, 4f).toInt()
                        )
                    )
                }
                // A new adapter is built on each bind over this item's picture strings.
                val intimacyPictureAdapter = MultiTypeAdapter(data.pictures)
                intimacyPictureAdapter.register(String::class.java, PictureViewBinder { position ->
                    val medias = data.pictures.map {
                        LocalMedia().apply {
                            path = it
                        }
                    }
                    PictureSelector.create(context)
                        .openPreview()
                        .setImageEngine(CoilImageEngine())
                        .startActivityPreview(position, false, ArrayList(medias))
                })
                rvPictures.adapter = intimacyPictureAdapter
                intimacyPictureAdapter.notifyItemRangeInserted(0, data.pictures.size)
            } else {
                // Both views are hidden so that a reused card shows none of the previous item's
                // pictures.
                imvPictures.isGone = true
                rvPictures.isGone = true
            }

            // The voice row shows only when myVoiceData is non-null and its display flag is true;
            // otherwise the run branch hides it.
            data.myVoiceData?.takeIf { it.display }?.let { myVoiceData ->
                layoutUserIntroduceVoice.isVisible = true
                layoutUserIntroduceVoice.onClick {
                    onPlayUserIntroduceVoice(myVoiceData)
                }
                layoutUserIntroduceVoice.setBackgroundResource(R.drawable.shape_introduction_voice_bg)
                tvAudioDuration.setTextColor(Color.parseColor("#966CFC"))
                // Each full bind starts the row in the stopped state, showing the full duration.
                holder.handleMyVoicePlayStateChanged(-1, myVoiceData.duration)
            } ?: run {
                layoutUserIntroduceVoice.isVisible = false
            }
        }
    }

    /**
     * With no payloads the call goes to the base class. Otherwise only the first payload is read,
     * as a Bundle, and the play state changes only when both keys are present.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: UserIntroductionState, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
            return
        }
        val mixedChangePayload = payloads[0] as Bundle
        if (mixedChangePayload.containsKey("current_play_position") &&
            mixedChangePayload.containsKey("total_duration")
        ) {
            holder.handleMyVoicePlayStateChanged(
                mixedChangePayload.getLong("current_play_position", -1L),
                mixedChangePayload.getLong("total_duration", -1L)
            )
        }
    }
}
