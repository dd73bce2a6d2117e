package com.albevik.rxbus.scheduler;

import rx.h;

/**
 * Stateless. Each call returns the library scheduler directly.
 */
public class IoSchedulerProvider implements SchedulerProvider {
    @Override
    public h getScheduler() {
        return rx.f.c.d();
    }
}
