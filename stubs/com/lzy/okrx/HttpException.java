// Replaces okrx's HttpException: the error an Observable from RxAdapter ends with when the server answers
// with a non-2xx status.
package com.lzy.okrx;

import com.lzy.okgo.model.Response;

public final class HttpException extends Exception {

    private final int code;

    public HttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
    }

    public int code() {
        return code;
    }
}
