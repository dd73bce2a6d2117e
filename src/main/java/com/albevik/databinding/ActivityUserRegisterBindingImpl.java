/*
 * Ties a VerifyCodeViewModel to the registration layout. The model's phone and code fields fill
 * two EditTexts in both directions, its sendText field sets the submit text, and its
 * onSendCodeClick becomes that text's click listener. setAccountInfo stores the model and marks
 * bit 0x8, changes inside the three observed fields mark their own bits through onFieldChange, and
 * invalidateAll marks 0x10. executeBindings snapshots and clears the flags, rereads only the
 * fields whose masks match, re-registers them in slots 0 to 2, then updates the views. Two
 * InverseBindingListeners copy user edits back into the model.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.R;

public class ActivityUserRegisterBindingImpl extends RegisterBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 4 because slots 0 to 3 belong to the root and the three views whose
        // tags are cleared in the constructor.
        sViewsWithIds.put(R.id.verifypic, 4);
        sViewsWithIds.put(R.id.et_user_pwd, 5);
        sViewsWithIds.put(R.id.tv_register, 6);
        sViewsWithIds.put(R.id.lin_protocol, 7);
        sViewsWithIds.put(R.id.img_select, 8);
        sViewsWithIds.put(R.id.tv_protocol, 9);
    }

    // dirty bits: 0x1 code, 0x2 phone, 0x4 sendText, 0x8 accountInfo, 0x10 text watchers
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityUserRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0, 1 and 2, which executeBindings fills with code, phone
        // and sendText.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.albevik.ui.widget.VerifyPicCodeView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the id announced by notifyPropertyChanged in setAccountInfo. Any other id is
        // rejected with false.
        if (15 == variableId) {
            setAccountInfo((com.albevik.mine.accountinfo.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountInfo(@Nullable com.albevik.mine.accountinfo.VerifyCodeViewModel AccountInfo) {
        // Setting only 0x8 is enough, because every reread mask in executeBindings contains it. A
        // new model therefore refreshes all three fields and the click listener.
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: slot 0 holds code,
        // slot 1 phone and slot 2 sendText. So the third helper marks 0x4, the sendText bit.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountInfoCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAccountInfoPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAccountInfoPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountInfoCode(ObservableField<String> AccountInfoCode, int fieldId) {
        // Only the whole-value notification marks the bit. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountInfoPhone(ObservableField<String> AccountInfoPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountInfoPassword(ObservableField<String> AccountInfoPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String accountInfoPhoneGet = null;
        java.lang.String accountInfoCodeGet = null;
        com.albevik.mine.accountinfo.VerifyCodeViewModel accountInfo = mAccountInfo;
        android.databinding.ObservableField<java.lang.String> accountInfoCode = null;
        java.lang.String accountInfoSendTextGet = null;
        android.databinding.ObservableField<java.lang.String> accountInfoSendText = null;
        android.databinding.ObservableField<java.lang.String> accountInfoPhone = null;
        OnClickListenerImpl accountInfoOnSendCodeClick = null;

        // 0x1f is the union of all five bits. If none is set, no model field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Code is reread when its own bit, the model bit or the full-invalidation bit is set.
            // The same pattern with a different low bit guards sendText (0x1c) and phone (0x1a).
            if ((dirtyFlags & 0x19L) != 0) {

                if (accountInfo != null) {
                    // read accountInfo.code
                    accountInfoCode = accountInfo.code;
                }
                // Registration runs even when accountInfoCode is null. That detaches slot 0 from a
                // previous model's field, so its later changes no longer mark bits here.
                updateRegistration(0, accountInfoCode);


                if (accountInfoCode != null) {
                    // read accountInfo.code.get()
                    accountInfoCodeGet = accountInfoCode.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (accountInfo != null) {
                    // read accountInfo.sendText
                    accountInfoSendText = accountInfo.sendText;
                }
                updateRegistration(2, accountInfoSendText);


                if (accountInfoSendText != null) {
                    // read accountInfo.sendText.get()
                    accountInfoSendTextGet = accountInfoSendText.get();
                }
            }
            // The click listener depends only on the model itself, so 0x18 ignores the three field
            // bits.
            if ((dirtyFlags & 0x18L) != 0) {


                // A single OnClickListenerImpl is created on first need, kept in clickHandler and
                // retargeted at the current model on each pass. With a null model the listener
                // stays null, and the later setOnClickListener call removes any earlier one.
                if (accountInfo != null) {
                    // read accountInfo::onSendCodeClick
                    accountInfoOnSendCodeClick = (((clickHandler == null) ? (clickHandler = new com.albevik.databinding.ActivityUserRegisterBindingImpl.OnClickListenerImpl()) : clickHandler).setAccountInfo(accountInfo));
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (accountInfo != null) {
                    // read accountInfo.phone
                    accountInfoPhone = accountInfo.phone;
                }
                updateRegistration(1, accountInfoPhone);


                if (accountInfoPhone != null) {
                    // read accountInfo.phone.get()
                    accountInfoPhoneGet = accountInfoPhone.get();
                }
            }
        }
        // Each view is written under the same mask that guarded its read. A field is therefore
        // pushed only when it was reread in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, accountInfoPhoneGet);
        }
        // Only the full-invalidation bit reattaches the watchers. The constructor's invalidateAll
        // makes sure they are installed on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)(null), (TextViewBindingAdapter.OnTextChanged)(null), (TextViewBindingAdapter.AfterTextChanged)(null), phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)(null), (TextViewBindingAdapter.OnTextChanged)(null), (TextViewBindingAdapter.AfterTextChanged)(null), codeWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, accountInfoCodeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.submitText.setOnClickListener(accountInfoOnSendCodeClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.submitText, accountInfoSendTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.albevik.mine.accountinfo.VerifyCodeViewModel value;
        public OnClickListenerImpl setAccountInfo(com.albevik.mine.accountinfo.VerifyCodeViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all, instead
            // of one whose onClick would have no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSendCodeClick(view); 
        }
    }
    /**
     * Fires on each edit of phoneEdit once setTextWatcher has attached it. The set call below
     * raises the field's own change, which comes back through onFieldChange slot 1 and marks bit
     * 0x2 for the next rebind.
     */
    private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to accountInfo.phone
            java.lang.String text = TextViewBindingAdapter.getTextString(phoneEdit);
            boolean accountInfoJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> accountInfoPhone = null;
            com.albevik.mine.accountinfo.VerifyCodeViewModel accountInfo = mAccountInfo;
            // The null checks drop the edit when no model, or no phone field, is present. This
            // happens, for example, when the user types before setAccountInfo is called.
            accountInfoJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoJavaLangObjectNull) {


                accountInfoPhone = accountInfo.phone;
                boolean accountInfoPhoneJavaLangObjectNull = (accountInfoPhone) != (null);
                if (accountInfoPhoneJavaLangObjectNull) {




                    accountInfoPhone.set(text);
                }
            }
        }
    };
    /**
     * Works like phoneWatcher but for codeEdit. Its set call comes back through slot 0 and marks
     * bit 0x1.
     */
    private android.databinding.InverseBindingListener codeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to accountInfo.code
            java.lang.String text = TextViewBindingAdapter.getTextString(codeEdit);
            boolean accountInfoJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> accountInfoCode = null;
            com.albevik.mine.accountinfo.VerifyCodeViewModel accountInfo = mAccountInfo;
            accountInfoJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoJavaLangObjectNull) {


                accountInfoCode = accountInfo.code;
                boolean accountInfoCodeJavaLangObjectNull = (accountInfoCode) != (null);
                if (accountInfoCodeJavaLangObjectNull) {




                    accountInfoCode.set(text);
                }
            }
        }
    };
    private OnClickListenerImpl clickHandler;
}
