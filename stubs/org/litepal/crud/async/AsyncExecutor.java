// Replaces LitePal 1.x's AsyncExecutor: runs one database job on a background thread and hands its result
// to the listener on the main thread, whether the listener is set before or after the job ends.
package org.litepal.crud.async;

import org.litepal.LitePal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncExecutor<R, L> {

    private static final ExecutorService POOL = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "litepal-async");
        t.setDaemon(true);
        return t;
    });

    private L listener;
    private boolean done;
    private R result;

    protected AsyncExecutor(final Callable<R> job) {
        POOL.execute(() -> {
            R value;
            try {
                value = job.call();
            } catch (Exception e) {
                value = failed();
            }
            L toCall;
            synchronized (AsyncExecutor.this) {
                result = value;
                done = true;
                toCall = listener;
            }
            if (toCall != null) {
                deliver(toCall, value);
            }
        });
    }

    /** The result reported when the job throws. */
    protected abstract R failed();

    protected abstract void call(L listener, R result);

    private void deliver(final L l, final R value) {
        LitePal.getHandler().post(() -> call(l, value));
    }

    public void listen(L callback) {
        boolean ready;
        R value;
        synchronized (this) {
            listener = callback;
            ready = done;
            value = result;
        }
        if (ready && callback != null) {
            deliver(callback, value);
        }
    }
}
