/*
 * Builds the banner strip. On construction it inflates the layout, shows an empty carousel and
 * grows the root view's height from 0 to 150 dp over 1500 ms. loadData then requests the banner
 * list, sets the load-status view from the result, and hands the list to the same HomeBanner,
 * which is created once and reused on later loads. A banner click opens, in WebViewShow, the URL
 * of the matching entry from the last successful response.
 */
package com.albevik.playershow.ratingactive.ui.section;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.databinding.PlayshowBannerWrapBinding;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetPlayShowHomeRankRequest;
import com.albevik.network.response.GetPlayShowBannerResponse;
import com.albevik.playershow.ratingactive.bean.PlayShowBannerBean;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.WebViewShow;
import com.albevik.ui.widget.HomeBanner;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import rx.functions.Action1;

/**
 * @描述 Banner栏目
 */

public class BannerSection {

    private final PlayshowBannerWrapBinding binding;
    /**
     * List most recently passed to showBanners; click positions are checked against it.
     */
    private List<PlayShowBannerBean> banners;
    private HomeBanner banner;
    /**
     * Last successful response. openBanner reads its list, and a failed reload uses it to pick the
     * status code.
     */
    private GetPlayShowBannerResponse response;
    private PageView host;


    public View getRootView() {
        return rootView;
    }

    private View rootView;

    public BannerSection(ViewGroup container, PageView host) {
        this.host = host;
        binding = PlayshowBannerWrapBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        rootView = binding.getRoot();
        binding.loadStatus.setNoDataLoadingView(LayoutInflater.from(container.getContext()).inflate(R.layout.min_layout_progress_loading, binding.loadStatus, false));
        // Passing an empty list here creates the HomeBanner and its click listener up front, so
        // loadData only has to swap the images in.
        showBanners(new ArrayList<>());
        // Starts the grow-in from 0 px to the pixel value of 150 dp; where dp2px gives 450, the
        // height steps from 0 to 450 px over 1.5 s.
        animateHeight(rootView.getLayoutParams(), 0, 150, container.getContext(), rootView, 1500);


    }

    private void showBanners(List<PlayShowBannerBean> list) {
        banners = list;
        // The carousel view is built and added only on the first call; later calls reuse it and
        // just replace the images.
        if (banner == null) {
            banner = new HomeBanner(binding.linContainer);
            View bn = banner.getBannerView();
            ViewGroup.LayoutParams lp = bn.getLayoutParams();
            // Fixes the carousel view at 150 dp, the same height the grow-in animation ends at.
            lp.height = DensityUtils.dp2px(rootView.getContext(), 150.0F);
            bn.setLayoutParams(lp);
            binding.linContainer.addView(banner.getBannerView());
            banner.getBannerView().measure(0, 0);
            banner.getBanner().start();
            banner.getBanner().setOnBannerClickListener(new com.youth.banner.listener.OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The listener's position is reduced by one before use, so position 1 maps to
                    // entry 0; a position whose reduced index fails isValidIndex for banners is
                    // ignored.
                    if(!CollectionUtils.isValidIndex(banners,position-1)){
                        return;
                    }
                    openBanner(position - 1);
                }
            });
        }
        banner.setImagePlayShowBanner(list);
    }

    private void openBanner(int i) {
        // Indexes response.list, the list that the last successful load also passed to
        // showBanners.
        PlayShowBannerBean bean = response.list.get(i);
        WebViewShow.start(rootView.getContext(), bean.url, null);
    }

    public void loadData() {
        // Sets status code 3 before the request; the callbacks below replace it.
        binding.loadStatus.setCurrentStatus(3);
        ServerApi.getInstance().request(new GetPlayShowHomeRankRequest(), GetPlayShowBannerResponse.class)
                .compose(MRxHelper.io())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, host.getLifeCycleSubject()))
                .compose(MRxHelper.main())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onSuccess((GetPlayShowBannerResponse) o);
                    }

                    public void onSuccess(GetPlayShowBannerResponse response) {
                        BannerSection.this.response = response;
                        // Code 0 when the response reports data, otherwise 2; the list is handed
                        // to the carousel either way.
                        binding.loadStatus.setCurrentStatus(response.isHaveData() ? 0 : 2);
                        showBanners(response.list);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable ex) {
                        // On failure, a previous response with data keeps code 0 so the old
                        // banners stay in use; with none, code 1.
                        binding.loadStatus.setCurrentStatus((response != null && response.isHaveData()) ? 0 : 1);
                    }
                });
    }

    /**
     * 高度渐变动画
     * @param lp 布局参数
     * @param startDp 初始值(单位px)
     * @param endDp 结束值(单位dp)
     */
    public static ValueAnimator animateHeight(final ViewGroup.LayoutParams lp, int startDp, int endDp, Context context, View view, int duration) {
        // Only the end value goes through dp2px; the start value is used as raw pixels.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startDp, DensityUtils.dp2px(context,endDp));
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame forces full width and reapplies the params so the view lays out again
                // at the new height.
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = (Integer) valueAnimator.getAnimatedValue();
                view.setLayoutParams(lp);
            }
        });
        valueAnimator.start();
        // Returned so callers can cancel or query it, as EssaySection does.
        return valueAnimator;
    }

}
