/*
 * Gives typed access to the fragment_web layout: a LinearLayout root holding an included toolbar
 * and a WebView. inflate builds the views and hands the root to bind. bind resolves the toolbar
 * first, wraps it in its own LayoutToolbarBinding and then resolves the WebView. A missing view
 * raises a NullPointerException naming its id.
 */
package com.tech.android.apps.heartline.feature.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.databinding.LayoutToolbarBinding;
import com.tech.android.apps.heartline.feature.container.R;

public final class FragmentWebBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LayoutToolbarBinding layoutToolbar;

    public final WebView web;

    private FragmentWebBinding(LinearLayout rootView, LayoutToolbarBinding layoutToolbar, WebView web) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.web = web;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWebBinding bind(View rootView) {
        // id holds the resource id of the first child view that could not be found
        int id = R.id.layout_toolbar;
        View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbar != null) {
            // The included toolbar gets its own binding, so its inner views are reached through
            // layoutToolbar and not through fields here.
            LayoutToolbarBinding layoutToolbarBinding = LayoutToolbarBinding.bind(layoutToolbar);
            id = R.id.web;
            WebView web = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (web != null) {
                return new FragmentWebBinding((LinearLayout) rootView, layoutToolbarBinding, web);
            }
        }
        // Reached only when a lookup returned null. If the toolbar was found but the WebView was
        // not, id has already moved to R.id.web, so the message names web.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
