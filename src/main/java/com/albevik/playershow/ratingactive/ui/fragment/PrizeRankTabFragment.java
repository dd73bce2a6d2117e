/*
 * Hosts two tabs in a ViewPager, a weekly and a monthly PrizeListFragment, titled from tabTitles
 * in the same order. The "type" argument picks the tab shown first, and each child fragment does
 * its own loading.
 */
package com.albevik.playershow.ratingactive.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.base.BaseRxFragment;
import com.albevik.base.FragmentStateListPagerAdapter;
import com.albevik.base.LazyLoadFragment;
import com.albevik.databinding.RankFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行奖励
 */
public class PrizeRankTabFragment extends BaseRxFragment {
    public static String TAG = "com.albevik.playershow.ratingactive.ui.fragment.c";

    public static final int TYPE_WEEK = 0;
    public static final int TYPE_MONTH = 1;

    private RankFragmentBinding binding;
    /**
     * Index i of fragments is shown under index i of tabTitles, so both lists must gain or lose
     * entries together.
     */
    private List<LazyLoadFragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private List<String> tabTitles = new ArrayList<String>() {
        {
            add("周奖励");
            add("月奖励");

        }
    };

    public static PrizeRankTabFragment newInstance(int type) {
        PrizeRankTabFragment f = new PrizeRankTabFragment();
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
            binding = RankFragmentBinding.inflate(inflater, container, false);
            rootView2 = binding.getRoot();
            fragmentManager = getChildFragmentManager();
            // initFragments runs first because setupViewPager hands this list to the adapter.
            initFragments();
            setupViewPager(savedInstanceState);

            int type = toTabPosition(getArguments().getInt("type"));
            // Passing false jumps straight to the tab without the ViewPager scroll animation.
            binding.viewPager.setCurrentItem(type, false);
        }
        return rootView2;
    }

    @Override
    protected void onFirstVisible() {
        // Only calls super; nothing is loaded at this level.
        super.onFirstVisible();
    }

    private void initFragments() {
        // Clearing first keeps a second call from doubling the tabs.
        fragments.clear();
        fragments.add(PrizeListFragment.newInstance(TYPE_WEEK));
        fragments.add(PrizeListFragment.newInstance(TYPE_MONTH));
    }

    private void setupViewPager(Bundle savedInstanceState) {
        binding.viewPager.setAdapter(
                new FragmentStateListPagerAdapter<>(fragmentManager, fragments, tabTitles));
        // TabLayout builds its tabs from the pager's adapter and keeps the selected tab in step
        // with the pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Maps TYPE_WEEK to 0 and TYPE_MONTH to 1; any other value, for example 5, falls back to tab
     * 0.
     */
    private int toTabPosition(int type) {
        switch (type) {
            case TYPE_WEEK:
                return 0;
            case TYPE_MONTH:
                return 1;
            default:
                return 0;
        }
    }
}
