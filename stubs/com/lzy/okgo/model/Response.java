// Replaces OkGo 2.x's model.Response: the converted body of a finished call with its raw okhttp response.
package com.lzy.okgo.model;

public final class Response<T> {

    private final okhttp3.Response rawResponse;
    private final T body;

    private Response(okhttp3.Response rawResponse, T body) {
        this.rawResponse = rawResponse;
        this.body = body;
    }

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        return new Response<>(rawResponse, body);
    }

    public static <T> Response<T> error(okhttp3.Response rawResponse) {
        return new Response<>(rawResponse, null);
    }

    public int code() {
        return rawResponse.code();
    }

    public String message() {
        return rawResponse.message();
    }

    public boolean isSuccessful() {
        return rawResponse.isSuccessful();
    }

    public T body() {
        return body;
    }
}
