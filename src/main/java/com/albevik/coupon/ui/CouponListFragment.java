/*
 * Lists coupons of one status, optionally only those usable for a given payment amount. Arguments
 * supply status and needPayMoney, and onCreateView builds the binding once. A PagingHelper drives
 * loading: merge turns each response's beans into CouponItem nodes, which go into the coupons list
 * the RecyclerView is bound to. The first load happens when the fragment becomes visible with an
 * empty list, and later loads come from pull-to-refresh. Every load goes through loadPage.
 */
package com.albevik.coupon.ui;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.BaseRxFragment;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.coupon.item.CouponItem;
import com.albevik.databinding.SimpleItemBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.mine.remote.ListState;
import com.albevik.network.bean.CouponBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.response.coupon.GetCouponResponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CouponListFragment extends BaseRxFragment implements PagingHelper.ItemMerger<CouponBean, GetCouponResponse> {
    private SimpleItemBinding binding;
    private ListState loadState = new ListState();

    /**
     * Bound to the RecyclerView through the binding and filled by PagingHelper; whether it is
     * empty decides if becoming visible triggers a load.
     */
    public ObservableArrayList<ItemNode> coupons = new ObservableArrayList<>();
    private ItemHolder itemLayout = new ItemHolder(R.layout.item_coupon);
    private BaseQuickAdapter adapter;
    private PagingHelper<GetCouponResponse, CouponBean> pagingHelper;

    private int status;
    /**
     * Zero means no filtering; the one-argument newInstance leaves it unset, which reads back as
     * 0.
     */
    private long needPayMoney;

    public static CouponListFragment newInstance(int status) {
        CouponListFragment f = new CouponListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        f.setArguments(args);
        return f;
    }

    // 用在选择优惠券时
    public static CouponListFragment newInstance(int status, long needPayMoney) {
        CouponListFragment f = new CouponListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putLong("needPayMoney", needPayMoney);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built once and returned on later calls, so initHelper and the listeners are
        // not set up twice.
        if (rootView2 != null) {
            return rootView2;
        }
        binding = SimpleItemBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.setItems(coupons);
        binding.setItem(itemLayout);
        binding.executePendingBindings();
        // Read after executePendingBindings so the bound items and layout have been applied to the
        // RecyclerView first.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        status = getArguments().getInt("status");
        needPayMoney = getArguments().getLong("needPayMoney", 0L);
        // initHelper needs adapter and binding.refreshView, so it must run after both are set.
        initHelper();
        binding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pagingHelper.refresh(getPageLoader());
            }
        });
        rootView2 = binding.getRoot();
        return rootView2;
    }

    /**
     * 需要支付金额时只保留满足使用条件的优惠券
     */
    private Observable<GetCouponResponse> loadPage(int page, int pageSize) {
        // page and pageSize are not passed on, so each call issues the same request for this
        // fragment's status. ensureList runs before the filter so Observable.from gets a list.
        Observable<GetCouponResponse> o = loadState.getCoupons(status)
                .compose(MRxHelper.<GetCouponResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .compose(MRxHelper.<GetCouponResponse>getNetScheduler())
                .map(response -> ensureList(response));
        // Example: with needPayMoney 5000, a coupon with minAmount 5000 is kept and one with 6000
        // is dropped.
        if (needPayMoney != 0L) {
            o = o.flatMap(new Func1<GetCouponResponse, Observable<GetCouponResponse>>() {
                @Override
                public Observable<GetCouponResponse> call(GetCouponResponse response) {
                    return Observable.from(response.list)
                            .filter(new Func1<CouponBean, Boolean>() {
                                @Override
                                public Boolean call(CouponBean tt) {
                                    return tt.coupon.minAmount <= needPayMoney;
                                }
                            })
                            .toList()
                            .flatMap(new Func1<List<CouponBean>, Observable<GetCouponResponse>>() {
                                @Override
                                public Observable<GetCouponResponse> call(List<CouponBean> tt) {
                                    // The filtered list replaces the list on the same response
                                    // object, which is then emitted again.
                                    response.list = tt;
                                    return Observable.just(response);
                                }
                            });
                }
            });
        }
        return o;
    }

    // 确保永远有一个list
    private static GetCouponResponse ensureList(GetCouponResponse response) {
        // Whenever getListData() is not non-empty by CollectionUtils, list becomes a new empty
        // ArrayList, so later steps can iterate it.
        if (!CollectionUtils.isNotEmpty(response.getListData())) {
            response.list = new ArrayList<>();
        }
        return response;
    }

    private Observable fetchPage(int page, int pageSize) {
        return loadPage(page, pageSize);
    }

    public ListLoader<GetCouponResponse, CouponBean> getPageLoader() {
        // Used by pull-to-refresh; unlike createLoader, it does not add getItems() to the stream.
        return new ListLoader() {
            @Override
            public Observable loadData(int page, int pageSize) {
                return fetchPage(page, pageSize);
            }
        };
    }

    private ListLoader createLoader() {
        return new ListLoader() {
            @Override
            public Observable loadData(int page, int pageSize) {
                // Used for the first load on visibility; it uses the same source as getPageLoader
                // plus the getItems() transformer.
                return loadPage(page, pageSize).compose(getItems());
            }
        };
    }

    private void initHelper() {
        // pagingHelper is assigned before the chain so createStatusConfig, called inside it, can
        // read pagingHelper.getData(). Loading starts at page 1 with ten items per page and
        // replace mode off, and each notify refreshes the whole adapter.
        pagingHelper = new PagingHelper<GetCouponResponse, CouponBean>();
        pagingHelper.setMessageView(this).setMerger(this).setAdapter(adapter).setReplaceMode(false).setRefreshLayout(binding.refreshView).setPage(1).setPageSize(10).setItems(coupons)
                .setStatusView(createStatusConfig()).setNotifyListener(new PagingHelper.NotifyListener() {
            @Override
            public void onNotifyListener() {
                refreshAdapter();
            }
        });
        Logs.info("HelperINit", "初始化16842960");
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public ViewStatus createStatusConfig() {
        // Sets the empty-state layouts, one for a network error and one for no data, driven by the
        // adapter and the helper's data list.
        return new ListLoadStatusLayout.Builder().setBaseQuickAdapter(adapter).setList(pagingHelper.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }

    @Override
    public List<ItemNode> merge(List<CouponBean> listData, GetCouponResponse t) {
        ArrayList<ItemNode> items = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            CouponItem li = new CouponItem(listData.get(i), this);
            items.add(li);
        }
        return items;
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Loads only when shown with no items, so switching back to a filled tab does not reload
        // it.
        if (visible && !CollectionUtils.isNotEmpty(coupons)) {
            pagingHelper.refresh(createLoader());
        }
    }
}
