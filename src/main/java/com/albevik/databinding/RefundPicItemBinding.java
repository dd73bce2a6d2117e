/*
 * Binds the item_refund_pic layout to a single HandleRefundActivity.RefundPic value held in the
 * refund field. Each inflate and bind overload ends in DataBindingUtil or ViewDataBinding with
 * that layout id, and uses the default DataBindingComponent unless one is passed. getRefund reads
 * the field, and a subclass supplies setRefund.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.albevik.R;

public abstract class RefundPicItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.albevik.mine.myshop.HandleRefundActivity.RefundPic refund;

    protected RefundPicItemBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract, so the concrete subclass decides how a new value, null included, is stored in
     * refund; getRefund returns null until then.
     */
    public abstract void setRefund(@Nullable com.albevik.mine.myshop.HandleRefundActivity.RefundPic Refund);

    @Nullable
    public com.albevik.mine.myshop.HandleRefundActivity.RefundPic getRefund() {
        return refund;
    }
    @NonNull
    public static RefundPicItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefundPicItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_refund_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RefundPicItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefundPicItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root view, so the caller must
        // add it to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_refund_pic, null, false, bindingComponent);
    }
    public static RefundPicItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RefundPicItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view belongs to item_refund_pic; a binding of another type fails
        // with ClassCastException.
        return (RefundPicItemBinding) bind(bindingComponent, view, R.layout.item_refund_pic);
    }
	/* flag mapping
        flag 0 (0x1L): refund
        flag 1 (0x2L): null
    flag mapping end*/
}
