/*
 * Binds one address-list row to an AddressItemViewModel. The name, phone and combined address text
 * come from the model's address, and the check image follows the model's loading
 * ObservableBoolean. Four click targets forward to the model's edit, close, set-default and delete
 * handlers. Setting the model, or a change in the observed boolean, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those flags under the instance lock
 * and updates only the views whose inputs the set bits cover.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.accountinfo.AddressItemViewModel;
import com.albevik.network.response.GetAddressListResponse;
import com.albevik.ui.databing.DataBingAdapter;

/**
 * After construction, mDirtyFlags is read and written only inside synchronized(this) blocks; the
 * view fields never change.
 */
public class ItemAddressBindingImpl extends AddressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final LinearLayout shopLayout;
    @NonNull
    private final ImageView checkImage;
    @NonNull
    private final LinearLayout addressLayout;
    // bit 0: loading field changed, bit 1: addressItem set, bit 2: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Each listener is created on the first rebind with a non-null model and is then reused,
     * re-pointed at the current model on each pass.
     */
    private ContentClickListener contentListener;
    private ArrowClickListener arrowListener;
    private ShopClickListener shopListener;
    private ActionClickListener actionListener;

    static {
        sViewsWithIds.put(R.id.textView7, 8);
    }

    public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine view slots are collected from the inflated root, and the private constructor casts
        // each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable to track, registered as local field 0
        // in executeBindings; slots 6 and 8 are handed to the superclass.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (TextView) bindings[8]
        );
        // mapBindings located these views by their tags, so each tag is cleared once its view is
        // captured, and setRootTag then ties the root to this binding.
        this.layoutRoot.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.shopLayout = (LinearLayout) bindings[4];
        this.shopLayout.setTag(null);
        this.checkImage = (ImageView) bindings[5];
        this.checkImage.setTag(null);
        this.addressLayout = (LinearLayout) bindings[7];
        this.addressLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 2 alone stands for everything and both
            // masks in executeBindings (0x6 and 0x7) include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false, so the caller knows this binding
        // ignored it.
        if (BR.model == variableId) {
            setAddressItem((AddressItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the variable addressItem and requests a rebind.
     */
    @Override
    public void setAddressItem(@Nullable AddressItemViewModel addressItem) {
        this.addressItem = addressItem;
        synchronized (this) {
            // Bit 1 makes the next executeBindings recompute texts, listeners and the check image
            // from the new model; the flag is set before the rebind request so that pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading ObservableBoolean registered in executeBindings; any other
        // id is not tracked and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAccountInfoEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAccountInfoEnabled(ObservableBoolean accountInfoEnabled, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0; other field ids return false and
            // trigger no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes arriving while the views
        // update set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressItemViewModel addressItem = this.addressItem;
        ContentClickListener addressItemOnEditClick = null;
        ArrowClickListener addressItemOnCloseClick = null;
        ShopClickListener addressItemOnSetDefaultClick = null;
        ActionClickListener addressItemOnDeleteClick = null;
        GetAddressListResponse.Address addressItemAddress = null;
        String addressItemAddressProvince = null;
        String addressItemAddressAddress = null;
        String addressItemAddressPhone = null;
        String addressItemAddressName = null;
        String addressItemAddressCity = null;
        String addressItemAddressProvinceCity = null;
        String addressItemAddressText = null;
        ObservableBoolean addressItemLoading = null;
        boolean addressItemLoadingGet = false;

        // Mask 0x7 covers any change, and 0x6 (model set or full invalidation) is needed to
        // recompute texts and listeners; a bit-0-only change goes straight to re-reading the
        // boolean.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (addressItem != null) {
                    if (contentListener == null) {
                        contentListener = new ContentClickListener();
                    }
                    // setAccountInfo returns the listener itself for a non-null model, so the same
                    // instance is reused across rebinds.
                    addressItemOnEditClick = contentListener.setAccountInfo(addressItem);
                    if (arrowListener == null) {
                        arrowListener = new ArrowClickListener();
                    }
                    addressItemOnCloseClick = arrowListener.setAccountInfo(addressItem);
                    if (shopListener == null) {
                        shopListener = new ShopClickListener();
                    }
                    addressItemOnSetDefaultClick = shopListener.setAccountInfo(addressItem);
                    addressItemAddress = addressItem.address;
                    if (actionListener == null) {
                        actionListener = new ActionClickListener();
                    }
                    addressItemOnDeleteClick = actionListener.setAccountInfo(addressItem);
                }

                // With a null model or a null address, all five strings stay null.
                if (addressItemAddress != null) {
                    addressItemAddressProvince = addressItemAddress.province;
                    addressItemAddressAddress = addressItemAddress.address;
                    addressItemAddressPhone = addressItemAddress.phone;
                    addressItemAddressName = addressItemAddress.name;
                    addressItemAddressCity = addressItemAddress.city;
                }

                // full address line: province + city + street address
                addressItemAddressProvinceCity = addressItemAddressProvince + addressItemAddressCity;
                // Java concatenation renders null parts as the text null, so a null model or
                // address yields nullnullnull here.
                addressItemAddressText = addressItemAddressProvinceCity + addressItemAddressAddress;
            }

            if (addressItem != null) {
                addressItemLoading = addressItem.loading;
            }
            // The current model's boolean, which may be null, is registered each pass as local
            // field 0, so onFieldChange reacts to the object now bound.
            updateRegistration(0, addressItemLoading);

            if (addressItemLoading != null) {
                // A null boolean leaves the check state false.
                addressItemLoadingGet = addressItemLoading.get();
            }
        }
        // Listeners and texts change only with the model, so a loading-only change (bit 0) skips
        // these view updates.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutRoot.setOnClickListener(addressItemOnDeleteClick);
            this.rootLayout.setOnClickListener(addressItemOnCloseClick);
            TextViewBindingAdapter.setText(this.nameText, addressItemAddressName);
            TextViewBindingAdapter.setText(this.phoneText, addressItemAddressPhone);
            TextViewBindingAdapter.setText(this.addressText, addressItemAddressText);
            this.shopLayout.setOnClickListener(addressItemOnSetDefaultClick);
            this.addressLayout.setOnClickListener(addressItemOnEditClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs for any dirty bit, because the boolean's value can change while the model
            // stays the same.
            DataBingAdapter.setSelect(this.checkImage, addressItemLoadingGet);
        }
    }
    // Listener Stub Implementations

    public static class ContentClickListener implements android.view.View.OnClickListener {
        private AddressItemViewModel accountInfo;

        /**
         * Returns null for a null model, so the view is given no click listener.
         */
        public ContentClickListener setAccountInfo(AddressItemViewModel value) {
            this.accountInfo = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Forwards to the model's onEditClick; executeBindings attaches this to addressLayout.
            accountInfo.onEditClick(callbackArg_0);
        }

    }
    public static class ArrowClickListener implements android.view.View.OnClickListener {
        private AddressItemViewModel accountInfo;

        public ArrowClickListener setAccountInfo(AddressItemViewModel value) {
            this.accountInfo = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Forwards to the model's onCloseClick; executeBindings attaches this to rootLayout.
            accountInfo.onCloseClick(callbackArg_0);
        }

    }
    public static class ShopClickListener implements android.view.View.OnClickListener {
        private AddressItemViewModel accountInfo;

        public ShopClickListener setAccountInfo(AddressItemViewModel value) {
            this.accountInfo = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Forwards to the model's onSetDefaultClick; executeBindings attaches this to
            // shopLayout.
            accountInfo.onSetDefaultClick(callbackArg_0);
        }

    }
    public static class ActionClickListener implements android.view.View.OnClickListener {
        private AddressItemViewModel accountInfo;

        public ActionClickListener setAccountInfo(AddressItemViewModel value) {
            this.accountInfo = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Forwards to the model's onDeleteClick; executeBindings attaches this to layoutRoot.
            accountInfo.onDeleteClick(callbackArg_0);
        }

    }
}
