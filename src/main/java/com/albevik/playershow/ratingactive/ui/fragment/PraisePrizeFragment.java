/*
 * Shows reward cards for one prize period, weekly or monthly depending on the type argument,
 * loaded with a single request. Each time the fragment becomes visible while prizes is empty,
 * loadPrizes fetches a GetMineDrawMoneyMonthResponse and picks monthPrizeList for type 1 or
 * weekPrizeList otherwise. It stores that list in prizes and rebuilds contentLayout with one
 * PraisePrizeItemView per entry. frStatus gets code 3 before the request, 0 once cards are shown
 * and 2 for an empty list. On failure it gets 0 or 1, depending on whether prizes already holds
 * entries.
 */
package com.albevik.playershow.ratingactive.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.base.LazyLoadFragment;
import com.albevik.databinding.MinePrizelistFragmentBinding;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.RespArtShowPraisePrize;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetMineDrawMoneyTotalRequest;
import com.albevik.network.response.GetMineDrawMoneyMonthResponse;
import com.albevik.playershow.ratingactive.ui.section.PraisePrizeItemView;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import rx.functions.Action1;

/**
 * 奖励位置（点赞）
 */
public class PraisePrizeFragment extends LazyLoadFragment {

    private int type;
    private MinePrizelistFragmentBinding binding;
    /**
     * Also acts as the load guard: once it holds entries, onVisibleChanged stops requesting again.
     */
    private List<RespArtShowPraisePrize> prizes = new ArrayList<>();

    public static PraisePrizeFragment newInstance(int type) {
        PraisePrizeFragment f = new PraisePrizeFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        f.setArguments(b);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView2 == null) {
            binding = MinePrizelistFragmentBinding.inflate(inflater, container, false);
            rootView2 = binding.getRoot();
            // Defaults to 0 when absent, which loadPrizes treats as weekly.
            type = getArguments().getInt("type", 0);
        }
        return rootView2;
    }

    private void showPrizes(List<RespArtShowPraisePrize> list) {
        // Old cards are removed first so a repeated load replaces them rather than adding to them.
        binding.contentLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // The card attaches itself to contentLayout once its reward rows are in.
            new PraisePrizeItemView(binding.contentLayout, activity, list.get(i), this);
        }
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Covers the first visit and also retries after an empty response or an error, since
        // neither of those fills prizes.
        if (visible && !CollectionUtils.isNotEmpty(prizes)) {
            loadPrizes();
        }
    }

    private void loadPrizes() {
        binding.frStatus.setCurrentStatus(3);
        ServerApi.getInstance()
                .request(new GetMineDrawMoneyTotalRequest(), GetMineDrawMoneyMonthResponse.class)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.<GetMineDrawMoneyMonthResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .subscribe(new Action1<GetMineDrawMoneyMonthResponse>() {
                    @Override
                    public void call(GetMineDrawMoneyMonthResponse response) {
                        List<RespArtShowPraisePrize> prizeList;
                        // Only 1 selects the monthly list, and 0 or any other value falls to
                        // weekly; PrizeTabFragment passes TYPE_WEEK 0 and TYPE_MONTH 1.
                        if (type == 1) {
                            prizeList = response.monthPrizeList;
                        } else {// 周
                            prizeList = response.weekPrizeList;
                        }
                        if (CollectionUtils.isNotEmpty(prizeList)) {
                            // Cleared before addAll so prizes holds exactly this response's list.
                            prizes.clear();
                            prizes.addAll(prizeList);
                            showPrizes(prizes);
                            binding.frStatus.setCurrentStatus(0);
                        } else {
                            binding.frStatus.setCurrentStatus(2);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error after a successful load keeps status 0 and the cards already
                        // shown.
                        binding.frStatus.setCurrentStatus(CollectionUtils.isNotEmpty(prizes) ? 0 : 1);
                    }
                });

    }
}
