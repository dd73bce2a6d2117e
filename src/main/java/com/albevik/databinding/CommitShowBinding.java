/*
 * Wraps the views of layout_include_commitshow: a cover image, an included header layout that has
 * its own binding, and a RecyclerView. It also holds one bindable EssayHeaderItem for the layout's
 * expressions. Callers get an instance only through the static inflate or bind methods, which pass
 * the layout id to DataBindingUtil. The library then supplies a concrete subclass that implements
 * setPlayerShow. The view fields are final and set once in the constructor, so each keeps pointing
 * at the same view for the binding's whole life.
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

import com.albevik.R;
import com.albevik.playershow.EssayHeaderItem;

public abstract class CommitShowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ItemPlayerShowHeaderBinding praiseItem;

    @NonNull
    public final RecyclerView commentList;

    /**
     * Read through getPlayerShow, while writes go through the abstract setter so a subclass can
     * mark the change for the next binding pass.
     */
    @Bindable
    protected EssayHeaderItem playerShow;

    protected CommitShowBinding(DataBindingComponent component, View view, int localFieldCount,
            ImageView coverImage, ItemPlayerShowHeaderBinding praiseItem,
            RecyclerView commentList) {
        super(component, view, localFieldCount);
        this.coverImage = coverImage;
        this.praiseItem = praiseItem;
        // Registers the included header binding with this one as its container, so pending-binding
        // work for the header is driven through this outer binding.
        setContainedBinding(this.praiseItem);
        this.commentList = commentList;
    }

    @Nullable
    public EssayHeaderItem getPlayerShow() {
        return playerShow;
    }

    public abstract void setPlayerShow(@Nullable EssayHeaderItem playerShow);

    @NonNull
    public static CommitShowBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the library's default component, which stays null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommitShowBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters
        // and the caller must add the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_include_commitshow, root, attachToRoot, component);
    }

    @NonNull
    public static CommitShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommitShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_include_commitshow, null, false, component);
    }

    public static CommitShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommitShowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding for a view already inflated from layout_include_commitshow; the
        // cast holds only for that layout id.
        return (CommitShowBinding) bind(component, view, R.layout.layout_include_commitshow);
    }

}
