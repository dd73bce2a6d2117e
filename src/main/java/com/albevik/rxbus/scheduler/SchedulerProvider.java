/*
 * Lets RxBus receive its subscribe and observe schedulers from outside instead of fixing them.
 */
package com.albevik.rxbus.scheduler;

import rx.Scheduler;

public interface SchedulerProvider {

    Scheduler getScheduler();

}
