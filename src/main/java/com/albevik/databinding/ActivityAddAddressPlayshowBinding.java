package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;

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

    @Bindable
    protected com.albevik.playershow.ratingactive.viewmodel.PrizeViewModel viewModel;

    protected ActivityAddAddressPlayshowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText nameEdit
        , android.widget.EditText phoneEdit
        , android.widget.EditText addressEdit
        , android.widget.TextView submitButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable com.albevik.playershow.ratingactive.viewmodel.PrizeViewModel viewModel);

    @Nullable
    public com.albevik.playershow.ratingactive.viewmodel.PrizeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityAddAddressPlayshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddAddressPlayshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_address_playshow, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddAddressPlayshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddAddressPlayshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_address_playshow, null, false, component);
    }

    public static ActivityAddAddressPlayshowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressPlayshowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityAddAddressPlayshowBinding) bind(component, view, R.layout.activity_add_address_playshow);
    }
}
