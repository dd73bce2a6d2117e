/*
 * Keeps the receiver name, phone and address edit texts in step with a PrizeViewModel in both
 * directions. Setting the model, or a change in any of its three observable fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits. If any bit
 * was set, it registers the three fields again, writes their values into the edit texts, and
 * installs the text watchers and the submit click listener. Typed text flows back through the
 * three inverse listeners into the same fields.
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
 * Binds the three receiver fields of the PrizeViewModel both ways to their edit texts; the submit
 * button calls onSubmitClick.
 */
public class ActivityAddAddressPlayshowBindingImpl extends ActivityAddAddressPlayshowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With a null map, mapBindings finds all five views through their binding tags rather than
        // by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private android.databinding.InverseBindingListener nameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies what was typed back into viewModel.receiverName.
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            com.albevik.playershow.ratingactive.viewmodel.PrizeViewModel viewModel = ActivityAddAddressPlayshowBindingImpl.this.viewModel;
            // The text is dropped when no model is set or the field is null, so typing before
            // setViewModel changes nothing.
            if (viewModel != null && viewModel.receiverName != null) {
                viewModel.receiverName.set(text);
            }
        }
    };
    private android.databinding.InverseBindingListener phoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies what was typed back into viewModel.receiverPhone.
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            com.albevik.playershow.ratingactive.viewmodel.PrizeViewModel viewModel = ActivityAddAddressPlayshowBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.receiverPhone != null) {
                viewModel.receiverPhone.set(text);
            }
        }
    };
    private android.databinding.InverseBindingListener addressListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies what was typed back into viewModel.receiverAddress.
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            com.albevik.playershow.ratingactive.viewmodel.PrizeViewModel viewModel = ActivityAddAddressPlayshowBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.receiverAddress != null) {
                viewModel.receiverAddress.set(text);
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddAddressPlayshowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: the root at index 0 and the four form views at indexes 1 to 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAddAddressPlayshowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for receiverName, 1 for receiverPhone and 2 for
        // receiverAddress, as registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is separate from the model bit 0x8 and the field bits 0x1 to 0x4, so it marks a
            // full rebind. executeBindings treats any nonzero value the same way.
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
        // Only BR.model maps to viewModel. Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setViewModel((com.albevik.playershow.ratingactive.viewmodel.PrizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.albevik.playershow.ratingactive.viewmodel.PrizeViewModel viewModel) {
        // The field is written before the dirty bit is set, so executeBindings, which reads
        // viewModel after taking the flags, sees the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered observable marks its own bit; a change of any of them rebinds.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                // Example: a change to receiverPhone arrives in slot 1 and sets 1L << 1 = 0x2.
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
            // Because the flags are cleared under the lock, a change made during binding sets new
            // bits and causes another pass.
            mDirtyFlags = 0;
        }
        com.albevik.playershow.ratingactive.viewmodel.PrizeViewModel viewModel = this.viewModel;
        // Any bit rebinds every view at once. No mask limits the work to one field.
        if (dirtyFlags != 0) {
            android.databinding.ObservableField<String> name = viewModel == null ? null : viewModel.receiverName;
            android.databinding.ObservableField<String> phone = viewModel == null ? null : viewModel.receiverPhone;
            android.databinding.ObservableField<String> address = viewModel == null ? null : viewModel.receiverAddress;
            // Moves each slot's listener to the current model's field. With a null model the slots
            // are emptied and stop watching the old fields.
            updateRegistration(0, name);
            updateRegistration(1, phone);
            updateRegistration(2, address);
            // A null model or a null field gives setText a null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, name == null ? null : name.get());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, phone == null ? null : phone.get());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, address == null ? null : address.get());
            // Attached again on every pass. Only the inverse listener is used, and it copies each
            // edit back into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressListener);
            // With no model, the listener is removed. Otherwise the listener reads viewModel when
            // the click happens and calls onSubmitClick on the model held at that moment.
            this.submitButton.setOnClickListener(viewModel == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    ActivityAddAddressPlayshowBindingImpl.this.viewModel.onSubmitClick(v);
                }
            });
        }
    }
}
