package com.albevik.utils;

import android.content.Context;

import com.albevik.e.session.RxManager;
import com.albevik.helper.LoginChecker;
import com.albevik.network.GetUserInfoResponse;

import rx.functions.Action1;

/**
 * Static form of LoginChecker.checkLogin: runs callback with the signed-in user, through login
 * first when there is no session.
 */
public class LoginGuard {

    private LoginGuard() {
    }

    public static void requireLogin(Context context, RxManager rxManager, Action1<GetUserInfoResponse> callback, String tag) {
        new LoginChecker(rxManager, context).checkLogin(callback, tag);
    }
}
