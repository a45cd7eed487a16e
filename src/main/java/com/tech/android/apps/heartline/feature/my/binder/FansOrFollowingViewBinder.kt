/*
 * Binds one row of a fans or following list: avatar, nickname, gender icon, age, slogan, and a
 * follow button whose label and style come from the relationship status. A full bind fills every
 * field and wires two clicks. The row opens the user's introduction page through DRouter, and the
 * button hands the item's relationship status and user id to the constructor callback. A bind with
 * payloads instead reads a Bundle of changed fields and updates only those. A relationship change
 * is written back into the item, so later binds and clicks see the new status.
 */
package com.tech.android.apps.heartline.feature.my.binder

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.model.data.FansOrFollowingData
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.my.R
import com.tech.android.apps.heartline.feature.my.databinding.ItemFansOrFollowingBinding

/**
 * onUpdateRelationshipStatus receives the status the row showed when the button was tapped, not a
 * status to switch to.
 */
class FansOrFollowingViewBinder(
    private val onUpdateRelationshipStatus: (
        status: RelationshipStatus,
        userId: String
    ) -> Unit
) : ItemViewBinder<FansOrFollowingData, FansOrFollowingViewBinder.ViewHolder>() {
    class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is built on the inflated row once per holder, so every update method reuses
         * the same view references.
         */
        val binding = ItemFansOrFollowingBinding.bind(itemView)

        fun updateNickname(nickname: String) {
            binding.tvUserNickname.text = nickname
        }

        fun updateAvatar(
            avatarUrl: String,
            gender: Gender
        ) {
            // UNKNOWN shares the boy avatar with MALE, and the same image serves as the
            // placeholder while loading and as the error image if the load fails.
            val errorResId =
                when (gender) {
                    Gender.UNKNOWN -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar
                    Gender.MALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar
                    Gender.FEMALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_girl_default_avatar
                }

            binding.imvUserAvatar.let {
                it.load(
                    avatarUrl
                ) {
                    transformations(
                        CircleCropTransformation(itemView.context)
                    )
                    placeholder(errorResId)
                    error(errorResId)
                }
            }
        }

        /**
         * UNKNOWN clears the icon, so a recycled row does not keep whatever icon it showed
         * before.
         */
        fun updateGender(gender: Gender) {
            val errorResId =
                when (gender) {
                    Gender.UNKNOWN -> 0
                    Gender.MALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_gender_male
                    Gender.FEMALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_gender_female
                }
            // The age tag is an included layout, so its icon and text are found by id inside it
            // rather than through the binding.
            binding.layoutUserAgeTag
                .findViewById<ImageView>(com.tech.android.apps.heartline.core.ui.R.id.imv_age)
                .setImageResource(errorResId)
        }

        fun updateAge(age: Int) {
            // Shows the bare number, so an age of 25 becomes "25".
            binding.layoutUserAgeTag
                .findViewById<TextView>(com.tech.android.apps.heartline.core.ui.R.id.tv_age)
                .text = age.toString()
        }

        fun updateSlogan(slogan: String) {
            binding.tvUserSlogan.text = slogan
        }

        fun updateRelationshipStatus(
            dataType: FansOrFollowingData.DataType,
            status: RelationshipStatus
        ) {
            // This text colour is used for the two outlined states, while NO_FOLLOW uses white
            // text on the filled background instead.
            val defColor =
                ResourcesCompat.getColor(
                    binding.root.context.resources,
                    com.tech.android.apps.heartline.core.ui.R.color.text_primary,
                    null
                )
            // Any other status leaves the button's text, colour and background as an earlier bind
            // set them.
            when (status) {
                RelationshipStatus.NO_FOLLOW -> {
                    binding
                        .tvRelationshipStatus
                        .text = "关注"
                    binding.tvRelationshipStatus.setTextColor(Color.WHITE)
                    binding
                        .tvRelationshipStatus
                        .setBackgroundResource(com.tech.android.apps.heartline.core.ui.R.drawable.shape_action_checked_bg)
                }

                RelationshipStatus.FOLLOWING -> {
                    binding.tvRelationshipStatus.text = "取消关注"
                    binding.tvRelationshipStatus.setTextColor(defColor)
                    binding
                        .tvRelationshipStatus
                        .setBackgroundResource(com.tech.android.apps.heartline.core.ui.R.drawable.shape_action_with_stroke_default_bg)
                }

                RelationshipStatus.MUTUAL_FOLLOW -> {
                    binding.tvRelationshipStatus.text = "互相关注"
                    binding.tvRelationshipStatus.setTextColor(defColor)
                    binding
                        .tvRelationshipStatus
                        .setBackgroundResource(com.tech.android.apps.heartline.core.ui.R.drawable.shape_action_with_stroke_default_bg)
                }

                else -> {
                }
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding =
            inflater.inflate(
                R.layout.item_fans_or_following,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: FansOrFollowingData
    ) {
        holder.apply {
            updateNickname(item.nickname)
            updateAvatar(item.avatarUrl, item.gender)
            updateGender(item.gender)
            updateAge(item.age)
            updateSlogan(item.slogan)
            updateRelationshipStatus(item.type, item.relationshipWithMe)
        }
        // Opens the user introduction page through a generic navigation handler, passing user_id
        // and nickname in a Bundle under "args".
        holder.itemView.onClick {
            val bundle =
                Bundle().apply {
                    putString("user_id", item.userId)
                    putString("nickname", item.nickname)
                }
            DRouter
                .build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/user/introduction")
                .putExtra("args", bundle)
                .start()
        }
        // The lambda reads item.relationshipWithMe when tapped, so it reports whatever status was
        // last written into the item.
        holder.binding.tvRelationshipStatus.onClick({
            onUpdateRelationshipStatus(item.relationshipWithMe, item.userId)
        })
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: FansOrFollowingData,
        payloads: List<Any>
    ) {
        // Empty payloads mean a full rebind, which goes to the superclass overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            // Only the first payload is read, and it must be a Bundle or the cast throws
            // ClassCastException. Each key in it updates one field, and keys not matched below are
            // ignored.
            val bundle = payloads[0] as Bundle
            for (key in bundle.keySet()) {
                when (key) {
                    "nickname" -> {
                        bundle.getString("nickname")?.let {
                            holder.updateNickname(it)
                        }
                    }

                    "avatar_url" -> {
                        // The fallback image follows the item's stored gender, not a gender key in
                        // the same Bundle.
                        bundle.getString("avatar_url")?.let {
                            holder.updateAvatar(it, item.gender)
                        }
                    }

                    "age" -> {
                        // Bundle.getInt gives 0 when the stored value is not an int.
                        holder.updateAge(
                            bundle.getInt("age")
                        )
                    }

                    "slogan" -> {
                        bundle.getString("slogan")?.let {
                            holder.updateSlogan(it)
                        }
                    }

                    "gender" -> {
                        // A code that Gender.fromCode does not recognise becomes UNKNOWN, which
                        // clears the gender icon.
                        holder.updateGender(
                            Gender.fromCode(bundle.getInt("gender")) ?: Gender.UNKNOWN
                        )
                    }

                    "relationship_status" -> {
                        // A code that fromCode does not map falls back to NO_FOLLOW, so the row
                        // shows the filled follow button.
                        val relationshipStatus = RelationshipStatus.NO_FOLLOW
                        val relationshipStatusCode = bundle.getInt("relationship_status")
                        val finalRelationshipStatus =
                            RelationshipStatus.fromCode(relationshipStatusCode)
                                ?: relationshipStatus
                        // Stored in the item so a later full bind and the row's listeners show the
                        // new status rather than the old one.
                        item.relationshipWithMe = finalRelationshipStatus
                        holder.updateRelationshipStatus(item.type, finalRelationshipStatus)
                        // Replaces the button's listener with one that reports the status resolved
                        // here.
                        holder.binding.tvRelationshipStatus.onClick({
                            onUpdateRelationshipStatus(finalRelationshipStatus, item.userId)
                        })
                    }
                }
            }
        }
    }
}
