/*
 * Binds the acitivity_knowledge layout to typed references for its TabLayout, Toolbar and
 * ViewPager, so callers reach those views without looking them up by id. Every inflate and bind
 * overload funnels into the data-binding library with that one layout id. Overloads that take no
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so
 * instances come back from the library and are cast to this type.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;

public abstract class KnowledgeBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Each view argument is stored once in a final field, so the references stay fixed for the
     * binding's life; _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected KnowledgeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    @NonNull
    public static KnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (KnowledgeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.acitivity_knowledge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated root is returned detached
        // and its layout params are not resolved against any parent.
        return (KnowledgeBinding)android.databinding.DataBindingUtil.inflate(inflater, com.albevik.R.layout.acitivity_knowledge, null, false, bindingComponent);
    }
    public static KnowledgeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static KnowledgeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; the lookup is keyed by acitivity_knowledge, so
        // the view must be the root of that layout for the cast to this type to hold.
        return (KnowledgeBinding)bind(bindingComponent, view, R.layout.acitivity_knowledge);
    }
}
