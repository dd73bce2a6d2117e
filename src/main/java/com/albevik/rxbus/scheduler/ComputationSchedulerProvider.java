/*
 * Supplies RxJava's computation scheduler to code that takes a SchedulerProvider, such as RxBus.
 */
package com.albevik.rxbus.scheduler;

import rx.Scheduler;

public class ComputationSchedulerProvider implements SchedulerProvider {
    @Override
    public Scheduler getScheduler() {
        return rx.schedulers.Schedulers.computation();
    }
}
