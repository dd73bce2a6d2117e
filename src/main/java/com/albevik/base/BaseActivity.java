package com.albevik.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ServiceLocator;
import com.albevik.rxbus.RxManager;
import com.albevik.helper.LoginChecker;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.rxbus.scheduler.SchedulerProvider;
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
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Activity base: title bar (the layout's own tv_title / tv_right_text / toolbar, else the action
 * bar), an Rx lifecycle subject, loading-dialog transformers, the event manager and the attached
 * PageLifecycle callbacks.
 */
public class BaseActivity extends AppCompatActivity implements PageView {

    private static final int MENU_RIGHT = 0x7f0e0001;

    protected BaseActivity context;
    protected BaseActivity activity;
    protected BaseActivity thisActivity;
    protected BaseActivity mActivity;

    protected PublishSubject<LifeCycleEvent> lifeCycleSubject = PublishSubject.create();
    protected List<PageLifecycle> lifecycleCallbacks = new ArrayList<>();
    /**
     * Views a page stacks in one container (ViewStackAnimator); the head is the one shown.
     */
    protected LinkedList<View> viewStack = new LinkedList<>();

    private RxManager rxManager;
    private ViewStatus statusView;
    private DialogController progressController;
    private String rightText;
    private boolean active;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        context = this;
        activity = this;
        thisActivity = this;
        mActivity = this;
        super.onCreate(savedInstanceState);
        lifeCycleSubject.onNext(LifeCycleEvent.CREATE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Runs after the subclass's onCreate, so presenters it attached and the views it built are
     * there.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        subscribeEvents();
        for (int i = 0; i < lifecycleCallbacks.size(); i++) {
            lifecycleCallbacks.get(i).onCreate(savedInstanceState);
        }
    }

    /**
     * Hook for subclasses that listen to events; called once after onCreate.
     */
    public void subscribeEvents() {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindTitleBar();
    }

