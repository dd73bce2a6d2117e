/*
 * Binds the activity_modify_store_info layout, exposing fifteen of its views as final fields: four
 * ImageViews, one LinearLayout, three RelativeLayouts and seven TextViews. It declares no bindable
 * variables, so callers read and write these views directly. Every inflate and bind overload
 * passes the same layout id to the data-binding library. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Instances come back from the library and are cast to this
 * abstract type.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;

public abstract class ModifyStoreInfoBinding extends ViewDataBinding {
    /**
     * The four ImageView fields are declared with the fully qualified name, which is the same
     * android.widget.ImageView type the constructor receives through the import.
     */
    @NonNull
    public final android.widget.ImageView imgRight;
    @NonNull
    public final android.widget.ImageView imgRightArrow;
    @NonNull
    public final android.widget.ImageView imgRightArrows;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final LinearLayout llStoreIntroduce;
    /**
     * The three RelativeLayout fields are the containers of this layout, kept apart from the
     * TextViews that hold the values.
     */
    @NonNull
    public final RelativeLayout reModifyStoreName;
    @NonNull
    public final RelativeLayout rePhoto;
    @NonNull
    public final RelativeLayout reStoreAddress;
    /**
     * The seven TextView fields follow; their order here matches the constructor's parameter
     * order.
     */
    @NonNull
    public final TextView tvDrawMoney;
    @NonNull
    public final TextView tvMyBankcard;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvResetDrawmoney;
    @NonNull
    public final TextView tvStoreAddress;
    @NonNull
    public final TextView tvStoreIntroduce;
    @NonNull
    public final TextView tvStoreName;
    /**
     * All fifteen view arguments are positional and several share a type (four ImageViews, three
     * RelativeLayouts, seven TextViews), so swapping two of the same type compiles but wires the
     * wrong view into a field. Each is assigned once to a final field, and _localFieldCount passes
     * unchanged to ViewDataBinding.
     */
    protected ModifyStoreInfoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView imgRight, ImageView imgRightArrow, ImageView imgRightArrows, ImageView ivPhoto,
        LinearLayout llStoreIntroduce, RelativeLayout reModifyStoreName, RelativeLayout rePhoto,
        RelativeLayout reStoreAddress, TextView tvDrawMoney, TextView tvMyBankcard, TextView tvRealName,
        TextView tvResetDrawmoney, TextView tvStoreAddress, TextView tvStoreIntroduce, TextView tvStoreName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRight = imgRight;
        this.imgRightArrow = imgRightArrow;
        this.imgRightArrows = imgRightArrows;
        this.ivPhoto = ivPhoto;
        this.llStoreIntroduce = llStoreIntroduce;
        this.reModifyStoreName = reModifyStoreName;
        this.rePhoto = rePhoto;
        this.reStoreAddress = reStoreAddress;
        this.tvDrawMoney = tvDrawMoney;
        this.tvMyBankcard = tvMyBankcard;
        this.tvRealName = tvRealName;
        this.tvResetDrawmoney = tvResetDrawmoney;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreIntroduce = tvStoreIntroduce;
        this.tvStoreName = tvStoreName;
    }
    @NonNull
    public static ModifyStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root. With
        // attachToRoot false, root only supplies layout params.
        return (ModifyStoreInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_modify_store_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModifyStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return the root detached, and its layout params are
        // not resolved against a parent.
        return (ModifyStoreInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_modify_store_info, null, false, bindingComponent);
    }
    public static ModifyStoreInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyStoreInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view passed in must be the root of activity_modify_store_info, because the library
        // looks up the binding by that layout id before the cast.
        return (ModifyStoreInfoBinding)bind(bindingComponent, view, R.layout.activity_modify_store_info);
    }
}
