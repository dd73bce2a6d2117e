/*
 * Ties the item_prize_empty layout to one ItemNode, held as prize, and exposes four of its views:
 * a RelativeLayout header container, two ImageViews and a TextView. The inflate overloads build a
 * fresh view tree through DataBindingUtil, and the bind overloads wrap a tree that is already
 * inflated. Overloads that take no DataBindingComponent fetch DataBindingUtil's default component
 * first. A caller takes an instance from one of these factories, then supplies data through the
 * abstract setPrize.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;

public abstract class ItemPrizeEmptyBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout frHeader;
    @NonNull
    public final ImageView imgHeader;
    @NonNull
    public final ImageView imgPrize;
    @NonNull
    public final TextView tvAttention;
    // variables
    @android.databinding.Bindable
    protected com.albevik.base.ItemNode prize;


    /**
     * localFieldCount is the number of observable slots the subclass watches. ItemPrizeEmptyBindingImpl
     * passes 0.
     */
    protected ItemPrizeEmptyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout frHeader, ImageView imgHeader, ImageView imgPrize, TextView tvAttention) {
        // Java requires the superclass call to run first. The view fields are final, so they are
        // set exactly once, here, from views the caller has already located.
        super(bindingComponent, root, localFieldCount);
        this.frHeader = frHeader;
        this.imgHeader = imgHeader;
        this.imgPrize = imgPrize;
        this.tvAttention = tvAttention;
    }
    public abstract void setPrize(@Nullable com.albevik.base.ItemNode Prize);
    @Nullable
    public com.albevik.base.ItemNode getPrize() {
        return prize;
    }


    @NonNull
    public static ItemPrizeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrizeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding is cast without a check, so item_prize_empty must produce this
        // binding type. When attachToRoot is false, root only supplies layout parameters.
        return (ItemPrizeEmptyBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_prize_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPrizeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrizeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view has no container layout parameters until
        // someone adds it to a ViewGroup.
        return (ItemPrizeEmptyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_prize_empty, null, false, bindingComponent);
    }
    public static ItemPrizeEmptyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPrizeEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Hands the existing view and this layout id to ViewDataBinding's bind helper; the view
        // must be the root of an item_prize_empty layout.
        return (ItemPrizeEmptyBinding)bind(bindingComponent, view, R.layout.item_prize_empty);
    }

}
