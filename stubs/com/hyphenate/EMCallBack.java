// Stand-in for the Hyphenate chat SDK's EMCallBack (the SDK is served by no registry):
// the result of a sign-in, sign-out or message send.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
