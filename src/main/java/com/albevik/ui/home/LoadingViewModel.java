package com.albevik.ui.home;

import android.databinding.ObservableInt;
import android.view.View;

import com.albevik.BasePresenter;
import com.albevik.home.HomeRepository;
import com.albevik.home.model.HomeData;
import com.albevik.ui.WebPageCallback;

public class LoadingViewModel extends BasePresenter {
    public ObservableInt loadingVisible = new ObservableInt(View.GONE); // 加载图标
    public ObservableInt errorVisible = new ObservableInt(View.GONE);
    HomeRepository dataSource;
    WebPageCallback pageCallback;

    public LoadingViewModel(WebPageCallback pageCallback, HomeRepository dataSource) {
        super(null);
        this.pageCallback = pageCallback;
        this.dataSource = dataSource;
    }

    public void loadData() {
        loadingVisible.set(View.VISIBLE);
        // Hide any earlier error so a retry starts from the loading state.
        errorVisible.set(View.GONE);
        // The fetch is set up on the work scheduler and the results on the result scheduler.
        dataSource.getHomeData().subscribeOn(getLoadConfig().getImmediateScheduler()).observeOn(getLoadConfig().getMainScheduler())
                .subscribe(this::onSuccess, this::onError);
    }

    private void onError(Throwable throwable) {
        loadingVisible.set(View.GONE);
        pageCallback.showMessage(throwable.toString());
        // The message always shows, but the error view appears only when pageCallback reports it
        // is not enabled.
        errorVisible.set(pageCallback.isEnabled() ? View.GONE : View.VISIBLE);
    }

    private void onSuccess(HomeData homeData) {
        loadingVisible.set(View.GONE);
        pageCallback.setCallback(homeData);
        // The error view stays visible after success if pageCallback reports it is not enabled.
        errorVisible.set(pageCallback.isEnabled() ? View.GONE : View.VISIBLE);
        System.out.print("调用了showdata");
    }
}
