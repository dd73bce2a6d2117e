/*
 * Binds the item_reject_put_away layout to one GoodsItem and exposes six of its TextViews: the
 * same five as the item_reject binding, plus priceText. A subclass passes the views into the
 * protected constructor and implements setItem. Instances come from the inflate overloads, which
 * hand R.layout.item_reject_put_away to DataBindingUtil, or from bind on a view already inflated
 * from that layout.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.albevik.R;

public abstract class RejectPutAwayItemBinding extends ViewDataBinding {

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
    @NonNull
    public final android.widget.TextView priceText;
    // variables
    @Bindable
    protected com.albevik.mine.myshop.GoodsItem item;

    protected RejectPutAwayItemBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView reasonText
        , android.widget.TextView timeText
        , android.widget.TextView statusText
        , android.widget.TextView noteText
        , android.widget.TextView priceText
        ) {
        // Runs before the field assignments, as Java requires the super call first; each TextView
        // is then stored once into its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.reasonText = reasonText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.priceText = priceText;
    }
    /**
     * Left abstract: the concrete subclass stores the item, null included, in the protected field
     * that getItem returns.
     */
    public abstract void setItem(@Nullable com.albevik.mine.myshop.GoodsItem item);

    @Nullable
    public com.albevik.mine.myshop.GoodsItem getItem() {
        return item;
    }
    @NonNull
    public static RejectPutAwayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent, so callers need only the inflater, the parent
        // and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RejectPutAwayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reject_put_away, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RejectPutAwayItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RejectPutAwayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false for attachToRoot returns a root view that is not yet in
        // any hierarchy; the caller must attach it.
        return DataBindingUtil.inflate(inflater, R.layout.item_reject_put_away, null, false, bindingComponent);
    }
    public static RejectPutAwayItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RejectPutAwayItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from item_reject_put_away; a binding of
        // another class raises ClassCastException.
        return (RejectPutAwayItemBinding) bind(bindingComponent, view, R.layout.item_reject_put_away);
    }
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
