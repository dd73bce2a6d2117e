// Replaces LitePal 1.x's CountCallback: the row count of countAsync, on the main thread.
package org.litepal.crud.callback;

public interface CountCallback {

    void onFinish(int count);
}
