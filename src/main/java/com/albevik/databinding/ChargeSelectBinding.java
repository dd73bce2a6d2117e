/*
 * Gives typed access to the views of the activity_charge_selecet layout: two payment images, the
 * two rows that hold them and a price text. Each static factory ends in DataBindingUtil with that
 * same layout resource and casts the result to this type. Overloads that take no component pass
 * the process-wide default instead. The view fields are final and are filled once by the
 * constructor.
 */
package com.albevik.databinding;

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

public abstract class ChargeSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alipayImage;
    @NonNull
    public final ImageView weixinImage;
    @NonNull
    public final TextView orderPrice;
    @NonNull
    public final RelativeLayout alipayLayout;
    @NonNull
    public final RelativeLayout weixinLayout;

    /**
     * Passes localFieldCount to ViewDataBinding, which sizes its table of observed local fields
     * from it; each view argument must already be the matching view found under root.
     */
    protected ChargeSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView alipayImage, ImageView weixinImage, TextView orderPrice, RelativeLayout alipayLayout, RelativeLayout weixinLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.alipayImage = alipayImage;
        this.weixinImage = weixinImage;
        this.orderPrice = orderPrice;
        this.alipayLayout = alipayLayout;
        this.weixinLayout = weixinLayout;
    }

    @NonNull
    public static ChargeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChargeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params for the new root view.
        return (ChargeSelectBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_charge_selecet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChargeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChargeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the root view comes back detached and without
        // parent layout params, so the caller must add it to a container.
        return (ChargeSelectBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_charge_selecet, null, false, bindingComponent);
    }
    public static ChargeSelectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ChargeSelectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_charge_selecet layout, because the
        // lookup goes by that layout id.
        return (ChargeSelectBinding)bind(bindingComponent, view, R.layout.activity_charge_selecet);
    }
}
