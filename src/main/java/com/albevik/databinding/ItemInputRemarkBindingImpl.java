/*
 * Binds an ObservableString remark to one EditText in both directions. Toward the view, setRemark
 * registers the remark as observed field 0 and sets bit 0x1, and a change notification from the
 * remark sets 0x1 as well. executeBindings then writes remark.get() into the input. Toward the
 * model, a text watcher installed on full passes calls inverseListener, which reads the EditText's
 * text and stores it in whichever remark is bound at that moment.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.data.bean.ObservableString;

public class ItemInputRemarkBindingImpl extends ItemInputRemarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemInputRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the EditText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemInputRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, holds the remark passed to setRemark.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
        );
        this.inputView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (variableId) {
            case BR.model: {
                setRemark((ObservableString) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setRemark(@Nullable ObservableString remark) {
        // Registering first moves change notifications from the old ObservableString to the new
        // one. A null remark just drops the old registration.
        updateRegistration(0, remark);
        this.remark = remark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id reports no change.
                return onChangeRemark((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemark(ObservableString remark, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets the bit. Returning true tells the base class that a rebind is
            // needed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.data.bean.ObservableString remark = this.remark;
        java.lang.String remarkGet = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (remark != null) {
                    remarkGet = remark.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // keeps the cursor in place and stops the watcher's write-back from looping.
            TextViewBindingAdapter.setText(this.inputView, remarkGet);
        }
        // Only invalidateAll sets 0x2, so the watcher is installed on full invalidations and not
        // on each remark change.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change listener is supplied, and it calls inverseListener.
            TextViewBindingAdapter.setTextWatcher(this.inputView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseListener);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener inverseListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of remark.get()
            //         is remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputView);
            // Reads the field at each keystroke, not at install time, so text is written into
            // whichever remark is bound now.
            boolean remarkJavaLangObjectNull = false;
            com.albevik.data.bean.ObservableString remark = ItemInputRemarkBindingImpl.this.remark;

            remarkJavaLangObjectNull = (remark) != (null);
            // With no remark bound, typed text stays only in the view.
            if (remarkJavaLangObjectNull) {

                remark.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remark
        flag 1 (0x2L): null
    flag mapping end*/
}
