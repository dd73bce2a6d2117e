// Replaces LitePal 1.x's UpdateOrDeleteCallback: the rows an async update or delete touched, on the main thread.
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {

    void onFinish(int rowsAffected);
}
