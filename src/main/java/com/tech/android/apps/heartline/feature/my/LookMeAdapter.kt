/*
 * Shows the users who viewed the profile: name, visit count and a circular avatar with a gender
 * placeholder. The vip flag decides whether the blur layers and tv_look label are hidden, and
 * where a tap goes: the user's introduction page with user_id and nickname, or the recharge page
 * on its vip tab.
 */
package com.tech.android.apps.heartline.feature.my

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.feature.my.bean.RecordBean

class LookMeAdapter(layoutResId: Int, data: MutableList<RecordBean>) :
    BaseQuickAdapter<RecordBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Read when a row is bound, for visibility, and again on each tap, for routing; after changing
     * it, rows must be bound again so their overlays match.
     */
    var vip: Boolean = false

    override fun convert(holder: BaseViewHolder, item: RecordBean) {

        // setGone hides the view when vip is true, so non-vip rows keep the blur over the visitor.
        holder.setGone(R.id.blur, vip)
        holder.setGone(R.id.blur1, vip)
        holder.setGone(R.id.tv_look, vip)
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_count, item.visitCount.toString())
        updateAvatar(item.avatar, item.sex, holder)
        holder.itemView.setOnClickListener {
            if (vip) {
                val bundle = Bundle()
                bundle.putString("user_id", item.userId)
                bundle.putString("nickname", item.nickname)
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/user/introduction")
                    .putExtra("args", bundle)
                    .start()
            } else {
                val bundle = Bundle()
                bundle.putString("tab", "vip")
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/account/recharge")
                    .putExtra("args", bundle)
                    .start()
            }

        }

    }

    /**
     * Gender 1 sets the male icon and 2 the female one; any other value passes resource 0, which
     * leaves the view empty.
     */
    fun updateGender(gender: Int, holder: BaseViewHolder) {
        val gemderImg = when (gender) {
            1 -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_gender_male
            2 -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_gender_female
            else -> 0
        }
        holder.getView<ImageView>(com.tech.android.apps.heartline.core.ui.R.id.imv_age).setImageResource(gemderImg)

    }

    private fun updateAvatar(avatarUrl: String?, gender: Int, holder: BaseViewHolder) {
        // Only gender 2 gets the girl placeholder; 1, 0 and any other value get the boy one.
        val placeholder = if (gender == 2) com.tech.android.apps.heartline.core.ui.R.mipmap.ic_girl_default_avatar
        else com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar
        Glide.with(context).load(avatarUrl)
            .circleCrop()
            .placeholder(placeholder)
            .into(holder.getView<ImageView>(R.id.imv_user_avatar))
    }


}
