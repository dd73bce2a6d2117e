/*
 * Lazily creates one shared instance that supplies RxJava schedulers and scheduler providers for
 * main-thread and background work. Every getter rechecks the config flag on each call, so the flag
 * can change at runtime. The setters only store values, so they must run before custom schedulers
 * are switched on, or a getter returns null.
 */
package com.albevik;

import com.albevik.rxbus.scheduler.ComputationSchedulerProvider;
import com.albevik.rxbus.scheduler.SchedulerProvider;
import com.albevik.rxbus.scheduler.MainThreadSchedulerProvider;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hands out schedulers; the injected ones are used only while
 * SchedulerConfig enables them, otherwise the defaults.
 */
public class ServiceLocator {
    private static ServiceLocator instance;
    private Scheduler mainScheduler;
    private Scheduler immediateScheduler;
    private SchedulerProvider remoteDataSource;
    private SchedulerProvider localDataSource;

    private ServiceLocator() {
    }

    /**
     * Synchronized so that two threads reaching this on first use cannot each create an instance.
     */
    public synchronized static ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    public Scheduler getMainScheduler() {
        if (SchedulerConfig.getInstance().useCustomSchedulers()) {
            return mainScheduler;
        } else {
            return AndroidSchedulers.mainThread();
        }
    }

    /**
     * With the override off, this returns the computation scheduler.
     */
    public Scheduler getImmediateScheduler() {
        if (SchedulerConfig.getInstance().useCustomSchedulers()) {
            return immediateScheduler;
        } else {
            return Schedulers.computation();
        }
    }

    /**
     * With the override off, each call builds a new provider object instead of reusing one.
     */
    public SchedulerProvider getRemoteDataSource() {
        if (SchedulerConfig.getInstance().useCustomSchedulers()) {
            return remoteDataSource;
        } else {
            return new ComputationSchedulerProvider();
        }
    }

    public SchedulerProvider getLocalDataSource() {
        if (SchedulerConfig.getInstance().useCustomSchedulers()) {
            return localDataSource;
        } else {
            return new MainThreadSchedulerProvider();
        }
    }

    public void setImmediateScheduler(Scheduler immediateScheduler) {
        this.immediateScheduler = immediateScheduler;
    }

    public void setLocalDataSource(SchedulerProvider localDataSource) {
        this.localDataSource = localDataSource;
    }

    public void setRemoteDataSource(SchedulerProvider remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    public void setMainScheduler(Scheduler mainScheduler) {
        this.mainScheduler = mainScheduler;
    }
}
