// Replaces the BridgeHandler of the lzyzsd JsBridge library (not served by any registry): a named
// handler the page calls, given the message's data and a function to answer with.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
