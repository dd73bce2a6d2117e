/*
 * Holds the views of the activity_chat_order layout: a toggle image, a list inside a swipe-refresh
 * container and a text. It also carries two bindable variables, the items list and the presenter.
 * Values come in only through the abstract setters, which a concrete subclass implements. The
 * getters return the protected fields as they stand, so they are null until something assigns
 * them. Every factory inflates or binds that one layout through DataBindingUtil and uses the
 * default component when none is given.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;

public abstract class ChatOrderBinding extends ViewDataBinding {
    @android.databinding.Bindable
    protected android.databinding.ObservableArrayList items;
    @android.databinding.Bindable
    protected com.albevik.base.ItemHolder presenter;
    @NonNull
    public final ImageView switchImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView hideText;

    protected ChatOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView switchImage, RecyclerView recyclerView, BaseSwipeRefreshLayout swipeRefresh, TextView hideText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.switchImage = switchImage;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.hideText = hideText;
    }
    /**
     * The concrete binding decides how the new list is stored and when the views refresh; the
     * annotation allows null.
     */
    public abstract void setItems(@Nullable android.databinding.ObservableArrayList items);

    @Nullable
    public android.databinding.ObservableArrayList getItems() {
        return items;
    }

    /**
     * Like setItems, this leaves storage and refresh to the concrete subclass, and getPresenter
     * only reads the field.
     */
    public abstract void setPresenter(@Nullable com.albevik.base.ItemHolder presenter);

    @Nullable
    public com.albevik.base.ItemHolder getPresenter() {
        return presenter;
    }

    @NonNull
    public static ChatOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Every factory uses this same layout resource, so the cast holds for any binding that
        // DataBindingUtil builds from it.
        return (ChatOrderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_chat_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Nothing attaches the result, so the caller places binding.getRoot() into a parent.
        return (ChatOrderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_chat_order, null, false, bindingComponent);
    }
    public static ChatOrderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ChatOrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_chat_order layout, since the binding
        // is looked up by that layout id.
        return (ChatOrderBinding)bind(bindingComponent, view, R.layout.activity_chat_order);
    }
}
