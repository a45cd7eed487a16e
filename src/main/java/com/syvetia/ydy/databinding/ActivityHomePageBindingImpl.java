/*
 * Supplies the views of activity_home_page to the binding base class and tracks rebind state. A
 * static table gives each of the 56 views with an id a slot from 1 to 56. mapBindings fills a
 * 57-slot array from the root, with slot 0 for the root RelativeLayout, and the private
 * constructor casts each slot into the parent's parameters. The layout declares no variables or
 * observed fields, so binding work comes down to setting and clearing one dirty flag.
 */
package com.syvetia.ydy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvetia.ydy.R;

public class ActivityHomePageBindingImpl extends ActivityHomePageBinding {

    /**
     * No included layouts are declared, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id resource and valued by the slot index that view gets in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 56 with none repeated; slot 0 is kept for the root, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.convenientBanner, 2);
        sViewsWithIds.put(R.id.layoutStar, 3);
        sViewsWithIds.put(R.id.ivStar0, 4);
        sViewsWithIds.put(R.id.ivStar1, 5);
        sViewsWithIds.put(R.id.ivStar2, 6);
        sViewsWithIds.put(R.id.ivStar3, 7);
        sViewsWithIds.put(R.id.ivStar4, 8);
        sViewsWithIds.put(R.id.layoutName, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.ivLiveState, 11);
        sViewsWithIds.put(R.id.tvLiveState, 12);
        sViewsWithIds.put(R.id.ivSex, 13);
        sViewsWithIds.put(R.id.tvAge, 14);
        sViewsWithIds.put(R.id.ivGrade, 15);
        sViewsWithIds.put(R.id.ivWealthGrade, 16);
        sViewsWithIds.put(R.id.ivNobleGrade, 17);
        sViewsWithIds.put(R.id.voiceOrLiveIv, 18);
        sViewsWithIds.put(R.id.layoutTopFollow, 19);
        sViewsWithIds.put(R.id.ivTopFollow, 20);
        sViewsWithIds.put(R.id.tvTopFollowInfo, 21);
        sViewsWithIds.put(R.id.tvFollowTip, 22);
        sViewsWithIds.put(R.id.tvInfo, 23);
        sViewsWithIds.put(R.id.tvSign, 24);
        sViewsWithIds.put(R.id.layoutOne2One, 25);
        sViewsWithIds.put(R.id.tvVoiceMoney, 26);
        sViewsWithIds.put(R.id.tvVideoMoney, 27);
        sViewsWithIds.put(R.id.layoutSillTitle, 28);
        sViewsWithIds.put(R.id.tvSkillEvaluate, 29);
        sViewsWithIds.put(R.id.rvUserSkillList, 30);
        sViewsWithIds.put(R.id.tvCity, 31);
        sViewsWithIds.put(R.id.tvInterest, 32);
        sViewsWithIds.put(R.id.flowLayoutInterestList, 33);
        sViewsWithIds.put(R.id.rvIndicator, 34);
        sViewsWithIds.put(R.id.viewPager, 35);
        sViewsWithIds.put(R.id.viewPlaceholder, 36);
        sViewsWithIds.put(R.id.layoutTitle, 37);
        sViewsWithIds.put(R.id.viewStatusBar, 38);
        sViewsWithIds.put(R.id.ivBack, 39);
        sViewsWithIds.put(R.id.tvOther, 40);
        sViewsWithIds.put(R.id.ivRight, 41);
        sViewsWithIds.put(R.id.layoutAvatar, 42);
        sViewsWithIds.put(R.id.ivAvatar, 43);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 44);
        sViewsWithIds.put(R.id.layoutLiveState2, 45);
        sViewsWithIds.put(R.id.ivLiveState2, 46);
        sViewsWithIds.put(R.id.layoutLiveState, 47);
        sViewsWithIds.put(R.id.layoutBottom, 48);
        sViewsWithIds.put(R.id.ivBottomFollow, 49);
        sViewsWithIds.put(R.id.ivBottomLetter, 50);
        sViewsWithIds.put(R.id.ivBottomGuard, 51);
        sViewsWithIds.put(R.id.ivBottomGift, 52);
        sViewsWithIds.put(R.id.tvBottomVoiceVideo, 53);
        sViewsWithIds.put(R.id.ivBottomVoiceVideo, 54);
        sViewsWithIds.put(R.id.tvBottomLetterTa, 55);
        sViewsWithIds.put(R.id.tvAppoint, 56);
    }
    /**
     * The root RelativeLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 57 passed to mapBindings is one slot for the root plus 56 views with ids. It must stay
     * one more than the largest slot in sViewsWithIds, so adding a view at slot 57 would need 58.
     */
    public ActivityHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 is the local field count, since nothing here is observed. Arguments follow the
     * parent's alphabetical parameter order, not slot order: ivAvatar is fourth but reads slot 43.
     * Each index must match the table above, or a cast fails or the wrong view is stored.
     */
    private ActivityHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
                , (com.google.android.material.internal.FlowLayout) bindings[33]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[43]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.FrameLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.FrameLayout) bindings[45]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.FrameLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[55]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (androidx.viewpager.widget.ViewPager) bindings[35]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[38]
                , (android.widget.TextView) bindings[18]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty once the fields are set, so a first bind is requested.
        invalidateAll();
    }

    /**
     * Replaces the flags, which start with all bits set, with the single bit 0x1, then asks the
     * base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Locking on this keeps flag reads and writes in this method, hasPendingBindings and
        // executeBindings consistent across threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports work pending whenever any flag bit is set, as after construction or invalidateAll,
     * until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so nothing is stored, and every id, known or not, is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, no change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view receives a value, as there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