    /**
     * Takes the layout's own toolbar as action bar when the window has none, and wires the
     * layout's back icon and right text to the page's hooks.
     */
    private void bindTitleBar() {
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar && getSupportActionBar() == null) {
            setSupportActionBar((Toolbar) toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        View back = findViewById(R.id.img_back);
        if (back != null) {
            back.setOnClickListener(v -> navigateBack());
        }
        View right = findViewById(R.id.tv_right_text);
        if (right != null) {
            right.setOnClickListener(v -> onActionClick());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifeCycleSubject.onNext(LifeCycleEvent.START);
        for (int i = 0; i < lifecycleCallbacks.size(); i++) {
            lifecycleCallbacks.get(i).onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        lifeCycleSubject.onNext(LifeCycleEvent.RESUME);
        for (int i = 0; i < lifecycleCallbacks.size(); i++) {
            lifecycleCallbacks.get(i).onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        active = false;
        lifeCycleSubject.onNext(LifeCycleEvent.PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifeCycleSubject.onNext(LifeCycleEvent.STOP);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        for (int i = 0; i < lifecycleCallbacks.size(); i++) {
            lifecycleCallbacks.get(i).onRestoreState(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        lifeCycleSubject.onNext(LifeCycleEvent.DESTROY);
        if (rxManager != null) {
            rxManager.unsubscribeAll();
        }
        for (int i = 0; i < lifecycleCallbacks.size(); i++) {
            lifecycleCallbacks.get(i).onDestroy();
        }
        super.onDestroy();
    }

    // ---------------------------------------------------------------- title bar

    public void setTitleText(String title) {
        View view = findViewById(R.id.tv_title);
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        } else {
            setTitle(title);
        }
    }

    public void setSubtitleText(String subtitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(subtitle);
        }
    }

    /**
     * Text at the right of the title bar; a tap calls onActionClick. Null or empty hides it.
     */
    public void setRightText(String text) {
        rightText = text;
        View view = findViewById(R.id.tv_right_text);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            view.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        } else {
            supportInvalidateOptionsMenu();
        }
    }

    /**
     * Tap on the right text; pages that set one override this.
     */
    public void onActionClick() {
    }

    /**
     * Share action of pages that have one; the base shares nothing.
     */
    public void share() {
    }

    protected boolean isFeatureEnabled() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!StringUtils.isEmpty(rightText) && findViewById(R.id.tv_right_text) == null) {
            menu.add(Menu.NONE, MENU_RIGHT, Menu.NONE, rightText)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
            return true;
        }
        if (item.getItemId() == MENU_RIGHT) {
            onActionClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void navigateBack() {
        if (onNavigationBack()) {
            finish();
        }
    }

    /**
     * Title-bar back: true lets the page close.
     */
    protected boolean onNavigationBack() {
        return true;
    }

    /**
     * System back: true lets the page go back as usual.
     */
    protected boolean handleBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        if (handleBack()) {
            super.onBackPressed();
        }
    }

    // ---------------------------------------------------------------- PageView

    @Override
    public void attachPresenter(PageLifecycle presenter) {
        lifecycleCallbacks.add(presenter);
    }

    @Override
    public void handleIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public DialogController createDialog(String msg, boolean cancelable) {
        return DialogHelper.showLoadingDialogCancelable(this, StringUtils.isEmpty(msg) ? "加载中..." : msg, cancelable);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToastAsync(this, msg);
    }

    @Override
    public KeyValueStore failAdapterLoadMore() {
        return SharedPrefsStore.getInstance();
    }

    @Override
    public ViewStatus dispatchNotify() {
        if (statusView == null) {
            statusView = (ViewStatus) findViewById(R.id.fr_status);
        }
        return statusView;
    }

    @Override
    public RxManager notifyPagingSuccess() {
        return getRxManager();
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public PublishSubject<LifeCycleEvent> getLifeCycleSubject() {
        return lifeCycleSubject;
    }

    @Override
    public DialogController getDialogController() {
        return DialogHelper.showLoadingDialog(this);
    }

    @Override
    public void resetState() {
        finish();
    }

    // ---------------------------------------------------------------- events

    public RxManager getRxManager() {
        if (rxManager == null) {
            rxManager = new RxManager();
        }
        return rxManager;
    }

    // ---------------------------------------------------------------- schedulers

    /**
     * Work on the worker scheduler, results on the main thread.
     */
    public <T> Observable.Transformer<T, T> getScheduler() {
        return MRxHelper.getNetScheduler();
    }

    public Scheduler getMainScheduler() {
        return ServiceLocator.getInstance().getMainScheduler();
    }

    public SchedulerProvider getDialogHost() {
        return ServiceLocator.getInstance().getLocalDataSource();
    }

    // ---------------------------------------------------------------- lifecycle transformers

    /**
     * Ends the stream when the page is destroyed.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, lifeCycleSubject);
    }

    /**
     * Lifecycle binding plus a cancelable loading dialog; closing the dialog runs onCancel.
     */
    public <T> Observable.Transformer<T, T> bindLifeCycle(final Action0 onCancel) {
        return loadingTransformer(null, new Cancelable() {
            @Override
            public void cancel() {
                if (onCancel != null) {
                    onCancel.call();
                }
            }
        });
    }

    // ---------------------------------------------------------------- loading transformers

    /**
     * Ends the stream on DESTROY and shows a loading dialog with msg (a default text when empty)
     * while it runs. With a cancelable the dialog can be closed and the cancelable is told.
     */
    public <T> Observable.Transformer<T, T> loadingTransformer(final String msg, final Cancelable cancelable) {
        return observable -> observable
                .compose(MRxHelper.<T>getLifeCycleEvent(LifeCycleEvent.DESTROY, lifeCycleSubject))
                .compose(MRxHelper.<T>showDialog(createDialog(msg, true),
                        ServiceLocator.getInstance().getLocalDataSource(), cancelable));
    }

    public <T> Observable.Transformer<T, T> loadingTransformer(final String msg, final boolean cancelable) {
        return observable -> observable
                .compose(MRxHelper.<T>getLifeCycleEvent(LifeCycleEvent.DESTROY, lifeCycleSubject))
                .compose(MRxHelper.<T>showDialog(createDialog(msg, cancelable),
                        ServiceLocator.getInstance().getLocalDataSource()));
    }

    public <T> Observable.Transformer<T, T> loadingTransformer() {
        return loadingTransformer(null, true);
    }

    public <T> Observable.Transformer<T, T> loadingTransformer(String msg) {
        return loadingTransformer(msg, true);
    }

    public <T> Observable.Transformer<T, T> loadingTransformer(Cancelable cancelable) {
        return loadingTransformer(null, cancelable);
    }

    /**
     * A progress dialog shown until hideProgress.
     */
    public void showProgress(String msg, boolean cancelable) {
        hideProgress();
        progressController = createDialog(msg, cancelable);
        progressController.showDialog();
    }

    public void hideProgress() {
        if (progressController != null && progressController.isShow()) {
            progressController.dismiss();
        }
        progressController = null;
    }

    // ---------------------------------------------------------------- login

    /**
     * Runs callback with the signed-in user, sending the user through login first when no
     * session exists; the login result comes back under tag.
     */
    public void checkLogin(Action1<GetUserInfoResponse> callback, String tag) {
        new LoginChecker(getRxManager(), this).checkLogin(callback, tag);
    }
}
