/*
 * Implements Logger by passing each call directly to the matching android.util.Log method, so the
 * tag, message and throwable reach logcat unchanged.
 */
package com.albevik.utils.log;

import android.util.Log;

/**
 * 基于 android.util.Log 的日志输出
 */
public class AndroidLogger implements Logger {
    @Override
    public void debug(String tag, String msg, Throwable t) {
        Log.d(tag, msg, t);
    }


    @Override
    public void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    @Override
    public void warn(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    @Override
    public void info(String tag, String msg, Throwable t) {
        Log.i(tag, msg, t);
    }

    @Override
    public void verbose(String tag, String msg, Throwable t) {
        Log.v(tag, msg, t);
    }

    @Override
    public void wtf(String tag, String msg, Throwable t) {
        Log.wtf(tag, msg, t);
    }
}
