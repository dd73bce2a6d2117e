/*
 * Binds a prize placeholder row whose layout has four id-mapped children and no bound expressions.
 * Only invalidateAll sets a dirty bit, because the binding watches no observables. executeBindings
 * just takes and clears that bit under the lock and updates no views.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;

public class ItemPrizeEmptyBindingImpl extends ItemPrizeEmptyBinding{

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fr_header, 1);
        sViewsWithIds.put(R.id.img_header, 2);
        sViewsWithIds.put(R.id.img_prize, 3);
        sViewsWithIds.put(R.id.tv_attention, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout container;

    /**
     * Starts at -1 so that hasPendingBindings returns true until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ItemPrizeEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPrizeEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){

        // There are zero observable slots, so onFieldChange can return false for every change.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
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
        // Only BR.model is accepted, and the value is cast to ItemNode without a check.
        if (BR.model == variableId) {
            setPrize((com.albevik.base.ItemNode) variable);
            return true;  // 该Variable id匹配了，则进行设置，并返回true
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrize(@Nullable com.albevik.base.ItemNode Prize) {
        // Stores the item only. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.prize = Prize;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire binding pass; afterwards hasPendingBindings reports
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
}
