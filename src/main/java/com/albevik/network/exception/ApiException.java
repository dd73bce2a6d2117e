/*
 * Checked exception that pairs a cause with a numeric code and a message for display.
 */
package com.albevik.network.exception;

public class ApiException extends Exception {
    public int code;
    public String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
