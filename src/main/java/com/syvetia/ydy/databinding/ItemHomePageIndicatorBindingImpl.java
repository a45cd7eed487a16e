/*
 * Implements the indicator item binding. The constructor finds four slots, and after that setBean
 * and invalidateAll each set a bit in mDirtyFlags and schedule a rebind. executeBindings copies
 * and clears those bits under the instance lock, and if either bit was set it writes mBean into
 * tvName. Bit 0x1 means the bean changed; bit 0x2 means a full refresh.
 */
package com.syvetia.ydy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvetia.ydy.R;

public class ItemHomePageIndicatorBindingImpl extends ItemHomePageIndicatorBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed here. tvName, in slot 1, carries a binding
        // expression and is located through its binding tag instead, and the root takes slot 0.
        sViewsWithIds.put(R.id.layoutIndicator, 2);
        sViewsWithIds.put(R.id.viewIndicator, 3);
    }

    public ItemHomePageIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomePageIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tags on the root and on tvName so they do not remain as view tags
        // after binding.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept separate from setBean's 0x1, so the 0x3 mask
                // in executeBindings catches either one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id that setBean reports through notifyPropertyChanged. Any other id is
        // ignored and the method returns false. The cast throws ClassCastException if the value is
        // not a String.
        if (3 == variableId) {
            setBean((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable String Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Using OR preserves a pending full-refresh bit. The field is assigned before the lock
            // is taken, and executeBindings reads it later.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setBean arriving during this pass
            // sets a fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bean = mBean;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so tvName receives
        // mBean, which is null if setBean was never called. After a single setBean the flags are
        // 0x1 and the text is written again. When the flags are 0, the text is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, bean);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
