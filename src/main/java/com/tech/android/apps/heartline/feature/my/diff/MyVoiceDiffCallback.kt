/*
 * Lets DiffUtil match voice entries by id and treat them as changed when tag, duration, url or
 * display differ. Only the changed fields are then reported in a Bundle payload.
 */
package com.tech.android.apps.heartline.feature.my.diff

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.tech.android.apps.heartline.core.model.data.MyVoiceData

class MyVoiceDiffCallback : DiffUtil.ItemCallback<MyVoiceData>() {
    override fun areItemsTheSame(
        oldItem: MyVoiceData,
        newItem: MyVoiceData,
    ): Boolean {

        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: MyVoiceData,
        newItem: MyVoiceData,
    ): Boolean {

        return oldItem.tag == newItem.tag &&
                oldItem.duration == newItem.duration &&
                oldItem.url == newItem.url &&
                oldItem.display == newItem.display

    }

    /**
     * For example, if only display flips to true, the bundle holds display_at_home = true and
     * nothing else.
     */
    override fun getChangePayload(
        oldItem: MyVoiceData,
        newItem: MyVoiceData,
    ): Any? {
        val bundle = Bundle()
        if (oldItem.tag != newItem.tag) {
            bundle.putString("tag", newItem.tag)
        }
        if (oldItem.duration != newItem.duration) {
            bundle.putLong("duration", newItem.duration)
        }
        if (oldItem.url != newItem.url){
            bundle.putString("url", newItem.url)
        }
        if (oldItem.display != newItem.display) {
            // The display value is stored under display_at_home rather than display, so whatever
            // reads the payload must use this key.
            bundle.putBoolean("display_at_home", newItem.display)
        }

        // An empty bundle becomes null, so no empty payload is delivered.
        return if (bundle.isEmpty) {
            null
        } else {
            bundle
        }
    }
}
