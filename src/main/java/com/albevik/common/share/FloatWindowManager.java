/*
 * Keeps process-wide static settings for a floating notification window: whether the window and
 * push are enabled, whether it is visible, and window and layout objects shared by the static
 * methods. A handler tied to the main looper runs dismiss with the application context when it
 * gets a message whose what is FLAG_SHOW, so a delayed message can close the window on the UI
 * thread. The WindowManager is fetched lazily once and then reused.
 */
package com.albevik.common.share;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.albevik.MyApplication;
import com.hyphenate.chat.EMMessage;

public class FloatWindowManager {

	/**
	 * Because it is bound to Looper.getMainLooper(), handleMessage always runs on the UI thread,
	 * whichever thread posted the message.
	 */
	private static Handler mainHandler = new Handler(Looper.getMainLooper()) {
		@SuppressWarnings("deprecation")
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == FLAG_SHOW) {
				dismiss(MyApplication.getAppInstance());
			}

		}

	};
	private static ViewGroup overlayView;
	private static ViewGroup maskView;
	private static WindowManager windowManager;
	private static boolean enabled = true;
	private static boolean visible = true;
	private static ActivityManager activityManager;
	private static WindowManager.LayoutParams maskParams;
	/**
	 * The message code the handler checks before it calls dismiss.
	 */
	public static final int FLAG_SHOW = 1;
	private static WindowManager.LayoutParams overlayParams;
	private static boolean pushEnabled = true;

	public static void initialize(final Context context) {

	}

	public static boolean getEnabled() {
		return enabled;
	}

	public static void setEnabled(boolean enabled) {
		FloatWindowManager.enabled = enabled;
	}

	public static boolean getPushEnabled() {
		return pushEnabled;
	}

	public static void setPushEnabled(boolean pushEnabled) {
		FloatWindowManager.pushEnabled = pushEnabled;
	}

	/**
	 * Caches the first WindowManager fetched. Later calls ignore their context argument and return
	 * the cached one.
	 */
	private static WindowManager getWindowManager(final Context context) {
		if (windowManager == null) {
			windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		}
		return windowManager;
	}

	public static void showNotification(EMMessage message, String text) {

	}

	public static void dismiss(Context context) {

	}

}
