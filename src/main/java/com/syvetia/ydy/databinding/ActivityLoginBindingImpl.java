/*
 * Concrete binding for activity_login. It locates the layout's 29 binding slots once, passes the
 * views to the abstract constructor in the fixed order it expects, and tags the root with this
 * instance. With no variables, the dirty-flag cycle is minimal: invalidateAll sets a single bit
 * and calls requestRebind, which schedules executeBindings, and executeBindings only clears that
 * bit. Reads and writes of mDirtyFlags synchronize on the instance, so the cycle stays consistent
 * across threads.
 */
package com.syvetia.ydy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvetia.ydy.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so
        // these ids take slots 1 to 28, which is why mapBindings is asked for 29 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLoginTop, 1);
        sViewsWithIds.put(R.id.tv_tip1, 2);
        sViewsWithIds.put(R.id.tv_tip2, 3);
        sViewsWithIds.put(R.id.layoutSelect, 4);
        sViewsWithIds.put(R.id.tvSelectInter, 5);
        sViewsWithIds.put(R.id.tvSelectOuter, 6);
        sViewsWithIds.put(R.id.rlLoginCenter, 7);
        sViewsWithIds.put(R.id.layoutLoginMode, 8);
        sViewsWithIds.put(R.id.layoutCodeLogin, 9);
        sViewsWithIds.put(R.id.tvCodeLogin, 10);
        sViewsWithIds.put(R.id.layoutAccountLogin, 11);
        sViewsWithIds.put(R.id.tvAccountLogin, 12);
        sViewsWithIds.put(R.id.etPhone, 13);
        sViewsWithIds.put(R.id.layoutPassword, 14);
        sViewsWithIds.put(R.id.etPassword, 15);
        sViewsWithIds.put(R.id.layoutCode, 16);
        sViewsWithIds.put(R.id.etCode, 17);
        sViewsWithIds.put(R.id.tvCode, 18);
        sViewsWithIds.put(R.id.tvSure, 19);
        sViewsWithIds.put(R.id.layoutTipAgreement, 20);
        sViewsWithIds.put(R.id.ivTipAgreement, 21);
        sViewsWithIds.put(R.id.tvTipAgreement, 22);
        sViewsWithIds.put(R.id.rlLoginBottom, 23);
        sViewsWithIds.put(R.id.tvOneClickLogin, 24);
        sViewsWithIds.put(R.id.ivLoginWeixin, 25);
        sViewsWithIds.put(R.id.ivLoginQq, 26);
        sViewsWithIds.put(R.id.tvPwdForget, 27);
        sViewsWithIds.put(R.id.tvRegister, 28);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and stores each view listed in sViewsWithIds
        // at its slot. The array goes to a private constructor because Java requires the super
        // call to come first, so the array cannot be held in a local variable before that call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must agree with sViewsWithIds. For example, etCode is listed under slot 17,
        // so bindings[17] is cast to EditText and passed as the first view. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.britevan.util.view.MySpannableTextView) bindings[22]
            );
        // Clears the root's layout marker tag before setRootTag stores this binding on the root. A
        // later bind on the same view then returns this instance instead of creating a new one.
        this.ivLoginBg.setTag(null);
        setRootTag(root);
        // Guarantees that a first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit. It stands for whole-layout invalidation, since the
                // layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not run since the last invalidation. mDirtyFlags
            // starts at -1, so this method already returns true before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and the method returns true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flag is the only thing that makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
