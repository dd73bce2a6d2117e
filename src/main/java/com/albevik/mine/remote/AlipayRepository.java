/*
 * Runs an Alipay payment for an order string and delivers the SDK's result map through a
 * single-item RxJava observable.
 */
package com.albevik.mine.remote;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class AlipayRepository {

    public Observable<Map<String, String>> pay(final String orderInfo, final Activity activity){
        return Observable.create(new Observable.OnSubscribe<Map<String, String>>() {
            @Override
            public void call(Subscriber<? super Map<String, String>> subscriber) {
                payAndEmit(subscriber);
            }

            // The SDK call runs on whatever thread subscribes, since create adds no scheduler. Any
            // exception becomes onError; otherwise the map is emitted and the stream completes.
            public void payAndEmit(Subscriber<? super Map<String, String>> subscriber) {
                try {
                    PayTask payTask = new PayTask(activity);
                    Map<String, String> result = payTask.payV2(orderInfo, true);
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
