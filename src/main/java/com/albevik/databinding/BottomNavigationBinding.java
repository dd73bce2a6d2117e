/*
 * Gives typed access to a bottom bar built from one radio group and five radio buttons in the
 * bottom_navigation_bar layout. Callers get an instance in one of two ways: they inflate that
 * layout with an inflate overload, or they wrap an already inflated view with bind. Both routes go
 * through the data binding library, which creates the concrete subclass and fills the fields
 * through the protected constructor. Overloads without a component argument use DataBindingUtil's
 * default component.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.albevik.R;

public abstract class BottomNavigationBinding extends ViewDataBinding {


    @NonNull
    public final RadioButton classifyButton;
    @NonNull
    public final RadioButton homeButton;
    @NonNull
    public final RadioButton mineButton;
    @NonNull
    public final RadioButton playerShowButton;
    @NonNull
    public final RadioButton shoppingCartButton;
    @NonNull
    public final RadioGroup groupRadio;

    /**
     * Each view is assigned once here and the fields are final, so a field points at the same view
     * for the binding's whole lifetime; localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected BottomNavigationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RadioButton classifyButton
        , RadioButton homeButton
        , RadioButton mineButton
        , RadioButton playerShowButton
        , RadioButton shoppingCartButton
        , RadioGroup groupRadio
    ) {
        super(bindingComponent, root, localFieldCount);
        this.classifyButton = classifyButton;
        this.homeButton = homeButton;
        this.mineButton = mineButton;
        this.playerShowButton = playerShowButton;
        this.shoppingCartButton = shoppingCartButton;
        this.groupRadio = groupRadio;
    }


    @NonNull
    public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged; with a null root, LayoutInflater ignores
        // attachToRoot and the bar gets no parent layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BottomNavigationBinding>inflate(inflater, R.layout.bottom_navigation_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with false returns the bar detached and without parent layout params, so the
        // caller must add it to a hierarchy.
        return DataBindingUtil.<BottomNavigationBinding>inflate(inflater, R.layout.bottom_navigation_bar, null, false, bindingComponent);
    }

    public static BottomNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BottomNavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The library picks the binding from the layout id, and the cast expects the view to be
        // the root of a bottom_navigation_bar layout.
        return (BottomNavigationBinding) bind(bindingComponent, view, R.layout.bottom_navigation_bar);
    }
}
