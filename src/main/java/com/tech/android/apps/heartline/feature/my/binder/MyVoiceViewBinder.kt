/*
 * Shows the user's recorded voice clips with a tag, a duration in whole seconds and a checkbox
 * that sets whether the clip appears on the home page. Play, delete and display requests are
 * forwarded to the OnItemClickListener passed in. A full bind sets every field and reattaches the
 * listeners. A partial bind reads a Bundle of changed keys and updates only those views. Around
 * every programmatic isChecked write, the checkbox listener is removed first and reattached
 * afterwards, so binding data never reports a display change.
 */
package com.tech.android.apps.heartline.feature.my.binder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.MyVoiceData
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.my.R
import com.tech.android.apps.heartline.feature.my.databinding.ItemMyVoiceBinding

class MyVoiceViewBinder(
    private val itemClickListener: OnItemClickListener,
) : ItemViewBinder<MyVoiceData, MyVoiceViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemMyVoiceBinding.bind(itemView)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(
            inflater.inflate(R.layout.item_my_voice, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MyVoiceData) {
        holder.binding.apply {
            tvVoiceTag.text = item.tag
            // Integer division truncates the duration: 2500 becomes "2\"" and 999 becomes "0\"".
            tvVoiceDuration.text = "${item.duration / 1000}\""
            // 先移除复用时残留的监听，避免回调到上一个条目
            cbVoiceDisplayAtHome.setOnCheckedChangeListener(null)
            cbVoiceDisplayAtHome.isChecked = item.display
            // The label switches between the two strings by checked state, using the same mapping
            // as the listener and the partial bind.
            cbVoiceDisplayAtHome.text = if (item.display) "取消展示" else "首页展示"
        }

        // 播放
        holder.itemView.onClick {
            // A tap anywhere on the row starts playback; localFilePath may be null, and the
            // listener decides which source to use.
            itemClickListener.onPlayAudio(
                item.id,
                item.duration,
                item.url,
                item.localFilePath
            )
        }

        // 删除
        holder.binding.btnVoiceDelete.onClick {
            // Only the id is passed on; removing the row is left to the listener's list update.
            itemClickListener.onDeleteVoice(item.id)
        }

        // 展示在首页
        holder.binding.cbVoiceDisplayAtHome.setOnCheckedChangeListener(displayAtHomeListener(item))
    }

    /**
     * A new listener is built on each bind so that it captures the item currently shown; it must
     * be detached before any programmatic isChecked change, or it would fire
     * onRequireDisplayAtHome or onCancelDisplayAtHome.
     */
    private fun displayAtHomeListener(item: MyVoiceData) =
        CompoundButton.OnCheckedChangeListener { button, isChecked ->
            button.text = if (isChecked) "取消展示" else "首页展示"
            // Only a state change made by the user gets here, and the label is updated to match
            // it.
            if (isChecked) {
                // Only the callback and the label change here; item.display is not updated, so the
                // list must deliver new data to keep the state consistent.
                itemClickListener.onRequireDisplayAtHome(item.id)
            } else {
                itemClickListener.onCancelDisplayAtHome(item.id)
            }
        }

    /**
     * Called with the payloads from a partial change notification; payload keys are "tag",
     * "duration" and "display_at_home".
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        item: MyVoiceData,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            // With no payloads, the base class handles a full bind.
            super.onBindViewHolder(holder, item, payloads)
        } else {
            // 只更新修改的字段
            val payload = payloads[0] as Bundle
            // Only the first payload is read, and it must be a Bundle or the cast fails; keys not
            // listed below are ignored.
            for (key in payload.keySet()) {
                when (key) {
                    "tag" -> {
                        // A missing tag shows an empty string.
                        val tag = payload.getString("tag", "")
                        holder.binding.tvVoiceTag.text = tag
                    }

                    "duration" -> {
                        // A missing duration reads as 0 and shows "0\"".
                        val duration = payload.getLong("duration")
                        holder.binding.tvVoiceDuration.text = "${duration / 1000}\""
                    }

                    "display_at_home" -> {
                        val display = payload.getBoolean("display_at_home")
                        // The listener is detached while the state is set, so a change in state
                        // here calls neither onRequireDisplayAtHome nor onCancelDisplayAtHome.
                        holder.binding.cbVoiceDisplayAtHome.setOnCheckedChangeListener(null)
                        holder.binding.cbVoiceDisplayAtHome.isChecked = display
                        holder.binding.cbVoiceDisplayAtHome.text = if (display) "取消展示" else "首页展示"
                        // The listener is rebuilt with the item from this call, so later callbacks
                        // use its id.
                        holder.binding.cbVoiceDisplayAtHome.setOnCheckedChangeListener(displayAtHomeListener(item))
                    }
                }
            }
        }
    }

    /**
     * Implemented by the screen that owns the list; each method receives the id of the clip the
     * user acted on.
     */
    interface OnItemClickListener {
        fun onDeleteVoice(voiceId: String)
        fun onPlayAudio(
            voiceId: String,
            duration: Long,
            url: String,
            localFilePath: String?
        )

        fun onRequireDisplayAtHome(voiceId: String)
        fun onCancelDisplayAtHome(voiceId: String)
    }
}
