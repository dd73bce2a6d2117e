/*
 * Binds a SimpleItem model to a root LinearLayout that holds two TextViews. The model's label is
 * written into firstText and its detail into secondText, and a tap on either text calls the
 * model's onShow or onHide. Pending work is kept in the bit set mDirtyFlags: bit 0x1 means a new
 * model was set, and bit 0x2 means a full refresh. Setters and invalidateAll set bits and request
 * a rebind; executeBindings then takes and clears the bits under the lock and writes only the
 * views those bits cover. Two ItemClickListener objects receive this binding as their callback,
 * each with a source id that onItemClick switches on.
 */
package com.albevik.databinding;

import android.view.View;

import com.albevik.BR;

public class ActivityDataTestBindingImpl extends DataTestBinding implements com.albevik.click.ItemClickListener.ItemClickCallback {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = null;
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener firstClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityDataTestBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The count 3 sets the size of the array the private constructor reads: slot 0 is the root
        // and slots 1 and 2 are the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ActivityDataTestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new com.albevik.click.ItemClickListener(this, 2);
        firstClickListener = new com.albevik.click.ItemClickListener(this, 1);
        // Schedules the first bind with bit 0x2 set, so that one pass installs the click listeners
        // and writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings tests
                // mask 0x3 for the texts, so a full refresh also rewrites both TextViews from the
                // current model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1L (all bits set), so a new instance reports pending work until
            // its first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false and changes nothing, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.albevik.SimpleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@android.support.annotation.Nullable com.albevik.SimpleItem Model) {
        // The field is stored before the flag is raised, so the bind pass this call requests reads
        // the new model. For example, dirtyFlags of 0x1 passes the 0x3 test but fails the 0x2
        // test, so the texts are rewritten and the listeners are left alone.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a setter that runs during this bind
        // raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        com.albevik.SimpleItem model = this.model;

        // evaluate expressions
        String modelDetail = null;
        String modelLabel = null;

        // read expressions
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null, and the TextViews are written with
                // null text instead of keeping their old values.
                if (model != null) {
                    // read model.detail
                    modelDetail = model.detail;
                    // read model.label
                    modelLabel = model.label;
                }
        }
        // write setter events and their parameters
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are set only when bit 0x2 is present, which happens at construction and
            // after invalidateAll. They hold no model, so replacing the model does not require
            // setting them again.
            this.firstText.setOnClickListener(this.firstClickListener);
            this.secondText.setOnClickListener(this.secondClickListener);
        }
        // write expressions
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, modelLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, modelDetail);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // model.onShow()
                com.albevik.SimpleItem model = this.model;
                boolean modelOnShowJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    modelOnShowJavaLangObjectNull = true;
                }
                if (modelOnShowJavaLangObjectNull) {
                    model.onShow();
                }
                break;
            }
            case 2: {
                // model.onHide()
                com.albevik.SimpleItem model = this.model;
                boolean modelOnHideJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    modelOnHideJavaLangObjectNull = true;
                }
                if (modelOnHideJavaLangObjectNull) {
                    model.onHide();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
