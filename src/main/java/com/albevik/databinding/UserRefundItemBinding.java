/*
 * Wraps the item_user_refund layout so a RefundViewModel can fill its status image and two text
 * views through data binding. The base holds the view references and the bindable model, and
 * leaves the setter to a subclass, which is where values reach the views. Instances come from the
 * static inflate overloads, which create the layout, or from the bind overloads, which attach to a
 * view that is already inflated. Every path ends in DataBindingUtil with the item_user_refund
 * layout id, and uses the default binding component when none is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.RefundViewModel;

/**
 * Abstract binding for item_user_refund with statusImage, titleText and detailText.
 * ItemUserRefundBindingImpl is a concrete subclass binding a RefundViewModel.
 */
public abstract class UserRefundItemBinding extends ViewDataBinding {

        /**
         * getViewModel returns this field, so it is null until the subclass setter has run.
         */
        @Bindable
        protected RefundViewModel viewModel;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;

    /**
     * localFieldCount is the number of observable slots the subclass registers.
     * ItemUserRefundBindingImpl passes 0.
     */
    protected UserRefundItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView statusImage
        , TextView titleText
        , TextView detailText
        ) {
        // All three view references are final and are set once here, after the superclass has set
        // up the root view.
        super(bindingComponent, root, localFieldCount);
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.detailText = detailText;
    }
    public abstract void setViewModel(@Nullable RefundViewModel viewModel);
    @Nullable
    public RefundViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static UserRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRefundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root unattached, so the caller must
        // place it in a hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_user_refund, null, false, bindingComponent);
    }
    @NonNull
    public static UserRefundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserRefundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_user_refund, root, attachToRoot, bindingComponent);
    }
    public static UserRefundItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserRefundItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of an item_user_refund layout.
        return (UserRefundItemBinding)bind(bindingComponent, view, R.layout.item_user_refund);
    }
}
