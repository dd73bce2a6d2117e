// Replaces the MLink router of the MagicWindow mlink SDK (not served by any registry). Deep-link
// stand-in: the app registers its default route (an activity, normally the one marked
// @MLinkDefaultRouter); router(uri) opens it with the link as its data.
package cn.magicwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.magicwindow.mlink.annotation.MLinkDefaultRouter;

public class MLink {
    private static MLink instance;

    private final Context context;
    private Class<? extends Activity> defaultRoute;

    private MLink(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized MLink getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new MLink(context);
        }
        return instance;
    }

    public void registerDefault(Class<? extends Activity> activity) {
        if (!activity.isAnnotationPresent(MLinkDefaultRouter.class)) {
            throw new IllegalArgumentException(activity.getName() + " is not marked @MLinkDefaultRouter");
        }
        this.defaultRoute = activity;
    }

    /** Opens the default route with the link; false when no route is registered or no link given. */
    public boolean router(Uri link) {
        if (defaultRoute == null || link == null) {
            return false;
        }
        Intent intent = new Intent(context, defaultRoute);
        intent.setData(link);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
