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

import com.albevik.R;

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

    @NonNull
    public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_knowledgedetial, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_knowledgedetial, null, false, component);
    }

    public static ActivityKnowledgeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityKnowledgeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityKnowledgeDetailBinding) bind(component, view, R.layout.activity_knowledgedetial);
    }
}
