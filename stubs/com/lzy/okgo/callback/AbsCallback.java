// Replaces OkGo 2.x's AbsCallback: what execute(callback) reports, on the main thread (onBefore on the
// caller's thread); convertSuccess turns the answer into T in the background.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> implements Converter<T> {

    /** Before the request is sent. */
    public void onBefore(BaseRequest request) {
    }

    /** The converted answer of a request that succeeded. */
    public abstract void onSuccess(T t, Call call, Response response);

    /** The converted answer taken from the cache (per the request's cache mode). */
    public void onCacheSuccess(T t, Call call) {
    }

    /** The request failed: no answer, an HTTP error (response set) or a conversion error. */
    public void onError(Call call, Response response, Exception e) {
    }

    public void onCacheError(Call call, Exception e) {
    }

    /** Last of all: the answer (null on failure) and the failure (null on success). */
    public void onAfter(T t, Exception e) {
    }

    /** Upload progress of a body request. */
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /** Download progress. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
