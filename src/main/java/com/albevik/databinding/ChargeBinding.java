/*
 * Wraps the activity_charge layout, exposing its EditText, TagFlowLayout and charge TextView as
 * final, non-null fields. It also exposes one bindable variable, the ChargeActivity, through an
 * abstract setter and a plain getter. Screens obtain an instance from one of the inflate
 * overloads, or from bind on an already inflated view. Each overload targets activity_charge
 * through DataBindingUtil and uses the default DataBindingComponent when none is supplied.
 */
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
import android.widget.EditText;
import android.widget.TextView;

import com.albevik.mine.accountinfo.ChargeActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ChargeBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TagFlowLayout tagFlowLayout;
    @NonNull
    public final TextView chargeTextView;
    /**
     * Holds a direct reference to the ChargeActivity, so the activity stays reachable for as long
     * as this binding is. getActivity returns this field unchanged.
     */
    @Bindable
    protected ChargeActivity mActivity;
    /**
     * The views are positional, in the order editText, tagFlowLayout, chargeTextView, and a
     * subclass passing them in another order would cross the references.
     */
    protected ChargeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText editText
        , TagFlowLayout tagFlowLayout
        , TextView chargeTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.tagFlowLayout = tagFlowLayout;
        this.chargeTextView = chargeTextView;
    }
    /**
     * Abstract: the concrete subclass stores the activity in mActivity and decides how the layout
     * is refreshed, including when null is passed.
     */
    public abstract void setActivity(@Nullable ChargeActivity activity);
    @Nullable
    public ChargeActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters, and the caller must add the
        // returned view.
        return (ChargeBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_charge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view has no layout parameters from a container until
        // it is placed.
        return (ChargeBinding)DataBindingUtil.inflate(inflater, com.albevik.R.layout.activity_charge, null, false, bindingComponent);
    }
    public static ChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ChargeBinding)bind(bindingComponent, view, com.albevik.R.layout.activity_charge);
    }
}
