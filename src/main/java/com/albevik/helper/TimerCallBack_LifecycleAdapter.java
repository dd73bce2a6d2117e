/*
 * Passes lifecycle events on to TimerCallBack. Only ON_DESTROY is handled, calling onDestory so
 * the repeating Handler run is removed. onAny dispatches and every other event return without
 * effect.
 */
package com.albevik.helper;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class TimerCallBack_LifecycleAdapter implements GeneratedAdapter {

    final TimerCallBack target;

    TimerCallBack_LifecycleAdapter(TimerCallBack target) {
        this.target = target;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // Skip onAny method
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Without a logger the call always goes ahead; with one, it runs only if approveCall
            // returns true.
            if (!hasLogger || logger.approveCall("onDestory", 1)) {
                target.onDestory();
            }
            return;
        }
    }
}
