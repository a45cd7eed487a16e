/*
 * Binds the views of the real person authentication dialog layout to typed fields, following the
 * same path as the fragment binding. The inflate methods inflate the dialog layout and hand its
 * root to bind, which looks up five required children by id and throws if any is missing. A
 * returned instance therefore has every public field non-null, and getRoot returns the
 * ConstraintLayout root.
 */
package com.tech.android.apps.heartline.feature.authenticate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.authenticate.R;

/**
 * View真人认证弹窗
 */
public final class LayoutRealPersonAuthDialogBinding implements ViewBinding {
    /**
     * Root passed to bind; the cast to ConstraintLayout in bind means a different root type fails
     * with a ClassCastException before construction.
     */
    private final ConstraintLayout rootView;

    @NonNull public final Button btnAuthenticate;

    @NonNull public final CheckBox cbStatement;

    @NonNull public final ImageView imvDialogClose;

    @NonNull public final LinearLayout layoutContent;

    @NonNull public final TextView tvTitle;

    private LayoutRealPersonAuthDialogBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull Button btnAuthenticate, @NonNull CheckBox cbStatement,
                                              @NonNull ImageView imvDialogClose, @NonNull LinearLayout layoutContent,
                                              @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAuthenticate = btnAuthenticate;
        this.cbStatement = cbStatement;
        this.imvDialogClose = imvDialogClose;
        this.layoutContent = layoutContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRealPersonAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRealPersonAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so the returned view is the dialog root
        // and not parent; parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_real_person_auth_dialog, parent, false);
        if (attachToParent) {
            // Only taken when attachToParent is true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRealPersonAuthDialogBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found when the block is left early
        int id;
        // On a missing view the break leaves id at that view's id and jumps past the return to the
        // exception; lookups run in a fixed order, so only the first absent view is reported.
        missingId: {
            id = R.id.btn_authenticate;
            Button btnAuthenticate = ViewBindings.findChildViewById(rootView, id);
            if (btnAuthenticate == null) {
                break missingId;
            }

            id = R.id.cb_statement;
            CheckBox cbStatement = ViewBindings.findChildViewById(rootView, id);
            if (cbStatement == null) {
                break missingId;
            }

            id = R.id.imv_dialog_close;
            ImageView imvDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (imvDialogClose == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutRealPersonAuthDialogBinding((ConstraintLayout) rootView, btnAuthenticate, cbStatement,
                    imvDialogClose, layoutContent, tvTitle);
        }
        // Turns the numeric id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
