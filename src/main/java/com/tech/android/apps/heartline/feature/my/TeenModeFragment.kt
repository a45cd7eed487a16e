/*
 * Drives a teen-mode settings screen whose layout and behaviour are chosen by the "mode" argument.
 * Home mode shows the current on/off state; the other modes show a PIN entry. prepareView builds
 * the toolbar and calls setupByTeenMode, which picks the visible layout and attaches one PIN
 * listener. observeData feeds the view model's TeenModeState into updateTeenModeState. Entered
 * PINs go through handleUserInputPassword: turning on reopens this screen in confirm mode carrying
 * the first PIN as "first_input", while turn-off and check modes pass the PIN straight to the view
 * model.
 */
package com.tech.android.apps.heartline.feature.my

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feature.my.databinding.FragmentTeenModeBinding
import com.tech.android.apps.heartline.widget.pin.Pinview
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.tech.android.apps.heartline.core.ui.R as CoreUiR

/**
 * Hilt-injected fragment; the generated Hilt_TeenModeFragment base performs the injection before
 * the view model is requested.
 */
@AndroidEntryPoint
class TeenModeFragment : Hilt_TeenModeFragment() {

    /**
     * Values read from the "mode" argument; an unknown value only reaches the else branch of
     * setupByTeenMode, which sets the title and nothing else.
     */
    companion object {
        const val MODE_TURN_ON_TEEN_MODE_AND_REQUIRE_PASSWORD = "turn_on_teen_mode_require_password"
        const val MODE_TURN_ON_TEEN_MODE_AND_CONFIRM_PASSWORD = "open_teen_mode_confirm_password"
        const val MODE_CHECK_TEEN_MODE_PASSWORD = "check_teen_mode_password"
        const val MODE_TURN_OFF_TEEN_MODE_AND_REQUIRE_PASSWORD = "turn_off_teen_mode_require_password"
        const val MODE_HOME = "home"
    }

