/*
 * Binds the fr_productlist layout and exposes its status frame, swipe-refresh container,
 * RecyclerView and top button as final fields. It also carries two layout variables: a raw
 * ObservableArrayList of items and an ItemHolder presenter. The getters read the protected fields
 * directly, while the abstract setters are left to a subclass. Instances come from the inflate
 * overloads, which inflate R.layout.fr_productlist, or from bind on an existing root view.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;
import com.albevik.ui.widget.LoadStatusFramLayout;

public abstract class FrProductlistBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected ObservableArrayList items;
    /**
     * Typed as ItemHolder. getPresenter returns whatever the subclass setter last stored, or null.
     */
    @Nullable
    @Bindable
    protected ItemHolder presenter;
    @NonNull
    public final LoadStatusFramLayout loadStatusLayout;
    @NonNull
    public final ImageView topButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseSwipeRefreshLayout swipeRefresh;
    /**
     * The four views are passed in by a subclass after it has located them in the inflated tree;
     * this class only stores them.
     */
    protected FrProductlistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LoadStatusFramLayout loadStatusLayout, ImageView topButton, RecyclerView recyclerView
        , BaseSwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadStatusLayout = loadStatusLayout;
        this.topButton = topButton;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * The abstract setter and its getter form a pair: the getter reads the protected field, so a
     * subclass setter must assign that field or the getter keeps returning the old value.
     */
    public abstract void setItems(@Nullable ObservableArrayList items);
    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }
    public abstract void setPresenter(@Nullable ItemHolder presenter);
    @Nullable
    public ItemHolder getPresenter() {
        return presenter;
    }
    //[End] Fields injected by the layout

    @NonNull
    public static FrProductlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrProductlistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root's layout_* attributes are not applied until the
        // caller adds the view to a container.
        return ((FrProductlistBinding)DataBindingUtil.inflate(inflater, R.layout.fr_productlist, null, false, component));
    }

    @NonNull
    public static FrProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrProductlistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ((FrProductlistBinding)DataBindingUtil.inflate(inflater, R.layout.fr_productlist, root, attachToRoot, component));
    }

    public static FrProductlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed to fr_productlist, so view must be the root of that layout.
     */
    public static FrProductlistBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FrProductlistBinding)bind(component, view, R.layout.fr_productlist);
    }
}
