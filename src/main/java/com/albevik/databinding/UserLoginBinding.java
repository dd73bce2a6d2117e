/*
 * Gives typed access to the login screen in the activity_user_login layout. The views are custom
 * user-name and password inputs, a circular photo image, finish, qq, test and weixin image views,
 * a header layout, two plain container views, and forgot-password, login and register text views.
 * The class declares no bindable variables, so it serves only as a view lookup; callers set values
 * and listeners directly on these fields. As in the other bindings, instances come from the
 * inflate overloads or from bind.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.widget.CircleImageView;
import com.albevik.ui.widget.EditTextWithUserName;
import com.albevik.ui.widget.EditTextWithUserPwd;

public abstract class UserLoginBinding extends ViewDataBinding {


    @NonNull
    public final EditTextWithUserName userNameEdit;
    @NonNull
    public final EditTextWithUserPwd userPwdEdit;
    @NonNull
    public final ImageView finishImage;
    @NonNull
    public final CircleImageView photoImage;
    @NonNull
    public final ImageView qqImage;
    @NonNull
    public final ImageView testImage;
    @NonNull
    public final ImageView weixinImage;
    /**
     * linearLayout and pwdLayout are typed as plain View, so code that needs container-specific
     * methods on them must cast first.
     */
    @NonNull
    public final View linearLayout;
    @NonNull
    public final View pwdLayout;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final TextView forgetPwdText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView registerText;

    /**
     * Each of the thirteen views is stored once in a final field, in the order the parameters list
     * them; localFieldCount passes to ViewDataBinding unchanged.
     */
    protected UserLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditTextWithUserName userNameEdit
        , EditTextWithUserPwd userPwdEdit
        , ImageView finishImage
        , CircleImageView photoImage
        , ImageView qqImage
        , ImageView testImage
        , ImageView weixinImage
        , View linearLayout
        , View pwdLayout
        , RelativeLayout headLayout
        , TextView forgetPwdText
        , TextView loginText
        , TextView registerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.userNameEdit = userNameEdit;
        this.userPwdEdit = userPwdEdit;
        this.finishImage = finishImage;
        this.photoImage = photoImage;
        this.qqImage = qqImage;
        this.testImage = testImage;
        this.weixinImage = weixinImage;
        this.linearLayout = linearLayout;
        this.pwdLayout = pwdLayout;
        this.headLayout = headLayout;
        this.forgetPwdText = forgetPwdText;
        this.loginText = loginText;
        this.registerText = registerText;
    }


    @NonNull
    public static UserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This fills in the default DataBindingComponent and leaves root and attachToRoot as
        // given; with a null root, attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserLoginBinding>inflate(inflater, R.layout.activity_user_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with false returns the login view unattached and without parent layout
        // params, so the caller must place it in a hierarchy itself.
        return DataBindingUtil.<UserLoginBinding>inflate(inflater, R.layout.activity_user_login, null, false, bindingComponent);
    }

    public static UserLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class inside the library, and the cast expects the
        // view to be the root of an activity_user_login layout.
        return (UserLoginBinding) bind(bindingComponent, view, R.layout.activity_user_login);
    }
}
