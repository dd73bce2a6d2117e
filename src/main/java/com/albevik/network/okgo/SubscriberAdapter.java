package com.albevik.network.okgo;

import rx.Subscriber;

/**
 * Subscriber with empty callbacks; users override the ones they need.
 */
public class SubscriberAdapter<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
