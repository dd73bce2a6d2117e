/*
 * Creates the ObservableList change callback that drives a given BaseQuickAdapter.
 */
package com.albevik.base;

import android.databinding.ObservableList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface RefreshHelperFactory {
    ObservableList.OnListChangedCallback<ObservableList<ItemNode>> createRefreshHelper(BaseQuickAdapter adapter);
}
