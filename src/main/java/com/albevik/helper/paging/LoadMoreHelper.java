/*
 * Drives an adapter's load-more footer from several loadable items held in one list. A success
 * that reports more data marks loading complete. A success with no more data ends loading only
 * when the reporting object is the last item. Any failure marks loading failed.
 */
package com.albevik.helper.paging;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class LoadMoreHelper implements LoadCallback {
    private List items;
    @Nullable
    private BaseQuickAdapter adapter;

    public LoadMoreHelper(List items, BaseQuickAdapter adapter) {
        this.items = items;
        this.adapter = adapter;
    }

    /**
     * 检查是否所有列表都不在加载中
     */
    public void checkAllLoaded() {
        // Every element must implement Loadable or the cast throws; an empty list ends loading
        // straight away.
        for (int i = 0; i < items.size(); i++) {
            Loadable loadable = (Loadable) items.get(i);
            if (loadable.isLoading()) {
                //只要有一个item正在加载，就不触发allLoaded事件
                return;
            }
        }
        //所有列表都不在加载中，触发allLoaded事件
        adapter.loadMoreEnd();
    }

    @Override
    public void onFailure(Object o, Throwable t) {
        adapter.loadMoreFail();
    }

    @Override
    public void onSuccess(Object obj, LoadResult result) {
        items.indexOf(obj);
        if (result.isHasMore()) {
            adapter.loadMoreComplete();
        } else if (isLastItem(obj)) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * With duplicates, indexOf picks the first position. For an empty list, indexOf gives -1 and
     * size() - 1 is also -1, so any object counts as last.
     */
    private boolean isLastItem(Object item) {
        return items.indexOf(item) == items.size() - 1;
    }
}
