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
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.ActItem;

/**
 * Base type for the item_act_layout_red_package layout. It holds the ActItem variable and exposes
 * the icon and three text views.
 */
public abstract class ActRedPackageBinding extends ViewDataBinding {

    @NonNull
    public static ActRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Overloads without a component use DataBindingUtil's default component.
        return DataBindingUtil.inflate(inflater, R.layout.item_act_layout_red_package, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root is not added to any
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.item_act_layout_red_package, null, false, bindingComponent);
    }

    public static ActRedPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActRedPackageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from item_act_layout_red_package.
        return (ActRedPackageBinding)bind(bindingComponent, view, R.layout.item_act_layout_red_package);
    }

    /**
     * Written by setAct and returned unchanged by getAct.
     */
    @Bindable
    protected ActItem mAct;


    @NonNull
    public final TextView buttonView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;

    /**
     * Subclasses pass the views in this parameter order: icon, title, content, button. The fields
     * are assigned by name, so their order below does not matter.
     */
    protected ActRedPackageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView titleView
        , TextView contentView
        , TextView buttonView
        ) {
        super(bindingComponent, root, localFieldCount
            );
        this.buttonView = buttonView;
        this.contentView = contentView;
        this.icon = icon;
        this.titleView = titleView;
    }
    public abstract void setAct(@Nullable ActItem Act);

    @Nullable
    public ActItem getAct() {
        return mAct;
    }

}
