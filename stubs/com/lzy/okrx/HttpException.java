// Replaces okrx's HttpException: the error an Observable from RxAdapter ends with when the server answers
// with a non-2xx status.
package com.lzy.okrx;

import com.lzy.okgo.model.Response;

public final class HttpException extends Exception {

    private final int code;
    private final String message;
    private final transient Response<?> response;

    public HttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }

    public int code() {
        return code;
    }
}
