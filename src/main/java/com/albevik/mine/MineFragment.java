/*
 * Builds the user's profile page: avatar, name, balance, coupon count, six order badges, a shop
 * entry, and buttons that open other screens. User info comes from two places. The copy cached in
 * UserSessionUtils is bound at once, and loadUserInfo fetches a fresh copy that onUserInfoLoaded
 * saves back to the cache and rebinds. A fetch is triggered by view creation, pull-to-refresh,
 * three of the four bus events, onResume and being shown again. The store-visibility event rebinds
 * only the shop entry, from the cache. Every view access goes through binding, which exists only
 * once onCreateView has run; that is why setMessageCount and onResume check it for null.
 */
package com.albevik.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ServiceLocator;
import com.albevik.base.BaseRxFragment;
import com.albevik.common.share.ShareDialog;
import com.albevik.coupon.ui.AllCouponActivity;
import com.albevik.databinding.MineFragmentBinding;
import com.albevik.huanxinim.ChatActivity;
import com.albevik.huanxinim.ConversationActivity;
import com.albevik.huanxinim.helper.MessageNavigator;
import com.albevik.mine.accountinfo.AccountDetailActivity;
import com.albevik.mine.accountinfo.AccountManageActivity;
import com.albevik.mine.accountinfo.RealNameActivity;
import com.albevik.mine.accountinfo.SetActivity;
import com.albevik.mine.myshop.MineShopActivity;
import com.albevik.mine.myshop.StartShopActivity;
import com.albevik.mine.myshop.postage.ShopApi;
import com.albevik.network.GetUserInfoRequest;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetShopInfoRequest;
import com.albevik.network.response.GetShopInfoResponse;
import com.albevik.playershow.PlayShowHostoryActivity;
import com.albevik.rxbus.scheduler.MainThreadSchedulerProvider;
import com.albevik.rxbus.RxEvent;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.WebViewShow;
import com.albevik.ui.callback.DefaultCallback;
import com.albevik.utils.AppUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ToastUtils;

public class MineFragment extends BaseRxFragment {

