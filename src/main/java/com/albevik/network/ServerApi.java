/*
 * Central client for the shop server. The base address is fixed once at class load, every page and
 * upload URL is derived from it, and request objects are turned into OkGo form posts. Each send
 * path goes through getRxPostRequest, which builds a head parameter from the session token and
 * user id, a body parameter from the request, and the cmd query value. Callers get either an
 * Observable through RxAdapter or a JsonCallback, optionally with a tag, cache mode or file.
 * loadFile is separate and fetches one URL synchronously.
 */
package com.albevik.network;

import com.albevik.MyApplication;
import com.albevik.network.okgo.Convert;
import com.albevik.network.okgo.JsonCallback;
import com.albevik.network.okgo.JsonConvert;
import com.albevik.network.request.UpdateRequest;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.RequestJsonUtils;
import com.albevik.utils.SharedPrefsStore;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.log.Logs;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.RxAdapter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import rx.Observable;

/**
 * 请求服务端入口
 */
public class ServerApi {
    /**
     * Assigned once, in the static block below. Because it is final, an address saved in
     * preferences under key "2" after the class has loaded takes effect only on the next process
     * start.
     */
    public static final String BASE_URL;

    static {
        // 优先使用本地保存的服务器地址
        String savedBaseUrl = (String) SharedPrefsStore.getInstance().get(MyApplication.getAppInstance(), "2", "");
        // An empty saved value falls back to the built-in host. Every URL constant below is
        // concatenated from BASE_URL, so a saved address moves all of them together.
        BASE_URL = StringUtils.isEmpty((CharSequence) savedBaseUrl) ? "https://www.shop.example" : savedBaseUrl;
    }

    public static final String WX_H5_BASE_URL = "http://wx.shop.example";//微信分享地址

    private static ServerApi instance = new ServerApi();

    /**
     * Appends shareCode and two flags to wx_share_goods_url: 2/1 when hasKouling is true, 1/0
     * otherwise. For example, shareCode abc without it ends in goodsdetail/abc/1/0.
     */
    public static String shareWxGoodsDetailsUrl(String shareCode, int shareType, boolean hasKouling) {
        StringBuffer buffer = new StringBuffer(wx_share_goods_url);
        buffer.append(shareCode).append("/").append(hasKouling ? 2 : 1).append("/").append(hasKouling ? 1 : 0);
        return buffer.toString();
    }

    public static final String wx_share_goods_url = WX_H5_BASE_URL + "/#/goodsdetail/";
    public static final String startShopNeedKnow_url = BASE_URL + "/static/kaidian.html";
    public static final String buyNeedKnow_url = BASE_URL + "/static/maijia.html";
    public static final String connectServer_url = BASE_URL + "/static/kefu.html";
    public static final String ABOUT_ME_URL = BASE_URL + "/static/about.html";
    public static final String User_process_URL = BASE_URL + "/static/xieyi.html";
    public static final String privacy_process_URL = BASE_URL + "/static/xieyi.html";
    public static final String share_down_URL = BASE_URL + "/static/download.html";

    public static final String UP_PIC_URL = BASE_URL + "/jshop/file/upload";
    public static final String UP_VIDEO_URL = BASE_URL + "/jshop/file/videoUpload";
    public static final String UP_PIC_PRODUCTDETAIL = BASE_URL + "/jshop/file/imageUpload";


    public static final String BASEURL = BASE_URL + "/jshop/api/service";//请求地址

    public static final String BASE_PIC_URL = BASE_URL;//图片地址
    public static final String BASE_SHAREKNOWLAGE_URL = BASE_URL + "/jshop/share/art/";//知识分享页面


    public static ServerApi getInstance() {
        return instance;
    }

    public static void loadPic(String url, Object tag, BitmapCallback callback) {
        OkGo.get(url)
                .tag(tag)
                .execute(callback);
    }

    /**
     * Observable form with no explicit cmd, so the command is taken from
     * RequestJsonUtils.getCmd(request). The response is converted into tClass.
     */
    public <T extends BaseResponse, R extends Request> Observable<T> request(R request, final Class<T> tClass) {
        return request(request, null, tClass);
    }

