/*
 * Wraps an inflated toolbar layout. A Builder collects the back-button tint, the click handler,
 * the background and optional delegates for the center and action frames, then bind() applies them
 * to a new Toolbar in a fixed order. Each delegate supplies its own view, which is placed into a
 * ConstraintLayout container; the delegate may then constrain it in setupFrameLayout and fill it
 * in onBindView. DefaultTitle builds a centered title view carrying the id that
 * BindToolbarTitleDelegate constrains, and DefaultTab drives a horizontal tab list in which only
 * the clicked tab is checked after a click.
 */
package com.tech.android.apps.heartline.core.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.CategoryTab
import com.tech.android.apps.heartline.core.ui.LinearSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.binder.CategoryTabViewBinder
import com.tech.android.apps.heartline.core.ui.databinding.LayoutToolbarBinding
import com.tech.android.apps.heartline.core.ui.databinding.LayoutToolbarTabBinding
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import java.lang.ref.WeakReference

/**
 * The setters are private, so a Toolbar is configured only through Builder.bind, and the returned
 * instance offers no further changes.
 */
class Toolbar(private val binding: LayoutToolbarBinding) {

    private fun setOnClickActionBackListener(listener: View.OnClickListener) {
        binding.imbBack.onClick {
            listener.onClick(it)
        }
    }

