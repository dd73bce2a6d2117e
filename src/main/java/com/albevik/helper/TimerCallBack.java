/*
 * Calls a callback repeatedly on a Handler, waiting interval milliseconds between calls, until
 * stop() or the owner's ON_DESTROY removes the pending run. start() fires at once, and
 * startDelayed() fires after one interval.
 */
package com.albevik.helper;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;

import com.albevik.ResultCallback;
import com.albevik.utils.log.Logs;

public class TimerCallBack implements LifecycleObserver, Runnable {

    private Handler handler;
    private long interval;
    private ResultCallback<TimerCallBack> callback;

    public TimerCallBack(long interval, Handler handler,
                         ResultCallback<TimerCallBack> callback, LifecycleOwner owner) {
        this.handler = handler;
        this.interval = interval;
        this.callback = callback;
        owner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        handler.removeCallbacks(this);
        Logs.info("Lifecycle", "TimeingRequest");
    }

    /**
     * Pending runs are removed before posting, so calling start or startDelayed again restarts the
     * cycle rather than adding a second one.
     */
    public void start() {
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void startDelayed() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, interval);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (null != this.callback) {
            this.callback.onResult(this);
        }
        // Posted after the callback on every run, including when callback is null, which keeps the
        // cycle going.
        this.handler.postDelayed(this, this.interval);
    }
}
