/*
 * Decides, for a RecyclerView list diff, which Interesting entries are the same item and whether
 * their shown data changed, matching identity by id and contents by the displayed fields. When
 * contents differ, it builds a Bundle holding only the new values of the changed fields, keyed by
 * fixed strings, so a row can be updated from those values alone.
 */
package com.tech.android.apps.heartline.feature.interesting

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.tech.android.apps.heartline.core.model.data.Interesting

class InterestingDiffCallback : DiffUtil.ItemCallback<Interesting>() {

    /**
     * Identity rests on id alone, so an entry whose other fields all change still counts as the
     * same item and is updated in place rather than removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: Interesting, newItem: Interesting): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Interesting, newItem: Interesting): Boolean {
        return oldItem.nickname == newItem.nickname
                && oldItem.avatar == newItem.avatar
                && oldItem.gender == newItem.gender
                && oldItem.userOnlineState == newItem.userOnlineState
                && oldItem.publishDate == newItem.publishDate
                && oldItem.content == newItem.content
                && oldItem.attachment == newItem.attachment
                && oldItem.likes == newItem.likes
    }

    override fun getChangePayload(oldItem: Interesting, newItem: Interesting): Any? {
        val diffBundle = Bundle()

        if (oldItem.nickname != newItem.nickname) {
            diffBundle.putString("nickname", newItem.nickname)
        }

        if (oldItem.avatar != newItem.avatar) {
            diffBundle.putString("avatar", newItem.avatar)
        }

        if (oldItem.gender != newItem.gender) {
            diffBundle.putInt("gender", newItem.gender.code)
        }

        if (oldItem.userOnlineState != newItem.userOnlineState) {
            diffBundle.putBoolean("user_online_state", newItem.userOnlineState)
        }

        if (oldItem.content != newItem.content) {
            diffBundle.putString("content", newItem.content)
        }

        if (oldItem.attachment != newItem.attachment) {
            diffBundle.putParcelable("attachment", newItem.attachment)
        }

        if (oldItem.likes != newItem.likes) {
            diffBundle.putInt("likes", newItem.likes)
        }

        // With no listed field changed, null is returned and the row is rebound in full.
        return if (diffBundle.size() == 0) null else diffBundle
    }

}
