/*
 * Fallback onError handler for Rx subscriptions: each error is passed, together with the stored
 * Context, to ToastUtils.showNetError.
 */
package com.albevik.network.okgo;

import android.content.Context;

import com.albevik.utils.dialog.ToastUtils;

import rx.functions.Action1;

/**
 * 没有处理OnError 的统一Action.
 */

public class ErrorAction implements Action1<Throwable> {

    private Context context;
    public ErrorAction(Context context) {
        this.context=context;
    }

    @Override
    public void call(Throwable throwable) {
        ToastUtils.showNetError(context, throwable);
    }
}
