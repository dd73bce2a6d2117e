/*
 * Turns any download the WebView starts into a call to WebViewShow.openUri with the stored
 * activity and the URL; user agent, content disposition, MIME type and length are ignored.
 */
package com.albevik.jsbridge;

import android.app.Activity;
import android.webkit.DownloadListener;

import com.albevik.ui.WebViewShow;

public class ActivityDownloadListener implements DownloadListener {
    private Activity activity;

    public ActivityDownloadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        WebViewShow.openUri(activity,url);
    }
}