    private fun setIconBackTintColor(color: Int) {
        // A single empty state set matches every view state, so the one color tints the back icon
        // whether it is pressed, disabled or idle.
        binding.imbBack.imageTintList = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(color)
        )
    }

    private fun setBackgroundDrawable(drawable: Drawable) {
        binding.layoutToolbar.background = drawable
    }

    private fun prepareCenterFrame(delegate: BindViewDelegate) {
        val rootView = delegate.getRootView()
        // A view can have only one parent, so the container is emptied first; binding again swaps
        // the content, and a root view still shown in any other container is detached before addView.
        binding.centerFrameContainer.removeAllViews()
        (rootView.parent as? ViewGroup)?.removeView(rootView)
        binding.centerFrameContainer.addView(rootView)
        delegate.setupFrameLayout(binding.centerFrameContainer)
        delegate.onBindView(rootView)
    }

    /**
     * Follows the same steps as the center frame. setupFrameLayout runs after addView so that
     * constraints applied to the container can reach the newly added child, and onBindView runs
     * last, when the view is already attached.
     */
    private fun prepareActionFrame(delegate: BindViewDelegate) {
        val rootView = delegate.getRootView()
        binding.actionFrameContainer.removeAllViews()
        (rootView.parent as? ViewGroup)?.removeView(rootView)
        binding.actionFrameContainer.addView(rootView)
        delegate.setupFrameLayout(binding.actionFrameContainer)
        delegate.onBindView(rootView)
    }

    class Builder(private val activity: ComponentActivity) {

        /**
         * Used unless setIconBackTintColor is called.
         */
        @ColorInt
        private var iconBackTintColor: Int = Color.BLACK
        /**
         * Stays null unless setBackgroundResource is called; when null, bind leaves the layout's
         * own background in place.
         */
        private var backgroundDrawable: Drawable? = null
        /**
         * The default back action holds the activity only weakly. Once the activity is collected,
         * a click does nothing.
         */
        private var onClickActionBackListener: View.OnClickListener = object : View.OnClickListener {
            private val activityRef = WeakReference(activity)
            override fun onClick(v: View?) {
                // Routes the click through the activity's OnBackPressedDispatcher, so registered
                // back callbacks get the first chance to handle it.
                activityRef.get()?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        private var centerFrameDelegate: BindViewDelegate? = null
        private var actionFrameDelegate: BindViewDelegate? = null

        /**
         * Every setter returns the builder through apply, so calls can be chained before bind.
         */
        fun setIconBackTintColor(@ColorInt iconBackTintColor: Int) = apply {
            this.iconBackTintColor = iconBackTintColor
        }

        fun setBackgroundResource(@DrawableRes resId: Int) = apply {
            // The drawable is resolved at once with no theme, and bind sets this same Drawable
            // instance on every toolbar bound from this builder.
            backgroundDrawable = ResourcesCompat.getDrawable(activity.resources, resId, null)
        }

        fun setOnClickActionBackListener(listener: View.OnClickListener) = apply {
            onClickActionBackListener = listener
        }

        /**
         * The delegate's view is created when the delegate is constructed. If this builder binds
         * twice, the same view is moved to the second toolbar because prepareCenterFrame detaches
         * it from its old parent.
         */
        fun setCenterFrame(delegate: BindViewDelegate) = apply {
            this.centerFrameDelegate = delegate
        }

        fun setActionFrame(delegate: BindViewDelegate) = apply {
            this.actionFrameDelegate = delegate
        }

        /**
         * root must contain a view with R.id.layout_toolbar; if none is found, the null result
         * fails when it is passed to bind(View).
         */
        fun bind(root: ViewGroup): Toolbar {
            val layoutToolbarId = R.id.layout_toolbar
            val view = root.findViewById<View>(layoutToolbarId)
            return bind(view)
        }

        /**
         * The steps run in this order: back listener, tint, optional background, center frame,
         * then action frame.
         */
        fun bind(view: View): Toolbar {
            // The view binding's bind looks up each child the toolbar layout declares and throws
            // if a required one is absent.
            val binding = LayoutToolbarBinding.bind(view)
            val toolbar = Toolbar(binding)
            toolbar.setOnClickActionBackListener(onClickActionBackListener)
            toolbar.setIconBackTintColor(iconBackTintColor)
            backgroundDrawable?.let {
                toolbar.setBackgroundDrawable(it)
            }
            centerFrameDelegate?.let {
                toolbar.prepareCenterFrame(it)
            }
            actionFrameDelegate?.let {
                toolbar.prepareActionFrame(it)
            }
            return toolbar
        }
    }

    /**
     * The text view is built once, at construction, and create returns that same instance on every
     * call. It can be handed to BindToolbarTitleDelegate's view constructor, whose constraints
     * target its id.
     */
    class DefaultTitle @JvmOverloads constructor(context: Context) {

        private val textView: AppCompatTextView = AppCompatTextView(context).apply {
            id = R.id.tv_toolbar_title
            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.text_primary,
                    null
                )
            )
            // getDimension already converts the dimension resource to pixels, so the size is set
            // in COMPLEX_UNIT_PX to avoid scaling it a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_toolbar_title)
            )
            isSingleLine = true
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }

        fun create(): View {
            return textView
        }
    }

    /**
     * The root view is fixed at construction, and getRootView, setupFrameLayout and onBindView all
     * work against that one view.
     */
    abstract class BindViewDelegate {

        private val context: Context
        private val customView: View

        constructor(context: Context, @LayoutRes layoutResId: Int) {
            this.context = context
            // The throwaway FrameLayout parent lets the inflater build layout params from the XML
            // root's attributes, while attachToRoot false keeps the view unattached until the
            // toolbar adds it.
            this.customView = LayoutInflater.from(context).inflate(
                layoutResId,
                FrameLayout(context),
                false
            )
        }

        constructor(context: Context, view: View) {
            this.context = context
            this.customView = view
        }

        fun getRootView(): View {
            return customView
        }

        /**
         * Does nothing by default. It is called after the view is added to its container and
         * before onBindView.
         */
        open fun setupFrameLayout(container: ConstraintLayout) {

        }

        abstract fun onBindView(root: View)
    }

    abstract class BindToolbarTitleDelegate: BindViewDelegate {

        constructor(context: Context, @LayoutRes layoutResId: Int) : super(context, layoutResId)

        constructor(context: Context, view: View) : super(context, view)

        /**
         * Pinning all four sides of the title to the parent with wrap-content size centers it in
         * the container both vertically and horizontally.
         */
        override fun setupFrameLayout(container: ConstraintLayout) {
            ConstraintSet().apply {
                connect(
                    R.id.tv_toolbar_title,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                connect(
                    R.id.tv_toolbar_title,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                connect(
                    R.id.tv_toolbar_title,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(
                    R.id.tv_toolbar_title,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                constrainWidth(R.id.tv_toolbar_title, ConstraintSet.WRAP_CONTENT)
                constrainHeight(R.id.tv_toolbar_title, ConstraintSet.WRAP_CONTENT)
                applyTo(container)
            }
        }
    }

    /**
     * binding.root is used as a RecyclerView and receives a spacing decoration, a horizontal
     * layout manager and the tab adapter.
     */
    class DefaultTab<T>(
        binding: LayoutToolbarTabBinding,
        showTabsIndicator: Boolean = true
    ) {

        private val context: Context = binding.root.context
        private val tabs: MutableList<CategoryTab<T>> = mutableListOf()
        private val adapter: MultiTypeAdapter = MultiTypeAdapter(tabs).apply {
            // On a click, only the tab at the clicked position keeps check set to true. For
            // example, clicking position 2 of 4 tabs sets the flags to false, false, true, false
            // before any row redraws.
            register(
                CategoryTab::class.java,
                CategoryTabViewBinder(context, showTabsIndicator) { position: Int ->
                    tabs.forEachIndexed { index, category ->
                        category.check = index == position
                    }
                    // The whole range is refreshed because the previously checked row may be
                    // anywhere in the list.
                    notifyItemRangeChanged(0, tabs.size)
                    onTabChangedCallback?.invoke(tabs[position])
                }
            )
        }
        /**
         * The click lambda above reads this property only when a click happens, so it sees the
         * callback from the latest setTabs call even though the property is declared after the
         * adapter. A null value skips the report.
         */
        private var onTabChangedCallback: ((tab: CategoryTab<T>) -> Unit)? = null

        init {
            binding.root.apply {
                id = View.generateViewId()
                // The 16dp spacing is converted to pixels through AutoSizeUtils before it is given
                // to the decoration.
                addItemDecoration(LinearSpacingItemDecoration(0, AutoSizeUtils.dp2px(context, 16.0f)))
                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = this@DefaultTab.adapter
            }
        }

        /**
         * Replaces every tab and the callback together, and calling without a callback clears the
         * previous one. The check flags are taken as given in dataSet, not reset.
         */
        fun setTabs(
            dataSet: List<CategoryTab<T>>,
            tabChangedCallback: ((tab: CategoryTab<T>) -> Unit)? = null
        ): DefaultTab<T> {
            this.onTabChangedCallback = tabChangedCallback
            tabs.clear()
            tabs.addAll(dataSet)
            adapter.notifyDataSetChanged()
            return this
        }

        fun notifySelectedChanged(position: Int) {
            // Redraws every row so that each one rebinds against the current check flags.
            adapter.notifyItemRangeChanged(0, tabs.size)
        }
    }
}
