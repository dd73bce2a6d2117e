/*
 * Holds the view references and the bound item for the item_playshow_other layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a DataBindingUtil call that receives this layout id and returns the binding
 * typed as this class. A subclass supplies setPlayShow, stores the item in mPlayShow and pushes
 * its values into the views held here. Callers inflate or bind first, then set the item.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albevik.playershow.EssayHeaderItem;
import com.lzy.ninegrid.NineGridView;

public abstract class ItemPlayshowOtherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView item;
    @NonNull
    public final ItemPlayerShowHeaderBinding layoutComm;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutImgs;
    @NonNull
    public final NineGridView layoutLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Bound item, null until a subclass's setPlayShow stores one; getPlayShow returns it
     * unchanged.
     */
    @Bindable
    protected EssayHeaderItem mPlayShow;

    /**
     * localFieldCount is the number of observable slots the subclass will register, and each view
     * argument comes from the subclass's lookup array.
     */
    protected ItemPlayshowOtherBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView item
        , ItemPlayerShowHeaderBinding layoutComm
        , LinearLayout layoutContent
        , LinearLayout layoutImgs
        , NineGridView layoutLayout
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.item = item;
        this.layoutComm = layoutComm;
        // Marks layoutComm as a child of this binding so that its pending changes are run as part
        // of this binding's pass.
        setContainedBinding(this.layoutComm);
        this.layoutContent = layoutContent;
        this.layoutImgs = layoutImgs;
        this.layoutLayout = layoutLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setPlayShow(@Nullable EssayHeaderItem playShow);
    @Nullable
    public EssayHeaderItem getPlayShow() {
        return mPlayShow;
    }

    @NonNull
    public static ItemPlayshowOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlayshowOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // not added to it.
        return DataBindingUtil.<ItemPlayshowOtherBinding>inflate(inflater, com.albevik.R.layout.item_playshow_other, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlayshowOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlayshowOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root view gets no layout params until it is added to a
        // container.
        return DataBindingUtil.<ItemPlayshowOtherBinding>inflate(inflater, com.albevik.R.layout.item_playshow_other, null, false, bindingComponent);
    }
    public static ItemPlayshowOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlayshowOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from item_playshow_other, because the layout id
        // decides which binding is created for it.
        return (ItemPlayshowOtherBinding)bind(bindingComponent, view, com.albevik.R.layout.item_playshow_other);
    }
}
