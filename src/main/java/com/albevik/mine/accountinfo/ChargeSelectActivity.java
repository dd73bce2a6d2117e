/*
 * Checkout screen that receives an amount in cents and an optional callback key, then lets the
 * user pay through Alipay or WeChat Pay. Both paths first ask the server for a pay order through
 * requestPayOrder, which shows a loading state, and hand the response's data string to the
 * matching SDK. The Alipay result comes back through AlipayRepository into onAliPayResult; the
 * WeChat result arrives as an RxBus event subscribed just before the request is sent. On success
 * both paths open ChargeResultActivity with the same amount and finish; only the Alipay path also
 * posts the amount under callBackKey.
 */
package com.albevik.mine.accountinfo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.ChargeSelectBinding;
import com.albevik.rxbus.RxEvent;
import com.albevik.mine.remote.AlipayRepository;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.ChargeRequest;
import com.albevik.network.response.OrderPayResponse;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.PayResult;
import com.albevik.utils.StringUtils;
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

public class ChargeSelectActivity extends BaseActivity {

    private ChargeSelectBinding binding;

    private long money;//单位分

    private IWXAPI wxApi;

    private String callBackKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge_selecet);
        setTitleText("收银台");
        // -1 marks a missing extra; the screen finishes before any listener or SDK setup.
        money = getIntent().getLongExtra("chargeMoney", -1);
        // The key spelling matches the one used by start.
        callBackKey = getIntent().getStringExtra("callBackkey");
        if(money == -1){
            ToastUtils.showToastAsync(context, "未获取到充值金额");
            finish();
            return;
        }
        binding.orderPrice.setText("充值金额\u00a5 "+MoneyFormatter.formatCents(money)+"元");
        setupListeners();
        initWeChat();//注册微信支付
    }

    private void setupListeners(){
        binding.alipayLayout.setOnClickListener((view)->onAliPayClick(view));
        binding.weixinLayout.setOnClickListener((view)->onWeChatClick(view));
    }

    private void onAliPayClick(View view){
        requestAliPay();
    }

    private void onWeChatClick(View view){
        requestWeChatPay();
    }

    //----------------------------------------------------------------------------------------------
    //微信支付

    private void requestWeChatPay(){
        // requestPayOrder sends the WeChat pay type; a failure shows a network error toast and
        // nothing else.
        requestPayOrder(ChargeRequest.PAY_TYPE_WEIXIN)
            .subscribe((response)->onWeChatOrderResponse(response), (error)->onWeChatRequestError(error));
    }

    private void onWeChatOrderResponse(OrderPayResponse response){
        // For WeChat the data field is parsed as JSON by startWeChatPay.
        String payInfo = response.data;
        startWeChatPay(payInfo);
    }

    private void onWeChatRequestError(Throwable error){
        ToastUtils.showNetError(this, error);
    }

    //------------------------------------------------------------------------------------------------
    //支付宝支付

    private void requestAliPay(){
        requestPayOrder(ChargeRequest.PAY_TYPE_ALIPAY)
            .subscribe((response)->onAliPayOrderResponse(response), (error)->onAliPayRequestError(error));
    }

    private void onAliPayOrderResponse(OrderPayResponse response){
        String payInfo = response.data;
        startAliPay(payInfo);
    }

    private void onAliPayRequestError(Throwable error){
        ToastUtils.showNetError(this, error);
    }

    /**
     * 微信帐号ID, 用于注册客户端应用帐号信息
     */
    private void initWeChat() {
        // The instance kept in wxApi is the one created last, with the app id from resources.
        wxApi = WXAPIFactory.createWXAPI(this,null);
        wxApi.registerApp(getResources().getString(R.string.weixin_appId));
        wxApi = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.weixin_appId));
    }

    private void startWeChatPay(String payInfo){
        //微信支付结果回调监听
        getRxManager().subscribeEvent("MicroMsg.SDKSample.WXPayEntryActivity", new Action1(){

            @Override
            public void call(Object o) {
                onPaySuccess((RxEvent<String>)o);
            }

            public void onPaySuccess(RxEvent<String> event){
                ToastUtils.showToastAsync(context, "支付成功");
                ChargeResultActivity.start(context, money);
                finish();
            }

        });
        try {
            JSONObject json = new JSONObject(payInfo);
            JSONObject data = json;
            // A retcode field marks a server-side error, and retmsg is shown instead of sending
            // the request.
            if(!data.has("retcode") ){ //判断是否返回了错误码
                PayReq req = new PayReq();
                req.appId = getResources().getString(R.string.weixin_appId);
                req.partnerId = data.getString("partnerid");
                req.prepayId = data.getString("prepayid");
                req.packageValue = data.getString("package");
                req.nonceStr = data.getString("noncestr");
                req.timeStamp = data.getString("timestamp");
                req.sign = data.getString("sign");
                wxApi.sendReq(req);
            }else{
                ToastUtils.showToastAsync(context, "错误"+data.getString("retmsg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showToastAsync(context, e.getMessage());
        }
    }

    //--------------------------------------------------------------------------------------------------
    //公用

    private Observable<OrderPayResponse> requestPayOrder(int payType){
        ChargeRequest request = new ChargeRequest();
        request.chargeType = payType;
        // The long cents value is narrowed to int, so amounts above 2147483647 cents would wrap.
        request.money = (int)money;
        // The loading transformer is composed onto the request, so the loading indicator covers
        // the order request only.
        return ServerApi.getInstance()
            .request(request, OrderPayResponse.class)
            .compose(loadingTransformer("正在支付..."));
    }


    //--------------------------------------------------------------------------------------------------------
    //支付宝支付


    private void startAliPay(String orderInfo){
        // PayTask is only used here to log the SDK version; the payment itself goes through
        // AlipayRepository.pay.
        PayTask aliPay = new PayTask(this);
        Logs.info("AliPayResult", "当前的支付宝支付的开发版本" + aliPay.getVersion());
        aliPay.getVersion();
        AlipayRepository aliPayRepository = new AlipayRepository();
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        aliPayRepository.pay(orderInfo, this)
            .compose(MRxHelper.getNetScheduler())
            .compose(bindToLifecycle())
            .subscribe((data)->onAliPayResult(data), (data)->onAliPayResultError(data));
    }

    private void onAliPayResult(Map payResult){
        Logs.info("AliPayResult", payResult);
        PayResult alipayResult = new PayResult(payResult);
        // The synchronous result is read but not used below; only the status decides the branch.
        String resultInfo = alipayResult.getResult();// 同步返回需要验证的信息
        String resultStatus = alipayResult.getResultStatus();
        // Only status 9000 takes the success path; any other status shows a failure toast and
        // keeps the screen open.
        if (TextUtils.equals(resultStatus, "9000")) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            ChargeResultActivity.start(context, money);
            // The callback event carries the amount in cents and is posted only when a key was
            // passed in.
            if(!StringUtils.isEmpty(callBackKey))
                getRxManager().post(RxEvent.create(callBackKey, money));
            finish();
        } else {
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void onAliPayResultError(Throwable throwable){
        ToastUtils.showNetError(this, throwable);
    }

    /**
     * The extras written here are the ones read in onCreate.
     */
    public static void start(Context context, long money, String callbackkey){
        Intent intent = new Intent(context, ChargeSelectActivity.class);
        intent.putExtra("chargeMoney", money);
        intent.putExtra("callBackkey", callbackkey);
        context.startActivity(intent);
    }
}
