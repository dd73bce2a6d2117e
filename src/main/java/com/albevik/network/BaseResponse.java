/*
 * Common base of every response. It carries the server's result code and message, and success()
 * counts only result 0 as success.
 */
package com.albevik.network;

import java.io.Serializable;

/**
 * 响应父类
 */
public class BaseResponse implements Serializable {

    /**
     * 0 成功
     */
    public int result;
    public String message;

    public boolean success()
    {
        return (result == 0 ? true :false);
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "result=" + result +
                ", message='" + message + '\'' +
                '}';
    }
}
