// Replaces OkGo 2.x's adapter.CallAdapter: wraps a Call into what getCall returns (okrx: an Observable).
package com.lzy.okgo.adapter;

public interface CallAdapter<E> {

    <T> E adapt(Call<T> call);
}
