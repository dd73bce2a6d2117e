/*
 * Shows one knowledge article in a WebView, chosen by the "id" extra passed to start. onCreate
 * loads the article detail and the user's follow state in parallel. onDetailLoaded turns the
 * article's HTML into a full page and fills the title, time and read count, and once the page
 * finishes loading a script adds a tap handler to each image that calls the JsImageBridge. The
 * collect button follows or unfollows the article, using its selected state as the follow state.
 * The share button downloads the article image and opens a share popup. A shared-preferences flag
 * records whether this screen is alive, and KnowledgeActivity reads it when it is destroyed.
 */
package com.albevik.playershow;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.JsImageBridge;
import com.albevik.common.AttentionManager;
import com.albevik.common.share.ShareDialog;
import com.albevik.databinding.ActivityKnowledgeDetailBinding;
import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.response.GetKnowledgeDetailResponse;
import com.albevik.playershow.api.KnowledgeDetailApi;
import com.albevik.ui.Cancelable;
import com.albevik.ui.widget.NormalDialog;
import com.albevik.utils.AppUtils;
import com.albevik.utils.BitmapUtils;
import com.albevik.utils.OrderDateUtils;
import com.albevik.utils.SharedPrefsStore;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;
import rx.Observable;

/***
 * 详细展示页   (文：html内容，可以根据传进来的标志ID切换)
 *  activity_knowledgedetial.xml
 */

public class KnowledgeDetailActivity extends BaseActivity {

