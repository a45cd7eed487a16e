/*
 * Shows the account-cancellation screen. onCreateView inflates the binding, builds a white toolbar
 * with a centred title and wires the apply button to a confirmation dialog. Confirming hands a
 * CancelAccount intent to the view model, which does the actual work. onViewCreated pads the
 * toolbar by the top system-bar inset and the content by the bottom inset, and each listener
 * removes itself after its first call.
 */
package com.tech.android.apps.heartline.feature.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.dialog.OperationDialog
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feature.my.databinding.FragmentCancelAccountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelAccountFragment : Hilt_CancelAccountFragment() {

    private val viewModel: CancelAccountViewModel by viewModels()

    /**
     * The binding is created by inflating, so it already exists when onCreateView asks for it.
     */
    private val binding: FragmentCancelAccountBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs before the root is returned, so the toolbar is bound and the click handler set
        // before the view is attached.
        prepareView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = binding.root
        root.findViewById<View>(R.id.layout_toolbar).run {
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(0, systemBarInsets.top, 0, 0)
                // Clearing the listener here means only the first inset dispatch sets this
                // padding, and later changes are ignored.
                ViewCompat.setOnApplyWindowInsetsListener(this, null)
                // The insets are returned unchanged rather than consumed.
                insets
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContent) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBarInsets.bottom)
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContent, null)
            insets
        }
    }

    private fun prepareView() {
        val context = requireContext()
        Toolbar.Builder(requireActivity())
            .setBackgroundResource(android.R.color.white)
            .setCenterFrame(object : Toolbar.BindToolbarTitleDelegate(
                context, Toolbar.DefaultTitle(context).create()
            ) {
                // The title view from DefaultTitle must be a TextView or this cast throws.
                override fun onBindView(root: View) {
                    (root as TextView).text = "账户注销"
                }
            }).bind(binding.root)
        binding.btnApplyForCancellation.onClick {
            showConfirmCancelAccountDialog()
        }
    }

    private fun showConfirmCancelAccountDialog() {
        // The first lambda fills the dialog's message text. The second runs on confirm and
        // receives the dialog, which it dismisses before sending the intent.
        OperationDialog(requireActivity(), "注销账户", { _, textView ->
            textView.text = "确认注销吗？"
        }, {
            // 注销账户
            it.dismiss()
            viewModel.processIntent(CancelAccountFragmentIntent.CancelAccount)
        }).show()
    }
}
