// Replaces the org.lzh update plugin's SafeDialogOper (obfuscated members kept): a(Dialog) shows and
// b(Dialog) dismisses a dialog only while its Activity is alive.
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public final class SafeDialogOper {

    private SafeDialogOper() {
    }

    private static Activity activityOf(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** safeShowDialog */
    public static void a(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        Activity activity = activityOf(dialog);
        if (activity == null || !activity.isFinishing()) {
            dialog.show();
        }
    }

    /** safeDismissDialog */
    public static void b(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Activity activity = activityOf(dialog);
        if (activity == null || !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
