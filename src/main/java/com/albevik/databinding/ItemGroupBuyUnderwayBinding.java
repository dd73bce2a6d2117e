/*
 * Declares the typed binding for the item_group_buy_underway layout: public fields for the row's
 * head image and four text views, a bindable OrderItem in item, and static factories. The inflate
 * overloads inflate that layout through DataBindingUtil and cast the result, while bind wraps a
 * view already inflated from it. Overloads without a DataBindingComponent pass DataBindingUtil's
 * default one. setItem is abstract, so a subclass decides how item reaches the views.
 */
package com.albevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.mine.myshop.OrderItem;

public abstract class ItemGroupBuyUnderwayBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView headImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @android.databinding.Bindable
    protected OrderItem item;

    /**
     * Takes views the subclass has already found in the inflated layout; localFieldCount goes to
     * ViewDataBinding as the number of observable fields this binding watches.
     */
    protected ItemGroupBuyUnderwayBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView headImage
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView countText
        , android.widget.TextView statusText
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.headImage = headImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
    }
    /**
     * In ItemGroupBuyUnderwayBindingImpl this stores the item, marks it dirty and requests a
     * rebind; null is accepted and blanks the row on the next pass.
     */
    public abstract void setItem(@Nullable OrderItem Item);

    /**
     * Returns whatever setItem stored last, whether or not the rebind for it has run yet.
     */
    @Nullable
    public OrderItem getItem() {
        return item;
    }

    /**
     * root supplies the parent for layout parameters, and attachToRoot decides whether the new
     * view is added to it.
     */
    @NonNull
    public static ItemGroupBuyUnderwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because DataBindingUtil builds the binding class registered for
     * R.layout.item_group_buy_underway.
     */
    @NonNull
    public static ItemGroupBuyUnderwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGroupBuyUnderwayBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_group_buy_underway, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root view is unattached and has no layout
     * parameters from a container.
     */
    @NonNull
    public static ItemGroupBuyUnderwayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupBuyUnderwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGroupBuyUnderwayBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_group_buy_underway, null, false, bindingComponent);
    }
    /**
     * The view must have been inflated from item_group_buy_underway, the layout id this overload
     * passes on.
     */
    public static ItemGroupBuyUnderwayBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGroupBuyUnderwayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGroupBuyUnderwayBinding)bind(bindingComponent, view, R.layout.item_group_buy_underway);
    }
}
