// Replaces PushReceiver of the Huawei HMS push SDK (not served by any registry). Push stand-in: a
// broadcast receiver that hands the push state and the notification events it receives to the
// methods subclasses override; nothing here talks to a push service.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_STATE = "com.huawei.intent.action.PUSH_STATE";
    public static final String ACTION_EVENT = "com.huawei.android.push.intent.CLICK";
    public static final String EXTRA_PUSH_STATE = "push_state";
    public static final String EXTRA_EVENT = "event";

    public enum Event {
        NOTIFICATION_OPENED,
        NOTIFICATION_CLICK_BTN
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (ACTION_PUSH_STATE.equals(intent.getAction())) {
            onPushState(context, intent.getBooleanExtra(EXTRA_PUSH_STATE, false));
        } else if (ACTION_EVENT.equals(intent.getAction())) {
            Event event = Event.NOTIFICATION_OPENED;
            String name = intent.getStringExtra(EXTRA_EVENT);
            if (name != null) {
                try {
                    event = Event.valueOf(name);
                } catch (IllegalArgumentException ignored) {
                    // unknown event names count as an opened notification
                }
            }
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            onEvent(context, event, extras);
        }
    }

    public void onPushState(Context context, boolean pushState) {
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }
}
