/*
 * Hosts two lazily loaded refund-list tabs, pending and handled, in a view pager tied to a tab
 * layout. onCreate first fills the tab list, either with fragments the fragment manager recreated
 * or with new instances. It then hands that same list and the fixed titles to the pager adapter.
 * The tab list is shared by getFragments and onTabSelected, which marks a tab loaded by its
 * position.
 */
package com.albevik.mine.myshop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.albevik.R;
import com.albevik.databinding.RefundCenterBinding;
import com.albevik.base.BaseViewPagerActivity;
import com.albevik.base.FragmentListPagerAdapter;
import com.albevik.base.LazyLoadFragment;
import com.albevik.network.request.GetRefundListRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 退款处理
 */

public class RefundMaiJiaCenterAcitivity extends BaseViewPagerActivity {

    private RefundCenterBinding binding;
    private List<LazyLoadFragment> tabs = new ArrayList<>();
    /**
     * Titles are matched to tabs by index, so their order must follow the order in which initTabs
     * adds the fragments.
     */
    private List<String> titles = Arrays.asList("待处理", "已处理");
    public static void start(Context context) {
        context.startActivity(new Intent(context, RefundMaiJiaCenterAcitivity.class));
    }

    @Override
    protected List<LazyLoadFragment> getFragments() {
        return tabs;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.acitivity_maijia_refundcenter);
        initTabs(savedInstanceState);
        // On a fresh start the adapter gets the tabs built above. After a restore the tabs are
        // the fragments the manager already recreated.
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(),
                tabs, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Marks the first tab loaded so the page shown at start loads its data.
        onTabSelected(0);
        setTitleText("退款处理");

    }

    private void initTabs(Bundle savedInstanceState) {
        tabs.clear();
        if (savedInstanceState != null) {
            List<Fragment> restored = getSupportFragmentManager().getFragments();
            if (restored != null) {
                for (Fragment f : restored) {
                    if (f instanceof LazyLoadFragment) {
                        tabs.add((LazyLoadFragment) f);
                    }
                }
            }
            // Restored fragments are kept only when there is one per title. Otherwise, for example
            // when one of two is found, the list is cleared and rebuilt with new instances.
            if (tabs.size() == titles.size()) {
                return;
            }
            tabs.clear();
        }
        tabs.add(RefundListFragment.newInstance("待处理", Integer.valueOf(GetRefundListRequest.STATUS_WAITE_HANDLE)));
        tabs.add(RefundListFragment.newInstance("已处理", Integer.valueOf(GetRefundListRequest.STATUS_ALEALY_HANDLE)));
    }


    @Override
    public void onTabSelected(int position) {
        tabs.get(position).markLoaded();
    }
}
