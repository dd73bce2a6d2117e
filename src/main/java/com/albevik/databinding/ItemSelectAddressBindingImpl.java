/*
 * Shows one address from an AddressChooseViewModel in a row and sends taps on the row back to that
 * model. setAddress stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears those bits, then reads the
 * name, phone and address text from the model's address object. It also installs a reused click
 * holder on the container, which calls onConfirmClick on the bound model.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.mine.accountinfo.AddressChooseViewModel;
import com.albevik.network.response.GetAddressListResponse;

public class ItemSelectAddressBindingImpl extends SelectAddressItemBinding  {

    /**
     * There are no included layouts and no views found by id, so all four slots come from tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.TextView addressText;
    // listeners
    private AddressClickListener mClickListener;

    /**
     * Starts as all ones, so a pass is pending until the constructor's invalidateAll replaces the
     * value with 0x2 and a later executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectAddressBindingImpl(@Nullable  android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the container and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private  ItemSelectAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[2];
        this.phoneText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[3];
        this.addressText.setTag(null);
        // Ties this binding to root so it can be found again from that view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still falls inside the 0x3 test in executeBindings, so a full
                // refresh re-reads every value.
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
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        // Any id other than BR.model returns false. A value that is not an AddressChooseViewModel
        // makes the cast throw.
        if (BR.model == variableId) {
            setAddress((AddressChooseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable  AddressChooseViewModel Address) {
        // The model is stored before bit 0x1 is set under the lock, so the next pass reads it.
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; updates that arrive mid-pass set new bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressName = null;
        GetAddressListResponse.Address address = null;
        java.lang.String addressPhone = null;
        java.lang.String addressAddress = null;
        com.albevik.mine.accountinfo.AddressChooseViewModel Address = this.address;
        AddressClickListener addressOnClickAndroidViewViewOnClickListener = null;


        // With a null model, the listener and all three strings stay null, which clears the row's
        // texts and its click.
        if ((dirtyFlags & 0x3L) != 0) {
            if(Address != null) {
                // read Address.address
                address = Address.address;

                // The holder is created on first need and rebound to the current model on each
                // pass.
                if (mClickListener == null) {
                    mClickListener = new AddressClickListener();
                }
                addressOnClickAndroidViewViewOnClickListener = mClickListener.bindAddress(Address);
            }
            // address is null when the model or its address field is null, and then the three
            // strings stay null.
            if (address != null) {
                // read Address.address.address
                addressAddress = address.address;
                // read Address.address.phone
                addressPhone = address.phone;
                // read Address.address.name
                addressName = address.name;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any earlier one from the container.
            this.container.setOnClickListener(addressOnClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressAddress);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false.
        return false;
    }

    /**
     * Reusable click holder: bindAddress returns null for a null model, so a view never gets a
     * holder whose value is null.
     */
    public static class AddressClickListener implements android.view.View.OnClickListener{
        private AddressChooseViewModel value;

        @Override
        public void onClick(View view) {
            // Sends the tapped view to onConfirmClick on the model bound most recently.
            value.onConfirmClick(view);
        }

        public AddressClickListener bindAddress(AddressChooseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
