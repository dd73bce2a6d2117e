/*
 * Unchecked exception holding the non-zero result code and message that a server response
 * returned.
 */
package com.albevik.network.exception;

/**
 * 服务器返回的错误结果
 */

public class ServerException extends RuntimeException {
    public int code;
    public String message;
}
