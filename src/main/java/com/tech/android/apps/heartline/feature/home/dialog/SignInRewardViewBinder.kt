/*
 * Binds each SignInReward to a reward cell in the sign-in grid. The view holder creates the view
 * binding once per cell. onBindViewHolder sets background, text colors, mask visibility, texts and
 * icon on every bind, so a recycled cell never keeps the look of an earlier item.
 */
package com.tech.android.apps.heartline.feature.home.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.tech.android.apps.heartline.core.model.data.SignInReward
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.home.R
import com.tech.android.apps.heartline.feature.home.databinding.ItemSignInAwardBinding
import com.tech.android.apps.heartline.core.ui.R as core_ui

class SignInRewardViewBinder : ItemViewBinder<SignInReward, SignInRewardViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val rootView = inflater.inflate(R.layout.item_sign_in_award, parent, false)
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SignInReward) {
        val context = holder.itemView.context
        // A focused cell gets the focus background with white title and semi-transparent white
        // award text. Any other cell gets the normal background, the theme's primary title color
        // and semi-transparent grey award text.
        if (item.focus) {
            holder.itemView.setBackgroundResource(R.drawable.shape_sign_in_award_focus_bg)
            holder.binding.tvTitle.setTextColor(Color.WHITE)
            holder.binding.tvAward.setTextColor(Color.parseColor("#CCFFFFFF"))
        } else {
            holder.itemView.setBackgroundResource(R.drawable.shape_sign_in_award_normal_bg)
            holder.binding.tvTitle.setTextColor(
                ResourcesCompat.getColor(context.resources, core_ui.color.text_primary, null)
            )
            holder.binding.tvAward.setTextColor(Color.parseColor("#CC999999"))
        }

        // The received mask is reset on every bind, visible only when item.received is true.
        holder.binding.layoutReceivedMask.visibility = if (item.received) View.VISIBLE else View.GONE
        holder.binding.tvTitle.text = item.title
        holder.binding.tvAward.text = item.reward
        // Coil loads the icon asynchronously and shows the diamond image if the load fails.
        holder.binding.imvAward.load(item.rewardIconUrl) {
            error(R.mipmap.ic_diamond_award)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder, so rebinding reuses the same view references.
         */
        val binding = ItemSignInAwardBinding.bind(itemView)
    }
}
