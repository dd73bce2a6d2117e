/*
 * Shows the outcome of a paid order and starts two follow-up requests as soon as the screen opens.
 * One is a server check for a lottery gift; the other creates a red packet whose coupon link is
 * offered through a share dialog. The extras come from the cashier screen: money as an already
 * formatted string, isGroupBuy and orderId. orderId keys the lottery check, the red packet and the
 * list presenter. The two buttons lead either to the matching order list or back to the home tab.
 */
package com.albevik.shoppingcart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.common.share.ShareDialog;
import com.albevik.databinding.OrderResultBinding;
import com.albevik.helper.ActListPresenter;
import com.albevik.mine.MyGroupOrderActivity;
import com.albevik.mine.MyOrderActivity;
import com.albevik.mine.SendLotteryDialogFragment;
import com.albevik.mine.remote.ListState;
import com.albevik.mine.remote.OrderSendLotteryApi;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.coupon.GetCouponInfoRequest;
import com.albevik.network.request.order.CheckOrderSendLotterRequest;
import com.albevik.network.response.coupon.CreateRedPackageResponse;
import com.albevik.network.response.coupon.GetCouponInfoResponse;
import com.albevik.network.response.order.GetSendLotteryResponse;
import com.albevik.playershow.api.CommentApi;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.log.Logs;
import com.albevik.utils.dialog.ToastUtils;

import rx.Observable;
import rx.functions.Func1;

public class OrderResultActivity extends BaseActivity {

    private OrderResultBinding binding;
    /**
     * Set inside the flatMap from the created red packet and read later by showRedPackage. The
     * coupon request is only made after this assignment, so the value is in place when the dialog
     * is built.
     */
    private long rewardMoney;
    private String orderId;
    private boolean isGroupBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_result);
        setTitleText("订单结果");
        String money = getIntent().getStringExtra("money");
        isGroupBuy = getIntent().getBooleanExtra("isGroupBuy", false);
        orderId = getIntent().getStringExtra("orderId");
        // money arrives already formatted, so only the unit is appended.
        binding.moneyText.setText(money + "元");

        binding.setViewModel(ActListPresenter.create(orderId,binding.recyclerView, new CommentApi() ,this,this));
        // The lottery gift is offered when the server says this order qualifies (S51).
        CheckOrderSendLotterRequest lotteryRequest = new CheckOrderSendLotterRequest();
        lotteryRequest.orderId = orderId;
        new OrderSendLotteryApi().checkOrderSendLottery(lotteryRequest)
                .compose(MRxHelper.<GetSendLotteryResponse>getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(response -> showLotteryFragment(response.canGet()), e -> Logs.info("lottery", String.valueOf(e)));

        initClicks();
        // The paid order's red packet is offered for sharing at once.
        requestRedPackage();

    }

    public void showLotteryFragment(boolean canShow) {
        if (!canShow) return;
        // If a fragment tagged lottery is already attached, for example one the fragment manager
        // restored, no second one is added.
        if (getSupportFragmentManager().findFragmentByTag("lottery") != null) return;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fr_contanter, SendLotteryDialogFragment.newInstance(orderId,SendLotteryDialogFragment.TYPE_GET_LOTTERY), "lottery")
                .commit();
    }

    private void initClicks() {
        binding.checkOrderText.setOnClickListener(this::onBackToOrders);
        binding.goHomeText.setOnClickListener(this::onBackToHome);

    }

    private void onBackToOrders(View view) {
        // Group-buy orders open the group order list at tab 0, and others open the normal list on
        // its wait-ship tab. finish then removes this page from the back stack.
        if (isGroupBuy){
            MyGroupOrderActivity.start(this,0);
        }else {
            MyOrderActivity.start(this,MyOrderActivity.TAB_WAIT_SHIP);
        }
        finish();
    }

    private void onBackToHome(View view) {
        Intent intent =new Intent(this, MainTabActivity.class);
        Bundle bundle = new Bundle();
        // Puts 0 under the keyswitchpostion extra. Unlike onBackToOrders, this page is not
        // finished.
        bundle.putInt("keyswitchpostion",0);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    private void requestRedPackage() {
        // Two chained calls: create the red packet for the order, then fetch its coupon info by
        // the new reward id. A failure in either one reaches showError and no dialog opens.
        new ListState().shareRedPackage(orderId).flatMap(new Func1<CreateRedPackageResponse, Observable<GetCouponInfoResponse>>() {
            @Override
            public Observable<GetCouponInfoResponse> call(CreateRedPackageResponse createRedPackageResponse) {

                rewardMoney = createRedPackageResponse.rewardAndRewardDetail.reward.money;

                GetCouponInfoRequest request = new GetCouponInfoRequest();
                request.rewardId = createRedPackageResponse.rewardAndRewardDetail.reward.id;

                return ServerApi.getInstance()
                        .request(request, GetCouponInfoResponse.class);
            }
        }).compose(MRxHelper.getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::showRedPackage, this::showError);
    }

    /**
     * Anchors the share dialog at the bottom of the window's decor view. It uses the reward URL
     * from the coupon response and the money saved in the flatMap.
     */
    private void showRedPackage(GetCouponInfoResponse response) {
        //红包分享页面
        ShareDialog.createRedPacketShare(activity, response.rewardUrl, ResUtils.getBitmapById(R.mipmap.small_redpackage), rewardMoney)
                .showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void showError(Throwable throwable) {
        ToastUtils.showNetError(activity,throwable);
    }

}
