/*
 * Holds the group_buying layout's FrameLayout container and the binding of its included
 * top_title_group_buying header. The constructor links that header binding as a child so the two
 * rebind together. The inflate and bind overloads all resolve to R.layout.group_buying and fall
 * back to the default DataBindingComponent when none is given.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.albevik.R;

public abstract class GroupBuyingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    /**
     * Binding of the included title layout; it is created along with this binding and owned by it.
     */
    @NonNull
    public final TopTitleGroupBuyingBinding titleBinding;

    protected GroupBuyingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout container, TopTitleGroupBuyingBinding titleBinding) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleBinding = titleBinding;
        // Registers this binding as the title binding's container, so rebind requests from the
        // title are routed through this one rather than scheduled on their own.
        setContainedBinding(this.titleBinding);
    }
    @NonNull
    public static GroupBuyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupBuyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable DataBindingComponent bindingComponent) {
        // The included title layout is inflated as part of group_buying, so titleBinding is
        // already filled when this returns.
        return (GroupBuyingBinding)DataBindingUtil.inflate(inflater, R.layout.group_buying, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupBuyingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupBuyingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached root; the caller is responsible for adding it to a parent.
        return (GroupBuyingBinding)DataBindingUtil.inflate(inflater, R.layout.group_buying, null, false, bindingComponent);
    }
    public static GroupBuyingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupBuyingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from group_buying, since that id selects the binding class that the
        // cast expects.
        return (GroupBuyingBinding)bind(bindingComponent, view, R.layout.group_buying);
    }
}
