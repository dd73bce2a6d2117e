/*
 * Binds fifteen id-registered views of the store-info layout to the root LinearLayout: image
 * views, clickable rows and texts. There are no variables and no observed fields. mapBindings
 * fills 16 slots and the base constructor receives them. invalidateAll then queues a pass that
 * only clears the dirty flag.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;

public class ActivityModifyStoreInfoBindingImpl extends ModifyStoreInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 15 follow the registration order in the static block. Slot 0 is kept for the
     * root, which gives the 16 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A value of -1 sets every bit, so a pending pass is reported from construction on.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.re_photo, 1);
        sViewsWithIds.put(R.id.img_right, 2);
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.modifyStoreName, 4);
        sViewsWithIds.put(R.id.img_right_arrows, 5);
        sViewsWithIds.put(R.id.tv_store_name, 6);
        sViewsWithIds.put(R.id.re_store_address, 7);
        sViewsWithIds.put(R.id.img_right_arrow, 8);
        sViewsWithIds.put(R.id.tv_store_address, 9);
        sViewsWithIds.put(R.id.ll_store_introduce, 10);
        sViewsWithIds.put(R.id.tv_store_introduce, 11);
        sViewsWithIds.put(R.id.tv_my_bankcard, 12);
        sViewsWithIds.put(R.id.tv_draw_money, 13);
        sViewsWithIds.put(R.id.tv_reset_drawmoney, 14);
        sViewsWithIds.put(R.id.tv_real_name, 15);
    }

    public ActivityModifyStoreInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityModifyStoreInfoBindingImpl(android.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Each cast must match its slot's view: slots 2, 3, 5 and 8 are ImageViews, slots 1, 4 and
        // 7 are RelativeLayouts, and slot 10 is a LinearLayout. The remaining slots are TextViews.
        // A mismatch throws ClassCastException here. The argument order is the base constructor's,
        // not the slot order.
        super(_bindingComponent, _root, 0
            , (android.widget.ImageView) _bindings[2], (android.widget.ImageView) _bindings[8], (android.widget.ImageView) _bindings[5], (android.widget.ImageView) _bindings[3]
            , (LinearLayout) _bindings[10], (RelativeLayout) _bindings[4], (RelativeLayout) _bindings[1], (RelativeLayout) _bindings[7]
            , (TextView) _bindings[13], (TextView) _bindings[12], (TextView) _bindings[15], (TextView) _bindings[14]
            , (TextView) _bindings[9], (TextView) _bindings[11], (TextView) _bindings[6]);
        this.rootLayout = (LinearLayout) _bindings[0];
        // The root's tag is cleared after mapBindings has read it. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset in one locked step, so a later invalidateAll() sets the bit again rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change report is declined.
        return false;
    }
}
