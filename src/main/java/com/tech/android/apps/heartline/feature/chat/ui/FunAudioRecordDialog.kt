package com.tech.android.apps.heartline.feature.chat.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import com.tech.android.apps.heartline.feature.chat.R
import com.tech.android.apps.heartline.feature.chat.databinding.FunChatRecordDialogBinding

/**
 * The press-to-talk overlay: while recording it shows the send tip; when the finger moves over the
 * cancel button (the op view) it switches to the cancel look. The chat screen drives it from its
 * touch events and asks for the op view's screen rect.
 */
class FunAudioRecordDialog(activity: Activity) {

    private val binding = FunChatRecordDialogBinding.inflate(activity.layoutInflater)

    private val dialog = Dialog(activity).apply {
        setContentView(binding.root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    /**
     * Shows the overlay with the longest recording time, in seconds.
     */
    fun show(maxSeconds: Int) {
        binding.recordingMaxTimeTv.text = "最长可录制${maxSeconds}秒"
        binding.recordLottieView.playAnimation()
        dialog.show()
    }

    fun dismiss() {
        binding.recordLottieView.cancelAnimation()
        dialog.dismiss()
    }

    fun showRecordingView() {
        binding.recordBg.setBackgroundResource(R.drawable.fun_bg_chat_audio_recording)
        binding.bottomLayout.setBackgroundResource(R.drawable.fun_bg_chat_input_audio_bottom_recording)
        binding.cancelView.setImageResource(R.drawable.fun_ic_chat_input_audio_record_cancel_btn)
        binding.sendTipsView.visibility = View.VISIBLE
        binding.cancelTipsView.visibility = View.GONE
    }

    fun showCancelView() {
        binding.recordBg.setBackgroundResource(R.drawable.fun_bg_chat_audio_recording_cancel)
        binding.bottomLayout.setBackgroundResource(R.drawable.fun_bg_chat_input_audio_record_bottom_cancel)
        binding.cancelView.setImageResource(R.drawable.fun_ic_chat_input_audio_record_cancel_selected)
        binding.sendTipsView.visibility = View.GONE
        binding.cancelTipsView.visibility = View.VISIBLE
    }

    /**
     * The cancel button's rect in screen coordinates.
     */
    fun getOpViewRect(): Rect {
        val location = IntArray(2)
        binding.cancelView.getLocationOnScreen(location)
        return Rect(
            location[0], location[1],
            location[0] + binding.cancelView.width, location[1] + binding.cancelView.height
        )
    }
}
