/*
 * Declares the leveled output methods, each taking a tag, message and throwable, to which Logs
 * hands its filtered messages.
 */
package com.albevik.utils.log;

/**
 * 日志输出接口
 */
public interface Logger {

    void debug(String tag, String msg, Throwable t);

    void error(String tag, String msg, Throwable t);

    void warn(String tag, String msg, Throwable t);

    void info(String tag, String msg, Throwable t);

    void verbose(String tag, String msg, Throwable t);

    void wtf(String tag, String msg, Throwable t);

}
