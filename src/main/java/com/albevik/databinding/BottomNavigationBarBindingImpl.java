/*
 * Binds a bottom bar layout made of a radio group and five radio buttons, and hands those views to
 * the superclass without holding any variables or observed fields. The public constructor asks
 * mapBindings for a seven-slot array, with slot 0 the root and slots 1 to 6 filled from
 * sViewsWithIds, and the private constructor casts and passes those slots on. Dirty flags exist
 * only so the usual invalidate and execute cycle runs; executeBindings has nothing to write into
 * any view.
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

public class BottomNavigationBarBindingImpl extends BottomNavigationBinding  {


    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 stays reserved
        // for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_group, 1);
        sViewsWithIds.put(R.id.rb_home, 2);
        sViewsWithIds.put(R.id.rb_classify, 3);
        sViewsWithIds.put(R.id.rb_player_show, 4);
        sViewsWithIds.put(R.id.rb_shopping_cart, 5);
        sViewsWithIds.put(R.id.rb_mine, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public BottomNavigationBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomNavigationBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the casts follow the superclass
        // parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; once set, hasPendingBindings reports true until
                // executeBindings clears it.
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
        // Accepts any id and stores nothing, since this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        // Only takes and clears the pending flags under the lock; no view depends on a variable,
        // so nothing else happens.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
