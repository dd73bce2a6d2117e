package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for activity_add_spec. Spec editors go into specContainer above its last child, the add
 * button; the scroll view holds the container.
 */
public abstract class AddSpecBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout specContainer;
    @NonNull
    public final android.widget.TextView addButton;

    protected AddSpecBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v4.widget.NestedScrollView scrollView
        , android.widget.LinearLayout specContainer
        , android.widget.TextView addButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.specContainer = specContainer;
        this.addButton = addButton;
    }
}
