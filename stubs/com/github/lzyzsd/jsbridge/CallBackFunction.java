// Replaces the CallBackFunction of the lzyzsd JsBridge library (not served by any registry): the
// answer to one bridge message.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