    /**
     * Posts to BASEURL and adapts the OkGo call with RxAdapter. A non-empty cmd replaces the
     * request's own command in the query and is also passed to the head builder.
     */
    public <T extends BaseResponse, R extends Request> Observable<T> request(R request, String cmd, final Class<T> tClass) {
        return getRxPostRequest(request, cmd, BASEURL)
                .getCall(new JsonConvert<T>(tClass) {
                }, RxAdapter.create());
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseResponse, R extends Request> void request(R request, Object tag, JsonCallback<T> callback) {
        PostRequest postRequest = getRxPostRequest(request, BASEURL);
        postRequest.tag(tag)
                .execute(callback);
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseResponse, R extends Request> void request(R request, Object tag, CacheMode cacheMode, JsonCallback<T> callback) {
        PostRequest postRequest = getRxPostRequest(request, BASEURL);
        postRequest.tag(tag)
                .cacheMode(cacheMode)
                .cacheKey(request.getClass().getName())
                .execute(callback);
    }

    /**
     * 照片上传
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseResponse, R extends Request> void upFile(R request, File file, Object tag, JsonCallback<T> callback) {
        PostRequest postRequest = getRxPostRequest(request, UP_PIC_URL);
        postRequest.params("file", file)
                .tag(tag)
                .execute(callback);
    }

    /**
     * 视频上传
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseResponse, R extends Request> void upVideo(R request, File file, Object tag, JsonCallback<T> callback) {
        PostRequest postRequest = getRxPostRequest(request, UP_VIDEO_URL);
        postRequest.writeTimeOut(200000)
                .readTimeOut(200000)
                .connTimeOut(30000)
                .params("file", file)
                .tag(tag).execute(callback);
    }

    /**
     * 产品详细图上传
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseResponse, R extends Request> void upProductDetailPIcFile(R request, File file, Object tag, JsonCallback<T> callback) {
        PostRequest postRequest = getRxPostRequest(request, UP_PIC_PRODUCTDETAIL);
        postRequest.params("file", file)
                .tag(tag)
                .execute(callback);
    }

    public <R extends Request> PostRequest getRxPostRequest(R request, String url) {
        return getRxPostRequest(request, null, url);
    }

    /**
     * The token and user id are read when the PostRequest is built, so a request built before a
     * login keeps the old values even if it is executed later.
     */
    public <R extends Request> PostRequest getRxPostRequest(R request, String cmd, String url) {
        String headJson = RequestJsonUtils.toFullHeadJson(request, cmd, UserSessionUtils.getToken(), UserSessionUtils.getUserId());
        String bodyJson = Convert.toJson(request);
        // For example, cmd U10 posts to BASEURL + ?cmd=U10; an empty cmd uses
        // RequestJsonUtils.getCmd(request) instead.
        PostRequest postRequest = OkGo.post(url + "?cmd=" + (StringUtils.isEmpty(cmd) ? RequestJsonUtils.getCmd(request) : cmd)).params("head", headJson)
                .params("body", bodyJson);
        // Logs only the lengths of head and body, not their content.
        print(bodyJson, headJson);
        return postRequest;
    }

    /**
     * 获取签名的参数列表
     */
    public static HashMap<String, String> getUpdateParams(UpdateRequest request) {
        String headJson = RequestJsonUtils.toSignedHeadJson(request, UserSessionUtils.getToken(), UserSessionUtils.getUserId());
        String bodyJson = Convert.toJson(request);
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("head", headJson);
        paramMap.put("body", bodyJson);
        return paramMap;
    }

    private void print(String bodyJson, String headJson) {
        Logs.info("net", "request:==请head length " + (headJson == null ? 0 : headJson.length()));
        Logs.info("net", "request:==请body length " + (bodyJson == null ? 0 : bodyJson.length()));
    }

    /**
     * Synchronous call on a new OkHttpClient, so it must not run on the main thread. Read waits up
     * to 150 s; write and connect wait 15 s. On HTTP 200 the caller gets the open body stream and
     * must close it. Any other status closes the body and returns null, and an IOException is
     * printed and also gives null.
     */
    public InputStream loadFile() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //超时时间
        builder.readTimeout(150000, TimeUnit.MILLISECONDS);      //设置读取超时
        builder.writeTimeout(15000, TimeUnit.MILLISECONDS);      //设置写入超时
        builder.connectTimeout(15000, TimeUnit.MILLISECONDS);    //设置连接超时
        OkHttpClient client = builder.build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(GlideImageLoader.IMAGE_BASE_URL)
                .build();

        Response response;

        try {
            response = client.newCall(request).execute();
            if (response.code() == HttpURLConnection.HTTP_OK)
                return response.body().byteStream();
            else {
                response.body().close();
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


}
