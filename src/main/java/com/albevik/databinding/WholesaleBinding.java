/*
 * Ties the layout_wholesell layout to a WholesalePriceViewModel variable and exposes its switch,
 * edit fields, containers and text views as final fields. The static inflate overloads build a new
 * view hierarchy from that layout and return its binding. The bind overloads attach to a view that
 * already exists. Overloads lacking a DataBindingComponent fall back to DataBindingUtil's default
 * component. The bound variable is held in the protected @Bindable wholesaleItem field, written
 * only through the abstract setter a subclass supplies.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.publish.WholesalePriceViewModel;
import com.albevik.ui.widget.EditeSwitchCompat;
import com.albevik.ui.widget.MoneyEditText;

public abstract class WholesaleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final EditeSwitchCompat switchView;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final MoneyEditText amountEdit;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;
    // variables
    @Bindable
    protected WholesalePriceViewModel wholesaleItem;

    /**
     * Parameter order (amountEdit, nameEdit, infoLayout, footerLayout, switchView, labelText,
     * hintText) differs from field order, so callers must follow this signature; fields are
     * assigned by name, not position.
     */
    protected WholesaleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , MoneyEditText amountEdit
        , EditText nameEdit
        , LinearLayout infoLayout
        , RelativeLayout footerLayout
        , EditeSwitchCompat switchView
        , TextView labelText
        , TextView hintText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.infoLayout = infoLayout;
        this.footerLayout = footerLayout;
        this.switchView = switchView;
        this.nameEdit = nameEdit;
        this.amountEdit = amountEdit;
        this.labelText = labelText;
        this.hintText = hintText;
    }
    /**
     * A concrete subclass decides how the new value is stored; getWholesaleItem reads
     * wholesaleItem back, which is null before any assignment.
     */
    public abstract void setWholesaleItem(@Nullable WholesalePriceViewModel WholesaleItem);

    @Nullable
    public WholesalePriceViewModel getWholesaleItem() {
        return wholesaleItem;
    }

    @NonNull
    public static WholesaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WholesaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid because this layout id maps to a binding of this type; root may be
        // null only when attachToRoot is false, per LayoutInflater's rules.
        return (WholesaleBinding) DataBindingUtil.inflate(inflater, R.layout.layout_wholesell,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WholesaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WholesaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, leaving the caller to insert the root
        // view into a container later.
        return (WholesaleBinding)DataBindingUtil.inflate(inflater, R.layout.layout_wholesell, null, false, bindingComponent);
    }
    public static WholesaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WholesaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's static bind with the layout id, so the view passed in must have
        // been inflated from layout_wholesell.
        return (WholesaleBinding)bind(bindingComponent, view, R.layout.layout_wholesell);
    }
}
