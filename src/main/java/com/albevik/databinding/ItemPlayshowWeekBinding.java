/*
 * Declares the bound RankedItemViewModel for the item_playshow_week layout and static factories
 * that inflate that layout or attach to a view already inflated from it. Every factory ends in a
 * DataBindingUtil call with this layout id, and a subclass supplies setRatingItem, which stores
 * the model and pushes it into the views.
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

import com.albevik.playershow.ratingactive.viewmodel.RankedItemViewModel;

public abstract class ItemPlayshowWeekBinding extends ViewDataBinding {
    /**
     * Bound model, null until a subclass's setRatingItem stores one.
     */
    @Bindable
    protected RankedItemViewModel mRatingItem;

    /**
     * No views are kept here, so the constructor only forwards the component, the root and the
     * slot count.
     */
    protected ItemPlayshowWeekBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setRatingItem(@Nullable RankedItemViewModel ratingItem);
    @Nullable
    public RankedItemViewModel getRatingItem() {
        return mRatingItem;
    }

    @NonNull
    public static ItemPlayshowWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlayshowWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<ItemPlayshowWeekBinding>inflate(inflater, com.albevik.R.layout.item_playshow_week, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlayshowWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlayshowWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root view gets no layout params until it is added to a
        // container.
        return DataBindingUtil.<ItemPlayshowWeekBinding>inflate(inflater, com.albevik.R.layout.item_playshow_week, null, false, bindingComponent);
    }
    public static ItemPlayshowWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlayshowWeekBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from item_playshow_week.
        return (ItemPlayshowWeekBinding)bind(bindingComponent, view, com.albevik.R.layout.item_playshow_week);
    }
}
