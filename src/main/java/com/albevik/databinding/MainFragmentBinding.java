/*
 * Maps the frg_main layout onto typed fields for its scroll container, three lists, toolbar and
 * two text views, and exposes one bindable LoadingViewModel. Instances come from the static
 * inflate and bind methods, which hand the frg_main layout id to DataBindingUtil. The overloads
 * without a DataBindingComponent substitute the default component. The model is set through the
 * abstract setState, and getState reads it back unchanged.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.home.LoadingViewModel;

public abstract class MainFragmentBinding extends ViewDataBinding {

    /**
     * View fields are final and assigned once in the constructor, so they point at the views of
     * the inflated layout for the binding's whole life.
     */
    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final RecyclerView recommendRecycler;

    @NonNull
    public final RecyclerView storeRecycler;

    @NonNull
    public final RecyclerView todayRecycler;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView moreText;

    /**
     * Null until setState stores a model, and getState returns whatever is held, including null.
     */
    @Bindable
    protected LoadingViewModel state;

    /**
     * Only plain views are stored here, and no included binding is registered with
     * setContainedBinding.
     */
    protected MainFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NestedScrollView scrollContainer, RecyclerView recommendRecycler, RecyclerView storeRecycler, RecyclerView todayRecycler, TextView titleText, Toolbar toolbar, TextView moreText) {
        super(bindingComponent, root, localFieldCount);
        this.scrollContainer = scrollContainer;
        this.recommendRecycler = recommendRecycler;
        this.storeRecycler = storeRecycler;
        this.todayRecycler = todayRecycler;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.moreText = moreText;
    }

    /**
     * Abstract, so storing the model in state and refreshing the views fall to the concrete
     * subclass.
     */
    public abstract void setState(@Nullable LoadingViewModel state);

    @Nullable
    public LoadingViewModel getState() {
        return state;
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainFragmentBinding>inflate(inflater, R.layout.frg_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false give a detached view that has no parent to take layout
        // parameters from.
        return DataBindingUtil.<MainFragmentBinding>inflate(inflater, R.layout.frg_main, null, false, bindingComponent);
    }

    public static MainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses an existing frg_main view instead of inflating one, and casts the result to this
        // type.
        return (MainFragmentBinding)bind(bindingComponent, view, R.layout.frg_main);
    }
}
