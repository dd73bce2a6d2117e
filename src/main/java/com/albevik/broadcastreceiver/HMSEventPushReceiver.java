/*
 * Huawei HMS push receiver that keeps the library's default handling and, on each event, also logs
 * the extras, the current time, the context class, the process id and the thread name.
 */
package com.albevik.broadcastreceiver;

import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import com.huawei.hms.support.api.push.PushReceiver;
import com.albevik.utils.log.Logs;

public class HMSEventPushReceiver extends PushReceiver {
    private static final String TAG = "HMSEventPushReceiver";

    @Override
    public void onPushState(Context context, boolean pushState) {
        super.onPushState(context, pushState);
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        // The superclass handles the event first, and logging follows.
        super.onEvent(context, event, extras);
        Logs.info("HmReceiver", "onEvent" + extras.toString() + "time:" + System.currentTimeMillis());
        Logs.info("HmReceiver", "onEvent" + context.getClass().getName() + "proceid:" + Process.myPid() + "thread:" + Thread.currentThread().getName());
    }
}
