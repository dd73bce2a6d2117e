/*
 * Shows the weekly and monthly popularity rankings in a two-page pager, with tab images, a title
 * and a countdown. loadEssays fetches both rankings together and keeps only the non-empty lists,
 * weekly before monthly. On success it stores them, their responses and whether the weekly list
 * came first, and showEssays and updateTitle read those fields. A 20-second TimerCallBack reloads
 * the data; loadEssays stops it first and restarts it when the request finishes, on success or
 * failure. The root view grows in to 150 dp and collapses to 0 when both lists are empty.
 */
package com.albevik.playershow.ratingactive.ui.section;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.ResultCallback;
import com.albevik.data.bean.Essay;
import com.albevik.databinding.RankWeightLayoutBinding;
import com.albevik.helper.TimerCallBack;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetEssayListRequest;
import com.albevik.network.response.GetEssayListResponse;
import com.albevik.playershow.api.EssayApi;
import com.albevik.playershow.ratingactive.adapter.RatingPagerAdapter;
import com.albevik.playershow.ratingactive.ui.RatingActiveActivity;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.StatusView;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;

/**
 * @描述 人气排行
 */

public class EssaySection {

    private final RankWeightLayoutBinding binding;
    private Handler handler;
    private TimerCallBack refreshTimer;
    private EssayApi api;
    private android.arch.lifecycle.LifecycleOwner lifecycle;
    private PageView host;
    private View rootView;
    private ViewGroup container;
    /**
     * Responses whose lists were non-empty, in the same order as the pager pages.
     */
    private List<GetEssayListResponse> responses;
    private RatingPagerAdapter pagerAdapter;
    private ArrayList<View> tabViews;
    /**
     * True when page 0 holds the weekly ranking; false when the weekly list was empty and the
     * monthly one moved to page 0.
     */
    private boolean weeklyFirst = true;
    private List<List<Essay>> essayLists;
    private ValueAnimator heightAnimator;

    public EssaySection(ViewGroup container, android.arch.lifecycle.LifecycleOwner lifecycle,
                        PageView host, EssayApi api) {
        this.container = container;
        this.api = api;
        this.lifecycle = lifecycle;
        this.host = host;
        binding = RankWeightLayoutBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        handler = new Handler(Looper.getMainLooper());
        rootView = binding.getRoot();
        initTabs();

        // Every 20 s this reloads, showing the loading status only when nothing has been displayed
        // yet, so refreshes of a filled list stay silent.
        refreshTimer = new TimerCallBack(TimeUnit.SECONDS.toMillis(20L), handler, new ResultCallback<TimerCallBack>() {
            @Override
            public void onResult(TimerCallBack obj) {
                loadEssays(!hasEssays());
            }
        }, lifecycle);

        binding.loadStatus.setReloadListener(new StatusView.ReloadListener() {
            @Override
            public void onReload(int reason) {
                // A manual reload always shows the loading status.
                loadEssays(true);
            }
        });

        binding.skipAllText.setOnClickListener(view -> {
            // Index 0 only when the user is on page 0 and it holds the weekly list; the monthly
            // page, or page 0 holding the monthly list, passes 1.
            int index = 1;
            if (binding.viewPager.getCurrentItem() == 0 && weeklyFirst) {
                index = 0;
            }
            RatingActiveActivity.TransferBean transferBean = new RatingActiveActivity.TransferBean(0, index);
            RatingActiveActivity.start(view.getContext(), transferBean);
        });
        // Kept so a successful load can cancel the grow-in and set the final height itself.
        heightAnimator = BannerSection.animateHeight(rootView.getLayoutParams(), 0, 150, container.getContext(), rootView, 1500);
    }

    private boolean hasEssays() {
        return CollectionUtils.isNotEmpty(essayLists);
    }

    private void initTabs() {
        tabViews = new ArrayList<View>();
        tabViews.add(binding.firstImage);
        tabViews.add(binding.secondImage);
        // Matches the pager, which starts on page 0.
        binding.firstImage.setSelected(true);
    }

