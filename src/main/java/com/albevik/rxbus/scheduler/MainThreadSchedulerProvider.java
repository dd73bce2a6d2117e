/*
 * Supplies the Android main-thread scheduler, so RxBus can deliver events on the UI thread.
 */
package com.albevik.rxbus.scheduler;

import rx.Scheduler;

public class MainThreadSchedulerProvider implements SchedulerProvider {
    @Override
    public Scheduler getScheduler() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
