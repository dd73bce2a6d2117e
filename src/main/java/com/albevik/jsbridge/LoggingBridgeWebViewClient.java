/*
 * BridgeWebViewClient that logs URL loads and String-form resource requests under the "webview"
 * tag, then always returns the bridge client's own decision.
 */
package com.albevik.jsbridge;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class LoggingBridgeWebViewClient extends BridgeWebViewClient {
    public LoggingBridgeWebViewClient(BridgeWebView webView) {
        super(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request object's toString is logged as is, before the parent decides whether to
        // handle the URL.
        Log.i("webview", "shouldOverrideUrlLoading" + request.toString());
        return super.shouldOverrideUrlLoading(view, request);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // This overload adds no logging and only delegates; only the String overload below logs
        // intercepted URLs.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Log.i("webview", "shouldInterceptRequestmethod:" + url);
        return super.shouldInterceptRequest(view, url);
    }
}
