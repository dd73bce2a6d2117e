/*
 * Base fragment that implements PageView. It turns Android lifecycle callbacks into LifeCycleEvent
 * values on a PublishSubject and forwards create, start, resume, restored state and destroy to
 * each registered PageLifecycle, in registration order. The Rx transformers built here end a
 * stream once DESTROY is emitted, and some also wrap it with a loading dialog. Requests held by
 * the lazily created RxManager are unsubscribed in onDestroy. The host activity is captured in
 * onAttach, and the toast, dialog and finish helpers all go through it.
 */
package com.albevik.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.ServiceLocator;
import com.albevik.rxbus.RxManager;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.ui.Cancelable;
import com.albevik.ui.DialogController;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.utils.SharedPrefsStore;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class BaseRxFragment extends LazyFragment implements PageView {
    protected BaseActivity activity;
    /**
     * dispatchNotify searches this view for the status view, so it must be set before the first
     * call.
     */
    protected View rootView2;
    ViewStatus statusView;
    /**
     * A callback registered after a lifecycle step has run does not receive that step.
     */
    protected List<PageLifecycle> lifecycleCallbacks = new ArrayList();
    /**
     * Stays null until notifyPagingSuccess is first called; onDestroy skips unsubscribing when it
     * is null.
     */
    private RxManager requestHelper = null;
    /**
     * A PublishSubject only delivers events to current subscribers, so a stream bound after
     * DESTROY never sees that event.
     */
    private PublishSubject<LifeCycleEvent> lifecycleSubject = PublishSubject.create();

    @Override
    public KeyValueStore failAdapterLoadMore() {
        return SharedPrefsStore.getInstance();
    }

    @Override
    public ViewStatus dispatchNotify() {
        // The lookup runs once; later calls return the cached view, even if the root view changes.
        if (statusView == null) {
            statusView = (ViewStatus) rootView2.findViewById(R.id.fr_status);

        }
        return statusView;
    }

    @Override
    public void handleIntent(Intent intent) {
        startActivity(intent);
    }

    protected ServiceLocator reset() {
        return ServiceLocator.getInstance();
    }

    @Override
    public void attachPresenter(PageLifecycle pageLifecycle) {
        lifecycleCallbacks.add(pageLifecycle);
    }

    @Override
    public RxManager notifyPagingSuccess() {
        if (requestHelper == null) {
            requestHelper = new RxManager();
        }
        return requestHelper;
    }

    public void getPage() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event is emitted after the superclass has run and before any PageLifecycle gets
        // onCreate.
        lifecycleSubject.onNext(LifeCycleEvent.CREATE);
        for (int i = 0; i < lifecycleCallbacks.size(); i++) {
            PageLifecycle lifecycle = lifecycleCallbacks.get(i);
            lifecycle.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not a BaseActivity.
        this.activity = (BaseActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause reaches only the subject; no PageLifecycle method is called here.
        lifecycleSubject.onNext(LifeCycleEvent.PAUSE);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifeCycleEvent.RESUME);
        for (int i = 0; i < lifecycleCallbacks.size(); i++) {
            PageLifecycle pageLifecycle = lifecycleCallbacks.get(i);
            pageLifecycle.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // DESTROY goes out first, then tracked requests are unsubscribed, then each PageLifecycle
        // gets onDestroy.
        lifecycleSubject.onNext(LifeCycleEvent.DESTROY);
        if (requestHelper != null) {
            requestHelper.unsubscribeAll();
        }
        for (int i = 0; i < lifecycleCallbacks.size(); i++) {
            PageLifecycle lifecycle = lifecycleCallbacks.get(i);
            lifecycle.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifeCycleEvent.START);
        for (int i = 0; i < lifecycleCallbacks.size(); i++) {
            lifecycleCallbacks.get(i).onStart();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        for (int i = 0; i < lifecycleCallbacks.size(); i++) {
            lifecycleCallbacks.get(i).onRestoreState(savedInstanceState);
        }
    }

    @Override
    public boolean isActive() {
        // Always reports the page as inactive.
        return false;
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showToastAsync(activity, text);
    }

    @Override
    public PublishSubject<LifeCycleEvent> getLifeCycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public DialogController getDialogController() {
        return DialogHelper.showLoadingDialog(activity);
    }

    @Override
    public DialogController createDialog(String title, boolean cancleable) {
        // An empty title falls back to a fixed loading text.
        return DialogHelper.showLoadingDialogCancelable(activity, StringUtils.isEmpty(title) ? "加载中..." : title, cancleable);
    }

    @Override
    public void resetState() {
        // Resetting the page finishes the whole host activity.
        activity.finish();
    }

    /**
     * Each time the transformer is applied, it opens a new loading dialog through DialogHelper and
     * binds the stream to DESTROY. The dialog step also gets the local data source from
     * ServiceLocator.
     */
    public <T> Observable.Transformer<T, T> getItems() {
        return new Observable.Transformer<T, T>(){

            @Override
            public Observable<T> call(Observable<T> tObservable) {
                return bind(tObservable);
            }

            public Observable<T> bind(Observable<T> observable) {
                return observable.compose(MRxHelper.<T>getLifeCycleEvent(LifeCycleEvent.DESTROY, lifecycleSubject))
                        .compose(MRxHelper.<T>showDialog(DialogHelper.showLoadingDialog(activity), reset().getLocalDataSource()));
            }
        };
    }

    /**
     * Same as getItems, but the dialog shows msg.
     */
    public <T> Observable.Transformer<T, T> bindLoadingDialog(final String msg){
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                return bind(tObservable);
            }

            public Observable<T> bind(Observable<T> observable) {
                return observable.compose(MRxHelper.<T>getLifeCycleEvent(LifeCycleEvent.DESTROY, lifecycleSubject))
                        .compose(MRxHelper.<T>showDialog(DialogHelper.showLoadingMessageDialog(activity, msg)
                                , reset().getLocalDataSource()));
            }
        };
    }

    /**
     * Only the DESTROY binding, with no dialog.
     */
    public <T> Observable.Transformer<T, T> getData(){
        return MRxHelper.<T>getLifeCycleEvent(LifeCycleEvent.DESTROY, lifecycleSubject);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // With back-stack entries, the home button pops one and consumes the event. Otherwise
            // it finishes the activity and still passes the item to the superclass.
            if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                activity.getSupportFragmentManager().popBackStack();
                return true;
            }
            activity.finish();
        }
        return super.onOptionsItemSelected(item);
    }
    public <T> Observable.Transformer<T, T> bindCancelableDialog(final Cancelable cancelable){
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                return bind(tObservable);
            }

            public Observable<T> bind(Observable<T> observable) {
                // getLifeCycleSubject returns the same subject as lifecycleSubject; the extra
                // cancelable is handed to the dialog step.
                return observable.compose(MRxHelper.<T>getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                        .compose(MRxHelper.<T>showDialog(DialogHelper.showLoadingDialog(activity)
                                , reset().getLocalDataSource(),cancelable));
            }
        };
    }

    public <T> Observable.Transformer<T, T> bindOptionalDialog(boolean cancelable, final Cancelable cancelable1){
        // True gives a cancelable loading dialog; false gives no dialog, only the DESTROY binding.
        return cancelable?bindCancelableDialog(cancelable1):getData();
    }

    /**
     * Called by a parent page when this page becomes the one the user sees.
     */
    public void onUserVisible() {
    }
}
