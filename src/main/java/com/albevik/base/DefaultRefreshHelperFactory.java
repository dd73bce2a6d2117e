package com.albevik.base;

import android.databinding.ObservableList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DefaultRefreshHelperFactory implements RefreshHelperFactory {
    @Override
    public ObservableList.OnListChangedCallback<ObservableList<ItemNode>> createRefreshHelper(BaseQuickAdapter adapter) {
        // A chain of three helpers, all for the same adapter: AdapterRefreshHelper wraps
        // MyInterceptor, which wraps ListUpdateCallbackImp.
        return new AdapterRefreshHelper(adapter,
                new AdapterRefreshHelper.MyInterceptor(adapter,
                        new AdapterRefreshHelper.ListUpdateCallbackImp(adapter)));
    }

    /**
     * Returns a new factory on each call.
     */
    public static RefreshHelperFactory create(){
        return new DefaultRefreshHelperFactory();
    }
}
