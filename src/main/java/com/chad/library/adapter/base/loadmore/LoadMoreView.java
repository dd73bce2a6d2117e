/*
 * State holder for the footer row a list shows while loading more. setLoadMoreStatus records one
 * of the four STATUS_ values and convert later applies it to the row's view holder, passing true
 * for the one view that matches the status and false for the others among the loading, failed and
 * end views. Subclasses supply the layout and the ids of these three views, and an end-view id of
 * 0 takes that view out of every visibility change.
 */
package com.chad.library.adapter.base.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;

    public static final int STATUS_LOADING = 2;

    public static final int STATUS_FAIL = 3;

    public static final int STATUS_END = 4;

    /**
     * Starts at STATUS_DEFAULT, for which convert passes false for all three views.
     */
    private int mLoadMoreStatus = STATUS_DEFAULT;

    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    protected abstract int getLoadingViewId();

    @IdRes
    protected abstract int getLoadFailViewId();

    /**
     * Return 0 to disable the load-end view.
     *
     * @return 0 or the load-end view id.
     */
    @IdRes
    protected abstract int getLoadEndViewId();


    public void convert(BaseViewHolder holder) {
        // A value other than the four constants changes no view.
        switch (mLoadMoreStatus) {
            case STATUS_DEFAULT:
                visibleLoading(holder, false);
                visibleLoadFail(holder, false);
                visibleLoadEnd(holder, false);
                break;
            case STATUS_LOADING:
                visibleLoading(holder, true);
                visibleLoadFail(holder, false);
                visibleLoadEnd(holder, false);
                break;
            case STATUS_FAIL:
                visibleLoading(holder, false);
                visibleLoadFail(holder, true);
                visibleLoadEnd(holder, false);
                break;
            case STATUS_END:
                visibleLoading(holder, false);
                visibleLoadFail(holder, false);
                visibleLoadEnd(holder, true);
                break;
        }
    }

    private void visibleLoading(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadingViewId(), visible);
    }

    private void visibleLoadFail(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadFailViewId(), visible);
    }

    private void visibleLoadEnd(BaseViewHolder holder, boolean visible) {
        int loadEndViewId = getLoadEndViewId();
        // Id 0 means the layout has no end view, so there is nothing to look up.
        if (loadEndViewId != 0) {
            holder.setGone(loadEndViewId, visible);
        }
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    /**
     * Always true when the load-end view is disabled.
     */
    public final boolean isLoadEndMoreGone() {
        // Unlike isLoadEndGone, which returns only the flag, this also counts a disabled end view
        // as gone.
        return getLoadEndViewId() == 0 || mLoadMoreEndGone;
    }

    @Deprecated
    public boolean isLoadEndGone() {
        return mLoadMoreEndGone;
    }
}
