/*
 * Base fragment for call pages: it inflates the shared call layout, borrows the NetCallViewModel
 * owned by the parent NetCallFragment, and turns user actions into CallKitIntent values sent to
 * that view model. onCreateView fetches the view model and gives it the activity before running
 * the prepareView and observeData hooks, so subclasses can rely on both in those hooks. Rx
 * subscriptions made here go into compositeDisposable, which is cleared in onDestroyView when the
 * view model reference is dropped.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feat.permission.PermissionHelper
import com.tech.android.apps.heartline.feature.netcall.R
import com.tech.android.apps.heartline.feature.netcall.databinding.FragmentCallKitPageBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

abstract class AbsNetCallPageFragment : Fragment() {
    /**
     * Inflated lazily by the delegate on first access; subclasses may touch it before
     * super.onCreateView, and its root is what onCreateView returns.
     */
    protected val binding: FragmentCallKitPageBinding by viewBinding(CreateMethod.INFLATE)
    protected val compositeDisposable = CompositeDisposable()
    protected var viewModel: NetCallViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if there is no parent fragment or it is not a NetCallFragment.
        viewModel = (parentFragment as NetCallFragment).sharedViewModel
        viewModel?.setActivityContext(requireActivity())
        // prepareView runs before observeData, so observers can assume the views are already
        // wired.
        prepareView()
        observeData()
        return binding.root
    }

    override fun onDestroyView() {
        // clear disposes current subscriptions but leaves the container usable, so a recreated
        // view can add new ones.
        compositeDisposable.clear()

        // Later callbacks reach the view model through ?. and become no-ops once it is null.
        viewModel = null
        super.onDestroyView()
    }

    protected open fun prepareView() {
        val actionHangUp = binding.root.findViewById<View>(R.id.layout_hang_up_call_action)
        actionHangUp.onClick {
            // Once viewModel is cleared in onDestroyView, this tap does nothing.
            viewModel?.processIntent(CallKitIntent.Hangup)
        }
    }

    protected open fun observeData() {}

    /**
     * An empty tip skips the toast, and the parent is asked to finish in either case.
     */
    protected fun quitCallKit(tip: String = "") {
        if (tip.isNotEmpty()) {
            Toast.makeText(requireContext(), tip, Toast.LENGTH_SHORT).show()
        }
        (parentFragment as NetCallFragment).finish()
    }

    protected fun requireRuntimePermission(callType: CallType, granted: () -> Unit, denied: () -> Unit) {
        // Audio is always requested; for VIDEO, CAMERA is put first, giving [CAMERA,
        // RECORD_AUDIO].
        val permissionList = mutableListOf(Manifest.permission.RECORD_AUDIO)
        val tip = if (callType == CallType.VIDEO) {
            permissionList.add(0, Manifest.permission.CAMERA)
            "情盼需要使用麦克风和摄像头录制音视频，用于您的音视频信息发布及通话"
        }else {
            "情盼需要使用麦克风录制音频，用于您的音频信息发布及通话"
        }

        // The tip check runs first and the request starts only after it completes. An error from
        // either step shows a toast and calls denied, and completion calls granted, on the main
        // thread.
        val disposable = PermissionHelper.checkPermission(requireActivity(), permissionList, tip)
            .andThen(PermissionHelper.requestPermissions(requireActivity(), binding.root, permissionList))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    Toast.makeText(requireContext(), "未授予相关权限，通话已结束", Toast.LENGTH_SHORT).show()
                    denied()
                },
                onComplete = granted
            )
        // Kept here so that a pending request is disposed with the view.
        compositeDisposable.add(disposable)
    }
}
