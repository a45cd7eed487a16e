/*
 * A password-change screen: text watchers on three fields push non-blank flags into behavior
 * processors, which are combined to enable the confirm button only while all three hold text. A
 * click checks that the new and confirm entries match, then passes all three to the view model as
 * an intent. The view model's UI state re-enables the button and, on success, routes to the logout
 * handler. Both subscriptions are made in onCreateView and cleared in onDestroyView.
 */
package com.tech.android.apps.heartline.feature.my

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.LogoutReason
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.TextWatcherAdapter
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feature.my.databinding.LayoutModifyPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import timber.log.Timber

@AndroidEntryPoint
class ModifyPasswordFragment : Hilt_ModifyPasswordFragment() {

    private val viewModel by viewModels<ModifyPasswordViewModel>()

    private val binding by viewBinding<LayoutModifyPasswordBinding>(CreateMethod.INFLATE)

    private val compositeDisposable = CompositeDisposable()

    /**
     * Created without a seed value, so the combined stream below emits nothing until each field
     * has reported at least once.
     */
    private val oldPasswordEntered = BehaviorProcessor.create<Boolean>()

    private val newPasswordEntered = BehaviorProcessor.create<Boolean>()

    private val confirmNewPasswordEntered = BehaviorProcessor.create<Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the view is returned, so listeners and subscriptions are attached to the
        // freshly inflated binding on every view creation.
        prepareView()
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.root.findViewById<View>(R.id.layout_toolbar)
        // 只应用一次系统栏顶部内边距
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            ViewCompat.setOnApplyWindowInsetsListener(toolbar, null)
            // Returning the insets unconsumed lets the rest of the hierarchy still receive them.
            insets
        }
    }

    override fun onDestroyView() {
        // clear keeps the container usable, so a recreated view can add new subscriptions to it,
        // which dispose would not allow.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun prepareView() {
        Toolbar.Builder(requireActivity())
            .bind(binding.root)

        binding.etOldPassword.addTextChangedListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only input count as empty; for example "  " emits
                // false.
                oldPasswordEntered.onNext(!s?.toString()?.trim().isNullOrEmpty())
            }
        })

        binding.etNewPassword.addTextChangedListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(s: Editable?) {
                newPasswordEntered.onNext(!s?.toString()?.trim().isNullOrEmpty())
            }
        })

        binding.etConfirmNewPassword.addTextChangedListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(s: Editable?) {
                confirmNewPasswordEntered.onNext(!s?.toString()?.trim().isNullOrEmpty())
            }
        })

        binding.btnConfirm.onClick {
            // A null text falls back to the empty string, and values are trimmed the same way as
            // in the watchers.
            val oldPassword = binding.etOldPassword.text?.toString()?.trim() ?: ""
            val newPassword = binding.etNewPassword.text?.toString()?.trim() ?: ""
            val confirmPassword = binding.etConfirmNewPassword.text?.toString()?.trim() ?: ""

            // Compared after trimming, so "abc " and "abc" are treated as matching.
            if (confirmPassword != newPassword) {
                Toast.makeText(requireContext(), "两次输入的新密码不一致", Toast.LENGTH_SHORT).show()
                return@onClick
            }

            // confirmPassword is still sent even though equality was already checked here.
            viewModel.processIntent(ModifyPasswordFragmentIntent.ModifyPassword(oldPassword, newPassword, confirmPassword))
        }
    }

    private fun observeData() {
        // Re-evaluated on any field change using the latest value of the others; for example true,
        // true, false yields false and disables the button.
        val combineDisposable = Flowable.combineLatest(oldPasswordEntered, newPasswordEntered, confirmNewPasswordEntered) { one, two, three ->
            one && two && three
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onError = Timber::e, onNext = {
            binding.btnConfirm.isEnabled = it
        })
        compositeDisposable.add(combineDisposable)

        val uiStateDisposable = viewModel.uiState
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onError = onErrorStub, onNext = { uiState ->
            when (uiState) {
                // Re-enabled so the user can retry after a failure.
                ModifyPasswordFragmentUiState.ModifyPassword.Failed -> {
                    binding.btnConfirm.isEnabled = true
                }
                // Success ends the session: the logout route is started with PASSWORD_CHANGED as
                // the reason.
                ModifyPasswordFragmentUiState.ModifyPassword.Success -> {
                    binding.btnConfirm.isEnabled = true
                    //退出登录
                    DRouter.build("/dynamic/handler/logout")
                        .putExtra("reason", LogoutReason.PASSWORD_CHANGED)
                        .start()
                }
            }
        })
        compositeDisposable.add(uiStateDisposable)
    }
}
