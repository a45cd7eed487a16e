/*
 * Binds the layout_gift_dialog layout: its ConstraintLayout root plus the give-gift and recharge
 * buttons, the currency icon and balance text, the tab list and the pager. inflate produces the
 * view and delegates to bind, which resolves the six children in a fixed order and builds the
 * holder only if all of them are present. Because the constructor is private, every instance has
 * all seven fields non-null, as the annotations declare.
 */
package com.tech.android.apps.heartline.feature.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tech.android.apps.heartline.feature.gift.R;

/**
 * View binding for the gift dialog layout.
 */
@SuppressWarnings({ "unused", "WeakerAccess" })
public final class LayoutGiftDialogBinding implements ViewBinding {
    // Returned by getRoot; the six public fields are views found under it.
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnGiveGift;

    @NonNull
    public final Button btnRecharge;

    @NonNull
    public final ImageView imvVirtualCurrency;

    @NonNull
    public final RecyclerView rvGiftTab;

    @NonNull
    public final TextView tvVirtualCurrencyBalance;

    @NonNull
    public final ViewPager viewPager;

    private LayoutGiftDialogBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull Button btnGiveGift,
                                    @NonNull Button btnRecharge,
                                    @NonNull ImageView imvVirtualCurrency,
                                    @NonNull RecyclerView rvGiftTab,
                                    @NonNull TextView tvVirtualCurrencyBalance,
                                    @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnGiveGift = btnGiveGift;
        this.btnRecharge = btnRecharge;
        this.imvVirtualCurrency = imvVirtualCurrency;
        this.rvGiftTab = rvGiftTab;
        this.tvVirtualCurrencyBalance = tvVirtualCurrencyBalance;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root is left detached for the caller
        // to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // false is passed regardless of attachToParent so that the inflater returns the layout
        // root itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.layout_gift_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that, on a break, it identifies the child that
        // was absent; for instance, if the buttons and icon resolve but rv_gift_tab does not, id
        // equals R.id.rv_gift_tab when control reaches the throw.
        int id;
        missingId: {
            id = R.id.btn_give_gift;
            Button btnGiveGift = ViewBindings.findChildViewById(rootView, id);
            if (btnGiveGift == null) {
                break missingId;
            }

            id = R.id.btn_recharge;
            Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            id = R.id.imv_virtual_currency;
            ImageView imvVirtualCurrency = ViewBindings.findChildViewById(rootView, id);
            if (imvVirtualCurrency == null) {
                break missingId;
            }

            id = R.id.rv_gift_tab;
            RecyclerView rvGiftTab = ViewBindings.findChildViewById(rootView, id);
            if (rvGiftTab == null) {
                break missingId;
            }

            id = R.id.tv_virtual_currency_balance;
            TextView tvVirtualCurrencyBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvVirtualCurrencyBalance == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root must be a ConstraintLayout, or
            // this cast throws.
            return new LayoutGiftDialogBinding((ConstraintLayout) rootView, btnGiveGift,
                    btnRecharge, imvVirtualCurrency, rvGiftTab, tvVirtualCurrencyBalance,
                    viewPager);
        }
        // The thrown NullPointerException carries the resource name, so a layout that lacks a
        // required ID shows which one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
