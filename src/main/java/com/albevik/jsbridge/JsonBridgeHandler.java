/*
 * Base bridge handler that parses the JSON payload into the subclass's type argument and passes it
 * to handleData, which does nothing unless overridden.
 */
package com.albevik.jsbridge;

import com.albevik.utils.StringUtils;
import com.albevik.utils.log.Logs;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class JsonBridgeHandler<T> implements BridgeHandler {
    public void handleData(T data, CallBackFunction function) {
    }

    @Override
    public void handler(String json, CallBackFunction function) {
        try {
            // The type comes from the anonymous subclass's generic superclass: new
            // JsonBridgeHandler<OnlyIdBean>(){} yields OnlyIdBean, while a raw subclass yields a
            // plain Class and handleData gets null.
            Type superClass = getClass().getGenericSuperclass();
            if (superClass instanceof ParameterizedType) {
                Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
                Logs.info("jsReceiverData", json);
                // An empty payload or the literal text null also yields a null bean without
                // calling Gson.
                if (StringUtils.isEmpty(json) || "null".equals(json)) {
                    handleData(null, function);
                    return;
                }
                Gson gson = new Gson();
                T bean = gson.fromJson(json, type);
                handleData(bean, function);

            } else {
                handleData(null, function);
            }
        } catch (Exception e) {
            // Parse errors and exceptions from handleData are printed and otherwise dropped.
            e.printStackTrace();
        }
    }
}
