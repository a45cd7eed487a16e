/*
 * Shows a centered, non-cancelable recording dialog that starts a countdown of timeDuration
 * seconds each time show creates a new timer. While five or more whole seconds remain, the label
 * shows the recording text with the seconds left. Below that, it switches to a stop warning. The
 * complete button runs completeBlock and then dismisses. When the timer runs out, the dialog
 * dismisses without calling completeBlock. dismiss cancels and drops the timer.
 */
package com.tech.android.apps.heartline.feature.my

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feature.my.databinding.LayoutRecordVoiceDialogBinding

class AudioRecordDialog constructor(private val completeBlock: () -> Unit) :
    CustomDialog() {

    /**
     * Inflated at construction with attachToRoot false, against a FrameLayout that serves only as
     * a layout parent. The root view is attached later through setCustomView.
     */
    private val binding: LayoutRecordVoiceDialogBinding =
        LayoutRecordVoiceDialogBinding.inflate(
            LayoutInflater.from(getOwnActivity()),
            FrameLayout(BaseDialog.getTopActivity()),
            false
        )

    private var countDownTimer: CountDownTimer? = null

    private val remainingSeconds = 5
    /**
     * Countdown length in seconds, read only when playRecordAnimator builds a new timer.
     */
    private var timeDuration = 20

    init {
        align = ALIGN.CENTER
        setCancelable(false)
        setCustomView(object : OnBindView<CustomDialog>(binding.root) {
            override fun onBind(dialog: CustomDialog, v: View) {

                binding.btnComplete.onClick {
                    completeBlock()
                    dialog.dismiss()
                }
            }
        })

        maskColor = Color.parseColor("#B3000000")
    }

    override fun show(): CustomDialog {
        val dialog = super.show()
        playRecordAnimator()
        return dialog
    }

    override fun dismiss() {
        countDownTimer?.let { it.cancel() }
        countDownTimer = null
        timeDuration = -1
        super.dismiss()
    }

    private fun playRecordAnimator() {
        // The null check keeps a repeated show from starting a second timer while one exists.
        if (countDownTimer == null) {
            binding.recordLottieView.setIgnoreDisabledSystemAnimations(true)

            // Ticking every 200 ms keeps the whole-second label within a fifth of a second of each
            // boundary.
            countDownTimer = object : CountDownTimer(timeDuration * 1000L, 200L) {
                override fun onTick(millisUntilFinished: Long) {
                    // 4800 ms left gives 4, which is below remainingSeconds, so the warning shows
                    // 5. 12300 ms gives 12, so the recording label shows 13. In both cases the
                    // shown value is the seconds left, rounded up.
                    val countDownNum: Int = millisUntilFinished.toFloat().toInt() / 1000
                    if (countDownNum < remainingSeconds) {
                        showCountDownView(countDownNum + 1)
                    } else {
                        binding.tvRemainingDuration.let {
                            it.text = String.format("语音录制中 (%d\")", countDownNum + 1)
                        }
                    }
                }

                override fun onFinish() {
                    // Timeout path, which closes the dialog without calling completeBlock.
                    dismiss()
                }
            }.apply {
                start()
            }

        }
    }

    private fun showCountDownView(timer: Int) {
        // Clamps a negative count to 0.
        val countDownNum = if (timer < 0) 0 else timer
        binding.tvRemainingDuration.let {
            it.text = String.format("%d \" 后将停止录音", countDownNum)
        }
    }
}
