package com.albevik.base;

import android.view.View;

/**
 * Lazy-loading page that keeps its inflated view across view re-creation.
 */
public abstract class BaseLazyFragment extends LazyLoadFragment {

    protected View rootView;

    public void onReload() {}
}
