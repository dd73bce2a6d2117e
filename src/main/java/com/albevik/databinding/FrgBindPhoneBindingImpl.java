/*
 * Connects a phone-binding screen (two EditTexts, a send-code TextView and a VerifyPicCodeView) to
 * a VerifyCodeViewModel whose phone, code and sendText ObservableFields fill the inputs and the
 * button label. Edits flow back through two InverseBindingListener fields that write the typed
 * text into the model's fields. Observed field changes, setCodeModel and invalidateAll each set a
 * bit in dirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, re-reads and re-registers only the fields whose bits are set, then updates the matching
 * views and the send button's click listener, which forwards clicks to the model's
 * onSendCodeClick.
 */
package com.albevik.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.accountinfo.BindPhoneViewModel;
import com.albevik.mine.accountinfo.VerifyCodeViewModel;
import com.albevik.ui.widget.VerifyPicCodeView;

public class FrgBindPhoneBindingImpl extends BindPhoneFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The verifypic view is found by its id and placed at index 4 of the bindings array; the
        // other views are found by tag.
        sViewsWithIds.put(R.id.verifypic, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created lazily on the first bind with a model and reused afterwards, so rebinding only swaps
     * its view model.
     */
    private ClickListener clickListener;
    // Writes the edited phone text back into the view model
    private android.databinding.InverseBindingListener firstTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String firstFieldVal = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            VerifyCodeViewModel codeModel = FrgBindPhoneBindingImpl.this.codeModel;
            // If either the model or its field is null, the typed text is dropped and nothing is
            // written back.
            if (codeModel != null ? true : false) {
                ObservableField<String> phone = codeModel.phone;
                if (phone != null ? true : false) {
                    phone.set(firstFieldVal);
                }
            }
        }
    };
    // Writes the edited code text back into the view model
    private android.databinding.InverseBindingListener secondTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String secondFieldVal = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            VerifyCodeViewModel codeModel = FrgBindPhoneBindingImpl.this.codeModel;
            if (codeModel != null ? true : false) {
                ObservableField<String> code = codeModel.code;
                if (code != null ? true : false) {
                    code.set(secondFieldVal);
                }
            }
        }
    };
    /**
     * Bits: 0x1 code (slot 0), 0x2 phone (slot 1), 0x4 sendText (slot 2), 0x10 code model
     * replaced, 0x20 full invalidation; starting at -1 keeps bindings pending until the first
     * pass.
     */
    private long dirtyFlags = -1;

    public FrgBindPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: index 0 root layout, 1 phone input, 2 code input, 3 send-code button, 4
        // verify-picture view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FrgBindPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, filled in executeBindings with the code, phone and sendText
        // fields.
        super(bindingComponent, root, 3
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (VerifyPicCodeView) bindings[4]
                , (TextView) bindings[3]
        );
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        // Sets 0x20, so the first pass also attaches the text watchers, which are attached only on
        // that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setPhoneModel((BindPhoneViewModel) variable);
        } else if (15 == variableId) {
            setCodeModel((VerifyCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhoneModel(@Nullable BindPhoneViewModel PhoneModel) {
        this.phoneModel = PhoneModel;
    }

    @Override
    public void setCodeModel(@Nullable VerifyCodeViewModel CodeModel) {
        this.codeModel = CodeModel;
        synchronized (this) {
            // 0x10 belongs to every field mask (0x31, 0x32, 0x34, 0x30), so a new model re-reads
            // all three fields, moves their observers and replaces the click listener.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration index in executeBindings; unknown slots
        // return false and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFirstField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSecondField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeThirdField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstField(ObservableField<String> FirstField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondField(ObservableField<String> SecondField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdField(ObservableField<String> ThirdField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while views update land in the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VerifyCodeViewModel codeModel = this.codeModel;
        String codeModelCodeGet = null;
        String codeModelPhoneGet = null;
        String codeModelSendTextGet = null;
        ClickListener sendCodeClickListener = null;

        // 0x37 is the union of all bits, so this block is skipped only when nothing is dirty.
        if ((0x37L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> code = null;
                if (codeModel != null) {
                    code = codeModel.code;
                }
                // Moves slot 0's observer to the current code field; a null model leaves it null,
                // which only drops the old observer, and the text becomes null.
                updateRegistration(0, code);
                if (code != null) {
                    codeModelCodeGet = code.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> phone = null;
                if (codeModel != null) {
                    phone = codeModel.phone;
                }
                updateRegistration(1, phone);
                if (phone != null) {
                    codeModelPhoneGet = phone.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> sendText = null;
                if (codeModel != null) {
                    sendText = codeModel.sendText;
                }
                updateRegistration(2, sendText);
                if (sendText != null) {
                    codeModelSendTextGet = sendText.get();
                }
            }
            // With a null model the listener stays null, so the button's click listener is cleared
            // below.
            if ((dirtyFlags & 0x30L) != 0 && codeModel != null) {
                if (clickListener == null) {
                    clickListener = new ClickListener();
                }
                sendCodeClickListener = clickListener.updateAccountInfo(codeModel);
            }
        }

        // Example: typing in the phone input writes phone, slot 1 reports a change, bit 0x2 is
        // set, and the next pass matches only 0x32 here, so code and sendText are not touched.
        if ((0x32L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, codeModelPhoneGet);
        }
        if ((0x20L & dirtyFlags) != 0) {
            // The watcher listeners are fixed fields, so they need attaching only on a full
            // invalidation, not on each value change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , firstTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , secondTextChanged);
        }
        if ((0x31L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, codeModelCodeGet);
        }
        // Shares the 0x30 mask with the listener computation, so the button always receives the
        // listener built in this same pass.
        if ((dirtyFlags & 0x30L) != 0) {
            this.sendCodeButton.setOnClickListener(sendCodeClickListener);
        }
        if ((0x34L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, codeModelSendTextGet);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener {
        private VerifyCodeViewModel vm;
        public ClickListener updateAccountInfo(VerifyCodeViewModel value) {
            this.vm = value;
            // Returns null for a null model so the caller can clear the button's listener instead
            // of keeping one with no target.
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // vm is set by updateAccountInfo, and this listener is handed to a view only when vm
            // is non-null.
            vm.onSendCodeClick(arg0); 
        }
    }
}
