/*
 * Answers the page's login query by asking LoginChecker and replying through the bridge callback:
 * "1" when the checker delivers a non-null user-info response, "0" when it delivers null.
 */
package com.albevik.jsbridge.handler;

import com.albevik.helper.LoginChecker;
import com.albevik.jsbridge.JsonBridgeHandler;
import com.albevik.network.GetUserInfoResponse;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import rx.functions.Action1;

/**
 * 当前用户是否已经登录
 */
public class CheckLoginHandler extends JsonBridgeHandler{

    private LoginChecker loginHelper;

    public CheckLoginHandler(LoginChecker loginHelper){
        this.loginHelper = loginHelper;
    }

    @Override
    public void handleData(Object data, final CallBackFunction function) {
        super.handleData(data, function);
        // The reply is sent only from this callback, and the cast requires the checker to deliver
        // a GetUserInfoResponse or null.
        loginHelper.checkLogin(new Action1() {
            @Override
            public void call(Object obj) {
                onLoginResult((GetUserInfoResponse)obj);
            }
            public void onLoginResult(GetUserInfoResponse result){
                if(result == null){
                    function.onCallBack("0");
                }else{
                    function.onCallBack("1");
                }
            }
        },"handleCheckLogin");
    }

}
