/*
 * Exposes a coupon row's title, description, expiry and amount TextViews along with the bound
 * CouponItem, and offers static ways to get an instance. It can inflate the item_coupon layout or
 * bind a view already built from it. The CouponItem sits in a protected field that the subclass
 * fills through setCoupon and getCoupon returns. Each overload without a DataBindingComponent uses
 * DataBindingUtil's default one.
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
import android.widget.TextView;

import com.albevik.R;
import com.albevik.coupon.item.CouponItem;

public abstract class ItemCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvExpiry;
    @NonNull
    public final TextView tvAmount;
    /**
     * Null until setCoupon runs. The subclass reads it once per binding pass.
     */
    @Bindable
    protected CouponItem coupon;
    protected ItemCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , TextView tvDesc
        , TextView tvExpiry
        , TextView tvAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvExpiry = tvExpiry;
        this.tvAmount = tvAmount;
    }
    /**
     * The implementation stores the item, marks it dirty and schedules a rebind. That rebind
     * refreshes all four texts and the row's click listener.
     */
    public abstract void setCoupon(@Nullable CouponItem coupon);
    @Nullable
    public CouponItem getCoupon() {
        return coupon;
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponBinding)DataBindingUtil.inflate(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponBinding)DataBindingUtil.inflate(inflater, R.layout.item_coupon, null, false, bindingComponent);
    }
    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works on a view that already exists. The view must come from item_coupon for the cast to
     * hold.
     */
    public static ItemCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponBinding)bind(bindingComponent, view, R.layout.item_coupon);
    }
}
