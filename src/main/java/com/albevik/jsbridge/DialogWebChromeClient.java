/*
 * WebChromeClient that sends page console output to the "webview" log tag and replaces JavaScript
 * dialogs. Alerts become a toast plus a native dialog, while confirm and prompt calls are shown
 * only as toasts and answered at once.
 */
package com.albevik.jsbridge;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;

public class DialogWebChromeClient extends WebChromeClient {
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // Logs in the same format as the ConsoleMessage overload below.
        Log.d("webview", message + " -- From line " + lineNumber + " of " + sourceID);
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d("webview", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        super.onJsAlert(view, url, message, result);
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        Logs.info("onJsAlert", message + Thread.currentThread().getName());
        //使用android 自己的alert dialog
        AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
        b.setTitle("Alert");

        b.setMessage(message);//提示的内容
        //点击确定按钮之后，继续执行网页中的操作
        b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        b.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        // setCancelable(true) lets back or an outside tap dismiss the dialog; that path runs
        // onCancel and cancels the result, whereas both buttons confirm it.
        b.setCancelable(true);
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });
        b.create().show();
        // Returning true tells the WebView the alert is handled here, so the page's script waits
        // until result is confirmed or cancelled by the dialog.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        Logs.info("onJsConfirm", message);
        ToastUtils.showToastAsync(view.getContext(), message);
        // Confirms immediately, so the page's confirm() gets a positive answer without any user
        // choice; the message only appears as a toast.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        Logs.info("onJsPrompt", message);
        ToastUtils.showToastAsync(view.getContext(), message);
        // Confirms without passing a value; the prompt text is only logged and toasted.
        result.confirm();
        return true;
    }
}
