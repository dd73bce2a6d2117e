// Replaces LitePal 1.x's SaveCallback: the result of saveAsync, on the main thread.
package org.litepal.crud.callback;

public interface SaveCallback {

    void onFinish(boolean success);
}
