package com.albevik.rxbus.scheduler;

import rx.h;

/**
 * Stateless. Each call returns the library scheduler directly.
 */
public class ComputationSchedulerProvider implements SchedulerProvider {
    @Override
    public h getScheduler() {
        return rx.f.c.e();
    }
}
