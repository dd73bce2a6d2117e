/*
 * Binds named handlers on a BridgeWebView so page JavaScript can open native screens, read the
 * current session and write to the app log. The constructor only stores the web view, activity and
 * RxManager that the handlers share; nothing is registered until registerHandlers runs. Most
 * handlers are anonymous JsonBridgeHandler subclasses, whose type argument decides what the
 * incoming JSON is parsed into before handleData is called. Handlers that override handler instead
 * get the raw string and skip parsing. Exceptions from handleData are caught and printed by the
 * base handler, so a failed navigation is not reported to the page.
 */
package com.albevik.jsbridge;

import android.app.Activity;
import android.content.Intent;

import com.albevik.rxbus.RxManager;
import com.albevik.data.bean.CategoryPort;
import com.albevik.helper.LoginChecker;
import com.albevik.jsbridge.bean.AdBean;
import com.albevik.jsbridge.bean.ModulesBean;
import com.albevik.jsbridge.bean.OnlyData;
import com.albevik.jsbridge.bean.OnlyIdBean;
import com.albevik.jsbridge.handler.CheckLoginHandler;
import com.albevik.jsbridge.handler.ShareHandler;
import com.albevik.mine.PublishCompositionActivity;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.LoginResponse;
import com.albevik.network.request.shop.GetStoreListRequest;
import com.albevik.network.request.GetSearchTagRequest;
import com.albevik.playershow.KnowledgeDetailActivity;
import com.albevik.playershow.PlayShowDetailActivity;
import com.albevik.playershow.ratingactive.ui.RatingActiveActivity;
import com.albevik.search.SearchActivity;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.storeshow.ProductListActivity;
import com.albevik.storeshow.StoreDetailActivity;
import com.albevik.storeshow.StoreListShowActivity;
import com.albevik.ui.WebViewShow;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.log.Logs;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import rx.functions.Action1;

public class JsBridgeRegistrar {
    private Activity activity;
    private BridgeWebView webView;
    private RxManager session;

    public JsBridgeRegistrar(BridgeWebView webView, Activity activity, RxManager session) {
        this.webView = webView;
        this.activity = activity;
        this.session = session;
    }