    private void selectTab(int i) {
        for (int v = 0; v < tabViews.size(); v++) {
            // Selects exactly the tab at index i; an index outside the list leaves every tab
            // unselected.
            tabViews.get(v).setSelected(i == v);
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void loadEssays(boolean showLoading) {
        // Stopped here and restarted in both callbacks below.
        refreshTimer.stop();
        if (showLoading) {
            binding.loadStatus.setCurrentStatus(3);
        }

        // Both rankings are requested with the same arguments, differing only in the rank type.
        GetEssayListRequest weeklyRequest = api.buildEssayListRequest(1, 4, GetEssayListRequest.type_by_week_rank);
        GetEssayListRequest monthlyRequest = api.buildEssayListRequest(1, 4, GetEssayListRequest.type_by_month_rank);
        Observable weeklyEssays = api.getEssayList(weeklyRequest);
        Observable monthlyEssays = api.getEssayList(monthlyRequest);
        // Results go into these locals and are copied to the fields only on success, so a failed
        // request leaves the shown lists, page order and countdown data unchanged.
        final List<GetEssayListResponse> newResponses = new ArrayList<>();
        final boolean[] newWeeklyFirst = new boolean[1];
        // zip waits for both responses. Example: an empty weekly list and a monthly list of 4
        // essays give one list, one response and newWeeklyFirst false, so page 0 is titled as the
        // monthly ranking.
        Observable.zip(weeklyEssays, monthlyEssays, new Func2<GetEssayListResponse, GetEssayListResponse, List<List<Essay>>>() {
            @Override
            public List<List<Essay>> call(GetEssayListResponse p1, GetEssayListResponse p2) {
                List<List<Essay>> data = new ArrayList<>();
                // Cleared first so each run of the zip function starts from an empty result.
                newResponses.clear();
                newWeeklyFirst[0] = false;
                if (CollectionUtils.isNotEmpty(p1.getListData())) {
                    newResponses.add(p1);
                    newWeeklyFirst[0] = true;
                    data.add(p1.getListData());
                }
                if (CollectionUtils.isNotEmpty(p2.getListData())) {
                    newResponses.add(p2);
                    data.add(p2.getListData());
                }
                return data;
            }
        }).compose(MRxHelper.getNetScheduler()).compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, host.getLifeCycleSubject()))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onSuccess((List<List<Essay>>) o);
                    }

                    public void onSuccess(List<List<Essay>> data) {
                        // Fields are set before showEssays and updateTitle because both read them.
                        responses = newResponses;
                        weeklyFirst = newWeeklyFirst[0];
                        essayLists = data;
                        refreshTimer.startDelayed();
                        showEssays(data);
                        updateTitle(binding.viewPager.getCurrentItem());
                        // cancel stops the grow-in, so isRunning is false below and the height is
                        // set to 150 dp whenever data exists.
                        heightAnimator.cancel();
                        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
                        if (CollectionUtils.isNotEmpty(data)) {
                            if (!heightAnimator.isRunning()) {
                                lp.height = DensityUtils.dp2px(EssaySection.this.getRootView().getContext(), 150.0F);
                            }
                        } else {
                            // With no lists the section collapses to zero height.
                            lp.height = 0;
                        }
                        rootView.setLayoutParams(lp);
                        binding.loadStatus.setCurrentStatus(hasEssays() ? 0 : 2);
                        // Asks the parent to lay out again, since this view's height may have
                        // changed.
                        EssaySection.this.rootView.getParent().requestLayout();
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable ex) {
                        refreshTimer.startDelayed();
                        // Only a request that showed the loading status replaces it: code 0 if
                        // earlier lists are still shown, else 1. A failed silent refresh leaves
                        // the view as it is.
                        if (showLoading) {
                            binding.loadStatus.setCurrentStatus(hasEssays()
                                    ? 0 : 1);
                        }
                    }
                });
    }

    private void showEssays(List<List<Essay>> essays) {
        // The adapter and page listener are created once; later loads only replace the adapter
        // data.
        if (pagerAdapter == null) {
            pagerAdapter = new RatingPagerAdapter(host);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Keeps the tab selection and the title in step with swipes.
                    selectTab(i);
                    updateTitle(i);
                }
            });
        }
        // The tab images appear only when both rankings have data; with one page there is nothing
        // to switch between.
        binding.firstImage.setVisibility(essays.size() == 2 ? View.VISIBLE : View.GONE);
        binding.secondImage.setVisibility(essays.size() == 2 ? View.VISIBLE : View.GONE);
        pagerAdapter.setData(essays);
        pagerAdapter.notifyDataSetChanged();

    }

    private void updateTitle(int i) {
        // Page 0 is weekly only when weeklyFirst is set; every other case is titled as the monthly
        // ranking.
        if (i == 0 && weeklyFirst) {
            binding.titleText.setText("人气周榜");
        } else {
            binding.titleText.setText("人气月榜");
        }
        // No response exists for this page, for example when page 1 is still current after a
        // reload left one list, so the countdown is not restarted.
        if (i >= responses.size()) {
            return;
        }
        GetEssayListResponse response = responses.get(i);
        // Remaining time is the server end time minus the server time; an end of 10:00:00 and a
        // system time of 09:58:00 give 120000 ms.
        long delay = response.endTime.getTime() - response.systemTime.getTime();
        binding.countdownTimer.start(delay);
    }

}
