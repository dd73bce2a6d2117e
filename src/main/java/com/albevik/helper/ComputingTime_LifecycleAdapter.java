/*
 * Passes lifecycle events on to ComputingTime. Only ON_DESTROY is acted on, calling onFinish so
 * that its pending Handler runs are dropped. Calls flagged onAny and every other event return
 * without effect.
 */
package com.albevik.helper;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class ComputingTime_LifecycleAdapter implements GeneratedAdapter {

    final ComputingTime target;

    ComputingTime_LifecycleAdapter(ComputingTime target) {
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
            // With no logger the call always goes ahead; with one, it goes ahead only if the
            // logger approves it.
            if (!hasLogger || logger.approveCall("onFinish", 1)) {
                target.onFinish();
            }
            return;
        }
    }
}
