/*
 * Wraps one item_pop_spec row: the constructor stores its picture and name views, and the two
 * static inflate methods build a binding straight from the layout resource. The three-argument
 * inflate forwards to the four-argument one with the default DataBindingComponent, so both paths
 * end in DataBindingUtil.inflate.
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

import com.albevik.R;

/**
 * Binding for item_pop_spec: one spec choice of the goods popup, a picture and a name.
 */
public abstract class SpecItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView picture;
    @NonNull
    public final android.widget.TextView nameText;

    protected SpecItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView picture
        , android.widget.TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.picture = picture;
        this.nameText = nameText;
    }

    /**
     * For callers with no custom binding component; behaves as the four-argument version given
     * getDefaultComponent().
     */
    @NonNull
    public static SpecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot follows LayoutInflater: true adds the row to root at once, which a
        // RecyclerView adapter must not do because the list attaches rows itself; root, even when
        // not attached to, supplies the layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_pop_spec, root, attachToRoot, component);
    }
}
