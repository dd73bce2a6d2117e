/*
 * Keeps an address form in step with an AddressEditViewModel in both directions. executeBindings
 * copies six observable fields to views: name to addressEdit, phone to addressEdit2, addressDetail
 * to phoneEdit, defaultChecked to defaultSwitch, province to fourthText and city to secondText.
 * Three text watchers write edits in addressEdit, addressEdit2 and phoneEdit back into name, phone
 * and addressDetail. Clicks on the region row, its arrow and both region texts go to
 * showRegionPicker, and clicks on productDescView go to onSaveClick.
 */
package com.albevik.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.accountinfo.AddressEditViewModel;
import com.albevik.ui.databing.DataBingAdapter;

/**
 * Binding for the account-info form. Bits 0x1 to 0x20 of mDirtyFlags each stand for one observable
 * field of accountInfo, 0x40 for the accountInfo variable itself, and 0x80 for the full pass
 * requested by invalidateAll().
 */
public class ActivityAddAddressBindingImpl extends AddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // These three views are found by id and fill slots 10 to 12. Slots 1 to 9 hold views that
        // mapBindings finds without an id entry.
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.re_groupSet, 11);
        sViewsWithIds.put(R.id.tv_productdec, 12);
    }

    /**
     * This runs after each text change in addressEdit and writes the text into accountInfo.name.
     * If the model or the field is null, the edit is not stored. Setting the field makes it
     * notify, which sets bit 0x20 and schedules a pass that writes the same text back into
     * addressEdit.
     */
    private android.databinding.InverseBindingListener addressChangeCallback = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String addressEdittext = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            AddressEditViewModel accountInfo = ActivityAddAddressBindingImpl.this.accountInfo;
            if ((accountInfo != null) ? true : false) {
                ObservableField<String> nameField = accountInfo.name;
                if ((nameField != null) ? true : false) {
                    nameField.set(addressEdittext);
                }
            }
        }
    };
    /**
     * This follows the same pattern for addressEdit2 and accountInfo.phone. The model is read at
     * the time of each edit, not when the watcher was attached.
     */
    private android.databinding.InverseBindingListener phoneChangeCallback = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String addressEdittext2 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit2);
            AddressEditViewModel accountInfo = ActivityAddAddressBindingImpl.this.accountInfo;
            if ((accountInfo != null) ? true : false) {
                ObservableField<String> phoneField = accountInfo.phone;
                if ((phoneField != null) ? true : false) {
                    phoneField.set(addressEdittext2);
                }
            }
        }
    };
    /**
     * This writes phoneEdit's text into accountInfo.addressDetail, the field that executeBindings
     * shows in phoneEdit, so this pair also works in both directions.
     */
    private android.databinding.InverseBindingListener emailChangeCallback = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneEdittext = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            AddressEditViewModel accountInfo = ActivityAddAddressBindingImpl.this.accountInfo;
            if ((accountInfo != null) ? true : false) {
                ObservableField<String> addressDetailField = accountInfo.addressDetail;
                if ((addressDetailField != null) ? true : false) {
                    addressDetailField.set(phoneEdittext);
                }
            }
        }
    };
    /**
     * Starts as -1L, all bits set, so the first executeBindings() treats every field as changed.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Both listener holders are created on the first pass that has a model and reused afterwards.
     * Each later pass points them at the current accountInfo.
     */
    private SaveClickListener primaryClickListener;
    private CancelClickListener secondaryClickListener;
    @NonNull
    private final EditText addressEdit2;
    @NonNull
    private final RelativeLayout groupSetLayout;
    @NonNull
    private final ImageView arrowImage;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final TextView productDescView;

    public ActivityAddAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirteen slots: the root at 0, the views without id entries at 1 to 9, and the
        // three id-mapped views at 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches cases 0 to 5 in onFieldChange(int, Object, int). Each cast must match the view type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 6
                , (android.widget.EditText) bindings[1]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.albevik.ui.widget.EditeSwitchCompat) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                );

        // Each view that receives a value or a listener has its binding tag cleared after mapping.
        addressEdit.setTag(null);

        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);

        addressEdit2 = (EditText) bindings[2];
        addressEdit2.setTag(null);

        groupSetLayout = (RelativeLayout) bindings[3];
        groupSetLayout.setTag(null);

        arrowImage = (ImageView) bindings[6];
        arrowImage.setTag(null);

        phoneEdit = (EditText) bindings[7];
        phoneEdit.setTag(null);

        productDescView = (TextView) bindings[9];
        productDescView.setTag(null);

        defaultSwitch.setTag(null);

        fourthText.setTag(null);

        secondText.setTag(null);

        setRootTag(root);

        // invalidateAll() replaces every pending flag with 0x80, so the first executeBindings() also attaches the
        // text-change callbacks.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts depend on the slot each field was registered in by
                // executeBindings. Slot 3 holds the ObservableBoolean, and every other slot holds
                // an ObservableField<String>.
                return onChangeAddressField((ObservableField<String>)object, fieldId);
            case 1 :
                return onChangePhoneField((ObservableField<String>)object, fieldId);
            case 2 :
                return onChangeEmailField((ObservableField<String>)object, fieldId);
            case 3 :
                return onChangeEnabledField((ObservableBoolean)object, fieldId);
            case 4 :
                return onChangeRemarkField((ObservableField<String>)object, fieldId);
            case 5 :
                return onChangeTitleField((ObservableField<String>)object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id that ObservableField.set and
     * ObservableBoolean.set report, and ORs in the bit whose block re-reads that field. Returning
     * true makes the base class schedule a pass.
     */
    private boolean onChangeAddressField(ObservableField<String> AddressField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePhoneField(ObservableField<String> PhoneField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is filled with accountInfo.phone in executeBindings, so this handler's bit 0x4
     * re-reads phone for addressEdit2.
     */
    private boolean onChangeEmailField(ObservableField<String> EmailField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 is the only boolean slot. Bit 0x8 re-runs the block that reads defaultChecked and
     * sets the switch.
     */
    private boolean onChangeEnabledField(ObservableBoolean EnabledField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRemarkField(ObservableField<String> RemarkField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * accountInfo is a plain variable, so only bit 0x40 is set here. The per-field bits are picked
     * up later because each block in executeBindings() also tests 0x40 (0xc0 is 0x80 | 0x40).
     */
    @Override
    public void setAccountInfo(@Nullable AddressEditViewModel AccountInfo) {
        // There is no updateRegistration call here. The new model's fields are registered by the
        // next executeBindings, and until that pass runs, the old model's fields stay registered.
        this.accountInfo = AccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 18 is the same id that setVariable(int, Object) accepts for this variable.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives during the rest of
        // executeBindings() sets a bit that the next pass will handle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String addressFieldGet = null;
        String titleFieldGet = null;
        String nameFieldGet = null;
        boolean enabledFieldGet = false;
        CompoundButton.OnCheckedChangeListener defaultSwitchandroidCheckedAttrChanged = null;
        AddressEditViewModel accountInfo = this.accountInfo;
        String remarkFieldGet = null;
        String phoneFieldGet = null;
        android.view.View.OnClickListener accountInfoShowRegionPickerAndroidViewViewOnClickListener = null;
        ObservableField<String> accountInfoAddressField = null;
        ObservableField<String> accountInfoTitleField = null;
        ObservableField<String> accountInfoPhoneField = null;
        ObservableField<String> accountInfoRemarkField = null;
        ObservableField<String> accountInfoNameField = null;
        ObservableBoolean accountInfoEnabledField = null;
        android.view.View.OnClickListener accountInfoOnSaveClickAndroidViewViewOnClickListener = null;

        // 0xff covers all eight bits, so any pending change enters the read phase. The write phase
        // below tests its own masks again.
        if ((dirtyFlags & 0xffL) != 0) {

            // Listeners are only built when the model is non-null. With a null model they stay
            // null, and the 0xc0 write block then clears the click listeners and the switch
            // listener on every view.
            if ((dirtyFlags & 0xc0L) != 0 && accountInfo != null) {
                // read accountInfo::showRegionPicker
                accountInfoShowRegionPickerAndroidViewViewOnClickListener = (((primaryClickListener == null) ? (primaryClickListener = new SaveClickListener()) : primaryClickListener).setAccountInfo(accountInfo));
                // read accountInfo::onSaveClick
                accountInfoOnSaveClickAndroidViewViewOnClickListener = (((secondaryClickListener == null) ? (secondaryClickListener = new CancelClickListener()) : secondaryClickListener).setAccountInfo(accountInfo));
                // read accountInfo.checkedListener
                defaultSwitchandroidCheckedAttrChanged = accountInfo.checkedListener;
            }
            // With accountInfo null the field stays null, updateRegistration(0, null) drops the
            // listener left on the previous model's field, and phoneEdit receives null text.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (accountInfo != null) {
                        // read accountInfo.addressDetail
                        accountInfoAddressField = accountInfo.addressDetail;
                    }
                    // The first argument must match the case in onFieldChange(int, Object, int) whose handler
                    // sets the bit this block tests. For example, case 0 sets 0x1 and this block
                    // checks 0xc1.
                    updateRegistration(0, accountInfoAddressField);


                    if (accountInfoAddressField != null) {
                        // read accountInfo.addressDetail.get()
                        addressFieldGet = accountInfoAddressField.get();
                    }
            }
            // province goes into slot 1 and is read into titleFieldGet for fourthText.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (accountInfo != null) {
                        // read accountInfo.province
                        accountInfoTitleField = accountInfo.province;
                    }
                    updateRegistration(1, accountInfoTitleField);


                    if (accountInfoTitleField != null) {
                        // read accountInfo.province.get()
                        titleFieldGet = accountInfoTitleField.get();
                    }
            }
            // phone goes into slot 2, whose handler sets 0x4, and is shown in addressEdit2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (accountInfo != null) {
                        // read accountInfo.phone
                        accountInfoPhoneField = accountInfo.phone;
                    }
                    updateRegistration(2, accountInfoPhoneField);


                    if (accountInfoPhoneField != null) {
                        // read accountInfo.phone.get()
                        phoneFieldGet = accountInfoPhoneField.get();
                    }
            }
            // A null model or field leaves enabledFieldGet false, so the switch ends up unchecked.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (accountInfo != null) {
                        // read accountInfo.defaultChecked
                        accountInfoEnabledField = accountInfo.defaultChecked;
                    }
                    updateRegistration(3, accountInfoEnabledField);


                    if (accountInfoEnabledField != null) {
                        // read accountInfo.defaultChecked.get()
                        enabledFieldGet = accountInfoEnabledField.get();
                    }
            }
            // city goes into slot 4 with bit 0x10, and its text is shown in secondText.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (accountInfo != null) {
                        // read accountInfo.city
                        accountInfoRemarkField = accountInfo.city;
                    }
                    updateRegistration(4, accountInfoRemarkField);


                    if (accountInfoRemarkField != null) {
                        // read accountInfo.city.get()
                        remarkFieldGet = accountInfoRemarkField.get();
                    }
            }
            // For example, after accountInfo.name.set("A"), slot 5 reports and bit 0x20 is set.
            // 0x20 & 0xe0 is non-zero while every other mask gives zero, so only this read block
            // and the addressEdit write run.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (accountInfo != null) {
                        // read accountInfo.name
                        accountInfoNameField = accountInfo.name;
                    }
                    updateRegistration(5, accountInfoNameField);


                    if (accountInfoNameField != null) {
                        // read accountInfo.name.get()
                        nameFieldGet = accountInfoNameField.get();
                    }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // setText leaves the view alone when the text already matches, which ends the round
            // trip that starts when addressChangeCallback writes the same text into name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, nameFieldGet);
        }
        // Only a full rebind (0x80, from invalidateAll()) attaches the text-change callbacks. A new
        // accountInfo keeps the callbacks already attached, and they read the current accountInfo
        // on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressChangeCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangeCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailChangeCallback);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // addressEdit2 shows phone, and phoneChangeCallback writes edits back into it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit2, phoneFieldGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // These calls also run when the listeners are null, which removes any listener left by
            // a previous model.
            this.groupSetLayout.setOnClickListener(accountInfoShowRegionPickerAndroidViewViewOnClickListener);
            this.arrowImage.setOnClickListener(accountInfoShowRegionPickerAndroidViewViewOnClickListener);
            this.productDescView.setOnClickListener(accountInfoOnSaveClickAndroidViewViewOnClickListener);
            // checkedListener is taken from the model as it is, without being wrapped the way the
            // click listeners are.
            DataBingAdapter.setSwitchCompatListener(this.defaultSwitch, defaultSwitchandroidCheckedAttrChanged);
            this.fourthText.setOnClickListener(accountInfoShowRegionPickerAndroidViewViewOnClickListener);
            this.secondText.setOnClickListener(accountInfoShowRegionPickerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // phoneEdit shows addressDetail, which is read in the 0xc1 block.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, addressFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // enabledFieldGet defaults to false, so a pass with no model unchecks the switch.
            DataBingAdapter.setSwitchCompatCheck(this.defaultSwitch, enabledFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, titleFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, remarkFieldGet);
        }
    }
    // Listener Stub Implementations
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private AddressEditViewModel accountInfo;
        /**
         * This returns itself for a non-null model and null otherwise, so a missing model gives
         * the views no listener at all.
         */
        public SaveClickListener setAccountInfo(AddressEditViewModel AccountInfo) {
            this.accountInfo = AccountInfo;
            return this.accountInfo == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // This uses the model from the latest setAccountInfo. The same instance serves the
            // region row, the arrow and both region texts.
            accountInfo.showRegionPicker(view);
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private AddressEditViewModel accountInfo;
        public CancelClickListener setAccountInfo(AddressEditViewModel AccountInfo) {
            this.accountInfo = AccountInfo;
            return this.accountInfo == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Clicks on productDescView are forwarded to onSaveClick on the current model.
            accountInfo.onSaveClick(view);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The pending bits are replaced, yet nothing is skipped, because every mask in
            // executeBindings includes 0x80 and the next pass re-reads all six fields.
            mDirtyFlags = 0x80L;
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
        // Only BR.model is accepted. For any other id, BindSimpleAdapter.bindItem would next try
        // BR.item, which this method also rejects.
        if (BR.model == variableId) {
            // A value of any other type throws ClassCastException here.
            setAccountInfo((AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
