/*
 * Hosts the web-based home page in a BridgeWebView and manages the reward pop-ups around it. The
 * view, the JavaScript bridge handlers and the RewardController are set up once. After that,
 * resume, pause, hide and destroy forward the page's visibility to the web view, the
 * RegisterRedPackageDialog and the controller's HomeDialogShowHelper. RewardController asks
 * whether the logged-in user may get a reward and reports the result to the helper, whose show
 * callback checks a RewardLimiter before opening the dialog. Back presses step through web history
 * before returning true.
 */
package com.albevik.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.albevik.R;
import com.albevik.base.BaseRxFragment;
import com.albevik.huanxinim.helper.ChatLoginManager;
import com.albevik.jsbridge.JsBridgeRegistrar;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetRewardAbilityRequest;
import com.albevik.network.response.GetRewardAbilityResponse;
import com.albevik.playershow.PlayShowDetailActivity;
import com.albevik.ui.items.rewardlimit.RewardLimiter;
import com.albevik.ui.widget.HomeDialogShowHelper;
import com.albevik.ui.widget.RegisterRedPackageDialog;
import com.albevik.utils.AppUtils;
import com.albevik.utils.SharedPrefsStore;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import rx.functions.Action1;

/**
 * 首页
 */


public class HomeWebFragment extends BaseRxFragment implements BackPressable {
    public final static String TAG = "com.albevik.ui.b.e";
    private BridgeWebView webView;
    private WebSettings webSettings;

    private RewardController rewardController;
    private RegisterRedPackageDialog rewardDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Built only once; later calls return the cached rootView2 with its web view, bridge and
        // dialogs intact.
        if (rootView2 == null) {
            rootView2 = inflater.inflate(R.layout.layout_home_webview, container, false);
            rewardDialog = new RegisterRedPackageDialog(getActivity(), R.style.CPCustomDialog, this, getActivity());
            webView = (BridgeWebView) rootView2.findViewById(R.id.webview);
            // Handlers are registered before loadUrl so they are in place when the page first
            // runs.
            new JsBridgeRegistrar(webView, getActivity(), this.notifyPagingSuccess()).registerHandlers();
            webView.loadUrl("https://home.shop.example/index.html");
            rewardController = new RewardController(this);
            // setupDialog creates the helper that onResume, onPause, onHiddenChanged and onDestroy
            // use, so it must run here before any of them.
            rewardController.setupDialog();
        }
        return rootView2;
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatLoginManager.getInstance().ensureLoggedIn(activity);
        webView.onResume();
        // Marks the dialog active and asks it to show; pause, hide and destroy mark it inactive.
        rewardDialog.onResume(true);
        rewardDialog.showSelf();
        // A play-show id found on the clipboard opens its detail page once; reading it clears it.
        String playShowId = AppUtils.getClipboardPlayShowId(activity);
        if(!StringUtils.isEmpty(playShowId)){
            PlayShowDetailActivity.launch(playShowId, activity);
        }

        // The helper gets the same active flag and a show request.
        rewardController.getHelper().setResume(true);
        rewardController.getHelper().showDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the tab is handled like onPause and showing it like onResume, except the web view
        // itself is not paused or resumed.
        if (hidden) {
            rewardDialog.onResume(false);
            rewardController.getHelper().setResume(false);
        } else {
            rewardDialog.onResume(true);
            rewardDialog.showSelf();
            rewardController.getHelper().setResume(true);
            rewardController.getHelper().showDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rewardDialog.onResume(false);
        rewardController.getHelper().setResume(false);
        // Cache is cleared before destroy, which must be last since the web view cannot be used
        // afterwards.
        webView.clearCache(true);
        webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        rewardDialog.onResume(false);
        rewardController.getHelper().setResume(false);
    }

    /**
     * Same checks and results as onBackPressed.
     */
    public boolean goBackInWebView() {
        if (!isVisible())
            return true;
        if (webView == null)
            return true;
        if (webView.canGoBack()) {
            webView.goBack();
            return false;
        } else
            return true;
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the page is hidden, has no web view, or has no web history; otherwise
        // it goes back one page and returns false.
        if (!isVisible())
            return true;
        if (webView == null)
            return true;
        if (webView.canGoBack()) {
            webView.goBack();
            return false;
        } else
            return true;
    }


    /**
     * Keeps the latest reward-ability response and builds the HomeDialogShowHelper whose show and
     * load callbacks use it.
     */
    private static class RewardController {
        /**
         * Null until a request succeeds; the show callback does nothing while it is null.
         */
        private GetRewardAbilityResponse rewardResponse;
        private BaseRxFragment fragment;
        private HomeDialogShowHelper helper;

        public RewardController(BaseRxFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Null until setupDialog has run.
         */
        public HomeDialogShowHelper getHelper() {
            return helper;
        }

        public void setupDialog() {
            helper = new HomeDialogShowHelper(
                    new HomeDialogShowHelper.ShowDialog() {
                        @Override
                        public void show() {
                            // A fresh RewardLimiter is built per show request; if it rejects the
                            // current user id no dialog opens, otherwise it is passed to the
                            // dialog along with the draw URL.
                            if (rewardResponse != null) {
                                RewardLimiter rewardLimiter = new RewardLimiter(SharedPrefsStore.getInstance(), new Gson(), fragment.getContext());
                                if (!rewardLimiter.shouldShow(UserSessionUtils.getUserId())) {
                                    return;
                                }
                                DialogHelper.showRewardDialog(fragment.getActivity(), rewardResponse.drawUrl, rewardLimiter);
                            }
                        }
                    },
                    new HomeDialogShowHelper.LoadData() {
                        @Override
                        public void load() {
                            requestReward();
                        }
                    });
        }

        private void requestReward() {
            // Logged-out users get no request, so the helper gets no load result either.
            if (!UserSessionUtils.isLoggedIn())
                return;
            GetRewardAbilityRequest request = new GetRewardAbilityRequest();
            request.userId = UserSessionUtils.getUserId();
            ServerApi.getInstance().request(request, GetRewardAbilityResponse.class)
                    .compose(fragment.<GetRewardAbilityResponse>getData())
                    .compose(MRxHelper.<GetRewardAbilityResponse>getNetScheduler())
                    .subscribe(new Action1<GetRewardAbilityResponse>() {
                        @Override
                        public void call(GetRewardAbilityResponse getRewardAbilityResponse) {
                            onResponse(getRewardAbilityResponse);
                        }

                        public void onResponse(GetRewardAbilityResponse getRewardAbilityResponse) {
                            // The response is stored before the helper is told, so the show
                            // callback finds it.
                            rewardResponse = getRewardAbilityResponse;
                            // ability picks which helper method runs.
                            if (getRewardAbilityResponse.ability) {
                                helper.loadSuccessAndShow();
                            } else {
                                helper.loadSuccessNotNeeedShow();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onError(throwable);
                        }

                        // A failed request is ignored; rewardResponse keeps its previous value and
                        // the helper is not notified.
                        public void onError(Throwable throwable) {
                        }
                    });


        }
    }
}
