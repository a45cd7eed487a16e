/*
 * Runs the login and registration screen. On creation it may launch the one-key GSM auth page, and
 * it places a login or profile-completion child fragment chosen by the "type" argument. Login
 * results come from two sources: the authenticator's stored result, read in onResume, and
 * view-model UI states, which are driven partly by a DRouter handler that turns route requests
 * into Login intents. Successes and failures go to onUserLoginSuccess or onUserLoginFailed.
 * Navigation that cannot run once state is saved is deferred through boolean flags, which are kept
 * in the instance state and replayed in onStart.
 */
package com.tech.android.apps.heartline.feature.login.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.IRegister
import com.didi.drouter.store.RouterKey
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.LoginDomainChannelType
import com.tech.android.apps.heartline.core.model.data.UserProfileState
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.feature.gsmauth.AuthResult
import com.tech.android.apps.heartline.feature.gsmauth.GSMAuthenticator
import com.tech.android.apps.heartline.feature.login.R as CoreFeatureR
import com.tech.android.apps.heartline.feature.login.databinding.FragmentLoginAndRegistrationBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LoginRegistrationFragment : Hilt_LoginRegistrationFragment() {

    private val viewModel by viewModels<LoginRegistrationViewModel>()

    private val binding by viewBinding<FragmentLoginAndRegistrationBinding>(CreateMethod.INFLATE)

    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var authenticator: GSMAuthenticator

    /**
     * Handle for the route handler registered in observeData. It is kept so onDestroyView can
     * unregister it.
     */
    private var loginByAuthCodeRegister: IRegister? = null

    private var oneKeyLoginAvailable = false

    /**
     * True while the one-key auth page has been launched and its result has not yet been consumed.
     * It is saved across recreation, so a restored fragment reads the result in onResume instead
     * of launching the page again.
     */
    private var waitOneKeyLoginAuthResult = false

    /**
     * Deferred-navigation flags. Each is set when its action is requested, cleared once the action
     * runs, and replayed in onStart if it could not run earlier.
     */
    private var shouldLoadCompleteUserInfoFragment = false

    private var shouldNavigateToHomeFragment = false

    private var shouldPopBackStack = false

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flags are restored before the launch check below, so a pending auth result stops the
        // page from opening a second time after recreation.
        savedInstanceState?.apply {
            shouldLoadCompleteUserInfoFragment =
                getBoolean("SHOULD_LOAD_COMPLETE_USER_INFO_FRAGMENT", false)
            shouldNavigateToHomeFragment =
                getBoolean("SHOULD_NAVIGATE_TO_HOME_FRAGMENT", false)
            shouldPopBackStack = getBoolean("SHOULD_POP_BACK_STACK", false)

            waitOneKeyLoginAuthResult = getBoolean("WAIT_ONE_KEY_LOGIN_AUTH_RESULT", false)
        }

        (requireArguments().getString("type")).let { type ->

            oneKeyLoginAvailable = true

            when {
                // Without a type there is nothing to show, so the host activity is closed and the
                // rest of onCreate is skipped.
                type == null -> {
                    requireActivity().finish()
                    return
                }

                // Only the "login" type launches the auth page. Any other non-null type falls
                // through with no action here.
                type == "login" && oneKeyLoginAvailable && !waitOneKeyLoginAuthResult -> {
                    val activity = requireActivity()
                    val disposable =
                        authenticator.launchAuthPage(activity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = onErrorStub,
                                onNext = { result ->
                                    Timber.d("Launch auth page result: $result")
                                    if (result is AuthResult.AuthPageLaunched) {
                                        // The flag is set only once the page has actually
                                        // launched, so onResume, which runs on returning from the
                                        // page, looks for a result only then.
                                        waitOneKeyLoginAuthResult = true
                                    }
                                }
                            )
                    compositeDisposable.add(disposable)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // observeData runs on every onCreateView, so each new view gets its own subscription and
        // route handler. onDestroyView releases both.
        prepareView()
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.findViewById<View>(R.id.layout_toolbar).let {
            // Apply the status bar inset once, then stop listening
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val systemBarsPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val left = 0
                val top = systemBarsPadding.top
                val right = 0
                val bottom = 0
                // Only the top inset is applied and the other sides are zeroed, so the toolbar
                // sits just below the status bar.
                v.setPadding(left, top, right, bottom)
                ViewCompat.setOnApplyWindowInsetsListener(it, null)
                insets
            }
        }

        // A child that is already present was restored by the fragment manager after recreation.
        // Adding another would place a duplicate on top of it.
        if (childFragmentManager.findFragmentById(CoreFeatureR.id.child_fragment_container) != null) {
            return
        }

        requireArguments().getString("type").let {
            val fragmentType: Class<out Fragment> = when (it) {
                "login" -> {
                    LoginFragment::class.java
                }

                "complete_user_info" -> {
                    CompleteUserInfoFragment::class.java
                }

                else -> {
                    // For any other type no child is placed, and this return leaves onViewCreated.
                    return
                }
            }
            // The type string also serves as the child fragment's tag.
            childFragmentManager.beginTransaction()
                .replace(
                    CoreFeatureR.id.child_fragment_container,
                    fragmentType,
                    null,
                    it
                )
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()

        // The auth page runs outside this fragment, so its outcome is polled whenever the fragment
        // resumes. A null result leaves the flag set, so a later onResume checks again. A Cancel
        // result only clears the flag.
        if (waitOneKeyLoginAuthResult) {
            authenticator.result?.let { result ->
                when (result) {
                    is GSMAuthenticator.Result.Cancel -> {

                    }

                    is GSMAuthenticator.Result.Failed -> {
                        onUserLoginFailed(result.message)
                    }

                    is GSMAuthenticator.Result.Successful -> {
                        onUserLoginSuccess(result.state)
                    }
                }
                waitOneKeyLoginAuthResult = false
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        Timber.d("onSaveInstanceState: outState - $outState")

        with(outState) {
            putBoolean(
                "SHOULD_LOAD_COMPLETE_USER_INFO_FRAGMENT",
                shouldLoadCompleteUserInfoFragment
            )
            putBoolean("SHOULD_NAVIGATE_TO_HOME_FRAGMENT", shouldNavigateToHomeFragment)
            putBoolean("SHOULD_POP_BACK_STACK", shouldPopBackStack)
            putBoolean("WAIT_ONE_KEY_LOGIN_AUTH_RESULT", waitOneKeyLoginAuthResult)
        }
    }

    override fun onStart() {
        super.onStart()
        // Performs navigation that onUserLoginSuccess deferred while the child fragment manager
        // had saved state. Each flag is cleared after its action so the action runs once.
        if (shouldLoadCompleteUserInfoFragment) {
            loadCompleteUserInfoFragment()
            shouldLoadCompleteUserInfoFragment = false
        }
        if (shouldNavigateToHomeFragment) {
            navigateToHomeFragment()
            shouldNavigateToHomeFragment = false
        }
        if (shouldPopBackStack) {
            childFragmentManager.popBackStackImmediate()
            shouldPopBackStack = false
        }
    }

    override fun onDestroyView() {
        Timber.d("LoginRegistrationFragment onDestroyView")

        loginByAuthCodeRegister?.unregister()

        compositeDisposable.clear()

        super.onDestroyView()
    }

    private fun prepareView() {}

    private fun observeData() {
        compositeDisposable.add(
            viewModel.uiState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = onErrorStub,
                    onNext = { data ->
                        Timber.d("UiState: $data")

                        // Whatever the login method, success or failure closes the one-key login page
                        if (oneKeyLoginAvailable) {
                            authenticator.quiteAuthLoginPage()
                        }

                        when (data) {
                            is LoginRegistrationActivityUiState.LoginFailed -> {
                                // A failure with an empty cause shows no toast.
                                if (data.cause.isNotEmpty()) {
                                    onUserLoginFailed(data.cause)
                                }
                            }

                            is LoginRegistrationActivityUiState.LoginSuccessful -> {
                                onUserLoginSuccess(data.state)
                            }
                        }
                    }
                )
        )

        loginByAuthCodeRegister = DRouter
            .register(
                RouterKey.build("/dynamic/handler/login_registration_activity_intent/login")
                    .also {
                        // Binding the key to the fragment lifecycle ties the handler's life to
                        // this fragment, in addition to the explicit unregister in onDestroyView.
                        it.setLifecycle(lifecycle)
                    }
            ) { request, _ ->
                val channelType =
                    request.getParcelable<LoginDomainChannelType>("login_domain_channel_type")
                val target = request.getString("target")
                val code = request.getString("code")
                // Channel type, target and code must all be present in the request. A missing one
                // throws at its !! before any intent reaches the view model.
                viewModel.processIntent(
                    LoginRegistrationActivityIntent.Login(
                        channelType!!,
                        target!!,
                        code!!
                    )
                )
            }
    }

    private fun onUserLoginSuccess(state: UserProfileState) {

        // A profile with incomplete info loads CompleteUserInfoFragment into the child container.
        // Otherwise a toast is shown and the app moves to the home route.
        if (state.incompleteUserInfo) {
            shouldLoadCompleteUserInfoFragment = true

            // The flag is set first and cleared only if the load runs now. If state is already
            // saved, the flag stays true, onSaveInstanceState writes it, and onStart performs the
            // load later.
            if (childFragmentManager.isStateSaved.not()) {
                loadCompleteUserInfoFragment()
                shouldLoadCompleteUserInfoFragment = false
            }
        } else {
            Toast.makeText(requireContext(), "登录成功", Toast.LENGTH_SHORT).show()

            shouldNavigateToHomeFragment = true

            if (childFragmentManager.isStateSaved.not()) {
                navigateToHomeFragment()
                shouldNavigateToHomeFragment = false
            }
        }
    }

    private fun onUserLoginFailed(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun navigateToHomeFragment() {
        // Resolves the home route, then replaces the activity's fragment_container with the
        // resolved class. This swaps out this whole fragment, not just a child. The false extra is
        // passed through to the router unchanged.
        DRouter
            .build("yk://router/home")
            .putExtra(
                "router_start_fragment_new_instance",
                false
            )
            .start(requireContext()) { result ->
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        com.tech.android.apps.heartline.core.ui.R.id.fragment_container,
                        result.routerClass as Class<out Fragment>,
                        null
                    )
                    .commit()
            }
    }

    private fun loadCompleteUserInfoFragment() {
        childFragmentManager.beginTransaction()
            .replace(
                CoreFeatureR.id.child_fragment_container,
                CompleteUserInfoFragment::class.java,
                null
            )
            .commitAllowingStateLoss()
    }

}
