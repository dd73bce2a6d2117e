/*
 * Holds typed references to the views of the activity_account_manage layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in DataBindingUtil, which returns the binding registered for the layout id, so the
 * result is cast to this abstract type. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component. No bindable variables are declared here, so the binding
 * only exposes views and carries no data to push into them.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;

/**
 * Abstract: the concrete binding for the layout supplies the binding hooks of ViewDataBinding,
 * while callers reach views through the public final fields below.
 */
public abstract class AccountManageActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView nextImage;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final com.albevik.ui.widget.CircleImageView avatar;
    @NonNull
    public final android.widget.RelativeLayout accountLayout;
    @NonNull
    public final android.widget.RelativeLayout phoneLayout;
    @NonNull
    public final android.widget.RelativeLayout passwordLayout;
    @NonNull
    public final android.widget.TextView usernameLabel;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView passwordText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView emailText;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the views are then stored one per field, in the same order as the parameters.
     */
    protected AccountManageActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout contentLayout
        , android.widget.ImageView backImage
        , android.widget.ImageView nextImage
        , android.widget.ImageView iconImage
        , com.albevik.ui.widget.CircleImageView avatar
        , android.widget.RelativeLayout accountLayout
        , android.widget.RelativeLayout phoneLayout
        , android.widget.RelativeLayout passwordLayout
        , android.widget.TextView usernameLabel
        , android.widget.TextView phoneText
        , android.widget.TextView passwordText
        , android.widget.TextView nameText
        , android.widget.TextView emailText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.nextImage = nextImage;
        this.iconImage = iconImage;
        this.avatar = avatar;
        this.accountLayout = accountLayout;
        this.phoneLayout = phoneLayout;
        this.passwordLayout = passwordLayout;
        this.usernameLabel = usernameLabel;
        this.phoneText = phoneText;
        this.passwordText = passwordText;
        this.nameText = nameText;
        this.emailText = emailText;
    }

    @NonNull
    public static AccountManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AccountManageActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_account_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AccountManageActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_account_manage, null, false, bindingComponent);
    }
    public static AccountManageActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountManageActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AccountManageActivityBinding)bind(bindingComponent, view, R.layout.activity_account_manage);
    }
}
