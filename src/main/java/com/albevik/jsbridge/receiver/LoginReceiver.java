package com.albevik.jsbridge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.albevik.rxbus.RxManager;
import com.albevik.helper.LoginChecker;
import com.albevik.network.GetUserInfoResponse;

/**
 * Forwards a login result broadcast to LoginChecker, keyed by the "sendCallBackKey" extra.
 */
public class LoginReceiver extends BroadcastReceiver {
    public static final String TAG = "LoginReceiver";
    public static final String GET_USER_INFO_KEY = GetUserInfoResponse.class.getName();
    /**
     * Broadcast by the login screen so pages waiting in the app's other processes get the result.
     */
    public static final String ACTION_LOGIN_RESULT = "com.albevik.action.LOGIN_RESULT";
    private RxManager eventDispatcher = new RxManager();

    /**
     * Sends the login result under the caller's key to the receivers in the app's other processes.
     */
    public static void sendLoginResult(Context context, String key, GetUserInfoResponse response) {
        context.sendBroadcast(new Intent(ACTION_LOGIN_RESULT).setPackage(context.getPackageName())
                .putExtra("sendCallBackKey", key).putExtra(GET_USER_INFO_KEY, response));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String key = intent.getStringExtra("sendCallBackKey");
        // The extra is looked up by the response class's full name and is null when the sender
        // left it out.
        GetUserInfoResponse response = (GetUserInfoResponse)intent.getSerializableExtra(GET_USER_INFO_KEY);
        //转发
        LoginChecker.postLoginResult(eventDispatcher,key, response);
    }
}
