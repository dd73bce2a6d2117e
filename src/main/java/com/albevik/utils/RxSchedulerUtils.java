/*
 * Builds a reusable Observable transformer, for use with compose, that subscribes on the locator's
 * immediate scheduler and delivers results on its main scheduler.
 */
package com.albevik.utils;

import com.albevik.ServiceLocator;

import rx.Observable;

/**
 * Rx调度器
 */

public class RxSchedulerUtils {

    /**
     * 线程切换器
     *
     * @param serviceLocator Service定位器，用于提供Scheduler
     */
    public static <T> Observable.Transformer<T, T> schedulerTransformer(ServiceLocator serviceLocator) {
        return observable -> applyScheduler(serviceLocator, observable);
    }

    /**
     * 线程调度
     *
     * @param serviceLocator Service定位器，用于提供Scheduler
     * @param observable     被调度的Observable
     * @return 调度后的Observable
     */
    private static Observable applyScheduler(ServiceLocator serviceLocator, Observable observable) {
        // subscribeOn sets where subscription and upstream work run; observeOn moves emissions to
        // the main scheduler for downstream subscribers.
        return observable.subscribeOn(serviceLocator.getImmediateScheduler())
                .observeOn(serviceLocator.getMainScheduler());
    }

}
