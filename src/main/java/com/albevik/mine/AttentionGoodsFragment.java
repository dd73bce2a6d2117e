/*
 * Shows the user's followed products as a paged list in a RecyclerView bound through
 * SimpleItemBinding. onCreateView builds the view once, wiring the list, a PagingHelper, load more
 * and pull-to-refresh, and caches the root in rootView2. Every page request goes through
 * requestPage, which asks AttentionService for product follows, composes the network scheduler and
 * a DESTROY lifecycle hook, and normalises the list; the loader then calls merge to turn entries
 * into GoodsItem nodes held in items. The first load starts from onCreateView when hasLoaded is
 * set, or from markLoaded once the loader exists and items is empty.
 */
package com.albevik.mine;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.LazyLoadFragment;
import com.albevik.databinding.SimpleItemBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.mine.remote.AttentionService;
import com.albevik.network.bean.AttentionGoods;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.request.GetAttentionListRequest;
import com.albevik.network.response.GeAttentionProductListReponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AttentionGoodsFragment extends LazyLoadFragment implements PagingHelper.ItemMerger<AttentionGoods, GeAttentionProductListReponse> {

    private SimpleItemBinding binding;

    /**
     * One list shared by the binding (setItems in initList) and the loader (setItems in
     * initLoader); markLoaded reads its size to decide whether a first load is still needed.
     */
    public ObservableArrayList<ItemNode> items = new ObservableArrayList();

    private BaseQuickAdapter adapter;

    public List<String> tags = new ArrayList();

    /**
     * Row layout given to the binding as its item holder, so every row inflates
     * item_collection_product.
     */
    private ItemHolder itemLayout = new ItemHolder(R.layout.item_collection_product);

    /**
     * Assigned only in initLoader, so it stays null until onCreateView has run once; markLoaded
     * relies on that null check.
     */
    private PagingHelper<GeAttentionProductListReponse, AttentionGoods> loader;

    public static AttentionGoodsFragment newInstance() {
        return new AttentionGoodsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView2 caches the built view, so setup and the first-load check run only on the first
        // onCreateView call for this instance; later calls return the same root.
        if (rootView2 == null) {
            binding = SimpleItemBinding.inflate(inflater, container, false);
            // Order matters: initList sets the adapter field that initLoader and initLoadMore hand
            // on, and the loader must exist before the hasLoaded refresh below.
            initList();
            initLoader();
            initLoadMore();
            // If the fragment was marked loaded before the view existed, the first page is
            // requested here through createDataSource, which adds getItems().
            if (hasLoaded){
                loader.refresh(createDataSource());
            }
            initRefresh();
            rootView2 = binding.getRoot();
        }
        return rootView2;
    }

    private void initList() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.setItem(itemLayout);
        binding.setItems(items);
        binding.executePendingBindings();
        // Read back after executePendingBindings, so it is whatever adapter the binding installed
        // on the RecyclerView; the field is null if the binding set none.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    private void initLoader() {
        loader = new PagingHelper<GeAttentionProductListReponse, AttentionGoods>();
        // The loader is assigned on the line above before this chain runs, because
        // createStatusLayout, evaluated as the last argument, calls loader.getData(). Page 1 and
        // size 10 configure the loader; the page and size it passes to a ListLoader become the
        // request fields in requestPage.
        loader.setMessageView((PageView) this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setRefreshLayout(binding.refreshView)
                .setPage(1)
                .setPageSize(10)
                .setItems(items)
                .setStatusView(createStatusLayout());
    }

    @SuppressWarnings("unchecked")
    public ViewStatus createStatusLayout() {
        // Depends on loader already being assigned, since it passes loader.getData() to the
        // builder; calling it before initLoader would throw on the null loader.
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(loader.getData())
                .setNoDataDesc("您还没有关注过商品")
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }




    private void initLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // Next pages come from the plain page source, so load more never applies
                // getItems().
                loader.loadMore(getPageLoader());
            }

        }, binding.recyclerView);
        // With BaseQuickAdapter, load more is off after this call, so onLoadMoreRequested does not
        // fire until load more is switched on again.
        adapter.setEnableLoadMore(false);
    }

    /**
     * The raw Observable lets the lambda in getPageLoader return it as the typed result without a
     * cast.
     */
    private Observable fetchPage(int page, int pageSize) {
        return requestPage(page, pageSize);
    }


    /**
     * Plain page source used by pull-to-refresh and load more. createDataSource wraps the same
     * request with getItems().
     */
    public ListLoader<GeAttentionProductListReponse, AttentionGoods> getPageLoader(){
        return (page,pageSize)->fetchPage(page,pageSize);
    }



    /**
     * Both first-load paths, onCreateView and markLoaded, pass this to loader.refresh, so
     * getItems() wraps only those refreshes; swipe-to-refresh and load more skip it.
     */
    private ListLoader createDataSource(){
        return new ListLoader<GeAttentionProductListReponse, AttentionGoods>() {
            @Override
            public Observable<GeAttentionProductListReponse> loadData(int page, int pageSize) {
                return requestPage(page, pageSize).compose(getItems());
            }
        };
    }




    /**
     * A new service and request are built on each call; page and pageSize are copied straight into
     * pageIndex and pageSize, and type selects product follows. Every emitted response then passes
     * through ensureList before the loader sees it.
     */
    private Observable<GeAttentionProductListReponse> requestPage(final int page, final int pageSize) {
        AttentionService service = new AttentionService();
        GetAttentionListRequest request = new GetAttentionListRequest();
        request.pageIndex = page;
        request.pageSize = pageSize;
        request.type = AttentionRequest.TYPE_ATTENTION_PRODUCT;
        return service.getProductAttentionList(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(reponse -> {
                    return ensureList(reponse);
                });
    }

    // replaces a missing or empty list with a fresh one
    private static GeAttentionProductListReponse ensureList(GeAttentionProductListReponse reponse) {
        // Negating isNotEmpty replaces both a null list and one of size 0; a list with entries is
        // kept as sent. The response itself is not checked, so it must be non-null.
        if (!CollectionUtils.isNotEmpty(reponse.list))
            reponse.list = new ArrayList<>();
        return reponse;
    }

    private void initRefresh() {
        binding.refreshView.setOnRefreshListener(this::refreshData);
    }

    private void refreshData() {
        loader.refresh(getPageLoader());
    }

    @Override
    public void markLoaded() {
        super.markLoaded();
        // A non-empty list means a page is already shown, so selecting this fragment again does
        // not reload it.
        if (CollectionUtils.isNotEmpty(items)) return;//如果items不是空的话直接可以返回
       // When markLoaded runs before onCreateView the loader is null; nothing is requested here
       // and the first load is left to the hasLoaded branch in onCreateView.
       if (loader != null) {
            loader.refresh(createDataSource());
        }
        // Reached only while items is empty, whether or not a request was started.
        Logs.info("onSelect","选中的位置");
    }

    @Override
    public List<ItemNode> merge(List<AttentionGoods> servers, GeAttentionProductListReponse reponse) {
        ArrayList<ItemNode> result = new ArrayList<>();
        for (int i=0;i<servers.size();i++){
            result.add(new GoodsItem(servers.get(i).goods));
        }
        return result;
    }
}