    /**
     * Set in onCreateView and null before it; every handler and network callback in this class
     * reaches views through it.
     */
    private MineFragmentBinding binding;
    public static String TAG4 = "com.albevik.mine.m";
    /**
     * Names of the bus events subscribed in registerEvents, public so posting code can use the
     * same strings. The refresh, photo and nickname events cause a full reload; the store event
     * only rebinds the shop entry.
     */
    public static final String REFRESH_USER_INFO_EVENT = "refreshUserINfo";
    public static final String CHANGE_STORE_HIDE_SHOW_EVENT = "changeStoreHideShow";
    public static final String CHANGE_PHOTO_IMG_EVENT = "changePhotoImg";
    public static final String CHANGE_NICK_NAME_EVENT = "changeNickName";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.mine_fragment, container, false);
        // binding must be assigned before the next four calls, since each of them or the callbacks
        // they install reach views through it.
        binding = DataBindingUtil.bind(rootView);
        loadUserInfo();
        registerEvents();
        setupClickListeners();
        setupRefresh();
        
        // 先用本地缓存的用户信息填充页面
        GetUserInfoResponse currentUserInfo = UserSessionUtils.getUserInfo();
        // With nothing cached, the page keeps its layout defaults until the request started above
        // answers and onUserInfoLoaded binds the result.
        if (currentUserInfo != null) {
            bindUserInfo(currentUserInfo);
        }
        
        return rootView;
    }

    /**
     * RefreshLayout - only used for user info refresh
     */
    private void setupRefresh() {
        // The spinner is cleared in both onUserInfoLoaded and onUserInfoError, so a pull always
        // ends, even when the request fails.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUserInfo();
            }
        });
    }

    private void onRefreshEvent(RxEvent ev) {
        loadUserInfo();
    }

    /**
     * Subscribed once per onCreateView, after binding exists, because each handler ends up
     * touching views.
     */
    private void registerEvents() {
        notifyPagingSuccess()
                .subscribeEvent(REFRESH_USER_INFO_EVENT, ev -> onRefreshEvent(ev));
        
        notifyPagingSuccess()
                .subscribeEvent(CHANGE_STORE_HIDE_SHOW_EVENT, ev -> onStoreHideShowEvent(ev));
        
        notifyPagingSuccess()
                .subscribeEvent(CHANGE_PHOTO_IMG_EVENT, ev -> onPhotoChangeEvent(ev));
        
        notifyPagingSuccess()
                .subscribeEvent(CHANGE_NICK_NAME_EVENT, ev -> onNickNameChangeEvent(ev));
    }

    /**
     * Rebinds only the shop entry from the cached user info, without a network call; with nothing
     * cached it does nothing.
     */
    private void onStoreHideShowEvent(RxEvent ev) {
        GetUserInfoResponse userInfo = UserSessionUtils.getUserInfo();
        if (userInfo != null) {
            bindShopEntry(userInfo.isHaveStore() ? GetUserInfoResponse.TYPE_HAVESTORE : GetUserInfoResponse.TYPE_NOSTORE);
        }
    }

    private void onPhotoChangeEvent(RxEvent ev) {
        loadUserInfo();
    }

    private void onNickNameChangeEvent(RxEvent ev) {
        loadUserInfo();
    }

    /**
     * Each call starts a new request and nothing here cancels an earlier one. On first display,
     * onCreateView and onResume both call it, so two replies can arrive and each rebinds the page.
     */
    private void loadUserInfo() {
        GetUserInfoRequest request = new GetUserInfoRequest();
        
        // 网络请求
        ServerApi.getInstance().request(request, GetUserInfoResponse.class)
                .observeOn(new MainThreadSchedulerProvider().getScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .subscribe(
                        resp -> onUserInfoLoaded(resp),
                        error -> onUserInfoError(error)
                );
    }

    private void onUserInfoLoaded(GetUserInfoResponse response) {
        // Saved before binding so later readers of the cache, such as onStoreHideShowEvent and
        // onAccountClick, see the same data the page shows.
        UserSessionUtils.saveUserInfo(response);
        bindUserInfo(response);
        binding.swipeRefresh.setRefreshing(false);
    }

    private void onUserInfoError(Throwable error) {
        ToastUtils.showNetError(activity, error);
        binding.swipeRefresh.setRefreshing(false);
    }

    private void bindUserInfo(GetUserInfoResponse response) {
        // A response without a type counts as no store. Role 1 selects the "my shop" text and
        // image, and any other value shows the open-shop entry.
        int role = response.isHaveStore() ? GetUserInfoResponse.TYPE_HAVESTORE : GetUserInfoResponse.TYPE_NOSTORE;
        GlideImageLoader.loadUserAvatar(activity, response.headImg, binding.photo);
        
        // An empty or missing nickname falls back to the login name.
        binding.loginNameText.setText(
                StringUtils.isEmpty(response.nickName) ? response.loginName : response.nickName);
        
        binding.roubiText.setText(MoneyFormatter.formatCents(response.balance));
        binding.hongbaoText.setText(String.valueOf(response.couponNumber));
        
        bindShopEntry(role);
        bindOrderCounts(response);
    }

    /**
     * Every badge goes through setBadgeCount, so a count of zero hides its view instead of showing
     * 0.
     */
    private void bindOrderCounts(GetUserInfoResponse response) {
        setBadgeCount(response.waitPayCount, binding.waitPayText);
        setBadgeCount(response.waitDeliveryCount, binding.waitSendText);
        setBadgeCount(response.waitReceiveCount, binding.waitReceiveText);
        setBadgeCount(response.waitCommentCount, binding.waitEvaluateText);
        setBadgeCount(response.waitGroupCount, binding.waitGroupText);
        setBadgeCount(response.waitRefundCount, binding.waitRefundText);
    }

    private void bindShopEntry(int role) {
        binding.storeText.setText(role == GetUserInfoResponse.TYPE_HAVESTORE ? "我的店铺" : "我要开店");
        // The listener captures role, so a tap follows the same branch as the text and image just
        // shown; each call replaces the previous listener.
        binding.myShopLayout.setOnClickListener((v) -> onShopEntryClick(role, v));
        
        if (role == GetUserInfoResponse.TYPE_HAVESTORE) {
            GlideImageLoader.loadAssetGif(activity, "haveStore1.gif", binding.imageShop);
        } else {
            GlideImageLoader.loadResourceImage(activity, R.mipmap.icon_my_shop, binding.imageShop);
        }
    }

    /**
     * A store owner with no real name on record is sent to RealNameActivity first. Otherwise the
     * shop info is fetched under a loading dialog, and MineShopActivity opens only when that
     * succeeds; a failure shows a network error and the user stays here. Users without a store go
     * to StartShopActivity.
     */
    private void onShopEntryClick(int role, View view) {
        if (role == GetUserInfoResponse.TYPE_HAVESTORE) {
            if (StringUtils.isEmpty(UserSessionUtils.getRealName())) {
                Intent intent = new Intent(activity, RealNameActivity.class);
                activity.startActivity(intent);
            } else {
                GetShopInfoRequest request = new GetShopInfoRequest();
                
                ServerApi.getInstance().request(request, GetShopInfoResponse.class)
                        .compose(MRxHelper.getNetScheduler())
                        .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                        .compose(MRxHelper.showDialog(createDialog("初始化...", true), ServiceLocator.getInstance().getLocalDataSource()))
                        .subscribe(
                                resp -> onShopInfoLoaded(resp),
                                error -> onShopInfoError(error)
                        );
            }
        } else {
            StartShopActivity.start(activity);
        }
    }

    private void onShopInfoLoaded(GetShopInfoResponse response) {
        startPage(MineShopActivity.class);
    }

    private void onShopInfoError(Throwable error) {
        ToastUtils.showNetError(activity, error);
    }

    /**
     * 显示徽章数量，数量为0时隐藏。
     *
     * @param count    徽章数量
     * @param badgeTxt 对应的TextView
     */
    public void setBadgeCount(int count, TextView badgeTxt) {
        // Counts of zero or below hide the view. The text is set only for positive counts, so a
        // hidden badge keeps its old text: for example, 3 shows "3", and a later 0 hides the view
        // while it still reads 3.
        badgeTxt.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count > 0) {
            badgeTxt.setText(count + "");
        }
    }

    /**
     * 设置点击事件
     */
    private void setupClickListeners() {
        binding.titleLayout.setOnClickListener((v) -> onAccountClick(v));
        binding.myOrderLayout.setOnClickListener((v) -> onOrderClick(v));
        binding.myShowLayout.setOnClickListener((v) -> onShowClick(v));
        binding.myAttentionLayout.setOnClickListener((v) -> onCollectionClick(v));
        binding.myMessageLayout.setOnClickListener((v) -> onChatClick(v));
        // Each badge row opens the order page on its matching tab: waitPay goes to TAB_WAIT_PAY,
        // waitReceive to TAB_WAIT_RECEIVE through onDeliverWaitClick, and waitSend to
        // TAB_WAIT_SHIP through onReceiveWaitClick.
        binding.waitPayLayout.setOnClickListener((v) -> onPayWaitClick(v));
        binding.waitReceiveLayout.setOnClickListener((v) -> onDeliverWaitClick(v));
        binding.waitRefundLayout.setOnClickListener((v) -> onRefundClick(v));
        binding.waitGroupLayout.setOnClickListener((v) -> onGroupOrderClick(v));
        binding.waitEvaluateLayout.setOnClickListener((v) -> onCommentClick(v));
        binding.waitSendLayout.setOnClickListener((v) -> onReceiveWaitClick(v));
        binding.buyKnowText.setOnClickListener((v) -> onBuyerNoticeClick(v));
        binding.fansText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // The fixed code and title are passed to FansActivity as they stand.
                FansActivity.start(v1.getContext(), "B24", "我的粉丝");
            }
        });
        
        binding.guestText.setOnClickListener((v) -> onServiceClick(v));
        binding.weixinCodeText.setOnClickListener((v) -> onWechatClick(v));
        binding.shareAppText.setOnClickListener((v) -> onShareClick(v));
        binding.setText.setOnClickListener((v) -> onSettingsClick(v));
        binding.accountLayout.setOnClickListener((v) -> onDetailClick(v));
        binding.hongbaoLayout.setOnClickListener((v) -> onCouponClick(v));
        binding.jifenLayout.setOnClickListener((v) -> onComingSoonClick(v));
    }

    private void onAccountClick(View v) {
        // Without cached info, the account page does not open. The user gets a toast, a fresh load
        // starts, and a second tap is needed once the reply has been saved.
        if (UserSessionUtils.getUserInfo() != null) {
            startPage(AccountManageActivity.class);
        } else {
            ToastUtils.showToastAsync(activity, "正在获取用户信息");
            loadUserInfo();
        }
    }

    private void onOrderClick(View v) {
        startPage(MyOrderActivity.class);
    }

    private void onShowClick(View v) {
        startPage(PlayShowHostoryActivity.class);
    }

    private void onCollectionClick(View v) {
        startPage(MineCollectionAcitivity.class);
    }

    private void onChatClick(View v) {
        ConversationActivity.start(activity);
    }

    private void onPayWaitClick(View v) {
        MyOrderActivity.start(activity, MyOrderActivity.TAB_WAIT_PAY);
    }

    private void onDeliverWaitClick(View v) {
        MyOrderActivity.start(activity, MyOrderActivity.TAB_WAIT_RECEIVE);
    }

    private void onRefundClick(View v) {
        // Refund and comment pages always start with null, and group orders with 0.
        MyRefundActivity.start(activity, null);
    }

    private void onGroupOrderClick(View v) {
        MyGroupOrderActivity.start(activity, 0);
    }

    private void onCommentClick(View v) {
        CommitCenterActivity.start(activity, null);
    }

    private void onReceiveWaitClick(View v) {
        MyOrderActivity.start(activity, MyOrderActivity.TAB_WAIT_SHIP);
    }

    private void onBuyerNoticeClick(View v) {
        WebViewShow.start(activity, ServerApi.buyNeedKnow_url, "买家须知");
    }

    private void onServiceClick(View v) {
        // Opens a chat with a fixed service account id and display name; the third argument is
        // passed as is.
        ChatActivity.startChat(activity, "200000000000000003", 1, "示例商城客服");
    }

    private void onWechatClick(View v) {
        // 复制微信公众号并打开微信
        DialogHelper.showConfirmDialog(activity,
                new DialogHelper.DialogContent("复制并打开微信", "取消",
                        "微信公众号", "ExampleShop_2017"), new DefaultCallback() {
                    @Override
                    public void onReject() {
                        // The copy, the toast and the WeChat launch all run in the dialog
                        // callback's onReject, after super.onReject.
                        super.onReject();
                        AppUtils.copy(activity, "ExampleShop_2017");
                        ToastUtils.showToastAsync(activity, "复制成功");
                        AppUtils.openWeChat(activity);
                    }
                });
    }

    private void onShareClick(View v) {
        ShareDialog shareDialog = ShareDialog.createAppShare(activity);
        // Anchored to this fragment's root view at the bottom, with no offset.
        shareDialog.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    private void onSettingsClick(View v) {
        SetActivity.start(activity);
    }

    private void onDetailClick(View v) {
        AccountDetailActivity.start(activity, false);
    }

    private void onCouponClick(View v) {
        startActivity(new Intent(activity, AllCouponActivity.class));
    }

    private void onComingSoonClick(View v) {
        ToastUtils.showToastAsync(activity, "下期上线，敬请期待");
    }

    /**
     * Last unread count handed to setMessageCount, kept even when binding does not exist yet.
     */
    int messageCount;

    public void setMessageCount(int count) {
        messageCount = count;
        // Can be called before onCreateView; in that case only the count is recorded and no view
        // is touched.
        if (binding == null) return;
        setBadgeCount(count, binding.messageText);
    }

    private void startPage(Class cls) {
        // Uses getActivity() rather than the activity field that the other navigation calls use.
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers the hidden-to-shown switch, which onResume skips while the page is hidden. It
        // reloads user info and the unread badge.
        if (!hidden) {
            loadUserInfo();
            setMessageCount(MessageNavigator.getUnreadCount());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.tab_menu_category, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before the view exists and while the page is hidden. Besides user info and the
        // unread count, it asks ShopApi to refresh the shop info.
        if (binding != null && !isHidden()) {
            loadUserInfo();
            new ShopApi().refreshShopInfo();
            setMessageCount(MessageNavigator.getUnreadCount());
        }
    }
}
