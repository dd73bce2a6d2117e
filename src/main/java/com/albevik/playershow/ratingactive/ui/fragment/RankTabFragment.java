/*
 * Hosts weekly and monthly ranking tabs in a ViewPager, each an EssayListFragment, titled from
 * tabTitles by position. The "type" argument picks the starting tab, and each child loads its own
 * essays on first visibility.
 */
package com.albevik.playershow.ratingactive.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.base.BaseRxFragment;
import com.albevik.base.FragmentStateListPagerAdapter;
import com.albevik.databinding.RankFragmentBinding;
import com.albevik.network.request.GetEssayListRequest;

import java.util.ArrayList;
import java.util.List;

public class RankTabFragment extends BaseRxFragment {
    public static String TAG = "com.albevik.playershow.ratingactive.ui.fragment.e";

    /**
     * These constants only select the starting tab; the children receive GetEssayListRequest's
     * rank type constants instead.
     */
    public static final int TYPE_WEEK = 0;
    public static final int TYPE_MONTH = 1;

    private RankFragmentBinding binding;
    /**
     * Matched to tabTitles by index, so adding a tab means adding to both lists in the same
     * position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;

    private List<String> tabTitles = new ArrayList<String>() {
        {
            add("周榜单");
            add("月榜单");

        }
    };

    public static RankTabFragment newInstance(int type) {
        RankTabFragment f = new RankTabFragment();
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
            // Filled before setupViewPager because the adapter is built from this list.
            initFragments();
            setupViewPager(savedInstanceState);
            int type = toTabPosition(getArguments().getInt("type"));
            // false skips the page-change animation for the initial tab.
            binding.viewPager.setCurrentItem(type, false);
        }
        return rootView2;
    }

    @Override
    protected void onFirstVisible() {
        // Only calls super; nothing is loaded here.
        super.onFirstVisible();
    }

    private void initFragments() {
        fragments.clear();
        // The request type constants travel to each EssayListFragment, which sends them with every
        // page request it makes.
        fragments.add(EssayListFragment.newInstance(GetEssayListRequest.type_by_week_rank));
        fragments.add(EssayListFragment.newInstance(GetEssayListRequest.type_by_month_rank));
    }

    private void setupViewPager(Bundle savedInstanceState) {
        binding.viewPager.setAdapter(
                new FragmentStateListPagerAdapter<>(fragmentManager, fragments, tabTitles)
        );
        // Tabs are created from the pager's adapter and stay in step with swipes between pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * TYPE_WEEK gives 0 and TYPE_MONTH gives 1; any other value, for example -1, opens the first
     * tab.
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
