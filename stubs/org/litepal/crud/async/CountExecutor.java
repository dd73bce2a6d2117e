// Replaces LitePal 1.x's CountExecutor: the pending result of countAsync.
package org.litepal.crud.async;

import org.litepal.crud.callback.CountCallback;

import java.util.concurrent.Callable;

public class CountExecutor extends AsyncExecutor<Integer, CountCallback> {

    public CountExecutor(Callable<Integer> job) {
        super(job);
    }

    @Override
    protected Integer failed() {
        return 0;
    }

    @Override
    protected void call(CountCallback listener, Integer result) {
        listener.onFinish(result);
    }
}
