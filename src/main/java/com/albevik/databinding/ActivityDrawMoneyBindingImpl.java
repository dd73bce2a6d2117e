/*
 * Holds references to the ten id-mapped views of a layout whose root is a LinearLayout, with no
 * variables and no expressions bound. The static viewIds table gives each R.id a slot in the array
 * that mapBindings fills. The private constructor casts those slots and passes them to
 * DrawMoneyBinding in that class's parameter order. Dirty tracking is a single bit: invalidateAll
 * sets 0x1 and requests a rebind, and executeBindings only clears it.
 */
package com.albevik.databinding;

import android.view.View;

import com.albevik.R;

public class ActivityDrawMoneyBindingImpl extends DrawMoneyBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 10, with slot 0 reserved for the root. The constructor passes them
        // in the superclass's parameter order, not in slot order.
        viewIds.put(R.id.tv_prize, 1);
        viewIds.put(R.id.edt_input_money, 2);
        viewIds.put(R.id.lin_have_card, 3);
        viewIds.put(R.id.lin_contanter, 4);
        viewIds.put(R.id.tv_no_bank, 5);
        viewIds.put(R.id.lin_add_bank, 6);
        viewIds.put(R.id.tv_addcard, 7);
        viewIds.put(R.id.re_submit, 8);
        viewIds.put(R.id.tv_submit, 9);
        viewIds.put(R.id.textView4, 10);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    private  long mDirtyFlags = -1L;

    public ActivityDrawMoneyBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The count 11 is the root plus the ten ids from 1 through 10. It has to grow with the
        // table, or a higher slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private ActivityDrawMoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[2], the view under R.id.edt_input_money, passed as an
        // EditText. Each cast must match the view's real type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything because this binding has no expressions to split
                // into separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (flags start at -1L) and after each invalidateAll, until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only resets the flags; no view is written, since no data is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
