/*
 * Seller's shelf screen: four ProductListFragment tabs for one storeId, one per product status, in
 * a ViewPager tied to a TabLayout, with the right-hand "添加" action opening the publish screen.
 * Lazy loading is driven by calls on the fragments: initViewPager flags the fragment at
 * currentPosition as loaded before the adapter is set, a 500 ms delayed task then calls
 * onTabSelected(0), and each later tab selection calls markLoaded on the chosen fragment.
 */
package com.albevik.mine.myshop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;

import com.albevik.R;
import com.albevik.base.BaseViewPagerActivity;
import com.albevik.base.FragmentStateListPagerAdapter;
import com.albevik.base.LazyLoadFragment;
import com.albevik.databinding.GoodsShelfBinding;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.publish.PublishActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineGoodsShelfActivity extends BaseViewPagerActivity {
    private GoodsShelfBinding binding;
    private FragmentManager fragmentManager;

    private String storeId;
    /**
     * Title index matches the fragment order in initTabs.
     */
    private List<String> tabTitles = Arrays.asList("已上架", "审核中", "已驳回", "已下架");


    // 产品状态：1 已上架，0 审核中，-1 已驳回，2 已下架
    private List<LazyLoadFragment> tabFragments = new ArrayList<>();

    @Override
    protected List<LazyLoadFragment> getFragments() {
        // Returns the same list instance that initTabs fills, so the base class sees those
        // fragments.
        return tabFragments;
    }

    public static void start(Context context, String storeId) {

        Intent intent = new Intent(context, MineGoodsShelfActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_goods_shelf);
        setTitleText("我的货架");
        setRightText("添加");
        storeId = getIntent().getStringExtra("storeId");
        fragmentManager = getSupportFragmentManager();
        initTabs();
        initViewPager(savedInstanceState);
        // The delayed call marks the first tab after the pager has been set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onTabSelected(0);
            }
        }, 500);
    }

    private void initViewPager(Bundle savedInstanceState) {
        // currentPosition comes from the base class; this must run after initTabs, since get on an
        // empty list throws.
        tabFragments.get(currentPosition).setHasLoaded(true);
        binding.viewPager.setAdapter(new FragmentStateListPagerAdapter<>(fragmentManager, tabFragments, tabTitles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onActionClick() {
        PublishActivity.start(this);
    }

    private void initTabs() {
        tabFragments.clear();
        // Tab order is up, in review, rejected, down, matching tabTitles.
        tabFragments.add(ProductListFragment.newInstance(storeId, GetProductListRequest.STATUS_UP));
        tabFragments.add(ProductListFragment.newInstance(storeId, GetProductListRequest.STATUS_CHECK));
        tabFragments.add(ProductListFragment.newInstance(storeId, GetProductListRequest.STATUS_REJECT));
        tabFragments.add(ProductListFragment.newInstance(storeId, GetProductListRequest.STATUS_DOWN));
    }

    @Override
    public void onTabSelected(int position) {
        // position indexes tabFragments directly, so it must be 0 to 3.
        tabFragments.get(position).markLoaded();
    }
}