    public void registerHandlers() {
        // Raw JsonBridgeHandler, so the payload is never parsed and handleData gets null; the
        // search screen opens for the goods type whatever the page sends.
        webView.registerHandler("handleSearch", new JsonBridgeHandler() {
            @Override
            public void handleData(Object data, CallBackFunction function) {
                super.handleData(data, function);
                SearchActivity.start(activity, Integer.valueOf(GetSearchTagRequest.TYPE_S_GOODS));
            }
        });
        // handleCarousel and handleGrid share one route: the parsed CategoryPort goes to
        // CategoryPort.handleBannerSkip together with the activity and session.
        webView.registerHandler("handleCarousel", new JsonBridgeHandler<CategoryPort>() {
            @Override
            public void handleData(CategoryPort data, CallBackFunction function) {
                CategoryPort.handleBannerSkip(activity, data, session, activity);
            }
        });
        webView.registerHandler("handleGrid", new JsonBridgeHandler<CategoryPort>() {
            @Override
            public void handleData(CategoryPort data, CallBackFunction function) {
                CategoryPort.handleBannerSkip(activity, data, session, activity);
            }
        });

        webView.registerHandler("handleADs", new JsonBridgeHandler<AdBean>() {
            @Override
            public void handleData(final AdBean adBean, CallBackFunction function) {
                super.handleData(adBean, function);
                // When login is needed, opening adBean.data is deferred into the Action1 handed to
                // LoginChecker, which casts its argument to GetUserInfoResponse; the tag passed
                // with it is the current System.nanoTime() as text, so it differs on each call.
                if (adBean.needLogin()) {//检查是否需要登录了
                    new LoginChecker(session, activity).checkLogin(new Action1() {
                        @Override
                        public void call(Object o) {
                            onLoginSuccess((GetUserInfoResponse) o);
                        }

                        public void onLoginSuccess(GetUserInfoResponse response) {
                            WebViewShow.start(activity, adBean.data, null);
                        }
                    }, String.valueOf(System.nanoTime()));
                } else {
                    WebViewShow.start(activity, adBean.data, null);
                }
            }
        });
        webView.registerHandler("handleModules", new JsonBridgeHandler<ModulesBean>() {
            @Override
            public void handleData(ModulesBean data, CallBackFunction function) {
                // ModulesBean.handleSkip decides the target screen from the parsed bean.
                ModulesBean.handleSkip(activity, data);
            }
        });
        webView.registerHandler("handleCategory", new JsonBridgeHandler<OnlyIdBean>() {
            @Override
            public void handleData(OnlyIdBean data, CallBackFunction function) {
                // These id handlers read data.id directly; if the page sends an empty or "null"
                // payload, data is null and the resulting exception is swallowed by the base
                // handler, so no screen opens.
                ProductListActivity.startByCategory(activity, data.id, null);
            }
        });
        webView.registerHandler("handleTalentShows", new JsonBridgeHandler<OnlyIdBean>() {
            @Override
            public void handleData(OnlyIdBean data, CallBackFunction function) {
                PlayShowDetailActivity.launch(data.id, activity);
            }
        });
        webView.registerHandler("handleArticle", new JsonBridgeHandler<OnlyIdBean>() {
            @Override
            public void handleData(OnlyIdBean data, CallBackFunction function) {
                KnowledgeDetailActivity.start(activity, data.id);
            }
        });
        webView.registerHandler("handleGoodsDetail", new JsonBridgeHandler<OnlyIdBean>() {
            @Override
            public void handleData(OnlyIdBean data, CallBackFunction function) {
                ProductDetailActivity.launch(activity, data.id);
            }
        });
        // Sharing uses the separate ShareHandler bound to the activity.
        webView.registerHandler("handleShareLink", new ShareHandler(activity));

        webView.registerHandler("handleGetRequestHead", new JsonBridgeHandler<Object>() {
            // Overrides handler itself, so the payload is ignored. The user id and token are
            // wrapped in a LoginResponse, turned into JSON and pushed to the page by calling its
            // showInfoFromJava function, while the bridge callback is never invoked.
            @Override
            public void handler(String data, CallBackFunction function) {
                Logs.info("requestHeader", "调用次数");
                String s1 = UserSessionUtils.getUserId();
                String s2 = UserSessionUtils.getToken();
                LoginResponse info = new LoginResponse();
                info.token = s2;
                info.userId = s1;
                Gson t = new Gson();
                String str = t.toJson(info);
                webView.loadUrl("javascript:showInfoFromJava('" + str + "')");
            }
        });
        webView.registerHandler("handleGetUserInfo", new JsonBridgeHandler<Object>() {
            @Override
            public void handleData(Object data, CallBackFunction function) {
                super.handleData(data, function);
                // Replies through the bridge callback, unlike handleGetRequestHead; a null user
                // info is serialized by Gson as the text null.
                GetUserInfoResponse info = UserSessionUtils.getUserInfo();
                Gson t = new Gson();
                String s = t.toJson(info);
                function.onCallBack(s);
            }
        });
        // Login checking is delegated to CheckLoginHandler with its own LoginChecker built from
        // the shared session and activity.
        webView.registerHandler("handleCheckLogin", new CheckLoginHandler(new LoginChecker(session, activity)));
        //给js调用的log，默认不需要传递参数，主要给js在出现问题时输出一些调试信息
        webView.registerHandler("handleLog", new JsonBridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Logs.info("handleLog", data);
            }
        });
        webView.registerHandler("handleStore", new JsonBridgeHandler<OnlyData>() {
            @Override
            public void handleData(OnlyData onlyData, CallBackFunction function) {
                super.handleData(onlyData, function);
                StoreDetailActivity.start(activity, onlyData.data);
            }
        });
        webView.registerHandler("handleStoreList", new JsonBridgeHandler<GetStoreListRequest>() {
            @Override
            public void handleData(GetStoreListRequest getStoreListRequest, CallBackFunction function) {
                // likeName and type come straight from the parsed GetStoreListRequest; the last
                // argument is a fixed literal.
                super.handleData(getStoreListRequest, function);

                StoreListShowActivity.start(activity,
                        getStoreListRequest.likeName,
                        getStoreListRequest.type == null ? null : getStoreListRequest.type,
                        "店铺列表" + "");
            }
        });
        // handlePostings and handleMyRewards ignore their payload by overriding handler, and only
        // start native screens.
        webView.registerHandler("handlePostings", new JsonBridgeHandler<String>() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(activity, PublishCompositionActivity.class);
                activity.startActivity(intent);
            }
        });
        webView.registerHandler("handleMyRewards", new JsonBridgeHandler<String>() {
            @Override
            public void handler(String data, CallBackFunction function) {
                //我的成绩
                RatingActiveActivity.TransferBean transferBean = new RatingActiveActivity.TransferBean(2, 0);
                RatingActiveActivity.start(activity,transferBean);
            }
        });
    }
}
