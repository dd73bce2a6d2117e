/*
 * Gives typed access to the registration screen in the activity_user_register layout: phone,
 * password and code inputs, a picture-code verification view, a protocol row with its text, and
 * register and submit text views. One bindable property, accountInfo, of type VerifyCodeViewModel,
 * carries the screen's data. The concrete subclass implements the setter, and the getter only
 * reads the protected field that setter is meant to fill. Instances come from the inflate
 * overloads or from bind, and each of these hands off to the data binding library.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.widget.VerifyPicCodeView;

public abstract class RegisterBinding extends ViewDataBinding {


    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final LinearLayout protocolLayout;
    @NonNull
    public final TextView protocolText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final VerifyPicCodeView verifyPicView;
    @NonNull
    public final TextView submitText;

    /**
     * Views are stored once in final fields; localFieldCount goes straight to ViewDataBinding, and
     * the model field is not set here.
     */
    protected RegisterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText phoneEdit
        , EditText passwordEdit
        , EditText codeEdit
        , ImageView selectImage
        , LinearLayout protocolLayout
        , TextView protocolText
        , TextView registerText
        , VerifyPicCodeView verifyPicView
        , TextView submitText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.codeEdit = codeEdit;
        this.selectImage = selectImage;
        this.protocolLayout = protocolLayout;
        this.protocolText = protocolText;
        this.registerText = registerText;
        this.verifyPicView = verifyPicView;
        this.submitText = submitText;
    }

    /**
     * The concrete binding decides how a new model, or null, is stored in mAccountInfo and applied
     * to the views.
     */
    public abstract void setAccountInfo(@Nullable com.albevik.mine.accountinfo.VerifyCodeViewModel accountInfo);
    @Nullable
    public com.albevik.mine.accountinfo.VerifyCodeViewModel getAccountInfo() {
        return mAccountInfo;
    }

    @Bindable
    protected com.albevik.mine.accountinfo.VerifyCodeViewModel mAccountInfo;

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the same layout id as bind below, so inflated and bound instances map to the same
        // binding type.
        return DataBindingUtil.<RegisterBinding>inflate(inflater, R.layout.activity_user_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with false returns the register view detached, with no parent layout params
        // applied.
        return DataBindingUtil.<RegisterBinding>inflate(inflater, R.layout.activity_user_register, null, false, bindingComponent);
    }

    public static RegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects the view to be the root of an activity_user_register layout, because
        // the library picks the binding class from that id.
        return (RegisterBinding) bind(bindingComponent, view, R.layout.activity_user_register);
    }
}
