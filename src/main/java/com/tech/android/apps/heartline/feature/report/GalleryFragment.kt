/*
 * Shows full-screen images passed as strings in the "photos" argument, starting at the position
 * given by "index". A horizontal RecyclerView with a PagerSnapHelper settles on one picture per
 * swipe. Tapping the root while the toolbar container is hidden shows the toolbar and leaves
 * immersive mode. After three seconds it hides the toolbar and returns to immersive mode. The
 * toolbar container is padded at the top by the system-bar inset.
 */
package com.tech.android.apps.heartline.feature.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tech.android.apps.heartline.core.ui.binder.FullScreenPictureViewBinder
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feature.gallery.databinding.FragmentGalleryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment() {

    private val binding: FragmentGalleryBinding by viewBinding(CreateMethod.INFLATE)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs inside onCreateView, so the binding must already be inflated by the delegate
        // here.
        prepareView()
        return binding.root
    }

    private fun prepareView() {
        Toolbar.Builder(requireActivity())
            .bind(binding.root.findViewById(com.tech.android.apps.heartline.core.ui.R.id.layout_toolbar))

        // A missing "photos" argument throws IllegalStateException. A missing "index" defaults to
        // 0.
        val imageList = requireArguments().getStringArrayList("photos") ?: throw IllegalStateException("")
        val currentIndex = requireArguments().getInt("index", 0)

        val adapter = MultiTypeAdapter(imageList)
        adapter.register(String::class.java, FullScreenPictureViewBinder())
        binding.rvPicture.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPicture.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(binding.rvPicture)
        adapter.notifyDataSetChanged()
        // Jumps without animation to the picture at currentIndex.
        binding.rvPicture.scrollToPosition(currentIndex)

        binding.root.setOnClickListener {
            // Taps are ignored while the toolbar is visible, so repeated taps within the three
            // seconds do not queue extra delayed hides.
            if (binding.layoutToolbarContainer.visibility == View.GONE) {
                binding.layoutToolbarContainer.visibility = View.VISIBLE
                outFullScreenMode()
                binding.root.postDelayed({
                    // view is null once the fragment's view has been destroyed, and this check
                    // stops the callback from touching the binding after that.
                    if (view == null) return@postDelayed
                    binding.layoutToolbarContainer.visibility = View.GONE
                    intoFullScreenMode()
                }, 3000)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun intoFullScreenMode() {
        // Hides the status and navigation bars. With the sticky flag, a swipe only reveals them
        // for a moment.
        requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    @Suppress("DEPRECATION")
    private fun outFullScreenMode() {
        // Brings the bars back, while the layout flags keep content drawn behind the status bar at
        // a stable size.
        requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutToolbarContainer) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top system-bar inset is applied. Returning the insets unconsumed leaves
            // them available to child views.
            v.setPadding(0, inset.top, 0, 0)
            insets
        }
    }


}
