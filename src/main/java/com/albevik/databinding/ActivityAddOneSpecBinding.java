package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for activity_add_one_spec. The activity inserts spec editors into container above its
 * last two children (the confirm button and a spacer).
 */
public abstract class ActivityAddOneSpecBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView confirmButton;

    protected ActivityAddOneSpecBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView confirmButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.confirmButton = confirmButton;
    }
}
