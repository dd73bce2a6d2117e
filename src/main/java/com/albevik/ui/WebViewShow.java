/*
 * Activity that shows a web page in a BridgeWebView with JS bridge handlers registered, or a
 * bundled asset file when no url is given; callers open it through start. Its WebViewClient turns
 * phone links and a few custom schemes into intents, clipboard actions or a chat screen, and
 * passes every other url to the bridge client. A progress dialog shown on the first page start is
 * dismissed when a page finishes or fails. Back handling walks the web history before leaving, and
 * the WebView is paused, resumed and destroyed along with the activity.
 */
package com.albevik.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.huanxinim.ChatActivity;
import com.albevik.jsbridge.ActivityDownloadListener;
import com.albevik.jsbridge.LoggingBridgeWebViewClient;
import com.albevik.jsbridge.JsBridgeRegistrar;
import com.albevik.utils.AppUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ToastUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WebViewShow extends BaseActivity {

    public static final String TITLE_EXTRA = "Title";
    public static final String URL_EXTRA = "url";
    /**
     * Names a file under android_asset; it is read only when the url extra is empty.
     */
    public static final String FILE_EXTRA = "File";


    private String url;
    private String title;
    private BridgeWebView webView;
    private Dialog progressDialog;


    public static void start(Context con, String url, String title) {
        Intent intent = new Intent(con, WebViewShow.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(URL_EXTRA, url);
        con.startActivity(intent);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_show);
        // A missing title extra leaves title null, which later lets the page's own title fill the
        // header.
        setTitleText(getIntent().getStringExtra(TITLE_EXTRA));

        title = getIntent().getStringExtra(TITLE_EXTRA);
        webView = (BridgeWebView) findViewById(R.id.help_contents);
        new JsBridgeRegistrar(webView, this, getRxManager()).registerHandlers();

        url = getIntent().getStringExtra(URL_EXTRA);

        // without a url, a bundled asset file is shown
        if (TextUtils.isEmpty(url)) {
            url = "file:///android_asset/" + getIntent().getStringExtra(FILE_EXTRA);
        }

        webView.setDownloadListener(new ActivityDownloadListener(this));

        webView.setWebViewClient(new LoggingBridgeWebViewClient(webView) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Checked in order: tel links, then the copywenxin scheme, the mqqwpa check and
                // finally copyzaixian; the first match consumes the url by returning true.
                if (url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                if (url.equals("albevik://copywenxin")) {
                    // Sets the clipboard, shows a toast and then tries to open the weixin scheme.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText("");
                    ToastUtils.showToastAsync(WebViewShow.this.activity, "");
                    openWeChat(WebViewShow.this.activity);
                    return true;
                }
                // Returns true only for mqqwpa links when the app check fails; links for an
                // installed app fall through to the default loading.
                if (handleCustomUrl(url)) return true;
                if ("albevik://copyzaixian".equals(url)) {
                    ChatActivity.startChat(WebViewShow.this.activity, "", 1, "");
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogHelper.dismissDialog(WebViewShow.this.activity, progressDialog);
                // The loaded page's non-empty title becomes the header only when no title extra
                // was given.
                if (StringUtils.isEmpty((CharSequence) title) && !StringUtils.isEmpty((CharSequence) view.getTitle())) {
                    setTitleText(view.getTitle());
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog is created once and the field is never cleared, so later page starts
                // show no new dialog.
                if (progressDialog == null) {
                    progressDialog = DialogHelper.showProgressDialog(WebViewShow.this.activity, "", true);
                }
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                DialogHelper.dismissDialog(WebViewShow.this.activity, progressDialog);

            }
        });
        webView.loadUrl(url);
    }

    public static void openWeChat(Activity activity) {
        try {
            Uri uri = Uri.parse("weixin://");
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Toast.makeText(activity, "无法跳转到微信，请检查您是否安装了微信！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through web history first and leaves the activity only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else
            super.onBackPressed();
    }

    @Override
    protected boolean onNavigationBack() {
        // Returns true only when there is no page history left; after goBack it returns false.
        if (webView.canGoBack()) {
            webView.goBack();
            return false;
        } else
            return true;
    }

    private boolean handleCustomUrl(String url) {
        // mqqwpa links are consumed with a toast when the AppUtils install check is false; every
        // other url returns false.
        if (url.startsWith("mqqwpa:")) {
            if (!AppUtils.hasQqInstalled(this)) {
                ToastUtils.showToastAsync(this, "");
                return true;
            } else return false;
        }
        return false;
    }

    public static void openUri(Context con, String uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri contentUrl = Uri.parse(uri);
        intent.setData(contentUrl);
        con.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.removeAllViews();
        webView.destroy();
    }
}
