/*
 * Keeps the phone and code edit texts in step both ways with a VerifyCodeViewModel, shows its
 * sendText on the send button, and routes clicks on that button to onSendCodeClick.
 * executeBindings registers phone, code and sendText in slots 0-2 and writes their values into the
 * views. Each pass also re-attaches both watchers and a fresh click listener. A change of any
 * registered field, setViewModel or invalidateAll sets a bit in mDirtyFlags, and any set bit
 * redoes the whole pass.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;

/**
 * Binds phone and code of the VerifyCodeViewModel both ways, shows its send text on the send
 * button and sends the code on a click.
 */
public class ActivityResetTixianpasswordBindingImpl extends ResetTiXianBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three views are found by id, at slots 2, 5 and 6. Slots 1, 3 and 4 are tagged views and
        // slot 0 is the root, seven in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_send_code, 2);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Drops the typed text when there is no view model or no phone field.
     */
    private android.databinding.InverseBindingListener phoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies what was typed back into viewModel.phone.
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            com.albevik.mine.accountinfo.VerifyCodeViewModel viewModel = ActivityResetTixianpasswordBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(text);
            }
        }
    };
    private android.databinding.InverseBindingListener codeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies what was typed back into viewModel.code.
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            com.albevik.mine.accountinfo.VerifyCodeViewModel viewModel = ActivityResetTixianpasswordBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.code != null) {
                viewModel.code.set(text);
            }
        }
    };

    /**
     * Bits: 0x1 phone, 0x2 code, 0x4 sendText, 0x8 a new view model, 0x10 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResetTixianpasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityResetTixianpasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the registration slots 0-2 used in executeBindings. Each cast must match the
        // view at its slot, for example the VerifyPicCodeView at slot 2.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (com.albevik.ui.widget.VerifyPicCodeView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, replacing the all-ones start value with the single full-rebind bit.
            mDirtyFlags = 0x10L;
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
        // 15 is the variable id this binding accepts, the same number setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (15 == variableId) {
            setViewModel((com.albevik.mine.accountinfo.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.albevik.mine.accountinfo.VerifyCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered observable marks its own bit; a change of any of them rebinds.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                // For example, sendText at slot 2 sets 1L << 2 = 0x4 and queues a pass that
                // re-reads all three fields.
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
        com.albevik.mine.accountinfo.VerifyCodeViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0) {
            android.databinding.ObservableField<String> phone = viewModel == null ? null : viewModel.phone;
            android.databinding.ObservableField<String> code = viewModel == null ? null : viewModel.code;
            android.databinding.ObservableField<String> sendText = viewModel == null ? null : viewModel.sendText;
            updateRegistration(0, phone);
            updateRegistration(1, code);
            updateRegistration(2, sendText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, phone == null ? null : phone.get());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, code == null ? null : code.get());
            // The button shows sendText, so a view model that updates sendText changes the label
            // on the next pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, sendText == null ? null : sendText.get());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeListener);
            // With no view model the click listener is removed; otherwise a new listener is made
            // on each pass.
            this.sendCodeButton.setOnClickListener(viewModel == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Reads the viewModel field at click time, so it calls the view model set most
                    // recently, not the one from the pass that built the listener.
                    ActivityResetTixianpasswordBindingImpl.this.viewModel.onSendCodeClick(v);
                }
            });
        }
    }
}
