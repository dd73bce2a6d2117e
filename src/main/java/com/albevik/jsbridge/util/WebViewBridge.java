package com.albevik.jsbridge.util;

import android.app.Activity;

import com.albevik.e.session.RxManager;
import com.albevik.jsbridge.JsBridgeRegistrar;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Registers the app's JS bridge handlers on a web view.
 */
public class WebViewBridge {

    private WebViewBridge() {
    }

    public static void bind(BridgeWebView webView, Activity activity, RxManager rxManager) {
        new JsBridgeRegistrar(webView, activity, rxManager).registerHandlers();
    }
}
