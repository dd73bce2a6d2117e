/*
 * Binds the item_reject layout to one GoodsItem and exposes five of its TextViews as public final
 * fields. A subclass passes the views into the protected constructor and implements setItem.
 * Callers get an instance from the inflate overloads, which call DataBindingUtil with
 * R.layout.item_reject, or from bind on a view already inflated from that layout.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.albevik.R;

public abstract class RejectItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView reasonText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView noteText;
    // variables
    @Bindable
    protected com.albevik.mine.myshop.GoodsItem item;

    /**
     * Each TextView argument is stored once in a final field, so the references cannot change for
     * the life of the binding; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected RejectItemBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView reasonText
        , android.widget.TextView timeText
        , android.widget.TextView statusText
        , android.widget.TextView noteText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.reasonText = reasonText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.noteText = noteText;
    }
    public abstract void setItem(@Nullable com.albevik.mine.myshop.GoodsItem item);

    /**
     * Returns the item last stored by the subclass's setItem, or null before any call, since the
     * field starts out null.
     */
    @Nullable
    public com.albevik.mine.myshop.GoodsItem getItem() {
        return item;
    }
    @NonNull
    public static RejectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RejectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reject, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RejectItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent, this overload delegates to the two-argument form, which inflates with
        // a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RejectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reject, null, false, bindingComponent);
    }
    public static RejectItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RejectItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Casting the base binding assumes the view came from item_reject; otherwise the cast
        // throws ClassCastException.
        return (RejectItemBinding) bind(bindingComponent, view, R.layout.item_reject);
    }
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
