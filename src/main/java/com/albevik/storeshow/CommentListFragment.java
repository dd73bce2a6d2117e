/*
 * Shows the paged review list for one goods id in a pull-to-refresh RecyclerView. onCreateView
 * sets everything up once: the binding supplies the adapter, a PagingHelper is built around that
 * adapter and the shared commentItems list, the load-more and refresh listeners are attached, and
 * the first page is requested. Every request goes through requestPage, which sends the goods id
 * with the page index and size, runs on the network scheduler and ends at DESTROY. merge turns
 * each returned GoodsCommit into a CommentItem.
 */
package com.albevik.storeshow;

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
import com.albevik.databinding.SimpleItemBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.commit.GetGoodsCommitListRequest;
import com.albevik.network.response.commit.GetGoodsCommitListResponse;
import com.albevik.playershow.CommentItem;
import com.albevik.playershow.api.CommentApi;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 商品评论列表
 */

public class CommentListFragment extends BaseRxFragment implements PagingHelper.ItemMerger<GetGoodsCommitListResponse.GoodsCommit,GetGoodsCommitListResponse>{

    private PagingHelper dataLoader;
    /**
     * The binding renders this list and the PagingHelper writes each loaded page into it, so both
     * must get this same instance.
     */
    private ObservableArrayList<CommentItem> commentItems = new ObservableArrayList<>();
    private BaseQuickAdapter adapter;
    private ItemHolder itemBinder = new ItemHolder(R.layout.item_comment);
    /**
     * Set once from the "id" argument in onCreateView and sent with every page request.
     */
    private String goodsId;

    private List<String> tags = new ArrayList<>();

    private SimpleItemBinding binding;

    /**
     * Stores the id under "id", the key onCreateView reads back.
     */
    public static  CommentListFragment newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        CommentListFragment cf = new CommentListFragment();
        cf.setArguments(bundle);
        return  cf;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Setup runs only while rootView2 is null, so a recreated view reuses the loader and list
        // and does not request the first page again. The order matters: initRecyclerView supplies
        // the adapter that initLoader and initLoadMore use, and initLoader creates dataLoader
        // before the first refresh and the refresh listener use it.
        if (null == rootView2){
            binding = SimpleItemBinding.inflate(inflater,container,false);
            goodsId = getArguments().getString("id");
            initRecyclerView();
            rootView2 = binding.getRoot();
            initLoader();
            initLoadMore();
            // The first page comes from createDataSource, which also composes getItems() onto the
            // request; refresh and load-more use pageLoaderFactory without it.
            dataLoader.refresh(createDataSource());
            initRefresh();
        }
        return rootView2;
    }

    private void initRecyclerView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.setItems(commentItems);
        binding.setItem(itemBinder);
        binding.executePendingBindings();
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }
    private void initRefresh(){
        binding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dataLoader.refresh(pageLoaderFactory());
            }
        });
    }
    private void initLoader(){
        dataLoader = new PagingHelper<>();
        // Pages start at 1 with 10 entries each. buildStatusLayout runs inside this chain and
        // reads dataLoader.getData(), which works because dataLoader was assigned on the line
        // before.
        dataLoader.setMessageView((PageView) this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setRefreshLayout(binding.refreshView)
                .setPage(1)
                .setPageSize(10)
                .setItems(commentItems)
                .setStatusView(buildStatusLayout());
    }
    private void initLoadMore(){
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener(){
            @Override
            public void onLoadMoreRequested() {
                dataLoader.loadMore(pageLoaderFactory());
                Log.i("initLoadMore", "调用的次数");
            }
        },binding.recyclerView);
        adapter.setEnableLoadMore(false);
    }

    /**
     * Needs both adapter and dataLoader to be set. Network errors show normal_nodata_show and an
     * empty result shows new_nodata.
     */
    public ViewStatus buildStatusLayout(){
        ListLoadStatusLayout.Builder builer;
        builer = new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(dataLoader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata);
        return builer.builder();
    }

    /**
     * For example, page 3 with size 10 sends pageIndex 3 and pageSize 10 for the current goodsId.
     * The lifecycle transformer ties the request to this fragment's DESTROY event, and the last
     * map passes every response through normalizeResponse.
     */
    private Observable<GetGoodsCommitListResponse> requestPage(int pageIndex,int pageSize){
        GetGoodsCommitListRequest request = new GetGoodsCommitListRequest();
        request.goodsId = goodsId;
        request.pageSize = pageSize;
        request.pageIndex = pageIndex;
        return  new CommentApi()
        .getGoodsCommitList(request)
        .compose(MRxHelper.<GetGoodsCommitListResponse>getNetScheduler())
        .compose(MRxHelper.<GetGoodsCommitListResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY,this.getLifeCycleSubject()))
        .map(response -> normalizeResponse(response));
    }

    // 列表为空时换成新的空列表
    private static GetGoodsCommitListResponse normalizeResponse(GetGoodsCommitListResponse response) {
        if (!CollectionUtils.isNotEmpty(response.list)) {
            response.list = new ArrayList<>();
        }
        return response;
    }

    private Observable loadPage(int pageIndex, int pageSize) {
        return requestPage(pageIndex,pageSize);
    }

    /**
     * A method reference adapts loadPage to ListLoader's loadData(pageIndex, pageSize).
     */
    public ListLoader<GetGoodsCommitListResponse, GetGoodsCommitListResponse.GoodsCommit> pageLoaderFactory(){
        return this::loadPage;
    }

    private ListLoader createDataSource(){
        return new ListLoader<GetGoodsCommitListResponse,GetGoodsCommitListResponse.GoodsCommit>(){
            @Override
            public Observable<GetGoodsCommitListResponse> loadData(int pageIndex, int pageSize) {
                return requestPage(pageIndex,pageSize)
                .compose(getItems());
            }
        };
    }

    @Override
    public List<ItemNode> merge (List<GetGoodsCommitListResponse.GoodsCommit> sources, GetGoodsCommitListResponse response) {
        return toItems(sources);
    }
    /**
     * Keeps the source order with one CommentItem per comment, so an empty page gives an empty
     * list.
     */
    public ArrayList<ItemNode> toItems (List<GetGoodsCommitListResponse.GoodsCommit> sources) {
        ArrayList<ItemNode> itemNodes = new ArrayList<>();
        for (int i=0;i<sources.size();i++){
            itemNodes.add(new CommentItem(sources.get(i)));
        }
        return itemNodes;
    }

}
