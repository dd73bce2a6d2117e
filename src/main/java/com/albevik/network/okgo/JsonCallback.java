package com.albevik.network.okgo;

import com.albevik.network.BaseResponse;
import com.albevik.network.exception.ServerException;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * OkGo callback that parses the answer as JSON into the callback's type argument; a result other
 * than 0 ends in onError with a ServerException. A callback written without a type argument is
 * parsed into the type its own (X, Call, Response) handler takes, else into BaseResponse.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertSuccess(Response response) throws Exception {
        try {
            JsonReader jsonReader = new JsonReader(response.body().charStream());
            T t = Convert.fromJson(jsonReader, responseType());
            if (t instanceof BaseResponse && ((BaseResponse) t).result != 0) {
                ServerException e = new ServerException();
                e.code = ((BaseResponse) t).result;
                e.message = ((BaseResponse) t).message;
                throw e;
            }
            return t;
        } finally {
            response.close();
        }
    }

    private Type responseType() {
        for (Class<?> c = getClass(); c != null && c != JsonCallback.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(arg instanceof java.lang.reflect.TypeVariable)) {
                    return arg;
                }
            }
        }
        for (Method method : getClass().getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (params.length == 3 && params[1] == Call.class && params[2] == Response.class
                    && params[0] != Object.class && BaseResponse.class.isAssignableFrom(params[0])) {
                return params[0];
            }
        }
        return BaseResponse.class;
    }
}
