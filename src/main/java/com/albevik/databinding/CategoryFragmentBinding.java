/*
 * Holds direct references to the views of the frg_category layout (a container, two RecyclerViews,
 * a title bar and a category name label) together with two bindable variables: a categories list
 * and an ItemHolder view model. The static inflate and bind overloads get an instance through the
 * data binding library for that layout, and the ones without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass stores
 * each variable and updates the views. Each getter returns the stored field, which stays null
 * until its setter has run.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.base.ItemHolder;

public abstract class CategoryFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout reAll;
    @NonNull
    public final RecyclerView recyclerLeft;
    @NonNull
    public final RecyclerView recyclerRight;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView categoryName;














    // variables
    @android.databinding.Bindable
    protected ObservableArrayList categories;

    @android.databinding.Bindable
    protected ItemHolder viewModel;

    // methods
    public abstract void setCategories(@Nullable ObservableArrayList categories);
    @Nullable
    public ObservableArrayList getCategories() { return categories; }
    public abstract void setViewModel(@Nullable ItemHolder viewModel);
    @Nullable
    public ItemHolder getViewModel() { return viewModel; }

    // creating
    protected CategoryFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
                                  , RelativeLayout reAll
                                  , RecyclerView recyclerLeft
                                  , RecyclerView recyclerRight
                                  , View titleBar
                                  , TextView categoryName) {
        // localFieldCount goes to ViewDataBinding, which sizes its slots for observed objects,
        // such as an ObservableArrayList, from it.
        super(bindingComponent, root, localFieldCount);
        // Views are stored exactly as passed, and nothing checks them, so the @NonNull promise
        // holds only if the caller passes real views.
        this.reAll = reAll;
        this.recyclerLeft = recyclerLeft;
        this.recyclerRight = recyclerRight;
        this.titleBar = titleBar;
        this.categoryName = categoryName;






    }

    // inflate
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For example, inflate(inflater, parent, false) inflates frg_category with parent's layout
        // params but leaves the caller to add the root view.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CategoryFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.frg_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with false means the root gets no parent layout params and is not attached
        // anywhere.
        return (CategoryFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.frg_category, null, false, bindingComponent);
    }
    public static CategoryFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CategoryFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from frg_category; the cast holds only if that layout id
        // maps to this binding type.
        return (CategoryFragmentBinding)bind(bindingComponent, view, R.layout.frg_category);
    }
}
