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

import com.albevik.R;

/**
 * Binding for activity_refund_handle: the refund of one goods, its pictures, and agree and reject
 * buttons for the seller.
 */
public abstract class ActivityRefundHandleBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView goodsImage;
    @NonNull
    public final android.widget.TextView goodsNameText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.support.v7.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.TextView agreeButton;
    @NonNull
    public final android.widget.TextView rejectButton;

    @Bindable
    protected com.albevik.mine.myshop.HandleRefundActivity activity;

    protected ActivityRefundHandleBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView statusText
        , android.widget.ImageView goodsImage
        , android.widget.TextView goodsNameText
        , android.widget.TextView descriptionText
        , android.support.v7.widget.RecyclerView itemList
        , android.widget.TextView agreeButton
        , android.widget.TextView rejectButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.goodsImage = goodsImage;
        this.goodsNameText = goodsNameText;
        this.descriptionText = descriptionText;
        this.itemList = itemList;
        this.agreeButton = agreeButton;
        this.rejectButton = rejectButton;
    }

    public abstract void setActivity(@Nullable com.albevik.mine.myshop.HandleRefundActivity activity);

    @Nullable
    public com.albevik.mine.myshop.HandleRefundActivity getActivity() {
        return activity;
    }

    @NonNull
    public static ActivityRefundHandleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefundHandleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_refund_handle, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRefundHandleBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefundHandleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_refund_handle, null, false, component);
    }

    public static ActivityRefundHandleBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRefundHandleBinding2 bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityRefundHandleBinding2) bind(component, view, R.layout.activity_refund_handle);
    }
}
