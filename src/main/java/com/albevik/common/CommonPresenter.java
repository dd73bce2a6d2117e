package com.albevik.common;

import android.app.Activity;

import com.albevik.BasePresenter;
import com.albevik.ui.PageView;

/**
 * Presenter of a list page that needs nothing beyond BasePresenter and its host activity.
 */
public class CommonPresenter extends BasePresenter<PageView> {

    protected Activity activity;

    public CommonPresenter(PageView view, Activity activity) {
        super(view);
        this.activity = activity;
    }
}
