/*
 * Holds the seven views of the knowledge detail layout as public final fields, filled once by the
 * constructor from whatever a subclass has pulled out of the inflated layout.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for activity_knowledgedetial: an article title, time and read count, the article body in
 * a web view and three action buttons.
 */
public abstract class ActivityKnowledgeDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView readCountText;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.ImageView collectButton;
    @NonNull
    public final android.widget.ImageView homeButton;
    @NonNull
    public final android.widget.ImageView shareButton;

    /**
     * Subclasses pass localFieldCount through to ViewDataBinding and must supply the views in this
     * parameter order. A swap still compiles when the types match, such as among the three text
     * views, and then puts a view into the wrong field.
     */
    protected ActivityKnowledgeDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView timeText
        , android.widget.TextView readCountText
        , android.webkit.WebView webView
        , android.widget.ImageView collectButton
        , android.widget.ImageView homeButton
        , android.widget.ImageView shareButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.readCountText = readCountText;
        this.webView = webView;
        this.collectButton = collectButton;
        this.homeButton = homeButton;
        this.shareButton = shareButton;
    }
}
