/*
 * Shows the shop's group orders in six tabs, one "all" tab followed by one per order status, each
 * backed by an OrderListFragment. The launching intent carries a SellOrderBean. Its status selects
 * the starting tab, and that tab's fragment receives the bean. The current page is marked loaded
 * after a short delay. A repeat launch through onNewIntent reuses the existing pages and only
 * retargets the tab.
 */
package com.albevik.mine.myshop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;

import com.albevik.R;
import com.albevik.base.BaseViewPagerActivity;
import com.albevik.base.FragmentStateListPagerAdapter;
import com.albevik.base.LazyLoadFragment;
import com.albevik.data.bean.actparameter.BaseParameter;
import com.albevik.data.bean.actparameter.SellOrderBean;
import com.albevik.databinding.ProductInoutBinding;
import com.albevik.utils.dialog.GroupOrderStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductInOutDetailActivity extends BaseViewPagerActivity {
    public static final int OFFSCREEN_PAGE_LIMIT = 2;

    /**
     * Builds a bean that carries nothing but the status, enough to pick the starting tab.
     */
    public static void startWithStatus(Context context, Integer status) {
        SellOrderBean sellOrder = new SellOrderBean();
        sellOrder.status = status;
        start(context, sellOrder);
    }

    /**
     * The bean is stored under "ActivityParameter", the same key readIntentParameter reads back.
     */
    public static void start(Context context, SellOrderBean sellOrder) {
        Intent intent = new Intent(context, ProductInOutDetailActivity.class);
        intent.putExtra("ActivityParameter", sellOrder);
        context.startActivity(intent);
    }


    /**
     * Maps an order status to its tab position in the order loadTabs adds pages. For example
     * STATUS_SHIPPED gives 4, while null or any unlisted status gives 0, the "全部" tab.
     */
    private static int statusToTabIndex(Integer status) {
        if (status == null) {
            return 0;
        }
        switch (status) {
            case GroupOrderStatus.STATUS_UNPAID:
                return 1;
            case GroupOrderStatus.STATUS_GROUPING:
                return 2;
            case GroupOrderStatus.STATUS_WAIT_SHIP:
                return 3;
            case GroupOrderStatus.STATUS_SHIPPED:
                return 4;
            case GroupOrderStatus.STATUS_COMPLETED:
                return 5;
        }
        return 0;
    }

    private ProductInoutBinding binding;
    private List<LazyLoadFragment> pages = new ArrayList<>();
    /**
     * Index-aligned with pages; the adapter pairs title i with fragment i.
     */
    private List<String> tabTitles = Arrays.asList("全部", "待付款", "待成团", "待发货", "已发货", "已收货");
    private SellOrderBean sellOrder;
    /**
     * Tab chosen from the intent's status; also read when the delayed load runs.
     */
    private int selectedIndex;

    @Override
    protected List<LazyLoadFragment> getFragments() {
        return pages;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.acitivity_product_inout);
        readIntentParameter();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Pages must exist before the cast below and before the adapter is created.
        loadTabs(savedInstanceState);

        ((OrderListFragment) pages.get(selectedIndex)).setSellOrder(sellOrder);

        binding.viewPager.setAdapter(new FragmentStateListPagerAdapter<>(getSupportFragmentManager(), pages, tabTitles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(selectedIndex);
        int currentByStatus = statusToTabIndex(selectedIndex);
        // 延迟加载当前选中的页面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses selectedIndex as it stands when the 500 ms delay ends, so a new intent
                // arriving meanwhile changes which page is marked loaded.
                onTabSelected(selectedIndex);
            }
        }, 500);
    }

    private void readIntentParameter() {
        sellOrder = BaseParameter.create(SellOrderBean.class, getIntent(), "ActivityParameter");
        selectedIndex = statusToTabIndex(sellOrder.status);
    }

    /**
     * savedInstanceState is not consulted. Six fragments are rebuilt each time: index 0 with an
     * empty bean, then one per status in the order statusToTabIndex expects.
     */
    private void loadTabs(Bundle savedInstanceState) {
        pages.clear();
        Log.i("savedInstanceState", "在不是被销毁的情况下");
        pages.add(OrderListFragment.newInstance(new SellOrderBean()));
        pages.add(OrderListFragment.newInstanceByStatus(GroupOrderStatus.STATUS_UNPAID));
        pages.add(OrderListFragment.newInstanceByStatus(GroupOrderStatus.STATUS_GROUPING));
        pages.add(OrderListFragment.newInstanceByStatus(GroupOrderStatus.STATUS_WAIT_SHIP));
        pages.add(OrderListFragment.newInstanceByStatus(GroupOrderStatus.STATUS_SHIPPED));
        pages.add(OrderListFragment.newInstanceByStatus(GroupOrderStatus.STATUS_COMPLETED));
    }

    @Override
    public void onTabSelected(int position) {
        // Marks the fragment at this position loaded; position must be 0 to 5 to match the six
        // pages.
        LazyLoadFragment lazyLoadFragment = pages.get(position);
        lazyLoadFragment.markLoaded();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentParameter();

        ((OrderListFragment) pages.get(selectedIndex)).setSellOrder(sellOrder);
        binding.viewPager.setCurrentItem(selectedIndex);
    }
}
