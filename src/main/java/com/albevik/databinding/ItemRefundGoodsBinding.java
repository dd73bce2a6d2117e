/*
 * Binds the item_refund_goods layout, exposing an ImageView, a TextView and one bindable
 * RefundGoodsItem variable. A concrete subclass implements setRefundGoods, and getRefundGoods
 * returns the stored field. The static inflate and bind overloads pass the layout id to
 * DataBindingUtil, using its default component when none is supplied, and cast the result to this
 * type.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.mine.myshop.RefundGoodsItem;

public abstract class ItemRefundGoodsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView nameText;

    @android.databinding.Bindable
    protected RefundGoodsItem refundGoods;

    /**
     * Stores the two views in parameter order; the variable stays unset until setRefundGoods is
     * called.
     */
    protected ItemRefundGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    /**
     * Abstract; the concrete binding decides how the item is applied to the icon and name views.
     */
    public abstract void setRefundGoods(@Nullable RefundGoodsItem refundGoods);

    @Nullable
    public RefundGoodsItem getRefundGoods() {
        return refundGoods;
    }

    @NonNull
    public static ItemRefundGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRefundGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRefundGoodsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_refund_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRefundGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRefundGoodsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_refund_goods, null, false, bindingComponent);
    }
    public static ItemRefundGoodsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view passed in must come from item_refund_goods for the cast to hold.
     */
    public static ItemRefundGoodsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRefundGoodsBinding)bind(bindingComponent, view, R.layout.item_refund_goods);
    }
}
