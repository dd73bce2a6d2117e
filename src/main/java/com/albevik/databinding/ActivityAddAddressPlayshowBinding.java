/*
 * Declares the views of the receiver form and the PrizeViewModel bound to it. A subclass collects
 * the views, passes them to this constructor, and implements setViewModel so that the model's
 * values reach the three edit texts.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_add_address_playshow: the receiver form of a prize, bound both ways to a
 * PrizeViewModel.
 */
public abstract class ActivityAddAddressPlayshowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final android.widget.EditText addressEdit;
    @NonNull
    public final android.widget.TextView submitButton;

    /**
     * Only the subclass's setViewModel assigns this, and it also marks the binding dirty and
     * requests a rebind. Null is accepted.
     */
    @Bindable
    protected com.albevik.playershow.ratingactive.viewmodel.PrizeViewModel viewModel;

    protected ActivityAddAddressPlayshowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText nameEdit
        , android.widget.EditText phoneEdit
        , android.widget.EditText addressEdit
        , android.widget.TextView submitButton
        ) {
        // localFieldCount sizes the base class's table of watched observables. The implementation
        // passes 3, one for each receiver field.
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable com.albevik.playershow.ratingactive.viewmodel.PrizeViewModel viewModel);
}
