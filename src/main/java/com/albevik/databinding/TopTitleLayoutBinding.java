package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for top_title_layout, the title bar of the home page: a background whose alpha follows
 * scrolling, the search box, the message icon with its count and a divider.
 */
public abstract class TopTitleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View titleBackground;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final android.widget.ImageView imgMessage;
    @NonNull
    public final android.widget.TextView tvMessageCount;
    @NonNull
    public final android.view.View titleDivider;

    protected TopTitleLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View titleBackground
        , android.widget.LinearLayout searchLayout
        , android.widget.ImageView imgMessage
        , android.widget.TextView tvMessageCount
        , android.view.View titleDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBackground = titleBackground;
        this.searchLayout = searchLayout;
        this.imgMessage = imgMessage;
        this.tvMessageCount = tvMessageCount;
        this.titleDivider = titleDivider;
    }
}
