/*
 * Shows the cart screen as a two-column list bound to ShopCartViewModel, into which paged product
 * suggestions are appended. Cart changes reported by the ShopCar singleton only mark the screen
 * for refresh, and when the count is zero they insert a shared empty-state item. The refresh
 * itself runs when the fragment is next shown or resumed. Pull-to-refresh reloads the cart and
 * restarts product paging at page 1, while the adapter's load-more callback fetches later pages.
 * Loaded product items are remembered so that a fresh first page can remove them before adding new
 * ones.
 */
package com.albevik.shoppingcart;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.BaseRxFragment;
import com.albevik.base.DefaultRefreshHelperFactory;
import com.albevik.base.ItemNode;
import com.albevik.base.LeveledItemNode;
import com.albevik.databinding.ShoppingCarBinding;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.response.shop.GetProductListResponse;
import com.albevik.storeshow.repository.ProductRepository;
import com.albevik.storeshow.detail.ProductItemViewModel;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.home.ButtonItem;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.callback.CountCallback;

public class ShopCarFragment extends BaseRxFragment implements ShopCarDataChangeListener {
    public static String tag="ShopCart";
    private ShopCartViewModel presenter;
    private ShoppingCarBinding binding;
    private ViewStatus statusView2;
    private BaseQuickAdapter adapter;
    /**
     * Set when cart data changes, and consumed by onHiddenChanged when the fragment becomes
     * visible.
     */
    private boolean pendingRefresh;
    private boolean hidden;
    /**
     * One shared empty-state node, so the status handler can test for it and remove it by
     * reference.
     */
    private LeveledItemNode emptyItem = new LeveledItemNode(2, ShopCartViewModel.TYPE_EMPTY);

    public static ShopCarFragment newInstance(String adFrg) {
        ShopCarFragment buyerHome = new ShopCarFragment();
        Bundle arguments = new Bundle();
        arguments.putString("tag", adFrg);
        buyerHome.setArguments(arguments);
        return buyerHome;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and its listeners are built once, and later calls return the cached root. This
        // means the ShopCar listener is added only on the first call.
        if (rootView2 == null) {
            binding = ShoppingCarBinding.inflate(inflater, container, false);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(activity,2));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            rootView2 = binding.getRoot();
            presenter = new ShopCartViewModel(this, activity);
            binding.setViewModel(presenter);
            binding.executePendingBindings();
            // The adapter is read from the RecyclerView after the bindings execute, and the cast
            // assumes it is a BaseQuickAdapter.
            adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
            statusView2 = createStatusHandler();
            presenter.statusView = statusView2;
            presenter.refresher = new AdapterNotifier(binding.recyclerView.getAdapter());
            // Paired with removeListener in onDestroy.
            ShopCar.getInstance().addOnShopCarDataChangeListener(this);
            binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner is hidden immediately rather than after loading finishes.
                    binding.refreshLayout.setRefreshing(false);
                    refreshData(true);
                }
            });
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadMore();
                }
            }, binding.recyclerView);
            // Changes to adapterList reach the adapter through this callback, which is why later
            // code only edits the list.
            presenter.adapterList.addOnListChangedCallback(DefaultRefreshHelperFactory.create().createRefreshHelper(adapter));

        }
        return rootView2;
    }

    /**
     * With showIndicator false only the cart reloads. Product paging restarts only when it is
     * true.
     */
    private void refreshData(boolean showIndicator) {
        presenter.reloadCart();
        reloadData(showIndicator);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Changes seen while the fragment was hidden trigger one deferred refresh when it is
        // shown, and that refresh does not restart product paging.
        if (!hidden && pendingRefresh) {
            refreshData(false);
            pendingRefresh = false;
            Logs.info("loadMoreShopCar", "");
        }
    }


    @Override
    public void onDataChanged(boolean add) {
        // Nothing reloads here. The count is checked only to show the empty item once the last row
        // is gone.
        pendingRefresh = true;
        ShopCar.getInstance().countGoods(new CountCallback() {
            @Override
            public void onFinish(int count) {
                if (count == 0) {
                    statusView2.setCurrentStatus(2);
                }
            }
        });
    }


    protected ButtonItem createStatusItem(String msg, int emptyType) {
        return ButtonItem.create(2, emptyType, msg);
    }

    /**
     * loadMore overwrites these defaults of 1 and 10 with pageIndex and pageSize.
     */
    private GetProductListRequest createRequest() {
        GetProductListRequest request = new GetProductListRequest();
        request.pageIndex = 1;
        request.pageSize = 10;
        return request;
    }

    /**
     * Starts at 0 before any load. loadMore increments it first, so the first request asks for
     * page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    /**
     * Product items this fragment added, kept so that a fresh page 1 can remove them from the
     * shared list.
     */
    private List<ItemNode> loadedItems = new ArrayList<>();

    private void reloadData(boolean showIndicator) {
        if (showIndicator) {
            pageIndex = 0;
            // Load-more stays off until a full first page arrives.
            adapter.setEnableLoadMore(false);
            loadMore();
        }
    }

    private void loadMore() {
        pageIndex++;
        GetProductListRequest request = createRequest();
        request.pageIndex = pageIndex;
        request.pageSize = pageSize;
        new ProductRepository().requestProductList(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(getData())
                .subscribe(this::onProductsLoaded, this::onLoadError);
    }

    private void onProductsLoaded(GetProductListResponse response) {
        List<GoodsBean> list = response.getListData();
        List<ItemNode> items = new ArrayList<>();
        // An empty page ends paging, and on page 1 the old product items stay in place.
        if (list.size() > 0) {
            if (pageIndex == 1) {
                // A fresh page 1 replaces the earlier product items and starts with a store title
                // item.
                presenter.adapterList.removeAll(loadedItems);
                loadedItems.clear();
                items.add(createStatusItem("", ShopCartViewModel.TYPE_STORE_TITLE));
            }
            items.addAll(toItems(list));

            // Items and the paging state are applied after a 500 ms delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadedItems.addAll(items);
                        presenter.adapterList.addAll(items);
                        // A full page of 20 or more items keeps load-more on, while a shorter
                        // page, say 7 items, marks the end.
                        if (list.size() >= pageSize) {
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreEnd();
                        }
                }
            },500);

        } else {
            adapter.loadMoreEnd();
        }
    }

    private void onLoadError(Throwable t) {
        adapter.loadMoreFail();
        // Undoes the increment so the next load-more retries the same page.
        pageIndex--;
    }


    protected List<ItemNode> toItems(List<GoodsBean> list) {
        return ProductItemViewModel.createItems(list, 1, ShopCartViewModel.TYPE_NORMAL_PRODUCT);
    }

    public ViewStatus createStatusHandler() {
        return new ViewStatus() {
            @Override
            public void setCurrentStatus(int status) {
                // 0：移除空状态项；2：购物车为空时在列表顶部显示空状态项
                if (status != 0) {
                    if (status == 2) {
                        if (presenter.adapterList.contains(emptyItem)) {
                            return;
                        }
                        presenter.adapterList.add(0, emptyItem);
                    }
                } else {
                    presenter.adapterList.remove(emptyItem);
                }
            }

            @Override
            public int getCurrentStatus() {
                // Always reports 0, whatever status was last set.
                return 0;
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the cart reloads on resume, and only when the user is logged in and the fragment is
        // visible.
        if (UserSessionUtils.isLoggedIn()&&!isHidden()){
            Logs.info("MOnResume","onResume  ShopCarFragment");
            refreshData(false);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Otherwise the singleton's listener set would keep referring to this fragment.
        ShopCar.getInstance().removeListener(this);
    }

}
