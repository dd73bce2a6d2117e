// Replaces LitePal 1.x's SaveExecutor: the pending result of saveAsync.
package org.litepal.crud.async;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;

public class SaveExecutor extends AsyncExecutor<Boolean, SaveCallback> {

    public SaveExecutor(Callable<Boolean> job) {
        super(job);
    }

    @Override
    protected Boolean failed() {
        return false;
    }

    @Override
    protected void call(SaveCallback listener, Boolean result) {
        listener.onFinish(result);
    }
}
