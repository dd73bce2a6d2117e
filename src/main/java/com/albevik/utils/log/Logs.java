/*
 * Static logging front end. Each level method turns its message into a string with toString and
 * passes it to dispatch with a level letter; dispatch checks the enabled flag and minLevel, then
 * hands the message to the configured Logger. configure and a LogBuilder's apply both set the
 * shared static settings, but only apply sets the logger, so a Logger must be applied before any
 * message passes the filter. The forms without a tag use the configured default tag.
 */
package com.albevik.utils.log;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

/**
 * <p>
 * 日志工具：按级别过滤后交给 Logger 输出
 */
public class Logs {

    private static boolean enabled = true;

    private static boolean writeToFile = false;

    /**
     * A single level letter; dispatch compares it to 'e', 'w', 'd' and 'v'.
     */
    private static char minLevel = 'v';

    private static String tag = "TAG";

    private static Logger logger;

    private Logs() {
        // Throws even when reached through reflection, so Logs is used only through its static
        // members.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 最简单的配置用set方法即可，也可以用builder模式
     */
    public static void configure(boolean enabled, boolean writeToFile, char minLevel, String tag) {
        Logs.enabled = enabled;
        Logs.writeToFile = writeToFile;
        Logs.minLevel = minLevel;
        Logs.tag = tag;
    }

    public static LogBuilder newBuilder() {
        return new LogBuilder();
    }

    public static void verbose(Object msg) {
        verbose(tag, msg);
    }

    public static void verbose(String tag, Object msg) {
        verbose(tag, msg, null);
    }

    public static void verbose(String tag, Object msg, Throwable t) {
        // msg.toString() runs before any check, so a null message throws even while logging is
        // disabled.
        dispatch(tag, msg.toString(), t, 'v');
    }

    public static void debug(Object msg) {
        debug(tag, msg);
    }

    public static void debug(String tag, Object msg) {
        debug(tag, msg, null);
    }

    public static void debug(String tag, Object msg, Throwable t) {
        dispatch(tag, msg.toString(), t, 'd');
    }

    public static void info(Object msg) {
        info(tag, msg);
    }

    public static void info(String tag, Object msg) {
        info(tag, msg, null);
    }

    public static void info(String tag, Object msg, Throwable t) {
        dispatch(tag, msg.toString(), t, 'i');
    }

    public static void warn(Object msg) {
        warn(tag, msg);
    }

    public static void warn(String tag, Object msg) {
        warn(tag, msg, null);
    }

    public static void warn(String tag, Object msg, Throwable t) {
        dispatch(tag, msg.toString(), t, 'w');
    }

    public static void error(Object msg) {
        error(tag, msg);
    }

    public static void error(String tag, Object msg) {
        error(tag, msg, null);
    }

    public static void error(String tag, Object msg, Throwable t) {
        dispatch(tag, msg.toString(), t, 'e');
    }

    /**
     * Renders the full stack trace into memory and sends it through error, so it obeys enabled and
     * minLevel like any other error message.
     */
    public static void logThrowable(String tag, Throwable e) {
        ByteArrayOutputStream ost = new ByteArrayOutputStream();
        e.printStackTrace(new PrintStream(ost));
        String errorStackTrace;
        try {
            errorStackTrace = ost.toString("UTF-8");
            error(tag, errorStackTrace);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * When true, the file branch of dispatch is skipped while console output goes on.
     */
    public static boolean filePaused = false;

    private static void dispatch(String tag, String msg, Throwable tr, char level) {
        if (!enabled) {
            // drop all
            return;
        }
        // minLevel 'v' passes e, w, d and i. 'e' passes only e, 'w' passes e and w, and 'd' passes
        // e, w, d and i. Verbose never reaches the logger, and any other minLevel passes nothing.
        if ('e' == level && ('e' == minLevel || 'w' == minLevel || 'd' == minLevel || 'v' == minLevel)) {
            logger.error(tag, msg, tr);
        } else if ('w' == level
                && ('w' == minLevel || 'd' == minLevel || 'v' == minLevel)) {
            logger.warn(tag, msg, tr);
        } else if ('d' == level
                && ('d' == minLevel || 'v' == minLevel)) {
            logger.debug(tag, msg, tr);
        } else if ('i' == level
                && ('d' == minLevel || 'v' == minLevel)) {
            logger.info(tag, msg, tr);
        }
        // Runs for every enabled message, whether or not its level passed the filter.
        // Log.getStackTraceString returns an empty string for a null throwable, so the note is
        // then the message followed by a newline.
        if (writeToFile && !filePaused) {
            appendToFile(level, tag, msg + "\n" + Log.getStackTraceString(tr));
        }
    }

    private static String logFileName;


    private synchronized static void appendToFile(char level, String tag, String note) {
    }

    /**
     * Its defaults match the static defaults of Logs, except that the logger starts as null.
     */
    public static class LogBuilder {
        private boolean enabled = true;
        private boolean writeToFile = false;
        private char level = 'v';
        private String tag = "TAG";
        private Logger logger;

        public LogBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public LogBuilder setLogger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public LogBuilder setWriteToFile(boolean writeToFile) {
            this.writeToFile = writeToFile;
            return this;
        }

        public LogBuilder setLevel(char level) {
            this.level = level;
            return this;
        }

        public LogBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public void apply() {
            Logs.enabled = enabled;
            Logs.writeToFile = writeToFile;
            Logs.minLevel = level;
            Logs.tag = tag;
            // apply overwrites all five settings, so applying without setLogger leaves Logs with
            // no logger.
            Logs.logger = logger;
        }
    }

}
