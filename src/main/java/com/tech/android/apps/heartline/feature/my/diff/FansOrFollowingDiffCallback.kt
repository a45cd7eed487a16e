/*
 * Lets DiffUtil match fans or following entries by userId and decide whether a matched entry
 * changed across six displayed fields. When it has, the change is described as a Bundle that holds
 * only the new values of the fields that differ.
 */
package com.tech.android.apps.heartline.feature.my.diff

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.tech.android.apps.heartline.core.model.data.FansOrFollowingData

class FansOrFollowingDiffCallback : DiffUtil.ItemCallback<FansOrFollowingData>() {
    override fun areItemsTheSame(
        oldItem: FansOrFollowingData,
        newItem: FansOrFollowingData,
    ): Boolean {

        // Identity depends only on userId, so a changed nickname or avatar still counts as the
        // same row.
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(
        oldItem: FansOrFollowingData,
        newItem: FansOrFollowingData,
    ): Boolean {

        return oldItem.avatarUrl == newItem.avatarUrl &&
                oldItem.nickname == newItem.nickname &&
                oldItem.age == newItem.age &&
                oldItem.gender == newItem.gender &&
                oldItem.slogan == newItem.slogan &&
                oldItem.relationshipWithMe == newItem.relationshipWithMe
    }

    /**
     * DiffUtil calls this only for items that are the same but whose contents differ. The checks
     * below must cover the same fields as areContentsTheSame, or a change could go unreported.
     */
    override fun getChangePayload(
        oldItem: FansOrFollowingData,
        newItem: FansOrFollowingData,
    ): Any? {
        val bundle = Bundle()
        if (oldItem.avatarUrl != newItem.avatarUrl) {
            bundle.putString("avatar_url", newItem.avatarUrl)
        }
        if (oldItem.nickname != newItem.nickname) {
            bundle.putString("nickname", newItem.nickname)
        }
        if (oldItem.age != newItem.age) {
            bundle.putInt("age", newItem.age)
        }
        if (oldItem.gender != newItem.gender) {
            // Enum fields are stored as their integer code, so a gender change puts
            // newItem.gender.code under "gender".
            bundle.putInt("gender", newItem.gender.code)
        }
        if (oldItem.slogan != newItem.slogan) {
            bundle.putString("slogan", newItem.slogan)
        }
        if (oldItem.relationshipWithMe != newItem.relationshipWithMe) {
            bundle.putInt(
                "relationship_status", newItem.relationshipWithMe.code
            )
        }
        // Returning null means the row is rebound without a per-field payload.
        return if (bundle.isEmpty) {
            null
        } else {
            bundle
        }
    }
}
