/*
 * Runs the cashier step for an order whose id and price arrive as extras: it shows the price and
 * the user's balance, and offers balance, Alipay and WeChat payment. Each option sends an
 * OrderPayRequest with its own charge type. Balance payment completes on the server response.
 * Alipay hands the response data to the Alipay SDK and checks the returned status. WeChat builds a
 * PayReq from the JSON data and waits for an Rx event before moving on. All successful paths end
 * in goToResult, which opens the group or normal result screen and closes this one.
 */
package com.albevik.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.albevik.MyApplication;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.PaySelectResultBinding;
import com.albevik.mine.GroupOrderResultActivity;
import com.albevik.mine.remote.AlipayRepository;
import com.albevik.network.GetUserInfoRequest;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.OrderPayRequest;
import com.albevik.network.response.OrderPayResponse;
import com.albevik.rxbus.scheduler.MainThreadSchedulerProvider;
import com.albevik.rxbus.RxEvent;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.PayResult;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;

public class PaySelecetResultActivity extends BaseActivity {
    private PaySelectResultBinding binding;
    private String orderId;
    private String amountText ;
    private Long orderPrice ;

    private boolean isGroupBuy;
    private GoodsBean goodsBean;
    private IWXAPI wxApi;
    private String groupId;

    /**
     * Marks the launch as group buy and adds the goods and group id that the group result screen
     * needs; startNormal leaves those out.
     */
    public static void startGroupBuy(Context context,String orderId, GoodsBean goodsBean,
                                     String groupId,boolean isGroupBuy, Long orderPrice){
        Intent intent = new Intent(context,PaySelecetResultActivity.class);
        intent.putExtra("goodsBean", goodsBean);
        intent.putExtra("orderId", orderId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isGroupBuy",true);
        intent.putExtra("orderPrice", orderPrice);
        context.startActivity(intent);
    }

    public static void startNormal(Context context,String orderId,Long orderPrice){
        Intent intent = new Intent(context,PaySelecetResultActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isGroupBuy",false);
        intent.putExtra("orderPrice", orderPrice);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_selecet_result);
        setTitleText("收银台");

        orderId = getIntent().getStringExtra("orderId");
        // Read as Serializable because the starters put a Long; a missing price gives null.
        orderPrice = (Long) getIntent().getSerializableExtra("orderPrice");
        isGroupBuy = getIntent().getBooleanExtra("isGroupBuy",false);
        // Goods and group id are read only for group buys and stay null otherwise.
        if (isGroupBuy) {
            goodsBean = (GoodsBean)getIntent().getSerializableExtra("goodsBean");
            groupId = getIntent().getStringExtra("groupId");
        }
        // Without a price the page stops after the toast. The balance load, the button listeners
        // and the WeChat setup are skipped, so none of the pay options respond.
        if (orderPrice == null){
            ToastUtils.showToastAsync(this,"订单异常，请重新下单");
            return;
        }
        // Formatted once and reused as the money text passed on to OrderResultActivity.
        amountText = MoneyFormatter.formatCents(orderPrice);
        binding.orderPrice.setText("订单金额 ￥" + amountText);
        loadBalance();
        setupListeners();

        WXAPIFactory.createWXAPI(MyApplication.getInstance(),null).registerApp(getResources().getString(R.string.weixin_appId));
        // startWechatPay sends its request through this wxApi, so WeChat payment depends on this
        // line having run.
        wxApi = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.weixin_appId));

    }

    private void loadBalance() {
        GetUserInfoRequest request = new GetUserInfoRequest();

        // Results are moved to the main thread before showBalance updates the view.
        ServerApi.getInstance()
                .request(request, GetUserInfoResponse.class)
                .observeOn(new MainThreadSchedulerProvider().getScheduler())
                .subscribe(this::showBalance, this::showBalanceError);
    }

    private void showBalance(GetUserInfoResponse response) {
        binding.tvMoney.setText("余额：" + MoneyFormatter.formatCents(response.balance) + "元");
    }

    private void showBalanceError(Throwable throwable) {
        ToastUtils.showNetError(this,throwable);
    }



    private void setupListeners() {
        binding.reAccountCharge.setOnClickListener(this::onBalanceClick);
        binding.reAlipay.setOnClickListener(this::onAlipayClick);
        binding.reWeixinpay.setOnClickListener(this::onWechatClick);
    }

    private void onBalanceClick(View view) {
        payByBalance();
    }

    private void onAlipayClick(View view) {
        payByAlipay();
    }

    private void onWechatClick(View view) {
        payByWechat();
    }

    private void payByWechat() {
        // WeChat payment takes two steps: the server prepay call here, then startWechatPay with
        // the returned data.
        requestPayObservable(OrderPayRequest.PAY_TYPE_WEIXIN)
                .subscribe(this::onWechatPrepay, this::showWechatError);
    }

    private void onWechatPrepay(OrderPayResponse response) {
        startWechatPay(response);
    }

    private void showWechatError(Throwable throwable) {
        ToastUtils.showNetError(this,throwable);
    }


    private void payByAlipay() {
        requestPayObservable(OrderPayRequest.PAY_TYPE_ALIPAY)
                .subscribe(this::onAlipayPrepay, this::showAlipayError);
    }

    private void onAlipayPrepay(OrderPayResponse response) {
        payByAlipaySdk(response);
    }

    private void showAlipayError(Throwable throwable) {
        ToastUtils.showNetError(this,throwable);
    }


    private void payByBalance() {
        // For balance payment the server response is itself the result; no outside SDK is
        // involved.
        requestPayObservable(OrderPayRequest.PAY_TYPE_ACCOUNT)
                .subscribe(this::onBalancePaid, this::showBalancePayError);
    }

    private void onBalancePaid(OrderPayResponse response) {
        goToResult();
    }

    private void showBalancePayError(Throwable throwable) {
        ToastUtils.showNetError(this,throwable);
    }

    /**
     * Sends the same request as requestPayObservable, but subscribes itself and dispatches in
     * onPayResponse on the charge type it captured.
     */
    private void requestPay(final int chargeType) {
        OrderPayRequest request = new OrderPayRequest();
        request.orderId = orderId;
        request.chargeType = chargeType;

        ServerApi.getInstance()
                .request(request, OrderPayResponse.class)
                .compose(loadingTransformer("正在支付..."))
                .subscribe(response -> onPayResponse(chargeType, response), this::showPayRequestError);

    }

    private void onPayResponse(int chargeType, OrderPayResponse response) {
        if (chargeType == OrderPayRequest.PAY_TYPE_ACCOUNT) {
            //使用余额，所有成功直接到支付结果页
            goToResult();
            return;
        }
        // Only the account and Alipay types are handled here; any other type, WeChat included,
        // gets no further step.
        if (chargeType == OrderPayRequest.PAY_TYPE_ALIPAY) {
            //支付宝
            payByAlipaySdk(response);
        }
    }

    private void showPayRequestError(Throwable throwable) {
        ToastUtils.showNetError(this,throwable);
    }


    /**
     * Builds the pay request for one charge type and wraps it in the loading transformer with the
     * paying message. Each caller subscribes and chooses its own success and error steps.
     */
    private Observable<OrderPayResponse> requestPayObservable(final int type) {
        OrderPayRequest request = new OrderPayRequest();
        request.orderId = orderId;
        request.chargeType = type;

        return ServerApi.getInstance()
                .request(request, OrderPayResponse.class)
                .compose(loadingTransformer("正在支付..."));
    }

    public void useSampleOrder() {

        // Runs a fixed order string through the same Alipay path a server response takes, without
        // calling the pay endpoint.
        OrderPayResponse response = new OrderPayResponse();
        response.data = "alipay_sdk=alipay-sdk-java-dynamicVersionNo&app_id=YOUR_ALIPAY_APP_ID&" +
                "biz_content=%7B%22body%22%3A%22%E5%90%BE%E8%8A%B1%E8%82%89%E6%94%AF%E4%BB%98%22%2C%22out_tr" +
                "ade_no%22%3A%221536905315773%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22subjec" +
                "t%22%3A%22%E5%90%BE%E8%8A%B1%E8%82%89%E6%94%AF%E4%BB%98%22%2C%22timeout_express%22%3A%223" +
                "0m%22%2C%22total_amount%22%3A%220.01%22%7D&charset=UTF-8&format=json&method=alipay.trade.a" +
                "pp.pay&notify_url=http%3A%2F%2Fwww.shop.example%2Fjshop%2Fnotify%2Falipay&sign=YOUR_ALIPAY_SIGN" +
                "&sign_type=RSA2&timestamp=2018-09-14+14%3A08%3A35&version=1.0";
        payByAlipaySdk(response);
    }


    private void payByAlipaySdk(OrderPayResponse response) {
        // This PayTask is used only to log the SDK version; the payment itself runs through
        // AlipayRepository.
        PayTask alipay = new PayTask(this);
        Logs.info("AliPayResult", "当前的支付宝支付的开发版本"+alipay.getVersion());
        alipay.getVersion();

        // Bound to the activity lifecycle, so a result arriving after the page is destroyed is not
        // delivered.
        new AlipayRepository()
                .pay(response.data, PaySelecetResultActivity.this)
                .compose(MRxHelper.getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::onAlipayResult, this::showAlipayResultError);

    }

    private void onAlipayResult(Map result) {
        Logs.info("AliPayResult", result);
        // PayResult pulls the status and the result text out of the raw map the SDK returns.
        PayResult payResult = new PayResult(result);
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();

        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            Toast.makeText(PaySelecetResultActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            goToResult();
        } else {
            // Any other status only shows the failure toast and leaves the user on this page to
            // try again.
            Toast.makeText(PaySelecetResultActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void showAlipayResultError(Throwable throwable) {
        ToastUtils.showNetError(this,throwable);
    }

    private void startWechatPay(OrderPayResponse response) {
        String data = response.data;
        // The listener is registered before the request is sent, so an event posted under this key
        // afterwards is not missed. Any event on the key leads to goToResult without its content
        // being checked.
        getRxManager().subscribeEvent("MicroMsg.SDKSample.WXPayEntryActivity", new Action1() {
            @Override
            public void call(Object o) {
                onEvent((RxEvent<String>) o);
            }

            public void onEvent(RxEvent<String> rxEvent) {
                goToResult();
            }
        });

        try {
            JSONObject resultJson = new JSONObject(data);
            // Data with a retcode key is treated as an error reply: its retmsg is shown and
            // nothing is sent to WeChat.
            if (!resultJson.has("retcode")) {
                PayReq request = new PayReq();
                request.appId = getResources().getString(R.string.weixin_appId);
                // Each field is copied from the server JSON. A missing key makes getString throw
                // JSONException, which lands in the catch below, where the message is shown.
                request.partnerId = resultJson.getString("partnerid");
                request.prepayId = resultJson.getString("prepayid");
                request.packageValue = resultJson.getString("package");
                request.nonceStr = resultJson.getString("noncestr");
                request.timeStamp = resultJson.getString("timestamp");
                request.sign = resultJson.getString("sign");

                wxApi.sendReq(request);
            } else {

                ToastUtils.showToastAsync(activity, "错误" + resultJson.getString("retmsg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showToastAsync(activity, e.getMessage());
        }
    }

    /**
     * Both branches finish this page, so Back does not return to the cashier after payment.
     */
    private void goToResult() {
        // Group buys hand the price, goods and group id to the group result screen. Normal orders
        // pass the formatted amount and order id, which OrderResultActivity reads as money and
        // orderId.
        if (isGroupBuy){
            GroupOrderResultActivity.start(this,orderPrice,goodsBean,groupId,orderId);
            finish();
        }else {
            Intent intent = new Intent(this, OrderResultActivity.class);
            intent.putExtra("money", amountText);
            intent.putExtra("isGroupBuy", isGroupBuy);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            finish();
        }
    }
}