    /**
     * JS调用Android代码时候
     * WebView的映射名
     */
    private static final String JS_INTERFACE_NAME = "jsBridge";
    /**
     * Created in the picture request's onBefore and dismissed in its onAfter.
     */
    private NormalDialog loadingDialog;
    private ActivityKnowledgeDetailBinding binding;
    private String articleId;
    /**
     * Stays null until the detail arrives; shareArticle checks it so sharing before the load only
     * shows a toast.
     */
    private GetKnowledgeDetailResponse.ArticleBean article;
    /**
     * 自定义图片解析器
     */
    private Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            Logs.info("imageGetter", source + Thread.currentThread().getName());
            return null;
        }
    };

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, KnowledgeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logs.info("ProgressName" , AppUtils.getProcessNameByPid(this, Process.myPid()));

        // Set to true here and back to false in onDestroy, so other screens can tell whether a
        // detail page is open.
        SharedPrefsStore.getInstance().put(this, "KnowledgeDetailActivityRuning", true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_knowledgedetial);
        articleId = getIntent().getStringExtra("id");
        articleId = getIntent().getStringExtra("id");
        //设置  自定义js 接口
        setupWebView();
        //初始化关注信息
        AttentionManager helper = new AttentionManager(context, context);
        // The collect button's selected state is the single record of whether the article is
        // followed.
        helper.queryFollowStatus(articleId, AttentionRequest.TYPE_ATTENTION_KNOWAGE, this::setCollectSelected);

        KnowledgeDetailApi api = new KnowledgeDetailApi();
        //请求文章详情数据
        Observable<GetKnowledgeDetailResponse> detail = api.getKnowledgeDetail(articleId);
        // loadingTransformer is applied after the scheduler switch; a failure only toasts, leaving
        // the page without content.
        detail.compose(MRxHelper.getNetScheduler())
                .compose(loadingTransformer())
                .subscribe(this::onDetailLoaded, this::onLoadError);

        // The home button's handler is onShareClick, which returns to the main tab, while sharing
        // goes through shareArticle.
        binding.collectButton.setOnClickListener(this::onFavoriteClick);
        binding.homeButton.setOnClickListener(this::onShareClick);
        binding.shareButton.setOnClickListener(view -> shareArticle(view));
    }

    private void setCollectSelected(Boolean following) {
        binding.collectButton.setSelected(following);
    }

    /**
     * 文章加载完成回调
     */
    private void onDetailLoaded(GetKnowledgeDetailResponse response) {
        // Kept so sharing can use the title and image later.
        article = response.article;
        String result = response.article.content.replaceAll("src=\"(?!\\w+:|//)", "src=\"" + ServerApi.BASE_URL);
        Logs.info("imageGetter", result);
        // Wraps the fragment in a full page with a device-width viewport that blocks zooming, and
        // CSS that stretches every image to the page width while keeping its aspect ratio.
        String data = "<!DOCTYPE HTML html>\n" + "<head><meta charset=\"utf-8\"/>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, user-scalable=no\"/>\n" +
                "</head>\n" +
                "<body>\n" +
                "<style> \n" +
                "img{width:100%!important;height:auto!important}\n" +
                " </style>" + result + "</body></html>";
        // The base URL is null, so only the absolute paths made above can load images.
        binding.webView.loadDataWithBaseURL(null, data
                , "text/html", "utf-8", null);
        bindArticle(response);
    }


    /**
     * 加载出错回调
     */
    private void onLoadError(Throwable e) {
        ToastUtils.showNetError(this, e);
    }

    //关注
    private void onFavoriteClick(View view) {
        AttentionManager helper = new AttentionManager(context, context);
        // A selected button means the article is followed, so a tap unfollows it; otherwise the
        // follow goes through the login check first.
        if (view.isSelected()) {
            helper.unfollow(articleId, AttentionRequest.TYPE_ATTENTION_KNOWAGE)
                    .subscribe(response -> onCancelFollowSuccess(view, response),
                            this::onFollowError);
        } else {
            helper.ensureLoginThenFollow(articleId, AttentionRequest.TYPE_ATTENTION_KNOWAGE, isFollow -> onFollowResult(view, isFollow));
        }

    }

    /**
     * 取消关注成功
     */
    private void onCancelFollowSuccess(View followButton, BaseResponse response) {
        followButton.setSelected(false);
        ToastUtils.showToastAsync(context, "取消关注");
    }

    /**
     * 关注操作错误
     */
    private void onFollowError(Throwable e) {
        ToastUtils.showNetError(context, e);
    }

    /***
     * 关注回调
     */
    private void onFollowResult(View favoriteButton, Boolean isFollowing) {
        ToastUtils.showToastAsync(context, isFollowing ? "关注成功" : "关注失败");
        favoriteButton.setSelected(isFollowing);
    }

    /**
     * 回到首页
     */
    private void onShareClick(View view) {
        // Clears every activity in this task before opening the main tab at index 0, so back does
        // not return here.
        finishAffinity();
        MainTabActivity.start(this, 0);
    }

    private void shareArticle(View view) {
        // Nothing can be shared until onDetailLoaded has stored the article.
        if (article == null) {
            ToastUtils.showToastAsync(this, "没有数据分享");
            return;
        }
        sharePicture();
    }

    /**
     * Tag for the share-image request, so both the dialog's cancel and onDestroy can cancel it by
     * tag.
     */
    private static final String Pictag = "Pictag";

    //设置  自定义js 接口
    private void setupWebView() {
        // JavaScript must be on, or the script from injectImageScript cannot run or reach the
        // bridge.
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.addJavascriptInterface(new JsImageBridge(context),
                JS_INTERFACE_NAME);

        // The script is injected only after the page finishes loading, because it must find the
        // img elements that are already in the document.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                injectImageScript(view);
            }
        });
    }


    /**
     * 加载分享图片并显示分享菜单
     */
    private void sharePicture() {
        // The image URL is built from the picture base URL, the article's image path and a fixed
        // query suffix.
        String imageUrl = ServerApi.getInstance().BASE_PIC_URL + article.image + "?t=_smal";
        ServerApi.loadPic(imageUrl, Pictag, new BitmapCallback() {
            // The downloaded bitmap is center-cropped to 150×150 and passed to the share popup,
            // which opens at the bottom of the root view.
            @Override
            public void onSuccess(Bitmap bitmap, Call call, Response response) {
                //裁剪Bitmap 变成正方形
                Bitmap newbitmap = BitmapUtils.centerCropBitmap(bitmap, 150, 150);
                //创建分享边框
                ShareDialog.createArticleShare(context, article, newbitmap)
                        .showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }

            /**
             * 请求开始前显示可取消的加载框，取消时取消请求
             */
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The dialog can be canceled; canceling it cancels every request under Pictag, so
                // a late response does not open the popup.
                loadingDialog = DialogHelper.showProgressDialog(context, "图片信息...", true);
                loadingDialog.addCancelCallback(new Cancelable() {
                    @Override
                    public void cancel() {
                        OkGo.getInstance().cancelTag(Pictag);
                    }
                });
            }

            /*
            请求结束后关闭加载框
            * */
            @Override
            public void onAfter(@Nullable Bitmap bitmap, @Nullable Exception e) {
                super.onAfter(bitmap, e);
                // Runs after both success and error, so the dialog closes on either result.
                loadingDialog.dismiss();
            }

            /*
            请求出错时提示
            * */
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showToastAsync(context, "获取信息失败");
            }
        });
    }

    public void bindArticle(GetKnowledgeDetailResponse response) {
        // Filled from the same response as the WebView content; the date pattern comes from the
        // head_time_format string.
        binding.titleText.setText(response.article.title);
        String time = OrderDateUtils.formatDate(response.article.createTime, getResources()
                .getString(R.string.head_time_format));
        binding.timeText.setText(time);
        binding.readCountText.setText(ResUtils.formatString(R.string.knowledge_read, response.article.hits));
    }


    /**
     * 注入js函数监听
     * 图片在webview显示出来时调用的JS函数
     */
    private void injectImageScript(WebView webView) {
        // The script collects each img src into one string with ";" after each entry, so two
        // images a and b give "a;b;". It sets each image's onclick to call openImg with that
        // image's src, and then passes the whole string to getImgArray. All calls go through the
        // object registered under JS_INTERFACE_NAME.
        webView.loadUrl("javascript:(function  pic(){var imgList = \"\";var imgs =" + " " +
                "document.getElementsByTagName(\"img\");for(var i=0;i<imgs" + ".length;i" + "++){var img = imgs[i];imgList = imgList + img.src +\";" +
                "\";img.onclick = function(){window" + "." + JS_INTERFACE_NAME + ".openImg(this.src);}}window" + "." + JS_INTERFACE_NAME + ".getImgArray(imgList" + ");})()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any share-image download still running so its callbacks do not touch this
        // destroyed screen.
        OkGo.getInstance().cancelTag(Pictag);

        // The WebView is emptied and destroyed before the running flag is cleared; if the binding
        // has no WebView, the flag keeps its value.
        if (binding.webView == null) return;
        binding.webView.removeAllViews();
        binding.webView.destroy();
        SharedPrefsStore.getInstance().put(this, "KnowledgeDetailActivityRuning", false);

    }
}
