/*
 * Callback wrapper that ignores the string it receives and instead forwards the fixed value as
 * Gson JSON, or null when that value is null.
 */
package com.albevik.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

public class SerializingCallBack implements CallBackFunction {
    private CallBackFunction callback;
    private Object value;

    public SerializingCallBack(CallBackFunction callback, Object value) {
        this.callback = callback;
        this.value = value;
    }


    @Override
    public void onCallBack(String data) {
        if (value == null) {
            callback.onCallBack(null);
            return;
        }
        Gson gson = new Gson();
        String r = gson.toJson(value);
        callback.onCallBack(r);
    }
}
