/*
 * Shows the user's coupons in three tabs, each a CouponListFragment for one status, paged by a
 * ViewPager tied to a TabLayout. It also subscribes to event tag "2", the tag CouponItem posts.
 */
package com.albevik.coupon.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.FragmentListAdapter;
import com.albevik.databinding.AllCouponBinding;
import com.albevik.rxbus.RxEvent;
import com.albevik.network.bean.CouponBean;
import com.albevik.network.request.coupon.GetCouponRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class AllCouponActivity extends BaseActivity {
    private List<CouponListFragment> fragments;
    /**
     * Titles are matched to fragments by index, so their order must follow the add order in
     * setupTabs: not used, used, expired.
     */
    private final String tabTitles[] = new String[]{"未使用", "已使用", "已失效"};

    private AllCouponBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AllCouponActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AllCouponBinding) DataBindingUtil.setContentView(this, R.layout.activity_allcoupon);
        setTitleText("红包");
        setupTabs();
        getRxManager().subscribeEvent("2", new Action1<RxEvent<CouponBean>>() {
            @Override
            public void call(RxEvent<CouponBean> o) {

            }
        });
    }

    private void setupTabs() {
        // Reuses and clears the list, so a repeated call replaces the three fragments rather than
        // appending more.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        fragments.add(CouponListFragment.newInstance(GetCouponRequest.not_use));
        fragments.add(CouponListFragment.newInstance(GetCouponRequest.already_use));
        fragments.add(CouponListFragment.newInstance(GetCouponRequest.overdue));
        binding.viewPager.setAdapter(new FragmentListAdapter<>(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles)));
        // setupWithViewPager must follow setAdapter so the tabs are built from the adapter just
        // set.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
