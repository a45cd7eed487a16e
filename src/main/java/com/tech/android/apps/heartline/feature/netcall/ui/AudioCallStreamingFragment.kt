/*
 * Shows the audio call screen once a call is connected: it embeds the calling layout in the
 * inherited root view and pads the action bar once for the system bars. It keeps the window awake
 * and secure while the view exists, and clears both flags in onDestroyView. It picks the peer id
 * from the arguments according to "scene" and asks the view model to load that peer's
 * introduction. Between onResume and onPause, a one-second timer rebuilds the elapsed-time label
 * from the view model's call start time.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.feature.netcall.R
import com.tech.android.apps.heartline.feature.netcall.databinding.LayoutCallingBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class AudioCallStreamingFragment : Hilt_AudioCallStreamingFragment() {

    private lateinit var callingBinding: LayoutCallingBinding

    private lateinit var timerDisposable: Disposable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated against binding.root for its layout params but not attached; the
        // next line adds it at match-parent size (-1), before super.onCreateView returns the view.
        callingBinding = LayoutCallingBinding.inflate(LayoutInflater.from(requireContext()), binding.root, false)
        binding.root.addView(callingBinding.root, FrameLayout.LayoutParams(-1, -1))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener removes itself after the first pass, so the navigation-bar inset is added
        // to the bottom padding only once instead of stacking on every later inset dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(callingBinding.layoutAction) { v, insets ->
            //自定义容器添加导航条inset
            val systemInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = v.paddingBottom + systemInset.bottom)
            ViewCompat.setOnApplyWindowInsetsListener(callingBinding.layoutAction, null)
            insets
        }
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // FLAG_SECURE blocks screenshots and screen recording of the window until onDestroyView
        // clears it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )

        val scene = requireArguments().getString("scene", "")
        // Only the two known scenes are accepted, and any other value throws. A missing peer key
        // still yields an empty string, which is passed on as is.
        val peerId = when (scene) {
            "call_to_user" -> requireArguments().getString("to_user", "")
            "incoming_invite" -> requireArguments().getString("inviter", "")
            else -> throw IllegalStateException("Unexpected value for callkit scene. $scene")
        }

        viewModel?.processIntent(CallKitIntent.LoadPeerUserIntroductionData(peerId))
    }

    override fun onResume() {
        super.onResume()

        // A new timer is created on each resume and disposed on pause, so the label only ticks
        // while in the foreground; the first tick comes one second after resume.
        timerDisposable = Flowable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = onErrorStub, onNext = { updateCallDuration() })

        // The timer is also registered with the inherited compositeDisposable.
        compositeDisposable.add(timerDisposable)
    }

    override fun onPause() {
        super.onPause()
        // onPause always follows onResume, so the lateinit timer is already set here.
        if (!timerDisposable.isDisposed) {
            timerDisposable.dispose()
        }
    }

    override fun onDestroyView() {
        val window = requireActivity().window
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        super.onDestroyView()
    }

    override fun prepareView() {
        super.prepareView()

        // The call action tip and the answer buttons are hidden.
        callingBinding.tvCallActionTip.visibility = View.GONE
        callingBinding.layoutAnswerCallAction.visibility = View.GONE
    }

    private fun updateCallDuration() {
        // -1 marks a missing start time; the label keeps its current text until one exists.
        val callStartTime = viewModel?.getCallStartTime() ?: -1L
        if (callStartTime == -1L) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // Integer division drops the partial second, so 3,725,400 ms gives 3725 s.
        val durationInSeconds = ((currentTime - callStartTime) / 1000)
        binding.root.findViewById<TextView>(R.id.tv_connection_time)?.text = formatTime(durationInSeconds)
    }

    private fun formatTime(seconds: Long): String {
        // For 3725 s this gives 1 h, 2 min and 5 s, shown as "01:02:05". Hours have no upper
        // limit, so 100 hours still prints as "100:…".
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        // Format to "HH:mm:ss"
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

}
