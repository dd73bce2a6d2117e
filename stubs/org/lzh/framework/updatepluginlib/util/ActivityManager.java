// Replaces the org.lzh update plugin's ActivityManager: get() the holder, getApplicationContext(),
// topActivity() the Activity in front (tracked once registerSelf(Context) has registered it), which the
// update and install dialogs are shown on.
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private Context applicationContext;
    private WeakReference<Activity> top = new WeakReference<>(null);
    private Application registered;

    private ActivityManager() {
    }

    public static ActivityManager get() {
        return INSTANCE;
    }

    /** Keeps the application context and follows which Activity is in front. */
    public synchronized void registerSelf(Context context) {
        if (context instanceof Activity) {
            top = new WeakReference<>((Activity) context);
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (registered != applicationContext && applicationContext instanceof Application) {
            registered = (Application) applicationContext;
            ((Application) applicationContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    top = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    top = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (top.get() == activity) {
                        top = new WeakReference<>(null);
                    }
                }
            });
        }
    }

    public Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("the update plugin has no context: call UpdateConfig.getConfig().init(context)");
        }
        return applicationContext;
    }

    /** Null when none is known or it is finishing. */
    public Activity topActivity() {
        Activity activity = top.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }
}
