/*
 * Discount activity screen with two tabs, platform activities and store activities, each a
 * StoreActiveFragment of a different type shown in a ViewPager tied to a TabLayout. It can be
 * opened directly or only after a login check succeeds.
 */
package com.albevik.mine.myshop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.FragmentStateListPagerAdapter;
import com.albevik.databinding.DiscountsActiveBinding;
import com.albevik.rxbus.RxManager;
import com.albevik.helper.LoginChecker;
import com.albevik.network.GetUserInfoResponse;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DiscountsActiveActivity extends BaseActivity {

    private FragmentManager fragmentManager;

    private DiscountsActiveBinding binding;
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, DiscountsActiveActivity.class));
    }

    /**
     * Runs the LoginChecker first and opens the screen only from its success callback; the current
     * time in milliseconds is passed as the check's key string.
     */
    public static void startAfterUserInfo(Context context, RxManager rxManager) {
        LoginChecker loginChecker = new LoginChecker(rxManager, context);
        loginChecker.checkLogin(new Action1<GetUserInfoResponse>() {
            @Override
            public void call(GetUserInfoResponse getUserInfoResponse) {
                context.startActivity(new Intent(context, DiscountsActiveActivity.class));
            }
        }, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Order must match initFragments: index 0 platform pairs with TYPE_DEFAULT, index 1 store with
     * TYPE_FIXED.
     */
    private List<String> titles = new ArrayList<String>() {{
        add("平台活动");
        add("店铺活动");

    }};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discounts_active);
        setTitleText("优惠活动");
        fragmentManager = getSupportFragmentManager();
        initFragments();
        initViewPager(savedInstanceState);
    }

    private void initFragments() {
        // Clearing first keeps a repeated call from adding duplicate pages.
        fragments.clear();
        fragments.add(StoreActiveFragment.newInstance(StoreActiveFragment.TYPE_DEFAULT));
        fragments.add(StoreActiveFragment.newInstance(StoreActiveFragment.TYPE_FIXED));
    }

    private void initViewPager(Bundle savedInstanceState) {
        // The adapter pairs fragments and titles by list index.
        binding.viewPager.setAdapter(new FragmentStateListPagerAdapter<>(fragmentManager, fragments, titles));
        // The tab layout takes its tabs from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
