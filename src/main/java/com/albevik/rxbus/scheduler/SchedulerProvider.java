package com.albevik.rxbus.scheduler;

import rx.h;

/**
 * Lets RxBus receive its schedulers at init instead of fixing them.
 */
public interface SchedulerProvider {

    h getScheduler();

}
