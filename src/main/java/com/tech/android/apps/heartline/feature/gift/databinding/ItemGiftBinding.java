/*
 * Turns the item_gift layout into a holder of its root and four children: the diamond image, the
 * gift icon, the gift name and the currency price. inflate creates the view, optionally attaches
 * it, and hands it to bind. bind looks up each child in a fixed order and either builds the holder
 * or throws, naming the first child it could not find.
 */
package com.tech.android.apps.heartline.feature.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.gift.R;

/**
 * View binding for the gift item layout.
 */
@SuppressWarnings({ "unused", "WeakerAccess" })
public final class ItemGiftBinding implements ViewBinding {
    // Root of the inflated item and the value getRoot returns; the public fields are children
    // found beneath it.
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imvDiamond;

    @NonNull
    public final ImageView imvGiftIcon;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftVirtualCurrencyPrice;

    private ItemGiftBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ImageView imvDiamond,
                            @NonNull ImageView imvGiftIcon,
                            @NonNull TextView tvGiftName,
                            @NonNull TextView tvGiftVirtualCurrencyPrice) {
        this.rootView = rootView;
        this.imvDiamond = imvDiamond;
        this.imvGiftIcon = imvGiftIcon;
        this.tvGiftName = tvGiftName;
        this.tvGiftVirtualCurrencyPrice = tvGiftVirtualCurrencyPrice;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied, because there is no
        // container to create them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating with false and then calling addView keeps attachment under this method's
        // control; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out of this labeled block, skipping the constructor
        // and falling through to the throw with id still set to the ID that failed.
        missingId: {
            id = R.id.imv_diamond;
            ImageView imvDiamond = ViewBindings.findChildViewById(rootView, id);
            if (imvDiamond == null) {
                break missingId;
            }

            id = R.id.imv_gift_icon;
            ImageView imvGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvGiftIcon == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_virtual_currency_price;
            TextView tvGiftVirtualCurrencyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftVirtualCurrencyPrice == null) {
                break missingId;
            }

            return new ItemGiftBinding((ConstraintLayout) rootView, imvDiamond, imvGiftIcon,
                    tvGiftName, tvGiftVirtualCurrencyPrice);
        }
        // getResourceName turns the numeric ID into its readable resource name, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
