/*
 * Drives a paged list: refresh() reloads page 1 and loadMore() fetches the next page through a
 * ListLoader, and each response is handled on the main scheduler. Raw entries build up in data,
 * while items holds the rows the ItemMerger builds from them. Each outcome updates the optional
 * SwipeRefreshLayout and load-more adapter, the status view and the notify and paging callbacks,
 * and every failure also shows a toast. setItems, setMerger, setStatusView and setMessageView must
 * be called before loading, because those fields are used without null checks.
 */
package com.albevik.helper;

import android.databinding.ObservableArrayList;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.ServiceLocator;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.response.IListResponse;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class PagingHelper<R extends IListResponse<T>, T> {

    /**
     * Turns raw entries plus the whole response into display rows. Refresh passes all of data;
     * load more passes either all of data or only the new page, depending on replaceMode.
     */
    public interface ItemMerger<T, R> {
        List merge(List<T> cachedData, R response);
    }

    /**
     * Rows produced by the merger, which can differ in count and type from the entries in data.
     */
    private ObservableArrayList items;
    private List<T> data = new ArrayList<>();

    /**
     * 当前页码
     */
    private int page = 1;
    private int pageSize = 10;

    public ObservableArrayList<Object> getItems() {
        return items;
    }

    public List<T> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public PagingHelper<R, T> setPage(int page) {
        this.page = page;
        return this;
    }

    public PagingHelper<R, T> setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    private static class RefreshFlags {
        public boolean refreshed;
        public boolean loadingMore;

    }

    private ItemMerger<T, R> merger;
    private boolean replaceMode;

    public PagingHelper<R, T> setReplaceMode(boolean replaceMode) {
        this.replaceMode = replaceMode;
        return this;
    }


    private RefreshFlags refreshFlags = new RefreshFlags();
    private LoadState loadState = new LoadState();

    public PagingHelper<R, T> setMerger(ItemMerger<T, R> merger) {
        this.merger = merger;
        return this;
    }

    /**
     * loaded becomes true after a successful refresh and false after a successful load more;
     * reset() hands out this same object.
     */
    public static class LoadState {
        public boolean loaded;
    }

    @Nullable
    private SwipeRefreshLayout refreshLayout;

    public PagingHelper<R, T> setRefreshLayout(@Nullable SwipeRefreshLayout
                                                       refreshLayout) {
        this.refreshLayout = refreshLayout;
        return this;
    }

    @Nullable
    private BaseQuickAdapter adapter;

    public PagingHelper<R, T> setAdapter(@Nullable BaseQuickAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    private ViewStatus statusView;

    public PagingHelper<R, T> setStatusView(ViewStatus statusView) {
        this.statusView = statusView;
        return this;
    }

    private PageView messageView;

    public PagingHelper<R, T> setMessageView(PageView messageView) {
        this.messageView = messageView;
        return this;
    }

    public boolean onFirstVisible() {
        return CollectionUtils.isNotEmpty(this.items);
    }

    /**
     * The page is saved before being set to 1, so a failed refresh can restore it and a later
     * loadMore continues from where it was. The refresh spinner is stopped after either outcome.
     */
    public void refresh(ListLoader<R, T> loader) {
        final int tempPage = this.page;
        this.page = 1;
        refreshFlags.loadingMore = false;

        // This chain switches to the main scheduler, as the load-more chain does.
        loader.loadData(page, pageSize)
                .observeOn(ServiceLocator.getInstance().getMainScheduler())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        stopRefreshing();
                    }
                })
                .subscribe(new Action1<R>() {
                    @Override
                    public void call(R response) {
                        onRefreshSuccess(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        onRefreshError(tempPage, error);
                    }
                });
    }

    private void stopRefreshing() {
        if (null != this.refreshLayout) {
            this.refreshLayout.setRefreshing(false);
        }
    }

    private void onRefreshSuccess(R response) {
        loadState.loaded = true;
        data.clear();
        this.items.clear();
        data.addAll(response.getListData());
        this.items.addAll(merger.merge(this.data, response));

        if (null != this.adapter) {
            // A full page means more may follow: with pageSize 10, a page of 10 entries calls n()
            // and a page of 7 calls loadMoreEnd().
            if (response.getListData().size() >= pageSize) {
                this.adapter.n();
            } else {
                this.adapter.loadMoreEnd();
            }
        }
        // Status code 2 is set when no rows result and 0 otherwise; the error paths use 1 in place
        // of 2.
        if (!CollectionUtils.isNotEmpty(this.items)) {
            this.statusView.setCurrentStatus(2);
        } else {
            this.statusView.setCurrentStatus(0);
        }

        dispatchNotify();

        notifyPagingSuccess();

        refreshFlags.refreshed = true;
    }

    /**
     * Restores the page number from before the refresh. The rows are left as they were, so the
     * status becomes 0 if rows remain and 1 if there are none.
     */
    private void onRefreshError(int tempPage, Throwable throwable) {
        this.page = tempPage;
        this.messageView.showToast(
                ExceptionEngine.handleException(throwable).message);
        if (!CollectionUtils.isNotEmpty(this.items)) {
            this.statusView.setCurrentStatus(1);
        } else {
            this.statusView.setCurrentStatus(0);
        }
        dispatchNotify();

        notifyPagingError(throwable);
    }

    public LoadState reset() {
        return this.loadState;
    }

    /**
     * The page is advanced before the request and stepped back in onLoadMoreError, so a failed
     * page 3 leaves page at 2 and the next loadMore asks for 3 again.
     */
    public void loadMore(ListLoader<R, T> loader) {
        page++;
        refreshFlags.loadingMore = true;

        loader.loadData(page, pageSize)
                .observeOn(ServiceLocator.getInstance().getMainScheduler())
                .subscribe(new Action1<R>() {
                    @Override
                    public void call(R response) {
                        onLoadMoreSuccess(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        onLoadMoreError(error);
                    }
                });
    }

    private void onLoadMoreSuccess(R response) {
        loadState.loaded = false;
        refreshFlags.loadingMore = true;
        // An empty page ends load more without touching the rows, and calls neither dispatchNotify
        // nor the paging callback.
        if (response.getListData().size() == 0) {
            if (null != adapter) {
                adapter.loadMoreEnd();
            }
            if (!CollectionUtils.isNotEmpty(this.items)) {
                this.statusView.setCurrentStatus(2);
            } else {
                this.statusView.setCurrentStatus(0);
            }
        } else {
            getVisible();

            // New entries are added to data before appendItems, so replace mode can rebuild every
            // row from the full list.
            data.addAll(response.getListData());
            appendItems(response);

            if (!CollectionUtils.isNotEmpty(this.items)) {
                this.statusView.setCurrentStatus(2);
            } else {
                this.statusView.setCurrentStatus(0);
            }

            notifyPagingSuccess();

            dispatchNotify();
        }
    }

    private void onLoadMoreError(Throwable throwable) {
        page--;
        failAdapterLoadMore();
        if (!CollectionUtils.isNotEmpty(this.items)) {
            this.statusView.setCurrentStatus(1);
        } else {
            this.statusView.setCurrentStatus(0);
        }
        this.messageView.showToast(ExceptionEngine.handleException(throwable).message);
        dispatchNotify();

        notifyPagingError(throwable);
    }

    private void getVisible() {
        if (null != this.adapter) {
            this.adapter.loadMoreComplete();
        }
    }

    private void failAdapterLoadMore() {
        if (null != this.adapter) {
            this.adapter.loadMoreFail();
        }
    }

    /**
     * In replace mode all rows are rebuilt from data, which by now already includes the new page.
     * Otherwise only the new page is merged and appended after the existing rows.
     */
    private void appendItems(R response) {
        if (replaceMode) {
            this.items.clear();
            this.items.addAll(merger.merge(data, response));
        } else {
            this.items.addAll(merger.merge(response.getListData(), response));
        }
    }

    public PagingHelper<R, T> setItems(ObservableArrayList items) {
        this.items = items;
        return this;
    }

    /**
     * Told after every refresh outcome and every load-more outcome except an empty page.
     */
    public interface NotifyListener {
        void onNotifyListener();

    }

    private NotifyListener notifyListener;

    public PagingHelper<R, T> setNotifyListener(NotifyListener notifyListener) {
        this.notifyListener = notifyListener;
        return this;
    }

    private void dispatchNotify() {
        if (notifyListener != null) {
            notifyListener.onNotifyListener();
        }
    }

    /**
     * Receives onSuccess after each successful refresh and each non-empty load more, and onError
     * after any failed request.
     */
    private LoadCallback pagingCallback;

    public PagingHelper<R, T> setPagingCallback(LoadCallback
                                                        loadCallback) {
        pagingCallback = loadCallback;
        return this;
    }

    private void notifyPagingSuccess() {
        if (null != pagingCallback) {
            pagingCallback.onSuccess();
        }
    }

    private void notifyPagingError(Throwable throwable) {
        if (null != pagingCallback) {
            pagingCallback.onError(throwable);
        }
    }


}
