/*
 * Keeps two password edit texts and the password and repeatPassword fields of a
 * PasswordChangeViewModel in step both ways. executeBindings registers both fields in slots 0 and
 * 1 and writes their values into the edits. Each edit's watcher writes typed text back into its
 * field, whose change fires onFieldChange and queues another pass. setViewModel, a field change
 * and invalidateAll each set a bit in mDirtyFlags, and any set bit makes executeBindings redo both
 * fields.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;

/**
 * Binds password and repeatPassword of the PasswordChangeViewModel both ways to the two edit texts.
 */
public class ActivityResetLogingPwdBindingImpl extends ResetLoginPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id lookup is needed: all three views, the root and the two edits, are tagged, so
        // slots 0-2 are filled from tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once and reused, so each pass hands the adapter the same listener object.
     */
    private android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies what was typed back into viewModel.password.
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            com.albevik.mine.accountinfo.PasswordChangeViewModel viewModel = ActivityResetLogingPwdBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(text);
            }
        }
    };
    private android.databinding.InverseBindingListener confirmListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies what was typed back into viewModel.repeatPassword.
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmEdit);
            com.albevik.mine.accountinfo.PasswordChangeViewModel viewModel = ActivityResetLogingPwdBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.repeatPassword != null) {
                viewModel.repeatPassword.set(text);
            }
        }
    };

    /**
     * Bits: 0x1 password, 0x2 repeatPassword, 0x4 a new view model, 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResetLogingPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityResetLogingPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two registration slots used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, replacing the all-ones start value, so only the full-rebind bit is set
            // after construction.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.model carries the view model; any other id returns false.
        if (BR.model == variableId) {
            setViewModel((com.albevik.mine.accountinfo.PasswordChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.albevik.mine.accountinfo.PasswordChangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered observable marks its own bit; a change of any of them rebinds.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                // Slot 0 sets 0x1 and slot 1 sets 0x2; any fieldId other than BR._all returns
                // false and causes no pass.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.mine.accountinfo.PasswordChangeViewModel viewModel = this.viewModel;
        // Any bit redoes everything. For example, typing ab stores ab in password and sets 0x1; on
        // the next pass setText finds the edit already showing ab and leaves it alone.
        if (dirtyFlags != 0) {
            android.databinding.ObservableField<String> password = viewModel == null ? null : viewModel.password;
            android.databinding.ObservableField<String> confirm = viewModel == null ? null : viewModel.repeatPassword;
            updateRegistration(0, password);
            updateRegistration(1, confirm);
            // A null view model or a null field sets the edit text to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, password == null ? null : password.get());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEdit, confirm == null ? null : confirm.get());
            // Watchers are attached on every pass, not only on a full rebind.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, confirmListener);
        }
    }
}
