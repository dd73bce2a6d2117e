/*
 * Shows short text toasts and a custom-layout notification toast from any thread. The Async and
 * Safely variants check whether they run on the main looper's thread and otherwise post to a
 * main-looper Handler. showNetError turns a throwable into an ApiException through
 * ExceptionEngine, logs it, then shows its message through the same async path.
 */
package com.albevik.utils.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.albevik.MyApplication;
import com.albevik.R;
import com.albevik.network.exception.ApiException;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.utils.log.Logs;

public class ToastUtils {

    /**
     * Uses the application context of the given one, or the application instance when null;
     * returns without a toast only if both are null.
     */
    public static void showToast(Context context, String msg) {
        if (context != null) {
            context = context.getApplicationContext();
        } else {
            context = MyApplication.getAppInstance();
        }

        if (context == null) return;

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 在线程中显示Toast
     */
    public static void showToastInLooper(Context context, String msg) {
        // The toast is posted to the main thread, so the calling thread continues at once.
        final Context appContext = context.getApplicationContext();
        // context must not be null, because getApplicationContext runs on the calling thread
        // before posting.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the notification layout, not a text toast; on the main thread it runs directly,
     * elsewhere it is posted, and only the posted path returns early for a null context.
     */
    public static void showToastSafely(Context context, String msg) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            showNotifyToast(context);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (context == null) return;
                    showNotifyToast(context);

                }
            });
        }
    }

    private static void showNotifyToast(Context mContext) {//主线程中 显示一个自定义的view
        Toast toast = new Toast(mContext);
        // The custom view is pinned to the top edge with no offset; its click listener only writes
        // a log line.
        toast.setGravity(Gravity.TOP, 0, 0);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.item_notifycation, null);
        toast.setView(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Log.i("clickShowhaha", "点击显示");
            }
        });
        toast.show();
    }

    /**
     * On the main thread a null context still falls back to the application instance inside
     * showToast; on other threads the posted task returns early for a null context, so nothing
     * shows.
     */
    public static void showToastAsync(Context context, String msg) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            showToast(context, msg);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (context == null) return;
                    showToast(context, msg);
                }
            });
        }
    }

    /**
     * 网络错误统一显示信息
     */
    public static void showNetError(Context context, Throwable throwable) {
        ApiException apiException = ExceptionEngine.handleException(throwable);
        Logs.logThrowable("NetError", throwable);
        showToastAsync(context, apiException.message);
    }

    /**
     * Shows at once and returns the toast so the caller can cancel it; unlike showToastAsync it
     * doesn't switch threads, so it must run on a thread with a Looper.
     */
    public static Toast makeToast(Context context, CharSequence msg) {
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }


}
