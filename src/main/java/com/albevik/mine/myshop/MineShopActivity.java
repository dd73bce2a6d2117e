/*
 * Shows the seller's shop dashboard: shop name, avatar, balances, fan count, tag images and
 * per-status order badges, with links to the shop's management screens. Data arrives only through
 * loadShopInfo, which runs on every onResume, on pull-to-refresh, and when the refresh event
 * posted by ModifyStoreInfoActivity arrives. A successful response is saved to the user session,
 * kept in shopInfo and mShopid, and then bound to the views. The click handlers read those two
 * fields, so the edit-info and store-detail links show a toast until a load has succeeded.
 */
package com.albevik.mine.myshop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.databinding.ShopBinding;
import com.albevik.base.BaseActivity;
import com.albevik.data.bean.actparameter.SellOrderBean;
import com.albevik.rxbus.RxEvent;
import com.albevik.mine.AccountSellActivity;
import com.albevik.mine.FansActivity;
import com.albevik.mine.accountinfo.NewAccountBanlance;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetShopInfoRequest;
import com.albevik.network.response.GetShopInfoResponse;
import com.albevik.publish.PublishActivity;
import com.albevik.storeshow.StoreDetailActivity;
import com.albevik.storeshow.helper.ImageListHelper;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.WebViewShow;
import com.albevik.ui.callback.DefaultCallback;
import com.albevik.ui.widget.NumImageView;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.SharedPrefsStore;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.SpanUtils;
import com.albevik.utils.dialog.ToastUtils;
import rx.functions.Action1;

/**
 * 我的店铺
 */
public class MineShopActivity extends BaseActivity {
    /**
     * Event name shared with ModifyStoreInfoActivity, which posts it after a logo upload succeeds;
     * the subscription made in registerRefreshListener then reloads the shop info.
     */
    public static final String refreshPhotoEvent = "eventRefreshStorePhoto";

