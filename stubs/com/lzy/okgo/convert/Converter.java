// Replaces OkGo 2.x's Converter: turns an okhttp response into the value a request answers with.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {

    T convertSuccess(Response response) throws Exception;
}
