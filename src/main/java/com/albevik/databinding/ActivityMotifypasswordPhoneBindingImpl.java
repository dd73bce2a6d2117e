/*
 * Binds a phone and verify-code form to a VerifyCodeViewModel handler. The handler's code, phone
 * and sendText observables fill the two inputs and the send-code text. Edits flow back through two
 * inverse listeners, and taps on the send-code text reach the handler's onSendCodeClick. A
 * ResetPasswordViewModel can also be set, but it is only stored. Each source sets its own bit in
 * mDirtyFlags: 0x1 for code, 0x2 for phone, 0x4 for sendText, 0x10 for a new handler and 0x20 for
 * invalidateAll. executeBindings copies and clears the flags, then re-reads only the marked
 * observables and updates their views.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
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
import com.albevik.mine.accountinfo.ResetPasswordViewModel;
import com.albevik.mine.accountinfo.VerifyCodeViewModel;

public class ActivityMotifypasswordPhoneBindingImpl extends ModifyPasswordPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only verifypic is looked up by id here. Slots 1 to 3 are filled by mapBindings, and the
        // constructor clears those views' tags afterwards.
        sViewsWithIds.put(R.id.verifypic, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on the first pass that has a handler, then reused; later passes only swap its view
     * model.
     */
    private ClickHandler clickHandler;
    // Writes the phone input back into handler.phone
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneText = TextViewBindingAdapter.getTextString(etPhone);
            VerifyCodeViewModel currentHandler = handler;
            if (currentHandler != null) {
                ObservableField<String> handlerphone = currentHandler.phone;
                if (handlerphone != null) {
                    // Setting the field fires a change that sets bit 0x2 and schedules a pass.
                    // That pass writes the same text back to etPhone, which
                    // TextViewBindingAdapter.setText skips when the text already matches.
                    handlerphone.set(phoneText);
                }
            }
        }
    };
    // Writes the verify code input back into handler.code
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeText = TextViewBindingAdapter.getTextString(etVerifyCode);
            VerifyCodeViewModel currentHandler = handler;
            if (currentHandler != null) {
                ObservableField<String> handlercode = currentHandler.code;
                if (handlercode != null) {
                    // The same round trip as the phone listener, but through bit 0x1 and
                    // etVerifyCode.
                    handlercode.set(codeText);
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    public ActivityMotifypasswordPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMotifypasswordPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers: slots 0 to 2, as used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.albevik.ui.widget.VerifyPicCodeView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches the text watchers. Every other mask also
                // includes it, so a full pass redoes every read and view update.
                mDirtyFlags = 0x20L;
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
        // BR.model goes to setViewModel and id 15 goes to setHandler; any other id returns false.
        if (BR.model == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else if (15 == variableId) {
            setHandler((VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        // The value is only stored. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setHandler(@Nullable VerifyCodeViewModel Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x34 and 0x30. A new handler therefore refreshes
            // all three observables and the click listener, but does not reattach the text
            // watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is handler.code, 1 is
        // handler.phone and 2 is handler.sendText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelD((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelC((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelE((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelD(android.databinding.ObservableField<java.lang.String> ViewModelD, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports with BR._all, so a set value lands here. Any other field
            // id returns false. Returning true lets the base class schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelC(android.databinding.ObservableField<java.lang.String> ViewModelC, int fieldId) {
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
    private boolean onChangeViewModelE(android.databinding.ObservableField<java.lang.String> ViewModelE, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String codeGet = null;
        java.lang.String phoneGet = null;
        java.lang.String sendTextGet = null;
        android.databinding.ObservableField<java.lang.String> handlerCode = null;
        android.databinding.ObservableField<java.lang.String> handlerPhone = null;
        android.databinding.ObservableField<java.lang.String> handlerSendText = null;
        com.albevik.mine.accountinfo.VerifyCodeViewModel handler = this.handler;
        com.albevik.databinding.ActivityMotifypasswordPhoneBindingImpl.ClickHandler handlerOnSendCodeClick = null;

        // 0x37 combines 0x1, 0x2, 0x4, 0x10 and 0x20. When none of these bits is set, every local
        // stays null and the view updates below are skipped as well.
        if ((dirtyFlags & 0x37L) != 0) {



            // Example: after handler.code.set, dirtyFlags is 0x1. 0x1 & 0x31 is nonzero, while
            // masks 0x34, 0x32 and 0x30 give zero, so only the code is re-read and only
            // etVerifyCode is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (handler != null) {
                        // read handler.code
                        handlerCode = handler.code;
                    }
                    // Called even when handlerCode is null, so slot 0 stops watching any field of
                    // a previously set handler.
                    updateRegistration(0, handlerCode);
                    if (handlerCode != null) {
                        // read handler.code.get()
                        codeGet = handlerCode.get();
                    }
                }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (handler != null) {
                        // read handler.sendText
                        handlerSendText = handler.sendText;
                    }
                    updateRegistration(2, handlerSendText);
                    if (handlerSendText != null) {
                        // read handler.sendText.get()
                        sendTextGet = handlerSendText.get();
                    }
                }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (handler != null) {
                        // read handler.phone
                        handlerPhone = handler.phone;
                    }
                    updateRegistration(1, handlerPhone);
                    if (handlerPhone != null) {
                        // read handler.phone.get()
                        phoneGet = handlerPhone.get();
                    }
                }
            if ((dirtyFlags & 0x30L) != 0) {

                    // With no handler the listener stays null, so the later setOnClickListener
                    // removes any earlier listener.
                    if (handler != null) {
                        // read handler::onSendCodeClick
                        if (clickHandler == null) {
                            handlerOnSendCodeClick = (clickHandler = new ClickHandler()).setViewModel(handler);
                        } else {
                            handlerOnSendCodeClick = clickHandler.setViewModel(handler);
                        }
                    }
                }
        }

        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, phoneGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on passes with bit 0x20. The watchers read the handler field each time
            // they fire, so a later handler change needs no reattachment.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etVerifyCode, codeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.tvSendCode.setOnClickListener(handlerOnSendCodeClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvSendCode, sendTextGet);
        }
    }
    public static class ClickHandler implements android.view.View.OnClickListener{
        private VerifyCodeViewModel viewModel;
        public ClickHandler setViewModel(VerifyCodeViewModel viewModel)  {
            this.viewModel = viewModel;
            // Returns null for a null model, so the caller installs no listener rather than this
            // instance.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                viewModel.onSendCodeClick(arg0);
        }
    }
}
