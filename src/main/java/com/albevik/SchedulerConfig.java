package com.albevik;

/**
 * Says whether ServiceLocator hands out the schedulers injected into it (tests) or its defaults.
 * Off unless switched on.
 */
public class SchedulerConfig {
    private static final SchedulerConfig INSTANCE = new SchedulerConfig();

    private volatile boolean customSchedulers;

    private SchedulerConfig() {
    }

    public static SchedulerConfig getInstance() {
        return INSTANCE;
    }

    public boolean useCustomSchedulers() {
        return customSchedulers;
    }
}
