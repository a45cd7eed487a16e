/*
 * Holds the item_gift_tab layout's LinearLayout root with its title text and indicator view, found
 * by ID. inflate builds the view and passes it to bind, which either returns the filled holder or
 * throws when a child is absent.
 */
package com.tech.android.apps.heartline.feature.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.gift.R;

/**
 * View binding for the gift tab item layout.
 */
@SuppressWarnings({ "unused", "WeakerAccess" })
public final class ItemGiftTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    // Typed as a plain View, so any widget class carrying the view_indicator ID satisfies the
    // lookup.
    @NonNull
    public final View viewIndicator;

    private ItemGiftTabBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView tvTitle,
                               @NonNull View viewIndicator) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.viewIndicator = viewIndicator;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftTabBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is used only for layout parameters; attaching happens below when requested,
        // and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gift_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftTabBinding bind(@NonNull View rootView) {
        // The title is looked up before the indicator, and the block is left at the first null, so
        // if both are missing the exception names tv_title.
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_indicator;
            View viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ItemGiftTabBinding((LinearLayout) rootView, tvTitle, viewIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
