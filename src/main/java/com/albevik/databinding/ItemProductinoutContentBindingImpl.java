/*
 * Binds a title row from the product in/out screen whose layout has two id-mapped children and no
 * bound expressions. setItem only stores the TitleItem, and no observables are watched. Only
 * invalidateAll sets a dirty bit, and executeBindings clears it without updating any view.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;

public class ItemProductinoutContentBindingImpl extends ItemProductInoutContentBinding{

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv_data, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout container;

    /**
     * Starts at -1 so a binding is reported as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemProductinoutContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemProductinoutContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){

        // Zero observable slots, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // 用于触发这次绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, and the value is cast to TitleItem without a check.
        if (BR.model == variableId) {
            setItem((com.albevik.mine.myshop.TitleItem) variable);
            return true;  // 该Variable id匹配了，则进行设置，并返回true
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.mine.myshop.TitleItem Item) {
        // Stores the item only. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.item = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags is the whole pass; afterwards hasPendingBindings reports
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
}