    private ShopBinding binding;
    /**
     * Last successful response, or null before the first load; openEditStoreInfo refuses to open
     * the editor while it is null and otherwise passes it on as a Serializable extra.
     */
    private GetShopInfoResponse shopInfo;
    /**
     * Shop id taken from the last response; openStoreDetail checks it for emptiness, and
     * openGoodsShelf passes whatever value it holds at click time.
     */
    private String mShopid;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MineShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the following calls, since each of them reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_shop);
        registerRefreshListener();
        initSwipeRefresh();
        bindClickListeners();
        // The first shop data is not loaded here; onResume runs right after onCreate and starts
        // it.
        showPostageTipDialog();
    }

    private void showPostageTipDialog() {
        // Reads a Boolean flag stored under key "1", defaulting to false, so the dialog shows
        // until that flag becomes true; the same key is handed to DialogHelper, and the dialog's
        // reject callback opens postage settings.
        Boolean isShow = (Boolean) SharedPrefsStore.getInstance().get(this.context, "1", false);
        if (!isShow) {
            DialogHelper.showAddGroupDialog(this.context, new DialogHelper.DialogContent("设置运费", "知道了", "重要提示", ResUtils.getStringById(R.string.shop_tipinfo)), "1", new DefaultCallback() {
                @Override
                public void onReject() {
                    startActivity(new Intent(context, PostageSetActivity.class));
                }
            });
        }
    }

    private void registerRefreshListener() {
        // The listener receives an untyped Object and casts it to RxEvent; the event payload is
        // ignored and a full reload is started.
        getRxManager().subscribeEvent(refreshPhotoEvent, new Action1() {
            @Override
            public void call(Object arg) {
                onRefreshEvent((RxEvent) arg);
            }

            public void onRefreshEvent(RxEvent<Object> event) {
                loadShopInfo();
            }
        });
    }

    private void initSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeResources(R.color.font_blue_sky);
        // Pull-to-refresh starts the same load used by onResume and the refresh event.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadShopInfo();
            }
        });
    }

    private void loadShopInfo() {
        // The spinner is stopped as soon as the request starts, so it does not stay visible while
        // the network call is running.
        binding.swipeRefresh.setRefreshing(false);
        GetShopInfoRequest request = new GetShopInfoRequest();

        // Runs the request on the network scheduler and ties the subscription to the DESTROY event
        // of lifeCycleSubject; results go to handleShopInfo and failures go to handleLoadError.
        ServerApi.getInstance().request(request, GetShopInfoResponse.class).compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.<GetShopInfoResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, lifeCycleSubject))
                .subscribe(this::handleShopInfo, this::handleLoadError);
    }

    /**
     * Order matters: the session copy and both fields are updated before binding, so a click that
     * comes after the views refresh already sees the new shopInfo and mShopid.
     */
    private void handleShopInfo(GetShopInfoResponse response) {
        UserSessionUtils.saveShopInfo(response);
        shopInfo = response;
        mShopid = response.id;

        bindShopInfo(response);
    }

    private void handleLoadError(Throwable error) {
        ToastUtils.showNetError(this, error);
    }

    private void bindShopInfo(GetShopInfoResponse response) {
        // 头像、店铺名称
        GlideImageLoader.loadUserAvatar(this, response.storeImg, binding.photoImage);
        binding.shopNameText.setText(response.storeName);

        // 出货明细
        binding.waitCountText.setText("出货明细（待发货" + response.waitDeliveryCount + ")");

        // 待提款、总收入、待结算
        binding.moneyText.setText(MoneyFormatter.formatLabeledMoney(response.balance, "待提款"));
        binding.totalText.setText(MoneyFormatter.formatLabeledMoney(response.totalIncome, "总收入"));
        binding.waitCloseText.setText(MoneyFormatter.formatLabeledMoney(response.unfinishedIncome, "待结算"));

        // 店铺粉丝
        binding.fansCountText.setText(SpanUtils.create("店铺粉丝").append(String.valueOf(response.fansCount))
                .setForegroundColor(ResUtils.getColorById(R.color.font_blue_sky)).append("人").build());

        // 已提款
        binding.alreadyText.setText(MoneyFormatter.formatLabeledMoney(response.withdrawMoney, "已提款"));

        // Hands the response's tag list to ImageListHelper, which adds image views into
        // linContainer using this activity's inflater.
        ImageListHelper.appendImages(response.tags, binding.linContainer, getLayoutInflater());
        updateBadges(response);
    }

    /**
     * Most links are method references to the handlers below; postage, pending settlement and fans
     * use anonymous listeners.
     */
    private void bindClickListeners() {
        binding.backLayout.setOnClickListener(this::closePage);
        binding.deliveryLinesLayout.setOnClickListener(this::openProductInOut);
        binding.huojiaManagerLayout.setOnClickListener(this::openGoodsShelf);
        binding.activeManagerLayout.setOnClickListener(this::openDiscounts);
        binding.titleLayoutContainer.setOnClickListener(this::openEditStoreInfo);
        binding.issueProductLayout.setOnClickListener(this::openPublish);
        binding.acountCheckLayout.setOnClickListener(this::openAccountCheck);
        binding.allOrderLayout.setOnClickListener(this::openSellOrders);
        // The four order-status rows open the same detail screen, each with its own fixed status
        // code: 10, 0, 20 or 5.
        binding.waitSendLayout.setOnClickListener(this::openInOut10);
        binding.waitPayLayout.setOnClickListener(this::openInOut0);
        binding.waitReceiverLayout.setOnClickListener(this::openInOut20);
        binding.waitGroupLayout.setOnClickListener(this::openInOut5);
        binding.waitRefundMoneyLayout.setOnClickListener(this::openRefundCenter);
        binding.tixianText.setOnClickListener(this::openAccountBalance);
        binding.accountDetailText.setOnClickListener(this::openAccountSell);
        binding.sellKnowText.setOnClickListener(this::openShopNotice);
        binding.myStoreText.setOnClickListener(this::openStoreDetail);
        binding.postageLayout.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                MineShopActivity.this.startActivity(new Intent(MineShopActivity.this.context, PostageSetActivity.class));
            }
        });
        // This view is found by id rather than through the binding, so it must exist in the
        // inflated layout or the call fails with a null reference.
        findViewById(R.id.tv_WaitClose).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent actionIntent = new Intent(MineShopActivity.this.context, WaitCloseOrderActivity.class);
                MineShopActivity.this.startActivity(actionIntent);
            }
        });
        binding.skipFansText.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Opens the fans list with the fixed code "B23" and the title 店铺粉丝.
                FansActivity.start(v.getContext(), "B23", "店铺粉丝");
            }
        });
    }

    // 事件处理方法
    private void closePage(View view) {
        finish();
    }

    private void openProductInOut(View view) {
        startActivity(new Intent(this, ProductInOutDetailActivity.class));
    }

    private void openGoodsShelf(View view) {
        MineGoodsShelfActivity.start(this, mShopid);
    }

    private void openDiscounts(View view) {
        DiscountsActiveActivity.start(this);
    }

    private void openEditStoreInfo(View view) {
        // The editor reads its data from the extra set below, so it is not opened until a response
        // exists.
        if (shopInfo == null) {
            ToastUtils.showToastAsync(context, "请下拉刷新，获取最新数据");
            return;
        }
        Intent intent = new Intent(this, ModifyStoreInfoActivity.class);
        Bundle bundle = new Bundle();
        // The key "StoreInfo" must match the one ModifyStoreInfoActivity reads in populateViews.
        bundle.putSerializable("StoreInfo", shopInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openPublish(View view) {
        PublishActivity.start(this);
    }

    private void openAccountCheck(View view) {
        startActivity(new Intent(this, AccountCheckActivity.class));
    }

    private void openSellOrders(View view) {
        // The full order list opens with a freshly constructed SellOrderBean whose fields are not
        // set here.
        ProductInOutDetailActivity.start(this, new SellOrderBean());
    }

    private void openInOut10(View view) {
        ProductInOutDetailActivity.startWithStatus(this, 10);
    }

    private void openInOut0(View view) {
        ProductInOutDetailActivity.startWithStatus(this, 0);
    }

    private void openInOut20(View view) {
        ProductInOutDetailActivity.startWithStatus(this, 20);
    }

    private void openInOut5(View view) {
        ProductInOutDetailActivity.startWithStatus(this, 5);
    }

    private void openRefundCenter(View view) {
        RefundMaiJiaCenterAcitivity.start(this);
    }

    private void openAccountBalance(View view) {
        NewAccountBanlance.start(this);
    }

    private void openAccountSell(View view) {
        startActivity(new Intent(this.context, AccountSellActivity.class));
    }

    private void openShopNotice(View view) {
        WebViewShow.start(context, ServerApi.startShopNeedKnow_url, "开店须知");
    }

    private void openStoreDetail(View view) {
        // Before the first load, or if the response had no id, only a toast asking the user to
        // pull to refresh is shown.
        if (StringUtils.isEmpty(mShopid)) {
            ToastUtils.showToastAsync(context, "请下拉刷新，获取最新数据");
            return;
        }
        StoreDetailActivity.start(this.context, mShopid);
    }

    // 更新未处理订单的徽章数
    private void updateBadges(GetShopInfoResponse response) {
        NumImageView image_wait_send = (NumImageView) binding.getRoot().findViewById(R.id.image_wait_send);
        NumImageView image_wait_pay = (NumImageView) binding.getRoot().findViewById(R.id.image_wait_pay);
        NumImageView image_wait_group = (NumImageView) binding.getRoot().findViewById(R.id.image_wait_group);
        NumImageView image_already_send = (NumImageView) binding.getRoot().findViewById(R.id.image_already_send);
        NumImageView image_wait_refund = (NumImageView) binding.getRoot().findViewById(R.id.image_wait_refund);
        image_wait_send.setNum(response.waitDeliveryCount);
        image_wait_pay.setNum(response.waitPayCount);
        image_wait_group.setNum(response.waitPendingRegimentCount);
        image_already_send.setNum(response.waitReceiveCount);
        image_wait_refund.setNum(response.waitRefundCount);
    }

    // 设置 TextView 的徽章显示
    public void setBadgeCount(int count, TextView textView) {
        textView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count > 0) {
            textView.setText(count + "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume makes changes made in the edit screens show up when the user
        // returns.
        loadShopInfo();
    }
}
