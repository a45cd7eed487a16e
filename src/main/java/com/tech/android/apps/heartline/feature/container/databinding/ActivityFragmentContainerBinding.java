/*
 * Gives typed access to the views of the activity_fragment_container layout. inflate builds the
 * view tree and hands its root to bind, which finds the fragment container child and wraps both in
 * one binding object. The layout root must be a ConstraintLayout and must contain a
 * FragmentContainerView with the fragment_container id. If it is not, bind fails with a
 * ClassCastException or a NullPointerException.
 */
package com.tech.android.apps.heartline.feature.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.container.R;

public final class ActivityFragmentContainerBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FragmentContainerView fragmentContainer;

    public final ConstraintLayout layoutContent;

    private ActivityFragmentContainerBinding(ConstraintLayout rootView, FragmentContainerView fragmentContainer, ConstraintLayout layoutContent) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.layoutContent = layoutContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params, and attaching is done separately
        // below. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFragmentContainerBinding bind(View rootView) {
        int id = R.id.fragment_container;
        // A null result means the layout has no child with this id, so the binding cannot be
        // built.
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // layoutContent is the root view itself rather than a child lookup, so getRoot() and
        // layoutContent return the same view.
        ConstraintLayout layoutContent = (ConstraintLayout) rootView;
        return new ActivityFragmentContainerBinding((ConstraintLayout) rootView, fragmentContainer, layoutContent);
    }
}
