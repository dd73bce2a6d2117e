/*
 * Lets one screen close others by tag. The constructor subscribes to FinishActEvent through the
 * given RxManager and finishes its activity when the event's needFinish(tag) is true.
 * postFinishEvent publishes such an event, carrying a set of tags, on the shared RxBus instance.
 */
package com.albevik.helper;

import android.app.Activity;

import com.albevik.data.bean.eventbean.FinishActEvent;
import com.albevik.rxbus.RxBus;
import com.albevik.rxbus.RxManager;

import rx.functions.Action1;

public class FinishActSubscriber {
    public FinishActSubscriber(RxManager rxManager, final Activity activity, final
    String tag) {
        rxManager.subscribeType(FinishActEvent.class, new Action1<FinishActEvent>
                () {
            @Override
            public void call(FinishActEvent finishActEvent) {
                if (finishActEvent.needFinish(tag)) {
                    activity.finish();
                }
            }
        });
    }

    public static void postFinishEvent(String ...tags) {
        RxBus.getInstance().post(FinishActEvent.create(tags));
    }
}
