/*
 * Concrete binding for qp_fragment_love_main. It maps seven slots once, passes six of them up in
 * the order the abstract constructor expects, and keeps the root RelativeLayout for itself.
 * Because there are no variables, the dirty-flag cycle consists of invalidateAll setting one bit
 * under the instance lock and executeBindings clearing it.
 */
package com.syvetia.ydy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvetia.ydy.R;

public class QpFragmentLoveMainBindingImpl extends QpFragmentLoveMainBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6 and the root takes slot 0, so mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.indicator2, 2);
        sViewsWithIds.put(R.id.ivOneBigSwitch, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.layoutHomeReward, 6);
    }

    public QpFragmentLoveMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QpFragmentLoveMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow sViewsWithIds. For example, indicator2 is mapped to slot 2, so
        // bindings[2] is passed first as ViewPagerIndicator2.
        super(bindingComponent, root, 0
            , (com.britevan.commonview.view.ViewPagerIndicator2) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.britevan.main.view.HomeRewardLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // The root is slot 0 and is kept privately; its tag is cleared before setRootTag stores
        // this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, standing for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // mDirtyFlags starts at -1, so this returns true until the first executeBindings
                // clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There are no variables, so nothing is stored and every id returns true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
