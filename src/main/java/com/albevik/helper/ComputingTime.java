/*
 * Works out the days and hours in the span between a start time and an end time in milliseconds
 * and reports them through a callback every 10 seconds on the given Handler. The constructor only
 * registers the object as a lifecycle observer, so that ON_DESTROY removes any pending run.
 * setTimeRange() or schedule() must be called to start the cycle.
 */
package com.albevik.helper;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;

import com.albevik.ResultCallback;
import com.albevik.utils.log.Logs;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Date;

public class ComputingTime implements LifecycleObserver, Runnable {
    private long startTime;
    private long endTime;
    private final Calendar calendar;
    private int days;
    private int hours;
    private final Date date;

    public int getDays() {
        return this.days;
    }

    public int getHours() {
        return this.hours;
    }

    public void setTimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.schedule();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onFinish() {
        this.handler.removeCallbacks(this);
        Logs.info("Lifecycle", "ComputingTime");
    }

    /**
     * Removing before posting keeps at most one pending run, so repeated calls never stack timers.
     */
    public void schedule() {
        this.handler.removeCallbacks(this);
        this.handler.post(this);
    }

    private Handler handler;
    private ResultCallback<ComputingTime> callback;

    public ComputingTime(long startTime, long endTime, Handler handler,
                         ResultCallback<ComputingTime> callback, LifecycleOwner owner) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        this.date = new Date();
        this.handler = handler;
        this.callback = callback;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void run() {
        // When the span is zero or negative, both values are zeroed, the callback fires once and
        // nothing is reposted, which ends the cycle.
        if (this.startTime >= this.endTime) {
            this.days = 0;
            this.hours = 0;
            this.callback.onResult(this);
        } else {
            // The span is read as a date after the epoch in UTC for the hour, and whole days are
            // counted from the span plus one: 2 days 5 hours gives 3 and HOUR_OF_DAY 5.
            this.date.setTime(this.endTime - this.startTime);
            this.calendar.setTime(this.date);
            // A span under one day, such as 5 hours, gives 0 + 1 = 1 and keeps 1, because the
            // decrement only happens when the count is at least 2.
            this.days = (int) ((this.endTime - this.startTime) / (24L * 60 * 60 * 1000)) + 1;
            if (this.days - 1 > 0) {
                this.days--;
            }
            this.hours = this.calendar.get(Calendar.HOUR_OF_DAY);
            this.callback.onResult(this);
            // run never changes startTime or endTime, so later ticks repeat the same result until
            // setTimeRange stores a new range.
            this.handler.postDelayed(this, 10 * 1000);
        }
    }
}
