/*
 * Android data-binding base class for the item_order_cancel_more layout. It holds the userHead
 * image view and a bindable OrderItemViewModel. The static inflate and bind factories hand the
 * layout id to DataBindingUtil or ViewDataBinding, which build the concrete subclass registered
 * for that layout. A subclass implements setItem to store the model and schedule a rebind, and
 * getItem returns whatever was stored last.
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

import com.albevik.R;
import com.albevik.mine.OrderItemViewModel;

public abstract class AbstractItemOrderCancelMoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView userHead;

    @Bindable
    protected OrderItemViewModel item;

    /**
     * The concrete subclass supplies userHead from its mapped view array, and the local field
     * count goes straight to ViewDataBinding.
     */
    protected AbstractItemOrderCancelMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView userHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHead = userHead;
    }

    /**
     * Implementations must assign the protected item field, or getItem will keep returning the old
     * model.
     */
    public abstract void setItem(@Nullable OrderItemViewModel item);

    @Nullable
    public OrderItemViewModel getItem() {
        return item;
    }

    /**
     * Both overloads without a component fall back to DataBindingUtil's default component, so
     * custom binding adapters apply only when a component is passed explicitly.
     */
    @NonNull
    public static AbstractItemOrderCancelMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractItemOrderCancelMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AbstractItemOrderCancelMoreBinding>inflate(inflater, R.layout.item_order_cancel_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AbstractItemOrderCancelMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static AbstractItemOrderCancelMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AbstractItemOrderCancelMoreBinding>inflate(inflater, R.layout.item_order_cancel_more, null, false, bindingComponent);
    }

    public static AbstractItemOrderCancelMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of an inflated item_order_cancel_more layout, because the
     * binding is looked up by that layout id before the cast.
     */
    public static AbstractItemOrderCancelMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AbstractItemOrderCancelMoreBinding)bind(bindingComponent, view, R.layout.item_order_cancel_more);
    }
}
