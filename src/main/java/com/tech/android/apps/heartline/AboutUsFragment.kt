/*
 * Fragment screen that shows a white toolbar with a fixed title and a label holding the app
 * version name. The view binding is inflated when onCreateView first touches it, and prepareView
 * fills the toolbar and the version label. onViewCreated then pads the toolbar top and the content
 * bottom by the system bar insets.
 */
package com.tech.android.apps.heartline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.tech.android.apps.heartline.app.databinding.FragmentAboutUsBinding
import com.tech.android.apps.heartline.core.model.data.cache.AppState
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.view.Toolbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment() {

    /**
     * Inflated lazily on first access, which happens in prepareView before the root is returned.
     */
    private val binding by viewBinding<FragmentAboutUsBinding>(CreateMethod.INFLATE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prepareView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutToolbar = binding.root.findViewById<View>(R.id.layout_toolbar)
        // Pads the toolbar by the top system bar inset; a top inset of 63 px gives 63 px of top
        // padding. The listener then removes itself so later inset passes do not reapply it, and
        // the insets are returned unconsumed for other views.
        ViewCompat.setOnApplyWindowInsetsListener(layoutToolbar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            ViewCompat.setOnApplyWindowInsetsListener(layoutToolbar, null)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContent) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContent, null)
            insets
        }
    }

    private fun prepareView() {
        val context = requireContext()
        Toolbar
            .Builder(requireActivity())
            .setBackgroundResource(android.R.color.white)
            .setCenterFrame(object :
                Toolbar.BindToolbarTitleDelegate(
                    context,
                    Toolbar.DefaultTitle(context).create()
                ) {
                // Casts root to TextView, so the title view built by DefaultTitle must be one.
                override fun onBindView(root: View) {
                    (root as TextView).text = "关于我们"
                }
            })
            .bind(binding.root)

        binding.tvVersionCode.text = "version ${AppState.versionName}"

    }
}
