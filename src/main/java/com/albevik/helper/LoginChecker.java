/*
 * Runs an action with the current user's info, first sending the user to the login screen when no
 * one is logged in. The login result comes back as an RxEvent under a caller-chosen tag.
 * postLoginResult posts that event, and the subscription made in checkLogin hands its data to the
 * callback.
 */
package com.albevik.helper;

import android.content.Context;

import com.albevik.rxbus.RxEvent;
import com.albevik.rxbus.RxManager;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.storeshow.UserLoginActivity;
import com.albevik.utils.UserSessionUtils;

import rx.functions.Action1;

public class LoginChecker {

    private Context context;
    public static final String CHECK_LOGIN_TAG = "handleCheckLogin";

    private RxManager bus;

    public LoginChecker(RxManager rxManager, Context context) {
        this.bus = rxManager;
        this.context = context;
    }

    public void checkLogin(final Action1<GetUserInfoResponse>
                                   callback, String tag) {
        if (!UserSessionUtils.isLoggedIn()) {
            // wait for the login result posted under the tag
            bus.subscribeEvent(tag, new Action1<RxEvent<GetUserInfoResponse>>() {
                @Override
                public void call(RxEvent<GetUserInfoResponse> data) {
                    callback.call(data.data);
                }
            });

            // Started only after subscribing, so a result posted under the tag already has a
            // listener waiting.
            UserLoginActivity.startWithCallBack(context, tag);
        } else {
            callback.call(UserSessionUtils.getUserInfo());
        }
    }

    public static void postLoginResult(RxManager rxManager, String tag,
                                       GetUserInfoResponse data) {
        rxManager.post(RxEvent.create(tag, data));
    }
}
