/*
 * Contract for the view side of a page. It takes a PageLifecycle presenter, handles intents,
 * creates and exposes dialog controllers, shows toasts, reports whether it is active and publishes
 * LifeCycleEvent values through a PublishSubject.
 */
package com.albevik.ui;

import android.content.Intent;

import com.albevik.base.KeyValueStore;
import com.albevik.base.PageLifecycle;
import com.albevik.rxbus.RxManager;

import rx.subjects.PublishSubject;

public interface PageView {
    void attachPresenter(PageLifecycle presenter);

    void handleIntent(Intent intent);

    DialogController createDialog(String msg, boolean cancelable);

    void showToast(String msg);

    KeyValueStore failAdapterLoadMore();

    ViewStatus dispatchNotify();

    RxManager notifyPagingSuccess();

    boolean isActive();

    PublishSubject<LifeCycleEvent> getLifeCycleSubject();

    DialogController getDialogController();

    void resetState();

}
