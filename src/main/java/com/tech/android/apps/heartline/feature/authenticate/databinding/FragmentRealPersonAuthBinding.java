/*
 * Binds the views of the real person authentication fragment layout to typed fields, so callers
 * reach each child without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root to bind directly.
 * bind looks up eight required children by id in a fixed order and throws as soon as one is
 * absent, so a built instance always holds every field non-null. The fields are final and are set
 * once in the private constructor, which only bind calls.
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
 * Fragment真人认证
 */
public final class FragmentRealPersonAuthBinding implements ViewBinding {
    /**
     * Layout root handed to bind, kept private and exposed through getRoot; bind casts it to
     * ConstraintLayout, so a root of another type fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    @NonNull public final Button btnAuthenticate;

    @NonNull public final CheckBox cbStatement;

    @NonNull public final ImageView imvAuthenticate;

    @NonNull public final ImageView imvPicture;

    @NonNull public final LinearLayout layoutAction;

    @NonNull public final TextView tvAuthenticateTipContent;

    @NonNull public final TextView tvAuthenticateTipDesc;

    @NonNull public final TextView tvAuthenticateTipTitle;

    private FragmentRealPersonAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAuthenticate,
                                          @NonNull CheckBox cbStatement, @NonNull ImageView imvAuthenticate,
                                          @NonNull ImageView imvPicture, @NonNull LinearLayout layoutAction,
                                          @NonNull TextView tvAuthenticateTipContent,
                                          @NonNull TextView tvAuthenticateTipDesc,
                                          @NonNull TextView tvAuthenticateTipTitle) {
        this.rootView = rootView;
        this.btnAuthenticate = btnAuthenticate;
        this.cbStatement = cbStatement;
        this.imvAuthenticate = imvAuthenticate;
        this.imvPicture = imvPicture;
        this.layoutAction = layoutAction;
        this.tvAuthenticateTipContent = tvAuthenticateTipContent;
        this.tvAuthenticateTipDesc = tvAuthenticateTipDesc;
        this.tvAuthenticateTipTitle = tvAuthenticateTipTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent with attach false lets the inflater use parent for layout params while
        // still returning the layout root itself; with attach true it would return parent, and
        // bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_real_person_auth, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRealPersonAuthBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found when the block is left early
        int id;
        // Each failed lookup leaves the labeled block with id still set to that view's id,
        // skipping the return; the order of lookups decides which id is reported when several are
        // absent.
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

            id = R.id.imv_authenticate;
            ImageView imvAuthenticate = ViewBindings.findChildViewById(rootView, id);
            if (imvAuthenticate == null) {
                break missingId;
            }

            id = R.id.imv_picture;
            ImageView imvPicture = ViewBindings.findChildViewById(rootView, id);
            if (imvPicture == null) {
                break missingId;
            }

            id = R.id.layout_action;
            LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
            if (layoutAction == null) {
                break missingId;
            }

            id = R.id.tv_authenticate_tip_content;
            TextView tvAuthenticateTipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthenticateTipContent == null) {
                break missingId;
            }

            id = R.id.tv_authenticate_tip_desc;
            TextView tvAuthenticateTipDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthenticateTipDesc == null) {
                break missingId;
            }

            id = R.id.tv_authenticate_tip_title;
            TextView tvAuthenticateTipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthenticateTipTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded.
            return new FragmentRealPersonAuthBinding((ConstraintLayout) rootView, btnAuthenticate, cbStatement,
                    imvAuthenticate, imvPicture, layoutAction, tvAuthenticateTipContent, tvAuthenticateTipDesc,
                    tvAuthenticateTipTitle);
        }
        // Converts the numeric id into its resource name, so the message names the missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
