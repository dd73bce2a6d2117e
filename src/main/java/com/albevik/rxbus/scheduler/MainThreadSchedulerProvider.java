package com.albevik.rxbus.scheduler;

import rx.h;

/**
 * Stateless. Each call returns the library scheduler directly.
 */
public class MainThreadSchedulerProvider implements SchedulerProvider {
    @Override
    public h getScheduler() {
        return rx.a.b.a.a();
    }
}
