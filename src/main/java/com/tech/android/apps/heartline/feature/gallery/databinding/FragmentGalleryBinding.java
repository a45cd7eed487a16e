/*
 * Wraps the fragment_gallery layout's root together with its toolbar container and picture list,
 * found by ID, so callers use typed fields instead of repeated lookups. Both inflate overloads end
 * in bind, which is the only path to the private constructor, so an instance exists only after
 * every required child has been found.
 */
package com.tech.android.apps.heartline.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.gallery.R;

/**
 * View binding for the gallery fragment layout.
 */
@SuppressWarnings({ "unused", "WeakerAccess" })
public final class FragmentGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout layoutToolbarContainer;

    @NonNull
    public final RecyclerView rvPicture;

    private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FrameLayout layoutToolbarContainer,
                                   @NonNull RecyclerView rvPicture) {
        this.rootView = rootView;
        this.layoutToolbarContainer = layoutToolbarContainer;
        this.rvPicture = rvPicture;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToParent is always passed as false here; parent only supplies layout parameters
        // and the view is added by hand below, so a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View rootView) {
        // id keeps the last ID looked up, so after a break it names the first missing child; for
        // example, with the container present but rv_picture absent, the message names rv_picture.
        int id;
        missingId: {
            id = R.id.layout_toolbar_container;
            FrameLayout layoutToolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbarContainer == null) {
                break missingId;
            }
            id = R.id.rv_picture;
            RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
            if (rvPicture == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws.
            return new FragmentGalleryBinding((ConstraintLayout) rootView, layoutToolbarContainer, rvPicture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
