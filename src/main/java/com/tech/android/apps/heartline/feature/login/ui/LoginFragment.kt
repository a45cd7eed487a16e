/*
 * Builds the login screen for one of two editions picked from the app's EDITION metadata: a
 * mobile-phone verification-code form, or an email-code form and an account-password form switched
 * by a horizontal tab list. prepareView inflates the edition layout into the container and wires
 * each form. observeData then subscribes to the view model's UI state to run the send-code
 * button's 60-second countdown. Sending a code goes through the view model as an intent, while
 * login is handed off by router path with the target and credential. Both actions require the
 * statement checkbox, and every Rx subscription shares one CompositeDisposable that is cleared
 * with the view.
 */
package com.tech.android.apps.heartline.feature.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.common.SpannableStringUtil
import com.tech.android.apps.heartline.core.common.ext.getMetaData
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.CategoryTab
import com.tech.android.apps.heartline.core.model.data.LoginDomainChannelType
import com.tech.android.apps.heartline.core.model.data.LoginType
import com.tech.android.apps.heartline.core.model.data.VerificationCodeScene
import com.tech.android.apps.heartline.core.ui.Keyboards
import com.tech.android.apps.heartline.core.ui.LinearSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.TextWatcherAdapter
import com.tech.android.apps.heartline.core.ui.dialog.OperationDialog
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.core.ui.R as CoreUiR
import com.tech.android.apps.heartline.feature.login.R
import com.tech.android.apps.heartline.feature.login.databinding.FragmentLoginBinding
import com.tech.android.apps.heartline.feature.login.databinding.LayoutChinaMainlandLoginBinding
import com.tech.android.apps.heartline.feature.login.databinding.LayoutPasswordLoginBinding
import com.tech.android.apps.heartline.feature.login.databinding.LayoutVerificationCodeLoginBinding
import com.tech.android.apps.heartline.feature.login.databinding.LayoutVietnamLoginBinding

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the same instance is returned across
     * configuration changes for as long as the fragment lives.
     */
    private val viewModel: LoginFragmentViewModel by viewModels()

    /**
     * Inflated by the delegate rather than bound to an existing view, so onCreateView returns its
     * root; the setup helpers search this root with findViewById for views inside the inflated
     * edition layouts.
     */
    private val binding by viewBinding<FragmentLoginBinding>(CreateMethod.INFLATE)
    /**
     * Holds the UI-state subscription and every countdown subscription; clear() rather than
     * dispose() keeps it usable if the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // prepareView must run first, because it places the edition layout under the root where
        // the helpers and the UI-state handler look up their views.
        prepareView()
        observeData()
        return binding.root
    }

    override fun onDestroyView() {
        // This also disposes a running countdown, and its doFinally then resets the send button
        // and the counting tag.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun prepareView() {
        // Any edition other than the two handled leaves the container untouched, and the early
        // return also skips the checkbox setup.
        when (requireContext().getMetaData("EDITION")) {
            "default" -> {
                val chinaMainlandLoginBinding = LayoutChinaMainlandLoginBinding.inflate(
                    LayoutInflater.from(requireContext())
                )
                // Emptied first so only one edition layout ever sits in the container.
                binding.layoutContainer.removeAllViews()
                binding.layoutContainer.addView(
                    chinaMainlandLoginBinding.root,
                    FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                )

                // The phone form's fields are found from the fragment root, while the login button
                // is wired against the inflated mainland root.
                setupAuthCodeForm(LoginType.MobilePhoneNumber)
                setupLoginButton(
                    chinaMainlandLoginBinding.root,
                    LoginDomainChannelType.ByMobilePhoneNumber
                )
            }
            "vietnam" -> {
                val inflater = LayoutInflater.from(requireContext())
                val vietnameseLoginBinding = LayoutVietnamLoginBinding.inflate(inflater)
                binding.layoutContainer.removeAllViews()
                binding.layoutContainer.addView(
                    vietnameseLoginBinding.root,
                    FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                )
                // Both forms are stacked in one FrameLayout; INVISIBLE rather than GONE keeps the
                // hidden form measured, so the container's height stays the same when tabs switch.
                val verificationCodeLoginBinding =
                    LayoutVerificationCodeLoginBinding.inflate(inflater).apply {
                        root.visibility = View.VISIBLE
                    }
                // The code form must be added before the password form: setupAuthCodeForm searches
                // the fragment root by id, and findViewById returns the first match in child
                // order, so et_target and btn_login resolve to this form's views and not the
                // password form's.
                vietnameseLoginBinding.loginFormContainer.removeAllViews()
                vietnameseLoginBinding.loginFormContainer.addView(
                    verificationCodeLoginBinding.root,
                    FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                )
                val passwordLoginBinding = LayoutPasswordLoginBinding.inflate(inflater).apply {
                    root.visibility = View.INVISIBLE
                }
                vietnameseLoginBinding.loginFormContainer.addView(
                    passwordLoginBinding.root,
                    FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                )

                // Order matters here: the click listener maps position 0 to the code form and 1 to
                // the password form. The third argument marks the first tab as checked, which
                // matches the code form starting visible.
                val tabs = listOf(
                    CategoryTab(
                        getString(R.string.tab_login_by_verification_code),
                        LoginType.Email,
                        true
                    ),
                    CategoryTab(
                        getString(R.string.tab_login_by_account_password),
                        LoginType.Account,
                        false
                    )
                )
                val adapter = MultiTypeAdapter(tabs)

                // On a tab tap, exactly one tab's check flag becomes true, every item is rebound
                // so the old selection redraws too, and the matching form is shown.
                adapter.register(
                    LoginTypeTabViewBinder { position ->
                        tabs.forEachIndexed { index, data ->
                            data.check = index == position
                        }
                        adapter.notifyItemRangeChanged(0, tabs.size)

                        when (position) {
                            0 -> {
                                verificationCodeLoginBinding.root.visibility = View.VISIBLE
                                passwordLoginBinding.root.visibility = View.INVISIBLE
                            }
                            1 -> {
                                verificationCodeLoginBinding.root.visibility = View.INVISIBLE
                                passwordLoginBinding.root.visibility = View.VISIBLE
                            }
                        }
                    }
                )

                vietnameseLoginBinding.rvLoginType.apply {
                    layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    addItemDecoration(
                        LinearSpacingItemDecoration(
                            0,
                            AutoSizeUtils.dp2px(this@LoginFragment.context, 48f)
                        )
                    )
                    // this. is needed on the left because a bare adapter would name the local
                    // MultiTypeAdapter, which shadows the RecyclerView property.
                    this.adapter = adapter
                }

                // Field lookups resolve to the code form because of the insertion order above.
                // That form's button logs in by email, while the password form's button, wired
                // next, logs in by account.
                setupAuthCodeForm(LoginType.Email)
                setupLoginButton(
                    verificationCodeLoginBinding.root,
                    LoginDomainChannelType.ByEmail
                )

                setupLoginButton(
                    passwordLoginBinding.root,
                    LoginDomainChannelType.ByAccount
                )
            }
            else -> return
        }
        setupStatementConfirmCheckbox(binding.cbConfirmStatement)
    }

    private fun observeData() {
        // Observed on the main thread because the handler touches views; only
        // SendVerificationCodeState is acted on, and other states are ignored.
        compositeDisposable += viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = {
                    when (it) {
                        is LoginFragmentUiState.SendVerificationCodeState -> {
                            // Looked up from the current root on each emission, so it is null when
                            // the edition layout has no such view, hence the safe calls below.
                            val getAuthCodeTextView =
                                binding.root.findViewById<TextView>(R.id.tv_get_auth_code)

                            if (it.successful) {
                                // interval(0, 1s).take(60) emits 0 through 59 once a second, so
                                // the label reads (60s) at second 0 and (1s) at second 59, after
                                // which doFinally restores it.
                                val countDownDisposable =
                                    Flowable.interval(0, 1, TimeUnit.SECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .take(60)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doFinally {
                                            getAuthCodeTextView?.apply {
                                                isEnabled = true
                                                text =
                                                    getString(R.string.action_send_verification_code)
                                                setTag(R.id.count_down_tag_key, false)
                                            }
                                        }
                                        .subscribeBy(
                                            onError = onErrorStub,
                                            onNext = { second ->
                                                getAuthCodeTextView?.text =
                                                    getString(
                                                        R.string.action_resend
                                                    ) + "(${60 - second}s)"
                                            }
                                        )

                                // Set right after subscribing: the first tick is made on an io
                                // thread and posted back to the main thread, so the tag is already
                                // true before the label first changes. The text watcher reads it
                                // so typing does not re-enable the button mid-count.
                                getAuthCodeTextView?.setTag(R.id.count_down_tag_key, true)
                                compositeDisposable += countDownDisposable
                            } else {
                                // The click handler disabled the button before sending; on failure
                                // it is re-enabled at once so the user can retry.
                                getAuthCodeTextView?.isEnabled = true
                            }
                        }
                    }
                }
            )
    }

    /**
     * Turns the statement text into two colored, tappable segments, each of which opens a titled
     * browser page through the router.
     */
    private fun setupStatementConfirmCheckbox(textView: CheckBox) {
        val agreementColor = "#966CFC"
        val statementHint = "我已阅读并同意《用户协议》、《隐私政策》"
        val content = SpannableString(statementHint).apply {
            SpannableStringUtil.applySpannable(this, "《用户协议》", agreementColor) {
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/browser")
                    .putExtra(
                        "args",
                        Bundle().apply {
                            putString("title", "用户协议")
                            putString("url", "https://agreements.example/agreement/index9.html")
                        }
                    )
                    .start()
            }
            SpannableStringUtil.applySpannable(this, "《隐私政策》", agreementColor) {
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/browser")
                    .putExtra(
                        "args",
                        Bundle().apply {
                            putString("title", "隐私政策")
                            putString("url", "https://agreements.example/agreement/index6.html")
                        }
                    )
                    .start()
            }
        }
        textView.text = content
        // LinkMovementMethod passes touches to clickable spans; without it the two click handlers
        // above would not fire.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Only hands off: the route's handler receives the channel type, the trimmed target, and the
     * credential under code, which is a password for account login and a verification code
     * otherwise.
     */
    private fun doLogin(target: String, code: String, loginDomainChannelType: LoginDomainChannelType) {
        DRouter.build("/dynamic/handler/login_registration_activity_intent/login")
            .putExtra(
                "login_domain_channel_type",
                loginDomainChannelType
            )
            .putExtra("target", target)
            .putExtra("code", code)
            .start()
    }

    /**
     * Sets up the shared target field, icon, tip and send-code button for phone or email login;
     * any other LoginType returns before touching views.
     */
    private fun setupAuthCodeForm(loginType: LoginType) {
        val hint: String
        val targetImageSource: Int
        val loginDomainChannelType: LoginDomainChannelType
        val regex: Regex
        val autoRegisterTip: String
        val targetEditTextInputType: Int

        when (loginType) {
            LoginType.MobilePhoneNumber -> {
                hint = getString(R.string.enter_mobile_phone_number)
                targetImageSource = CoreUiR.mipmap.ic_mobile_phone
                loginDomainChannelType = LoginDomainChannelType.ByMobilePhoneNumber
                // Optional +86 or 0086 prefix, then 1 and ten more digits: an 11-digit number
                // starting with 1 matches with or without the prefix, while one starting with 2,
                // or one of 10 digits, does not.
                regex = Regex("^((\\+|00)86)?1\\d{10}$")
                autoRegisterTip = getString(R.string.tip_mobile_phone_number_auto_register)
                targetEditTextInputType = EditorInfo.TYPE_CLASS_PHONE
            }
            LoginType.Email -> {
                hint = getString(R.string.enter_email)
                targetImageSource = CoreUiR.mipmap.ic_email
                loginDomainChannelType = LoginDomainChannelType.ByEmail
                regex = Regex("^([A-Za-z0-9_\\-\\.\\u4e00-\\u9fa5])+\\@([A-Za-z0-9_\\-\\.])+\\.([A-Za-z]{2,8})$")
                autoRegisterTip = getString(R.string.tip_email_auto_register)
                targetEditTextInputType =
                    EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            else -> return
        }

        // Used without null checks, so each of these five ids must exist in the edition layout, or
        // the first use throws.
        val ivTarget = binding.root.findViewById<ImageView>(R.id.imv_target)
        val etTarget = binding.root.findViewById<EditText>(R.id.et_target)
        val tvGetAuth = binding.root.findViewById<TextView>(R.id.tv_get_auth_code)
        val tvAutoRegisterTip = binding.root.findViewById<TextView>(R.id.tv_account_auto_register_tip)
        val btnLogin = binding.root.findViewById<Button>(R.id.btn_login)

        ivTarget.setImageResource(targetImageSource)
        etTarget.hint = hint
        etTarget.inputType = targetEditTextInputType
        etTarget.addTextChangedListener(
            object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    // Trimmed before matching, so surrounding spaces do not block an otherwise
                    // valid value. Both buttons keep their layout state until the first text
                    // change.
                    val phoneNumber = s?.toString()?.trim() ?: ""
                    val matches = regex.matches(phoneNumber)
                    // While the count-down runs, the send button stays disabled
                    val isCounting = tvGetAuth.getTag(R.id.count_down_tag_key) as? Boolean ?: false
                    if (!isCounting) {
                        tvGetAuth.isEnabled = matches
                    }
                    // The login button follows validity alone; the countdown never affects it.
                    btnLogin.isEnabled = matches

                }
            }
        )
        tvGetAuth.onClick {
            // Disables the button before sending, so repeated taps cannot send twice; the UI-state
            // handler re-enables it on failure or when the countdown ends.
            val action = {
                it.isEnabled = false

                val target = etTarget.text.toString().trim()
                viewModel.processIntent(
                    LoginFragmentIntent.SendVerificationCode(
                        loginDomainChannelType, target, VerificationCodeScene.Login
                    )
                )
                Unit
            }
            if (binding.cbConfirmStatement.isChecked) {
                action()
            } else {
                // Agreeing in the dialog ticks the checkbox for the user before the code is sent.
                showRequireConfirmStatementDialog {
                    binding.cbConfirmStatement.isChecked = true
                    action()
                }
            }
        }

        tvAutoRegisterTip.text = autoRegisterTip
    }

    /**
     * Wires one form's login button to its own target and credential fields; ByOneKey has no field
     * here and returns with the button unwired.
     */
    private fun setupLoginButton(root: ViewGroup, loginDomainChannelType: LoginDomainChannelType) {
        val etTarget = root.findViewById<EditText>(R.id.et_target)
        val etCredential = when (loginDomainChannelType) {
            LoginDomainChannelType.ByAccount -> {
                root.findViewById<EditText>(R.id.et_password)
            }
            LoginDomainChannelType.ByEmail, LoginDomainChannelType.ByMobilePhoneNumber -> {
                root.findViewById<EditText>(R.id.et_verification_code)
            }
            LoginDomainChannelType.ByOneKey -> return
        }
        val btnLogin = root.findViewById<Button>(R.id.btn_login)

        btnLogin.onClick {
            // Unlike sending a code, login with the box unticked only shows a toast and does not
            // offer the dialog.
            if (!binding.cbConfirmStatement.isChecked) {
                Toast.makeText(requireContext(), "请先勾选，同意后再登录", Toast.LENGTH_SHORT).show()
                return@onClick
            }

            // Hides the keyboard through the credential field before routing away.
            Keyboards.hide(etCredential)
            val target = etTarget.text.toString().trim()
            val credential = etCredential.text.toString().trim()
            doLogin(target, credential, loginDomainChannelType)
        }
    }

    /**
     * Shows a dialog whose message repeats the two statement links. block runs only from the
     * second callback, after the dialog is dismissed.
     */
    private fun showRequireConfirmStatementDialog(block: () -> Unit) {
        OperationDialog(
            requireActivity(),
            "提示",
            { dialog, textView ->
                val content = SpannableString("请阅读并同意《用户协议》、《隐私政策》")
                SpannableStringUtil.applySpannable(content, "《用户协议》", "#966CFC") {
                    // Dismissed first, so tapping a link closes the dialog without ever running
                    // block.
                    dialog.dismiss()
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/browser")
                        .putExtra(
                            "args",
                            Bundle().apply {
                                putString("title", "用户协议")
                                putString("url", "https://agreements.example/agreement/index9.html")
                            }
                        )
                        .start()
                }
                SpannableStringUtil.applySpannable(content, "《隐私政策》", "#966CFC") {
                    dialog.dismiss()
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/browser")
                        .putExtra(
                            "args",
                            Bundle().apply {
                                putString("title", "隐私政策")
                                putString("url", "https://agreements.example/agreement/index6.html")
                            }
                        )
                        .start()
                }

                textView.text = content
                textView.movementMethod = LinkMovementMethod.getInstance()
            },
            {
                it.dismiss()
                block()
            }
        ).setCancelText(getString(CoreUiR.string.disagree))
            .setConfirmText(getString(CoreUiR.string.agree))
            .show()
    }
}
