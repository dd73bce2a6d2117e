/*
 * List node that renders an HTML description inside the WebView of the bound view holder. convert
 * acts only when the holder's view type equals the level given to the constructor. It then
 * prefixes relative src attributes with the server base URL, loads the markup and installs a
 * WebViewClient that tracks whether loading went through. The pageLoaded flag and the remembered
 * webView together stop a rebind of the same view from loading the page again, while a load error
 * clears the flag so the next bind retries. releaseWebView destroys whichever WebView was bound
 * last.
 */
package com.albevik.storeshow.detail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.HtmlItemBinding;
import com.albevik.network.ServerApi;
import com.albevik.utils.log.Logs;

public class HtmlDescItem extends ItemNode {
    public String htmlContent;
    /**
     * Holds the constructor's level argument, which getLevel reports and convert compares with the
     * holder's view type.
     */
    private int viewType;
    private Activity activity;
    private WebView webView;

    public HtmlDescItem(int itemType, int level, String htmlContent, Activity activity) {
        super(itemType);
        this.viewType = level;
        this.htmlContent = htmlContent;
        this.activity = activity;
    }

    @Override
    public int getLevel() {
        return viewType;
    }

    /**
     * Set as soon as a load starts and again by the page callbacks, and cleared only by
     * onReceivedError; together with webView it decides whether convert may skip.
     */
    private boolean pageLoaded;

    public void releaseWebView() {
        if (webView == null) return;
        webView.removeAllViews();
        webView.destroy();
        Logs.info("destorWebView", "执行到了销毁");
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        if (holder.getItemViewType() == getLevel()) {
            // Skips only when this same WebView already got the content and no error has been
            // reported since.
            if (pageLoaded && webView == ((HtmlItemBinding) holder.getBinding()).webView) return;
            pageLoaded = true;
            final HtmlItemBinding binding = (HtmlItemBinding) holder.getBinding();

            // relative image sources are resolved against the server; absolute ones are kept
            String content = htmlContent.replaceAll("src=\"(?!\\w+:|//)", "src=\"" + ServerApi.BASE_URL);
            webView = binding.webView;
            binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);


            binding.webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Once the page is done, resets the size to match width and wrap height so the
                    // view grows to the rendered content.
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    view.setLayoutParams(params);
                    Logs.info("WebViewLoad", "" + System.currentTimeMillis());
                    pageLoaded = true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    pageLoaded = true;
                    Logs.info("WebViewLoad", "" + System.currentTimeMillis());
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    pageLoaded = false;
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    return super.shouldInterceptRequest(view, url);
                }
            });
        }
    }
}
