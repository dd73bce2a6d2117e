/*
 * Builds one prize group view: a title and description from the RespArtShowPraisePrize, then one
 * row per PrizeBean in its reward list. Each row has a button that draws the prize, tracks a
 * delivery or opens the coupon list. The constructor adds the view to the container itself, but
 * only when the reward list is non-empty. A draw sends a DrawPrizeRequest through ServerApi. On
 * success it clears the bean's receiveable flag and relabels that row, which changes what later
 * clicks on it do.
 */
package com.albevik.playershow.ratingactive.ui.section;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.ServiceLocator;
import com.albevik.coupon.ui.AllCouponActivity;
import com.albevik.databinding.ItemDrawPrizeBinding;
import com.albevik.databinding.PlayShowPrizeLayoutBinding;
import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.RespArtShowPraisePrize;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.DrawPrizeRequest;
import com.albevik.network.response.DrawPrizeResponse;
import com.albevik.playershow.ratingactive.bean.PrizeBean;
import com.albevik.playershow.ratingactive.ui.PlayShowLogisticsLookActivity;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.List;
import rx.functions.Action1;

/**
 * @描述 礼物列表item视图
 */

public class PraisePrizeItemView {

    private final ItemDrawPrizeBinding binding;
    private View rootView;
    private Activity activity;
    /**
     * Prize group whose rewardList the constructor renders and hasRewards checks.
     */
    private RespArtShowPraisePrize praise;

    private ViewGroup container;
    private PageView host;

    public PraisePrizeItemView(ViewGroup container, Activity activity, RespArtShowPraisePrize praisePrize, PageView host) {
        this.host = host;
        this.container = container;
        this.activity = activity;
        this.praise = praisePrize;
        binding = ItemDrawPrizeBinding.inflate(LayoutInflater.from(activity), container, false);
        binding.tvPrizeName.setText(praisePrize.title);
        binding.tvPrizeCount.setText(praisePrize.desc);
        rootView = binding.getRoot();

        List<PrizeBean> rewardList = praisePrize.rewardList;
        // Without rewards the constructor stops here: no rows are built and the view is never
        // added to the container, though getRootView still returns it.
        if (!hasRewards()) {
            return;
        }

        for (int i = 0; i < rewardList.size(); i++) {
            addPrizeRow(rewardList.get(i), binding.llPrizeLeft);
        }
        // Added after all rows are built, so the container receives the complete view.
        container.addView(binding.getRoot());
    }

    private void addPrizeRow(final PrizeBean prize, ViewGroup prizeFrame) {
        final PlayShowPrizeLayoutBinding row = PlayShowPrizeLayoutBinding.inflate(LayoutInflater.from(activity), prizeFrame, false);
        row.desc.setText(prize.title);
        // The label comes from the flag at creation time; onDrawSuccess relabels the row after a
        // draw.
        row.drawMoney.setText(prize.receiveable ? "领取" : "查看");
        row.drawMoney.setOnClickListener(view -> {
            if (praise == null) {
                return;
            }
            // After a successful draw clears the flag, the same button opens the coupon list
            // instead of drawing again; a claimed goods prize (receiveId) opens its delivery.
            if (prize.receiveable) {
                drawPrize(prize, row);
            } else if (prize.receiveId != null) {
                PlayShowLogisticsLookActivity.start(view.getContext(), prize.receiveId);
            } else {
                //打开优惠券
                AllCouponActivity.start(view.getContext());
            }
        });
        prizeFrame.addView(row.getRoot());
    }

    private void drawPrize(PrizeBean bean, PlayShowPrizeLayoutBinding rowBinding) {
        DrawPrizeRequest request = new DrawPrizeRequest();
        // The request identifies the prize only by the bean's id.
        request.rewardId = bean.id;
        ServerApi.getInstance().request(request, DrawPrizeResponse.class)
                .compose(MRxHelper.io())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, host.getLifeCycleSubject()))
                .compose(MRxHelper.showDialog(host.getDialogController(), ServiceLocator.getInstance().getLocalDataSource()))
                .compose(MRxHelper.main())
                .subscribe(response -> onDrawSuccess(rowBinding, bean, response), new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable ex) {
                        // A failure only shows a toast; the flag and label stay as they were, so
                        // the row can be drawn again.
                        ToastUtils.showNetError(activity, ex);
                    }
                });
    }

    /**
     * Any success marks the shared PrizeBean as received and relabels this row only. A goods prize
     * comes back with the receiveId of its delivery; this row's "查看" then tracks that delivery.
     */
    private void onDrawSuccess(PlayShowPrizeLayoutBinding rowBinding, PrizeBean bean, DrawPrizeResponse response) {
        // The same toast text is shown for every successful draw, whatever the prize type.
        ToastUtils.showToastAsync(activity, "优惠券领取成功");
        rowBinding.drawMoney.setText("查看");
        bean.receiveable = false;
        if (response.receiveId != null) {
            // Replaces the row's original listener, so later clicks open the delivery directly.
            rowBinding.drawMoney.setOnClickListener(v -> PlayShowLogisticsLookActivity.start(v.getContext(), response.receiveId));
        }
    }

    public View getRootView() {
        return rootView;
    }

    private boolean hasRewards() {
        return CollectionUtils.isNotEmpty(praise.rewardList);
    }
}
