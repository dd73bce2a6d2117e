/*
 * The two option rows are handed to ActivityAccountChargeSelectBinding. The dirty-flag methods
 * follow the usual binding lifecycle: invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings takes and clears it under the lock, and hasPendingBindings reports whether it is
 * still set.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.R;

/**
 * Binds the pay type layout as a ActivityAccountChargeSelectBinding. There are no variables or expressions, so
 * binding only maps the two option rows by id.
 */
public class ActivityAccountChargeSelectBindingImpl extends ActivityAccountChargeSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_alipay, 1);
        sViewsWithIds.put(R.id.ll_weixinpay, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAccountChargeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0, ll_alipay at 1 and ll_weixinpay at 2, as put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAccountChargeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags, declared at the end with all bits set, is initialised before this
        // constructor body runs, so this call replaces that value with 0x1.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored. BindSimpleAdapter.bindItem would therefore see true for
        // the model id and never try the item id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the pass's only effect; with no expressions, the local copy is
        // never read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
