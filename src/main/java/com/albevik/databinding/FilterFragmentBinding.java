/*
 * Gives typed access to the views of the frg_filter layout: two text inputs for a maximum and a
 * minimum, four tag flow layouts for price, size, style and brand, a load-status container, a
 * title, and confirm and reset labels. Four observable lists and an ObservableInt named visibility
 * form the bindable variables. Their setters are abstract, so a concrete subclass stores the
 * values and pushes them into the views, and each getter returns the stored value, which is null
 * until set. Every inflate and bind overload ends in the data binding library for frg_filter,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.widget.LoadStatusFramLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FilterFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText editMax;
    @NonNull
    public final EditText editMin;
    @NonNull
    public final TagFlowLayout priceFlow;
    @NonNull
    public final TagFlowLayout sizeFlow;
    @NonNull
    public final TagFlowLayout styleFlow;
    @NonNull
    public final TagFlowLayout brandFlow;
    @NonNull
    public final LoadStatusFramLayout statusLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView resetButton;





















    // variables
    @android.databinding.Bindable
    protected ObservableArrayList colorList;

    @android.databinding.Bindable
    protected ObservableArrayList styleList;

    @android.databinding.Bindable
    protected ObservableArrayList brandList;

    @android.databinding.Bindable
    protected ObservableArrayList priceList;

    /**
     * An ObservableInt rather than an int, so the binding can watch it and refresh views when its
     * value changes, without the setter being called again.
     */
    @android.databinding.Bindable
    protected ObservableInt visibility;

    // methods
    public abstract void setColorList(@Nullable ObservableArrayList colorList);
    @Nullable
    public ObservableArrayList getColorList() { return colorList; }
    /**
     * Passing null replaces the stored ObservableInt, after which getVisibility returns null.
     */
    public abstract void setVisibility(@Nullable ObservableInt visibility);
    @Nullable
    public ObservableInt getVisibility() { return visibility; }
    public abstract void setStyleList(@Nullable ObservableArrayList styleList);
    @Nullable
    public ObservableArrayList getStyleList() { return styleList; }
    public abstract void setBrandList(@Nullable ObservableArrayList brandList);
    @Nullable
    public ObservableArrayList getBrandList() { return brandList; }
    public abstract void setPriceList(@Nullable ObservableArrayList priceList);
    @Nullable
    public ObservableArrayList getPriceList() { return priceList; }

    // creating
    protected FilterFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
                                  , EditText editMax
                                  , EditText editMin
                                  , TagFlowLayout priceFlow
                                  , TagFlowLayout sizeFlow
                                  , TagFlowLayout styleFlow
                                  , TagFlowLayout brandFlow
                                  , LoadStatusFramLayout statusLayout
                                  , TextView titleView
                                  , TextView confirmButton
                                  , TextView resetButton) {
        // localFieldCount goes to ViewDataBinding, which sizes its slots for observed objects,
        // such as these lists and the ObservableInt, from it.
        super(bindingComponent, root, localFieldCount);
        // Each view is kept exactly as passed, and there is no null check, so the caller must
        // supply every view from the inflated layout.
        this.editMax = editMax;
        this.editMin = editMin;
        this.priceFlow = priceFlow;
        this.sizeFlow = sizeFlow;
        this.styleFlow = styleFlow;
        this.brandFlow = brandFlow;
        this.statusLayout = statusLayout;
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;























    }

    // inflate
    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; for example,
        // inflate(inflater, container, false) builds frg_filter with container's layout params and
        // does not attach it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FilterFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.frg_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and false, the root view has no parent layout params and is left for
        // the caller to attach.
        return (FilterFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.frg_filter, null, false, bindingComponent);
    }
    public static FilterFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilterFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from frg_filter; the cast holds only if that layout id
        // maps to this binding type.
        return (FilterFragmentBinding)bind(bindingComponent, view, R.layout.frg_filter);
    }
}
