// Replaces LitePal 1.x's UpdateOrDeleteExecutor: the pending row count of an async update or delete.
package org.litepal.crud.async;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;

public class UpdateOrDeleteExecutor extends AsyncExecutor<Integer, UpdateOrDeleteCallback> {

    public UpdateOrDeleteExecutor(Callable<Integer> job) {
        super(job);
    }

    @Override
    protected Integer failed() {
        return 0;
    }

    @Override
    protected void call(UpdateOrDeleteCallback listener, Integer result) {
        listener.onFinish(result);
    }
}
