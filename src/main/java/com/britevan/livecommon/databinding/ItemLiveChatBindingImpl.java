/*
 * Finds the views of item_live_chat once at construction and hands them to the parent's typed
 * fields; the layout declares no variables or observables, so the rebinding cycle has nothing to
 * write. mapBindings walks the root hierarchy and fills a 22-slot array, slot 0 for the root and
 * slots 1 to 21 for the ids listed in sViewsWithIds. The constructor then marks the binding dirty
 * and requests a rebind, and executeBindings only clears the dirty state.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;

public class ItemLiveChatBindingImpl extends ItemLiveChatBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; e.g. R.id.tvChatContent
        // is put at 6, so bindings[6] becomes the tvChatContent field. Each slot must match the
        // index read in the private constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutChatImage, 1);
        sViewsWithIds.put(R.id.ivChatAvatar, 2);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 3);
        sViewsWithIds.put(R.id.ivChatFans, 4);
        sViewsWithIds.put(R.id.layoutChatContent, 5);
        sViewsWithIds.put(R.id.tvChatContent, 6);
        sViewsWithIds.put(R.id.ivGuard, 7);
        sViewsWithIds.put(R.id.tvGuard, 8);
        sViewsWithIds.put(R.id.ivNobleGrade, 9);
        sViewsWithIds.put(R.id.tvNobleGrade, 10);
        sViewsWithIds.put(R.id.ivWealthGrade, 11);
        sViewsWithIds.put(R.id.layoutRandom, 12);
        sViewsWithIds.put(R.id.ivRandom, 13);
        sViewsWithIds.put(R.id.layoutTiger, 14);
        sViewsWithIds.put(R.id.ivTiger0, 15);
        sViewsWithIds.put(R.id.ivTiger1, 16);
        sViewsWithIds.put(R.id.ivTiger2, 17);
        sViewsWithIds.put(R.id.layoutAskReward, 18);
        sViewsWithIds.put(R.id.ivGiftCoin, 19);
        sViewsWithIds.put(R.id.tvAskReward, 20);
        sViewsWithIds.put(R.id.tvTranslate, 21);
    }
    /**
     * The root RelativeLayout, taken from slot 0 of the array.
     */
    private final RelativeLayout mboundView0;

    public ItemLiveChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count: the root plus the 21 ids mapped above; it must grow if an id is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemLiveChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing the tag on the root drops the marker used during mapping, and setRootTag then
        // stores this binding on the root view so it can be found from that view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending bind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for the whole binding; requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered in the constructor, so no change is routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to assign to views; resetting to 0 marks the bind
            // as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
