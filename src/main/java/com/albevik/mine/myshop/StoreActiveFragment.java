/*
 * A list of store activities shown in a RecyclerView and fed by a PagingHelper. Each StoreActive
 * is wrapped in a ShopFooterItem through merge. The type argument decides loading: with
 * TYPE_FIXED, becoming visible loads nothing and pull-to-refresh only stops the spinner.
 * Otherwise, the first time the fragment becomes visible with an empty list it loads through
 * createLoadDataCallback, and pull-to-refresh reloads through pageLoaderFactory. The view and
 * loader are built once and kept in rootView2 for later onCreateView calls.
 */
package com.albevik.mine.myshop;

import android.databinding.DataBindingUtil;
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
import com.albevik.data.bean.StoreActive;
import com.albevik.databinding.StoreActiveListBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.GetStoreActiveRequest;
import com.albevik.network.response.shop.GetStoreActiveReponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class StoreActiveFragment extends BaseRxFragment implements PagingHelper.ItemMerger<StoreActive, GetStoreActiveReponse> {
    public static String TAG5 = "com.albevik.mine.myshop" + "." + "a";
    private StoreActiveListBinding binding;
    private BaseQuickAdapter adapter;
    private PagingHelper<GetStoreActiveReponse, StoreActive> pageLoader;
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_FIXED = 1;
    private int type;

    public static StoreActiveFragment  newInstance(int type) {
        StoreActiveFragment fragment = new StoreActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // type is read from the arguments on every call, but the view setup below runs only the
        // first time.
        type = getArguments().getInt("type");
        if (rootView2 == null) {
            rootView2 = inflater.inflate(R.layout.store_active_list, container, false);
            binding = DataBindingUtil.bind(rootView2);
            // The order matters. initRecyclerView obtains the adapter that initLoader's status
            // layout and disableLoadMore both use.
            initRecyclerView();
            initLoader();
            disableLoadMore();
            initRefresh();
            setHasOptionsMenu(true);
        }
        return rootView2;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.setItemModel(new ItemHolder(R.layout.item_activie_layout));
        binding.setProductList(items);
        binding.executePendingBindings();
        // executePendingBindings applies the bindings immediately, so the adapter installed
        // through the layout's binding is in place for this cast to BaseQuickAdapter.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    private void initRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (type == TYPE_FIXED){
                    binding.swipeRefreshLayout.setRefreshing(false);
                }else {
                    pageLoader.refresh(pageLoaderFactory());
                }
            }
        });
    }

    private void initLoader() {
        pageLoader = new PagingHelper<GetStoreActiveReponse, StoreActive>();
        // Starts at page 1 with 10 per page, writes into items, and has merge convert each
        // response's entries.
        pageLoader.setMessageView(this).setMerger(this).setReplaceMode(false).
                setRefreshLayout(binding.swipeRefreshLayout).setPage(1).setPageSize(10).
                setItems(items).setStatusView(buildStatusLayout());
    }

    private void disableLoadMore() {
        adapter.setEnableLoadMore(false);
    }

    public ViewStatus buildStatusLayout() {
        return new ListLoadStatusLayout.Builder().setBaseQuickAdapter(adapter).setList(pageLoader.getData()).setNetError(R.layout.normal_nodata_show).setPserionNoData(R.layout.new_nodata).builder();
    }

    @Override
    public List<ItemNode> merge(List<StoreActive> requests, GetStoreActiveReponse response) {
        ArrayList<ItemNode> viewModels = new ArrayList<>();
        for (int i = 0; i < requests.size(); i++) {
            viewModels.add(new ShopFooterItem(requests.get(i)));
        }
        return viewModels;
    }

    /**
     * The request is built without page or pageSize. Results go through the network scheduler, are
     * cut off at the DESTROY lifecycle event, and are normalized by ensureList.
     */
    private Observable<GetStoreActiveReponse> requestActiveList(int page, int pageSize) {
        GetStoreActiveRequest request = new GetStoreActiveRequest();
        return ServerApi.getInstance().request(request, GetStoreActiveReponse.class)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(e -> ensureList(e));
    }

    /**
     * Replaces a null or empty list with a new empty ArrayList, so later steps always receive a
     * non-null list.
     */
    private static GetStoreActiveReponse ensureList(GetStoreActiveReponse resp) {
        if (!CollectionUtils.isNotEmpty(resp.list)) {
            resp.list = new ArrayList<>();
        }
        return resp;
    }


    private Observable requestPage(int page, int pageSize) {
        return requestActiveList(page, pageSize);
    }

    public ListLoader<GetStoreActiveReponse, StoreActive> pageLoaderFactory() {
        return (int page, int pageSize) -> requestPage(page, pageSize);
    }

    /**
     * Same request as pageLoaderFactory, but passed through the getItems transformer. This is the
     * path used for the first load when the fragment becomes visible.
     */
    private ListLoader<GetStoreActiveReponse, StoreActive> createLoadDataCallback() {
        return new ListLoader<GetStoreActiveReponse, StoreActive>() {
            @SuppressWarnings("unchecked")
            @Override
            public Observable<GetStoreActiveReponse> loadData(int page, int pageSize) {
                return requestActiveList(page, pageSize).compose(StoreActiveFragment.this.getItems());
            }
        };
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        if (type == TYPE_FIXED)
            return;
        // Loads only while visible and only when nothing is loaded yet, so switching back to a
        // filled list does not reload it.
        if (visible && !CollectionUtils.isNotEmpty(items)) {
            pageLoader.refresh(createLoadDataCallback());
        }
    }
}
