/*
 * OkGo converter that parses a response body into a BaseResponse subtype and throws
 * ServerException for a non-zero result. The target class comes from the constructor or, failing
 * that, from a subclass's generic argument, and it is cached in respClz after the first call.
 */
package com.albevik.network.okgo;

import com.albevik.network.BaseResponse;
import com.albevik.network.exception.ServerException;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public class JsonConvert<T extends BaseResponse> implements Converter<T> {

    private Class<T> respClz;

    public JsonConvert() {
    }

    public JsonConvert(Class<T> respClz) {
        this.respClz = respClz;
    }

    @Override
    public T convertSuccess(Response response) throws Exception {

        //以下代码是通过泛型解析实际参数,泛型必须传
        Type genType = getClass().getGenericSuperclass();
        // Without a class argument, this cast needs a parameterized subclass, such as an anonymous
        // new JsonConvert<Foo>(){}; otherwise it throws ClassCastException.
        if (respClz == null) {
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            respClz = (Class<T>) type;
        }
        T t;
        try {
            // The finally block closes the response even when reading or parsing throws.
            JsonReader jsonReader = new JsonReader(response.body().charStream());
            t = Convert.fromJson(jsonReader, respClz);
        } finally {
            response.close();
        }
        // A result of 0 passes. Any other result, say 2, becomes a ServerException with code 2 and
        // the server's message. A null parse result fails the instanceof test and is returned as
        // null.
        if (t instanceof BaseResponse && t.result != 0) {
            ServerException e = new ServerException();
            e.code = t.result;
            e.message = t.message;
            throw e;
        }
        return t;

    }
}
