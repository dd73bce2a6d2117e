/*
 * Forwards lifecycle events to MargueeWeight: ON_RESUME calls onResume and ON_STOP calls onPause,
 * each only after the logger, when one is given, approves the call by method name. The onAny pass
 * and every other event do nothing.
 */
package com.albevik.ui.widget;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class MargueeWeight_LifecycleAdapter implements GeneratedAdapter {
    final MargueeWeight mReceiver;

    MargueeWeight_LifecycleAdapter(MargueeWeight receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Without a logger, each matching event calls straight through.
        boolean hasLogger = logger != null;
        if(onAny) {
        }
        else if(event == Lifecycle.Event.ON_RESUME) {
            if(!hasLogger || logger.approveCall("onResume", 1)) {
                this.mReceiver.onResume();
            }

        }
        else if(event == Lifecycle.Event.ON_STOP) {
            if(!hasLogger || logger.approveCall("onPause", 1)) {
                this.mReceiver.onPause();
            }

        }
    }
}
