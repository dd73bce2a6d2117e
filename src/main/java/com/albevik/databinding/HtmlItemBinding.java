package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for item_productrechtextshow: the rich-text description of a goods in a web view.
 */
public abstract class HtmlItemBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;

    protected HtmlItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.webkit.WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