    private val viewModel by viewModels<TeenModeViewModel>()
    /**
     * The delegate inflates lazily on first access, so the first binding use in prepareView
     * creates the view hierarchy.
     */
    private val binding by viewBinding<FragmentTeenModeBinding>(CreateMethod.INFLATE)
    /**
     * Holds the uiState subscription; clear() rather than dispose() keeps the container usable if
     * the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both run before the root is returned, so the views and the state subscription exist
        // before onViewCreated asks the view model to load.
        prepareView()
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up by id because Toolbar.Builder inflated the toolbar into binding.root rather
        // than into the binding's own fields.
        val toolbarLayout = binding.root.findViewById<View>(CoreUiR.id.layout_toolbar)
        // One-shot listener: the top system-bar inset becomes top padding once, then the listener
        // removes itself, so later inset changes are not reapplied.
        ViewCompat.setOnApplyWindowInsetsListener(toolbarLayout) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, statusBarInsets.top, 0, 0)
            ViewCompat.setOnApplyWindowInsetsListener(toolbarLayout, null)
            insets
        }

        // Same one-shot pattern, applying the bottom system-bar inset as bottom padding on the
        // content layout.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContent) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, statusBarInsets.bottom)
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContent, null)
            insets
        }

        // Only home mode needs the current state; a missing argument counts as home, matching
        // prepareView.
        val mode = requireArguments().getString("mode", MODE_HOME)
        if (mode == MODE_HOME) {
            viewModel.processIntent(TeenModeFragmentIntent.LoadTeenModeState)
        }
    }

    override fun onDestroyView() {
        // Clearing here stops state emissions from touching a binding whose view is being
        // destroyed.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun prepareView() {
        // The white background set here is overwritten by setupByTeenMode, which sets the toolbar
        // background per mode.
        Toolbar.Builder(requireActivity())
            .setBackgroundResource(android.R.color.white)
            .setCenterFrame(object : Toolbar.BindToolbarTitleDelegate(requireContext(), Toolbar.DefaultTitle(requireContext()).create()) {
                override fun onBindView(root: View) {
                    root as TextView
                    root.text = "青少年模式"
                }
            })
            .bind(binding.root)
        // Bundle.getString with a non-null default returns that default for a missing or null
        // entry, so the !! only narrows the type.
        val mode = requireArguments().getString("mode", MODE_HOME)!!
        setupByTeenMode(mode)
    }

    private fun observeData() {
        // Switched to the main thread because every handler writes to views; state types other
        // than TeenModeState are ignored.
        compositeDisposable += viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = { data ->
                    when (data) {
                        is TeenModeFragmentUiState.TeenModeState -> {
                            // Only the first element of the pair, the enabled flag, is used here.
                            updateTeenModeState(data.pair.first)
                        }
                    }
                }
            )
    }

    /**
     * Starts from default title, toolbar colour and tip, lets each branch override them, then
     * applies all three after the when. For example, confirm mode keeps the default title but
     * swaps in the second-entry tip.
     */
    private fun setupByTeenMode(mode: String) {
        var tittle = "开启青少年模式"
        var bgColor = android.R.color.white
        var passwordTip = "请输入密码"
        when (mode) {
            MODE_CHECK_TEEN_MODE_PASSWORD -> {
                // Check mode shows only the check layout over the app background, and the toolbar
                // below is made transparent.
                binding.root.setBackgroundResource(CoreUiR.drawable.layer_list_app_bg)
                binding.layoutTeenModeHome.root.isVisible = false
                binding.layoutTeenModePassword.root.isVisible = false
                binding.layoutTeenModeCheckPassword.root.isVisible = true
                tittle = ""

                // The back button becomes a close icon that finishes the whole activity, the only
                // way out while back presses are swallowed.
                binding.root.findViewById<ImageView>(CoreUiR.id.imb_back).let { v ->
                    v.setImageResource(CoreUiR.drawable.ic_close)
                    v.imageTintList = ColorStateList(
                        arrayOf(intArrayOf()),
                        intArrayOf(Color.parseColor("#111111"))
                    )
                    v.onClick { requireActivity().finish() }
                }
                // Back presses are swallowed while the password check is shown
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                        }
                    })
                bgColor = android.R.color.transparent
            }

            // Turn-off is the only mode that reveals the forgotten-password link.
            MODE_TURN_OFF_TEEN_MODE_AND_REQUIRE_PASSWORD -> {
                binding.layoutTeenModeHome.root.isVisible = false
                binding.layoutTeenModePassword.root.isVisible = true
                binding.layoutTeenModePassword.tvForgetPassword.isVisible = true
                tittle = "关闭青少年模式"
            }

            MODE_TURN_ON_TEEN_MODE_AND_REQUIRE_PASSWORD -> {
                binding.layoutTeenModeHome.root.isVisible = false
                binding.layoutTeenModePassword.root.isVisible = true
            }

            MODE_TURN_ON_TEEN_MODE_AND_CONFIRM_PASSWORD -> {
                binding.layoutTeenModeHome.root.isVisible = false
                binding.layoutTeenModePassword.root.isVisible = true
                passwordTip = "请再次输入密码"
            }

            MODE_HOME -> {
                binding.layoutTeenModeHome.root.isVisible = true
                binding.layoutTeenModePassword.root.isVisible = false
                tittle = "青少年模式"
            }

            else -> {
                // Unknown modes leave the layout visibility as inflated.
                tittle = "青少年模式"
            }
        }
        binding.root.findViewById<TextView>(CoreUiR.id.tv_toolbar_title).text = tittle
        // bgColor is a colour resource, which ResourcesCompat.getDrawable resolves to a plain
        // colour drawable.
        binding.root.findViewById<View>(CoreUiR.id.layout_toolbar).background =
            ResourcesCompat.getDrawable(requireContext().resources, bgColor, null)
        binding.layoutTeenModePassword.tvPasswordTip.text = passwordTip

        // One listener serves both PIN views; it captures mode, and fromUser filters out values
        // set by code rather than typed.
        val listener = object : Pinview.PinViewEventListener {
            override fun onDataEntered(pinview: Pinview?, fromUser: Boolean) {
                if (fromUser)
                    // A null pinview passes an empty string, which then flows into the same
                    // handling as a typed PIN.
                    handleUserInputPassword(mode, pinview?.value ?: "")
            }
        }

        binding.layoutTeenModePassword.pinTeenModePassword.setPinViewEventListener(listener)
        binding.layoutTeenModeCheckPassword.pinTeenModePassword.setPinViewEventListener(listener)

        binding.layoutTeenModePassword.tvForgetPassword.onClick {
        }
    }

    /**
     * Chooses icon, text colour, labels and a click action together. Enabled routes the button to
     * the turn-off PIN screen, disabled to the turn-on PIN screen.
     */
    private fun updateTeenModeState(enable: Boolean) {
        val icon: Int
        val color: Int
        val down: () -> Unit
        var state: String
        var title: String
        if (enable) {
            icon = R.mipmap.ic_teen_mode_enable
            color = Color.parseColor("#50C3FD")
            down = {
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/settings/teen_mode")
                    .putExtra(
                        "args",
                        bundleOf("mode" to MODE_TURN_OFF_TEEN_MODE_AND_REQUIRE_PASSWORD)
                    )
                    .start()
            }
            title = "青少年模式 - 已开启"
            state = "关闭青少年模式"
        } else {
            icon = R.mipmap.ic_teen_mode_disable
            color = ResourcesCompat.getColor(requireContext().resources, CoreUiR.color.text_desc, null)
            down = {
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/settings/teen_mode")
                    .putExtra(
                        "args",
                        bundleOf("mode" to MODE_TURN_ON_TEEN_MODE_AND_REQUIRE_PASSWORD)
                    )
                    .start()
            }
            title = "青少年模式 - 未开启"
            state = "开启青少年模式"
        }
        binding.layoutTeenModeHome.imvTeenMode.setImageResource(icon)
        binding.layoutTeenModeHome.tvTeenMode.text = title
        binding.layoutTeenModeHome.tvTeenMode.setTextColor(color)
        binding.layoutTeenModeHome.btnToggleTeenMode.text = state
        // Set again on each emission, replacing the previous click action so the button always
        // matches the latest state.
        binding.layoutTeenModeHome.btnToggleTeenMode.onClick { down() }
    }

    private fun handleUserInputPassword(mode: String, inputPassword: String) {
        when (mode) {
            MODE_TURN_ON_TEEN_MODE_AND_CONFIRM_PASSWORD -> {
                // Written by the turn-on step below; the empty default makes any non-empty PIN
                // mismatch when the argument is absent.
                val firstInputPassword = requireArguments().getString("first_input", "")

                // Example: first entry 1234, second 1235 shows the error tip and sends no intent;
                // only an exact match triggers setup.
                if (firstInputPassword == inputPassword)
                    viewModel.processIntent(
                        TeenModeFragmentIntent.SetupTeenModePassword(
                            inputPassword
                        )
                    )
                else
                    TipDialog.show("两次输入密码不一致", WaitDialog.TYPE.ERROR)
            }

            MODE_TURN_ON_TEEN_MODE_AND_REQUIRE_PASSWORD -> {
                // Opens a new screen instance in confirm mode instead of changing this one,
                // passing the first PIN forward as "first_input".
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/settings/teen_mode")
                    .putExtra(
                        "args",
                        bundleOf("mode" to MODE_TURN_ON_TEEN_MODE_AND_CONFIRM_PASSWORD, "first_input" to inputPassword)
                    )
                    .start()
            }

            MODE_TURN_OFF_TEEN_MODE_AND_REQUIRE_PASSWORD -> {
                // The PIN is handed to the view model unchecked here; whether turn-off succeeds is
                // not handled in this fragment.
                viewModel.processIntent(TeenModeFragmentIntent.TurnOffTeenMode(inputPassword))
            }

            MODE_CHECK_TEEN_MODE_PASSWORD -> {
                // Verification is left to the view model; this fragment reacts only to
                // TeenModeState emissions.
                viewModel.processIntent(TeenModeFragmentIntent.VerifyTeenModePassword(inputPassword))
            }

        }
    }
}
