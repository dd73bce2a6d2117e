/*
 * Result page shown after a group-buy order. It shows the amount formatted by
 * MoneyFormatter.formatCents, wires buttons to the group order list, the home tab and a
 * share-poster flow, and binds an ActListPresenter to the recycler. On creation it asks the server
 * whether the order qualifies for a lottery gift and, if so, adds a SendLotteryDialogFragment
 * once. Sharing first fetches the group info by groupId, then loads the group's picture and shows
 * a share dialog. The dialog field links that load's start and end callbacks.
 */
package com.albevik.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.common.share.ShareDialog;
import com.albevik.databinding.GroupResultBinding;
import com.albevik.helper.ActListPresenter;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.mine.remote.OrderSendLotteryApi;
import com.albevik.network.request.order.CheckOrderSendLotterRequest;
import com.albevik.network.request.order.GetGroupInfoRequest;
import com.albevik.network.response.order.GetSendLotteryResponse;
import com.albevik.network.response.order.PublishWholeSellResposne;
import com.albevik.playershow.api.CommentApi;
import com.albevik.shoppingcart.order.GroupOrderApi;
import com.albevik.ui.Cancelable;
import com.albevik.ui.widget.NormalDialog;
import com.albevik.utils.BitmapUtils;
import com.albevik.utils.log.Logs;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public class GroupOrderResultActivity extends BaseActivity {

    private GroupResultBinding binding;
    private GoodsBean goods;
    private PublishWholeSellResposne.GroupBean group;
    private String groupId;
    private String orderId;
    private ShareDialog sharePopup;//分享


    /**
     * The extra keys here must match the ones onCreate reads; orderMoney travels as a Serializable
     * Long.
     */
    public static void start(Context ctx, Long orderMoney, GoodsBean goods, String groupId, String orderId) {
        Intent intent = new Intent(ctx, GroupOrderResultActivity.class);
        intent.putExtra("orderMoney", orderMoney);
        intent.putExtra("goodsBean", goods);
        intent.putExtra("groupId", groupId);
        intent.putExtra("orderId", orderId);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_groupresult);
        setTitleText("订单结果");
        // A missing amount gives null here, and the text then shows a placeholder message instead
        // of a formatted value.
        Long orderMoney = (Long) getIntent().getSerializableExtra("orderMoney");

        goods = (GoodsBean) getIntent().getSerializableExtra("goodsBean");
        groupId = getIntent().getStringExtra("groupId");
        orderId = getIntent().getStringExtra("orderId");
        binding.thirdText.setText((orderMoney == null ? "金额显示异常" : MoneyFormatter.formatCents(orderMoney) + "元"));


        binding.firstText.setOnClickListener(this::onViewOrdersClick);
        binding.secondText.setOnClickListener(this::onHomeClick);
        binding.fourthText.setOnClickListener(this::onRetryClick);
        // The helper gets the order id, the recycler, a new CommentApi, and this activity passed
        // twice.
        binding.setHelper(ActListPresenter.create(orderId, binding.recyclerView, new CommentApi(), this, this));
        // The lottery gift is offered when the server says this order qualifies (S51).
        CheckOrderSendLotterRequest lotteryRequest = new CheckOrderSendLotterRequest();
        lotteryRequest.orderId = orderId;
        // The lottery check shows nothing on failure and only logs the error. A response with
        // canGet() true shows the fragment.
        new OrderSendLotteryApi().checkOrderSendLottery(lotteryRequest)
                .compose(MRxHelper.<GetSendLotteryResponse>getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(response -> showLotteryFragment(response.canGet()), e -> Logs.info("lottery", String.valueOf(e)));

    }

    private void onViewOrdersClick(View view) {
        // Opens the group order list with argument 0, then closes this result page.
        MyGroupOrderActivity.start(context, 0);
        finish();
    }

    private void onHomeClick(View view) {
        // Opens the main tab page at index 0, then closes this page.
        MainTabActivity.start(context, 0);
        finish();
    }

    private void onRetryClick(View view) {
        // Starts the two-step share flow: load the group info, then its picture.
        loadGroupInfo();
    }

    public void showLotteryFragment(boolean isLottory) {
        // Nothing happens when the order does not qualify.
        if (!isLottory)
            return;
        // The "GetLottory" tag guard keeps a second lottery fragment from being added if this runs
        // again.
        if (getSupportFragmentManager().findFragmentByTag("GetLottory") != null)
            return;
        // The fragment goes into the fr_contanter container under the same tag the guard checks.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fr_contanter, SendLotteryDialogFragment.newInstance(orderId, SendLotteryDialogFragment.TYPE_GET_LOTTERY), "GetLottory")
                .commit();
    }


    private void loadGroupInfo() {
        GetGroupInfoRequest request = new GetGroupInfoRequest();
        // Uses the group id from the intent; null is passed through as is.
        request.id = groupId;
        new GroupOrderApi().getGroupInfo(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(loadingTransformer("获取团购信息..."))
                .subscribe(this::onGroupInfoLoaded, this::showError);
    }

    private void onGroupInfoLoaded(PublishWholeSellResposne resposne) {
        // Keeps the group, then loads its picture; the share dialog opens only once that picture
        // arrives.
        group = resposne.group;
        loadGroupPic(group);

    }

    private void showError(Throwable throwable) {
        ToastUtils.showNetError(context, throwable);
    }

    /**
     * 加载分享图片
     *
     * @param group
     */
    private void loadGroupPic(PublishWholeSellResposne.GroupBean group) {
        ServerApi.getInstance();
        // The picture URL is the base URL plus the goods' spreadPics plus "?t=_smal", and the
        // "Pictag" tag lets a cancelled progress dialog stop the request.
        ServerApi.loadPic(ServerApi.BASE_PIC_URL + group.goods.spreadPics + "?t=_smal", "Pictag", new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap, Call call, Response response) {
                // The picture is center-cropped to 150 by 150 before the share dialog is built
                // from the group and its goods.
                Bitmap bmp = BitmapUtils.centerCropBitmap(bitmap, 150, 150);
                ShareDialog dialog = ShareDialog.createGroupBuyShare(context, group.goods, group, bmp);
                dialog.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onBefore(BaseRequest request) {
                //请求前回调，常用于主线程内显示一个加载框
                super.onBefore(request);
                // Kept in the dialog field so onAfter can dismiss it.
                dialog = DialogHelper.showProgressDialog(context, "商品图片信息...", true);
                dialog.addCancelCallback(new Cancelable() {
                    @Override
                    public void cancel() {
                        OkGo.getInstance().cancelTag("Pictag");
                    }
                });
            }

            @Override
            public void onAfter(@Nullable Bitmap bitmap, @Nullable Exception e) {
                super.onAfter(bitmap, e);//请求结束回调，常用于主线程内关闭UI
                // The request-end callback dismisses the dialog set in onBefore, so onBefore must
                // run first.
                dialog.dismiss();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showToastAsync(context, "获取团购商品失败");
            }
        });

    }

    /**
     * Set in onBefore and dismissed in onAfter of the picture load.
     */
    private NormalDialog dialog;
}
