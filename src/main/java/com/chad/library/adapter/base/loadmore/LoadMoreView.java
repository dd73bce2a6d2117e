package com.chad.library.adapter.base.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    public static final int a = 1;

    public static final int b = 2;

    public static final int c = 3;

    public static final int d = 4;

    private int e = a;

    private boolean f = false;

    public void a(int type) {
        this.e = type;
    }

    public int a() {
        return e;
    }

    @LayoutRes
    public abstract int d();

    @IdRes
    protected abstract int e();

    @IdRes
    protected abstract int f();

    /**
     * Return 0 to disable the third view.
     *
     * @return 0 or the third view id.
     */
    @IdRes
    protected abstract int g();


    public void a(BaseViewHolder holder) {
        switch (e) {
            case a:
                a(holder, false);
                b(holder, false);
                c(holder, false);
                break;
            case b:
                a(holder, true);
                b(holder, false);
                c(holder, false);
                break;
            case c:
                a(holder, false);
                b(holder, true);
                c(holder, false);
                break;
            case d:
                a(holder, false);
                b(holder, false);
                c(holder, true);
                break;
        }
    }

    private void a(BaseViewHolder holder, boolean visible) {
        holder.setGone(e(), visible);
    }

    private void b(BaseViewHolder holder, boolean visible) {
        holder.setGone(f(), visible);
    }

    private void c(BaseViewHolder holder, boolean visible) {
        int thirdId = g();
        if (thirdId != 0) {
            holder.setGone(thirdId, visible);
        }
    }

    public final void a(boolean completed) {
        this.f = completed;
    }

    /**
     * Always true when the third view is disabled.
     */
    public final boolean b() {
        return g() == 0 || f;
    }

    @Deprecated
    public boolean c() {
        return f;
    }
}
