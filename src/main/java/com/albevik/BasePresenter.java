package com.albevik;

import android.os.Bundle;

import com.albevik.base.PageLifecycle;
import com.albevik.rxbus.RxManager;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;

import rx.Observable;

/**
 * Base of the view models: holds the page, ties streams to the page's lifecycle, shows the
 * page's loading dialog, and keeps the event subscriptions it makes until the page is destroyed.
 * It attaches itself to the page, which calls onDestroy.
 */
public class BasePresenter<T extends PageView> implements PageLifecycle {

    protected T view;

    private RxManager subscriptions;

    public BasePresenter(T view) {
        this.view = view;
        if (view != null) {
            view.attachPresenter(this);
        }
    }

    public ServiceLocator getLoadConfig() {
        return ServiceLocator.getInstance();
    }

    public RxManager getSubscriptions() {
        if (subscriptions == null) {
            subscriptions = new RxManager();
        }
        return subscriptions;
    }

    /**
     * Ends the stream when the page is destroyed.
     */
    public <R> Observable.Transformer<R, R> lifecycleTransformer() {
        return MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, view.getLifeCycleSubject());
    }

    public <R> Observable.Transformer<R, R> loadingTransformer(String msg, boolean cancelable) {
        return observable -> observable
                .compose(MRxHelper.<R>getLifeCycleEvent(LifeCycleEvent.DESTROY, view.getLifeCycleSubject()))
                .compose(MRxHelper.<R>showDialog(view.createDialog(msg, cancelable), getLoadConfig().getLocalDataSource()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onRestoreState(Bundle saveState) {
    }

    @Override
    public void onDestroy() {
        if (subscriptions != null) {
            subscriptions.unsubscribeAll();
        }
    }
}
