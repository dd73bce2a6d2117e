/*
 * Shows, hides and toggles the soft keyboard through the system InputMethodManager, and clears
 * view references that the manager holds. Each method fetches the manager from the given Context
 * or Activity on every call, and no state is kept between calls. clearInputMethodViews uses
 * reflection on private manager fields and swallows any failure.
 */
package com.albevik.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Field;

/**
 * 软键盘相关
 */
public class KeyboardUtils {

    private KeyboardUtils() {
        // Throwing here, even on a reflective construction, keeps the class static-only.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 隐藏软键盘
     *
     * @param activity
     */
    public static void hideSoftInput(final Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        // With no focused view, a fresh View is made only so there is something to ask for a
        // window token.
        View view = currentFocus != null ? currentFocus : new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInputFromWindow(IBinder binder, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binder, 0);
    }

    /**
     * 提示要复制代码
     */
    public static void showCopyTip() {
        Log.d("tips", "U should copy the following code.");
    }

    /**
     * 显示软键盘
     *
     * @param editText
     */
    public static void showSoftInput(final EditText editText) {
        // Focus is enabled and requested before showSoftInput, because the manager acts on the
        // view that holds input focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText,0);
    }

    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flips the current visibility; SHOW_FORCED is the flag used when showing.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * 反射清除InputMethodManager里面变量持有的context引用
     *
     * @param context ctx
     */
    public static void clearInputMethodViews(Context context) {
        if (context == null) return;
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) return;

            // All three fields are looked up before any is changed. If one is missing on the
            // running platform, the lookup throws and none are cleared.
            Field curRootView = imm.getClass().getDeclaredField("mCurRootView");
            Field servedView = imm.getClass().getDeclaredField("mServedView");
            Field nextServedView = imm.getClass().getDeclaredField("mNextServedView");

            if (!curRootView.isAccessible()) {
                curRootView.setAccessible(true);
            }
            // Each field is made accessible, then set to null only if it currently holds a value,
            // which drops the manager's reference to that view.
            if (curRootView.get(imm) != null) {
                curRootView.set(imm, null);
            }

            if (!servedView.isAccessible()) {
                servedView.setAccessible(true);
            }
            if (servedView.get(imm) != null) {
                servedView.set(imm, null);
            }

            if (!nextServedView.isAccessible()) {
                nextServedView.setAccessible(true);
            }
            if (nextServedView.get(imm) != null) {
                nextServedView.set(imm, null);
            }
        } catch (Throwable t) {
            // Any Throwable, including NoSuchFieldException and access errors, is printed and
            // ignored, so callers never see a failure from this method.
            t.printStackTrace();
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param activity
     */
    public static void hideSoftInputFromWindow(Context activity,IBinder iBinder) {
        // Same as hideSoftInputFromWindow(IBinder, Activity), with the arguments swapped and any
        // Context accepted.
        InputMethodManager manager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        manager.hideSoftInputFromWindow(iBinder, 0);
    }
}
