/*
 * Exposes the views of R.layout.activity_otherplayshow, including a nested LayoutCommitBarBinding
 * for an included title bar, and two bindable values: an observable list and an ItemHolder named
 * detail. Construction stores every view and registers the nested binding with this one. The
 * static inflate and bind overloads create or attach instances, and the short forms supply
 * DataBindingUtil's default component. Both variables are written only through the abstract
 * setters, so their getters read null before those run.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.ui.widget.LikeImageView;

/**
 * Abstract because setItems and setDetail have no body here; a concrete subclass supplies both.
 */
public abstract class OtherPlaySheetBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ObservableArrayList items;
    @Bindable
    protected ItemHolder detail;

    // views
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Holds the binding of an included layout rather than a view; its views are reached through
     * it, and its root view through getRoot().
     */
    @NonNull
    public final LayoutCommitBarBinding titleBar;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LikeImageView likeImage;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout commentBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    /**
     * Gets the nested binding and thirteen views already resolved from the root; all are final and
     * set here once.
     */
    protected OtherPlaySheetBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , LayoutCommitBarBinding titleBar
        , ImageView backIcon
        , ImageView shareIcon
        , ImageView moreIcon
        , ImageView coverImage
        , LikeImageView likeImage
        , LinearLayout bottomBar
        , LinearLayout commentBar
        , RecyclerView recyclerView
        , Toolbar toolbar
        , TextView titleText
        , TextView nameText
        , TextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleBar = titleBar;
        // Registers the nested binding as contained in this one so its pending bindings run with
        // this binding's. It follows the assignment because it reads the field just set.
        setContainedBinding(this.titleBar);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.coverImage = coverImage;
        this.likeImage = likeImage;
        this.bottomBar = bottomBar;
        this.commentBar = commentBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }

    public abstract void setItems(@Nullable ObservableArrayList items);
    @Nullable
    public ItemHolder getDetail() {
        return detail;
    }

    public abstract void setDetail(@Nullable ItemHolder detail);

    @NonNull
    public static OtherPlaySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OtherPlaySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // the view to a hierarchy itself.
        return (OtherPlaySheetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_otherplayshow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OtherPlaySheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OtherPlaySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent, so the view is created detached and without layout parameters from a
        // container.
        return (OtherPlaySheetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_otherplayshow, null, false, bindingComponent);
    }
    public static OtherPlaySheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OtherPlaySheetBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Works on an existing view from activity_otherplayshow, so no inflation happens; the base
        // class resolves the binding for that layout id.
        return (OtherPlaySheetBinding)bind(bindingComponent, view, R.layout.activity_otherplayshow);
    }
}
