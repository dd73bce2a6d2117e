/*
 * Activity the WeChat SDK opens with a payment result: onCreate and onNewIntent pass each intent
 * to IWXAPI.handleIntent, which calls back onResp on this handler. A successful payment is posted
 * on the RxManager bus under PAY_RESULT_EVENT, a cancelled or failed one shows a toast, and the
 * activity finishes after any response.
 */
package com.albevik.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.albevik.R;
import com.albevik.rxbus.RxEvent;
import com.albevik.rxbus.RxManager;
import com.albevik.utils.dialog.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives WeChat's answer to a payment request. A paid order is announced under
 * "MicroMsg.SDKSample.WXPayEntryActivity", where the cashier and the top-up screen wait for it;
 * a failed or cancelled payment is only told to the user.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String PAY_RESULT_EVENT = "MicroMsg.SDKSample.WXPayEntryActivity";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id is read from string resources before the intent is handled.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.weixin_appId));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the running activity is reused for a new result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Posts the error code as text, "0" for ERR_OK, for subscribers of
                // PAY_RESULT_EVENT.
                new RxManager().post(RxEvent.create(PAY_RESULT_EVENT, String.valueOf(resp.errCode)));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showToastAsync(this, "已取消支付");
            } else {
                ToastUtils.showToastAsync(this, "支付失败");
            }
        }
        // Runs for every response, including types other than payment, so this screen closes after
        // any answer.
        finish();
    }
}
