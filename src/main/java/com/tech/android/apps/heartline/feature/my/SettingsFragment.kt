/*
 * Shows the settings screen: a list of menu and button rows and a logout confirmation dialog, both
 * driven by a state stream from the view model. onCreate builds the list and its adapter once, and
 * onCreateView attaches them to the recycler view before subscribing to uiState. Each state either
 * replaces the list contents or opens the dialog, and confirming the dialog sends a logout intent
 * back to the view model. onDestroyView dismisses the dialog and drops the subscription; the next
 * onCreateView subscribes again.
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
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.ButtonItem
import com.tech.android.apps.heartline.core.model.data.MenuItem
import com.tech.android.apps.heartline.core.ui.dialog.OperationDialog
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feature.my.binder.SettingButtonViewBinder
import com.tech.android.apps.heartline.feature.my.binder.SettingMenuViewBinder
import com.tech.android.apps.heartline.feature.my.databinding.FragmentSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view and configuration
     * changes, which the reload in onCreateView depends on.
     */
    private val viewMode: SettingsViewModel by viewModels()
    private val binding: FragmentSettingsBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    /**
     * Cleared rather than disposed in onDestroyView, so the same container can hold the
     * subscription made when the view is recreated.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Created once in onCreate and handed to the adapter; observeData only changes its contents
     * and never reassigns it.
     */
    private lateinit var dataSet: MutableList<Any>
    private lateinit var adapter: MultiTypeAdapter
    private var logoutOperationDialog: OperationDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataSet = mutableListOf()
        adapter = MultiTypeAdapter(dataSet)
        // Each row class is mapped to the binder that draws it.
        adapter.register(MenuItem::class.java, SettingMenuViewBinder())
        adapter.register(ButtonItem::class.java, SettingButtonViewBinder())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Attaches the adapter to the list before observeData subscribes, so incoming states have
        // somewhere to show.
        prepareView()
        observeData()
        // Recreated (as on rotation), the screen asks the view model, which outlived it, for the list.
        if (savedInstanceState != null) viewMode.processIntent(SettingsFragmentIntent.LoadSettingsMenu)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.findViewById<View>(com.tech.android.apps.heartline.core.ui.R.id.layout_toolbar)
            .apply {
                // Pad the toolbar below the system bars once, then stop listening
                ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                    val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Only the top padding is set, and left, right and bottom become zero.
                    view.setPadding(0, systemBarsInsets.top, 0, 0)
                    ViewCompat.setOnApplyWindowInsetsListener(this, null)
                    // Returning the insets unconsumed lets child views still receive them.
                    insets
                }
            }
    }

    override fun onDestroyView() {
        // The dialog is null until it is first shown; dismissing it here keeps it from outliving
        // the view.
        if (logoutOperationDialog != null && logoutOperationDialog!!.isShowing()) {
            logoutOperationDialog!!.dismiss()
        }
        // Stops state events from reaching the adapter or opening a dialog once the view is gone.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun prepareView() {
        Toolbar.Builder(requireActivity())
            .setBackgroundResource(android.R.color.white)
            .setCenterFrame(object : Toolbar.BindToolbarTitleDelegate(
                requireContext(),
                Toolbar.DefaultTitle(requireContext()).create()
            ) {
                // Assumes the view made by DefaultTitle is a TextView; any other view type fails
                // the cast.
                override fun onBindView(root: View) {
                    (root as TextView).text = getString(R.string.settings)
                }
            })
            .bind(binding.root)

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
    }

    private fun observeData() {
        // After an error the stream ends, and this view gets no more states until it subscribes
        // again.
        val d = viewMode.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = {
                    when (it) {
                        is SettingsFragmentUiState.SettingDataSetChanged -> {
                            // The list is replaced whole: a state with 3 items following one with
                            // 5 leaves exactly 3 rows.
                            dataSet.clear()
                            dataSet.addAll(it.dataSet)
                            // Redraws every row, because no finer change is worked out.
                            adapter.notifyDataSetChanged()
                        }

                        SettingsFragmentUiState.ShowLogoutOperationDialog -> showLogoutOperationDialog()
                    }
                }
            )
        compositeDisposable.add(d)
    }

    private fun showLogoutOperationDialog() {
        // Each request builds a new dialog, and only the most recent one is kept for
        // onDestroyView.
        logoutOperationDialog = OperationDialog(
            requireActivity(),
            "退出登录",
            { _, textView ->
                textView.text = "确定退出当前账号吗？"
            },
            {
                // The dialog closes before the logout intent goes to the view model.
                it.dismiss()
                viewMode.processIntent(SettingsFragmentIntent.UserConfirmLogout)
            }
        )
        logoutOperationDialog!!.show()
    }
}
