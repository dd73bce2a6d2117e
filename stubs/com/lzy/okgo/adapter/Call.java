// Replaces OkGo 2.x's adapter.Call: one request that can be run once, synchronously, and cancelled.
package com.lzy.okgo.adapter;

import com.lzy.okgo.model.Response;

public interface Call<T> {

    /** Runs the request on the calling thread; a 2xx answer comes back converted, others without a body. */
    Response<T> execute() throws Exception;

    void cancel();

    boolean isCanceled();
}
