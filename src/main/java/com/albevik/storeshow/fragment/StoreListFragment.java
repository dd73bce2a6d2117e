/*
 * Shows a vertical list of stores filtered by a name condition and an optional store type. The
 * filter comes from the fragment arguments when the view is first built and can be replaced later
 * with updateFilter, which reloads. PagingHelper pulls pages of 10 through ListLoader objects that
 * call requestStores, and merge wraps each StoreBean in a StoreItem for the adapter. The first
 * page and filter reloads use createLoader, while pull-to-refresh and load-more use
 * stopRefreshing.
 */
package com.albevik.storeshow.fragment;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.BaseRxFragment;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.Essay;
import com.albevik.databinding.FrStorelistBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.mine.myshop.postage.ShopApi;
import com.albevik.network.bean.StoreBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.GetStoreListRequest;
import com.albevik.network.response.GetEssayListResponse;
import com.albevik.network.response.shop.GetStoreListResponse;
import com.albevik.storeshow.detail.StoreItem;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class StoreListFragment extends BaseRxFragment implements PagingHelper.ItemMerger<StoreBean, GetStoreListResponse> {

    /**
     * Rows for the list, handed both to the layout binding and to PagingHelper, which fills it
     * with merged pages.
     */
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private PagingHelper<GetEssayListResponse, Essay> dataLoader;


    private com.albevik.databinding.FrStorelistBinding binding;
    private BaseQuickAdapter adapter;
    private String likeName;
    /**
     * Null when no type was passed to newInstance; it is then sent as null in every request.
     */
    private Integer storeType;

    /**
     * Before onCreateView has run, dataLoader is null, so only the fields change and no request is
     * sent. Once dataLoader exists, the list reloads through createLoader.
     */
    public void updateFilter(String likeName, Integer type) {
        this.likeName = likeName;
        this.storeType = type;
        if (dataLoader != null) {
            dataLoader.refresh(createLoader());
        }
    }

    public static StoreListFragment newInstance(String condition, Integer type) {
        StoreListFragment fragment = new StoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("likeName", condition);
        // Only a non-null type is stored, so getSerializable("type") returns null when none was
        // given.
        if (type != null) {
            bundle.putSerializable("type", type);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView2 == null) {
            binding = com.albevik.databinding.FrStorelistBinding.inflate(inflater, container, false);
            Bundle arguments = getArguments();
            // The filter is copied from the arguments only on first view creation, inside the
            // rootView2 guard.
            likeName = arguments.getString("likeName");
            storeType = (Integer) arguments.getSerializable("type");
            rootView2 = binding.getRoot();
            // Order matters: adapter comes from initRecycler, and getPageSize inside initLoader
            // reads both adapter and dataLoader.
            initRecycler();
            initLoader();
            initLoadMore();
            dataLoader.refresh(createLoader());
            initRefresh();
        }
        return rootView2;
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.setPresenter(new ItemHolder(R.layout.item_home_store));
        binding.setItems(items);
        binding.executePendingBindings();
        // Read back after executePendingBindings, because the binding builds the adapter from the
        // presenter and items.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    private void initRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dataLoader.refresh(stopRefreshing());
            }
        });
    }

    private void initLoader() {
        // Pages hold 10 stores each, starting at page 1.
        dataLoader = new PagingHelper<>();
        dataLoader.setMessageView((PageView) this)
                .setMerger((PagingHelper.ItemMerger) this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setRefreshLayout(binding.swipeRefresh)
                .setPage(1)
                .setPageSize(10)
                .setItems(items)
                .setStatusView(getPageSize());
    }


    /**
     * 加载更多
     */
    private void initLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                dataLoader.loadMore(stopRefreshing());
                Log.i("initLoadMore", "调用的次数");
            }
        }, binding.recyclerView);
        // The listener is registered, but load-more is switched off at setup. Reaching the end of
        // the list does not request another page until load-more is enabled again.
        adapter.setEnableLoadMore(false);
    }


    public ViewStatus getPageSize() {
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(dataLoader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }


    private Observable<GetStoreListResponse> requestStores(int pageIndex, int pageSize) {
        // Builds a fresh request on every call from the current likeName and storeType, so a
        // filter change affects the next page fetched.
        ShopApi api = new ShopApi();
        GetStoreListRequest request = new GetStoreListRequest();
        request.likeName = likeName;
        request.pageIndex = pageIndex;
        request.pageSize = pageSize;
        request.type = storeType;
        return api.requestStoreList(request).compose(MRxHelper.getNetScheduler());
    }

    //刷新页面
    public ListLoader stopRefreshing() {
        // A plain loader for pull-to-refresh and load-more. createLoader sends the same request
        // but adds the getItems() transformer.
        return (pageIndex, pageSize) -> requestStores(pageIndex, pageSize);
    }


    /**
     * 创建加载loader，自带loading状态
     */
    private ListLoader createLoader() {
        return new ListLoader<GetStoreListResponse, StoreBean>() {
            @Override
            public Observable<GetStoreListResponse> loadData(int pageIndex, int pageSize) {
                return requestStores(pageIndex, pageSize)
                        .compose(getItems());
            }
        };
    }

    @Override
    public List<ItemNode> merge(List<StoreBean> list, GetStoreListResponse getEssayListResponse) {
        // One StoreItem per bean in list order; the response argument is not used.
        ArrayList<ItemNode> twoItemViewModels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            twoItemViewModels.add(new StoreItem(1, list.get(i)));
        }
        return twoItemViewModels;
    }
}
