/*
 * Tells the paging list how two ActiveUser snapshots relate. Two snapshots are the same row when
 * their ids match, and have the same content when their displayed fields match. When the content
 * differs, getChangePayload builds a Bundle holding only the changed fields so that a row can be
 * partly rebound. DiffUtil calls getChangePayload only after areItemsTheSame returns true and
 * areContentsTheSame returns false.
 */
package com.tech.android.apps.heartline.feature.foryou

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.tech.android.apps.heartline.core.model.data.ActiveUser

import java.util.ArrayList

class ActiveUserDiffCallback : DiffUtil.ItemCallback<ActiveUser>() {

    /**
     * Identity rests on id alone, so a user whose details change keeps its row and gets a change
     * update instead of a remove and insert.
     */
    override fun areItemsTheSame(oldItem: ActiveUser, newItem: ActiveUser): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ActiveUser, newItem: ActiveUser): Boolean {
        return oldItem.nickname == newItem.nickname
                && oldItem.avatarUrl == newItem.avatarUrl
                && oldItem.onlineStatus == newItem.onlineStatus
                && oldItem.age == newItem.age
                && oldItem.occupation == newItem.occupation
                && oldItem.slogan == newItem.slogan
                && oldItem.level == newItem.level
                && oldItem.authenticationInfo.isRealName == newItem.authenticationInfo.isRealName
                && oldItem.authenticationInfo.isRealPerson == newItem.authenticationInfo.isRealPerson
                && oldItem.allowSayHi == newItem.allowSayHi

    }

    /**
     * Each changed field goes under its own key with the new value. For example, if only age goes
     * from 24 to 25 and level from 3 to 4, the bundle holds "age"=25 and "level"=4. If no field
     * differs, takeIf returns null, and DiffUtil then rebinds the row in full.
     */
    override fun getChangePayload(oldItem: ActiveUser, newItem: ActiveUser): Any? {
        // 必须先比较content
        return Bundle().apply {
            if (oldItem.nickname != newItem.nickname) {
                putString("nickname", newItem.nickname)
            }
            if (oldItem.avatarUrl != newItem.avatarUrl) {
                putString("avatar_url", newItem.avatarUrl)
            }
            if (oldItem.onlineStatus != newItem.onlineStatus) {
                putBoolean("online_status", newItem.onlineStatus)
            }
            if (oldItem.age != newItem.age) {
                putInt("age", newItem.age)
            }
            if (oldItem.gender != newItem.gender) {
                // Gender is stored by its Int code, because the enum itself is not put into the
                // Bundle.
                putInt("gender", newItem.gender.code)
            }
            if (oldItem.occupation != newItem.occupation) {
                // The list is copied into an ArrayList because putStringArrayList only accepts an
                // ArrayList.
                putStringArrayList("occupation", ArrayList(newItem.occupation))
            }
            if (oldItem.slogan != newItem.slogan) {
                putString("slogan", newItem.slogan)
            }
            if (oldItem.level != newItem.level) {
                putInt("level", newItem.level)
            }
            if (oldItem.authenticationInfo.isRealName != newItem.authenticationInfo.isRealName) {
                putBoolean("is_real_name", newItem.authenticationInfo.isRealName)
            }
            if (oldItem.authenticationInfo.isRealPerson != newItem.authenticationInfo.isRealPerson) {
                putBoolean("is_real_person", newItem.authenticationInfo.isRealPerson)
            }
            if (oldItem.allowSayHi != newItem.allowSayHi) {
                putBoolean("allow_say_hi", newItem.allowSayHi)
            }
        }.takeIf { it.size() != 0 }
    }
}
