/*
 * Shows short toast messages from any thread by posting to the main looper and reusing a single
 * Toast. init must run before show, because show only sets the text on the toast that init
 * creates. Each new message replaces the previous one rather than queueing behind it.
 */
package com.albevik.network.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastTool {
    /**
     * Posting through this handler lets show be called from background threads such as the
     * download worker.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper());
    static Toast toast;
    @SuppressLint("ShowToast")
    public static void init(Context context){
        toast = Toast.makeText(context,"",Toast.LENGTH_SHORT);
    }

    public static void show(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                toast.setText(message);
                toast.show();
            }
        });
    }
}
