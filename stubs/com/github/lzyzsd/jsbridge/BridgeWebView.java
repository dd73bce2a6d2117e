// Replaces the BridgeWebView of the lzyzsd JsBridge library (not served by any registry): a WebView
// with a two-way message bridge. Once a page has loaded it defines window.WebViewJavascriptBridge
// (callHandler(name, data, callback), send(data, callback), registerHandler(name, fn)); the page's
// messages, JSON {handlerName, data, callbackId}, reach the Java handler registered under that name
// on the main thread, and the handler's answer goes back as {responseId, responseData}.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String TAG = "BridgeWebView";
    static final String NATIVE_NAME = "__bridgeNative";
    static final String PAGE_SIDE = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function post(m){window." + NATIVE_NAME + ".postMessage(JSON.stringify(m));}"
            + "function call(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){var id='js_'+(++seq)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={callHandler:call,"
            + "send:function(data,cb){call(null,data,cb);},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "init:function(fn){handlers._default=fn;},"
            + "_handleMessageFromJava:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var reply=function(d){if(m.callbackId)post({responseId:m.callbackId,responseData:d});};"
            + "var h=m.handlerName?handlers[m.handlerName]:handlers._default;if(h)h(m.data,reply);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> startupMessages = new ArrayList<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    private void queue(String json) {
        if (startupMessages != null) {
            startupMessages.add(json);
        } else {
            deliver(json);
        }
    }

    private void deliver(String json) {
        String script = "WebViewJavascriptBridge._handleMessageFromJava(" + JSONObject.quote(json) + ");";
        evaluateJavascript(script, null);
    }

    /** Called by BridgeWebViewClient when a page has loaded: installs the page side, then flushes. */
    void onPageLoaded() {
        evaluateJavascript(PAGE_SIDE, null);
        if (startupMessages != null) {
            List<String> pending = startupMessages;
            startupMessages = null;
            for (String json : pending) {
                deliver(json);
            }
        }
    }

    /**
     * Handles one message from the page (the JSON the page side posts). Runs on the main thread.
     */
    public void handleMessage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            Log.w(TAG, "not a bridge message: " + json);
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction callBack = responseCallbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(text(message, "responseData"));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        CallBackFunction answer = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                queue(response.toString());
            }
        };
        String handlerName = message.optString("handlerName", null);
        BridgeHandler handler = handlerName != null ? handlers.get(handlerName) : null;
        if (handler != null) {
            handler.handler(text(message, "data"), answer);
        } else {
            Log.w(TAG, "no handler for " + handlerName);
        }
    }

    /** A field as the handlers take it: strings as they are, objects and arrays as JSON text, a JSON null as "null" (as the library's getString gives it). */
    private static String text(JSONObject message, String name) {
        Object value = message.opt(name);
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    private class NativeSide {
        @JavascriptInterface
        public void postMessage(final String json) {
            mainHandler.post(() -> handleMessage(json));
        }
    }
}
