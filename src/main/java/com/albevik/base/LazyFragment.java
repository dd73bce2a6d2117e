/*
 * Base fragment for ViewPager pages that turns visibility hints into two hooks: onFirstVisible
 * runs once until onDestroy resets the flags, and onVisibleChanged runs on every show and on a
 * hide that follows a show. Hints that arrive before the view exists are dropped and replayed by
 * onViewCreated.
 */
package com.albevik.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * ViewPager + Fragment 延迟加载和刷新的Fragment基类
 */
public abstract class LazyFragment extends Fragment {

    private static final String TAG = "s";
    // 是否第一次可见
    private boolean firstLoad = true;
    private boolean visible;
    private View rootView;
    // 是否使用缓存的view
    private boolean useCachedView = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // With no view yet, the hint is dropped; onViewCreated later reads getUserVisibleHint, so
        // the first page still gets its callbacks.
        if(rootView == null)
            return;

        if(firstLoad && isVisibleToUser){
            onFirstVisible();
            firstLoad = false;
        }
        if(isVisibleToUser) {
            visible = true;
            onVisibleChanged(visible);
            return;
        }

        // A hide only notifies after a shown state, so a page that was never visible gets no
        // onVisibleChanged(false).
        if(visible) {
            visible = false;
            onVisibleChanged(visible);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if(rootView == null){
            rootView = view;
            if(getUserVisibleHint()) {
                if(firstLoad){
                    onFirstVisible();
                    firstLoad = false;
                }
                onVisibleChanged(true);
                visible = true;
            }
        }

        // With useCachedView, the first cached view is passed on even when a newer view arrives.
        super.onViewCreated(useCachedView ? rootView : view, savedInstanceState);
    }

    protected void setUseCachedView(boolean useCachedView) {
        this.useCachedView = useCachedView;
    }

    protected boolean getVisible() {
        return visible;
    }

    protected void onFirstVisible(){}

    protected void onVisibleChanged(boolean visible){}

    @Override
    public void onDestroy() {
        super.onDestroy();
        reset();
    }

    private void reset() {
        firstLoad = true;
        useCachedView = true;
        visible = false;
    }

}
