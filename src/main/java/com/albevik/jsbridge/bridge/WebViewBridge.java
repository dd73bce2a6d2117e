package com.albevik.jsbridge.bridge;

import android.app.Activity;

import com.albevik.e.session.RxManager;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Same as jsbridge.util.WebViewBridge.bind, under the name the web page screen uses.
 */
public class WebViewBridge {

    private WebViewBridge() {
    }

    public static void attach(BridgeWebView webView, Activity activity, RxManager rxManager) {
        com.albevik.jsbridge.util.WebViewBridge.bind(webView, activity, rxManager);
    }
}
