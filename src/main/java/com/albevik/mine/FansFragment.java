/*
 * Shows a paged list of fans loaded from the server, where the request command comes from the
 * fragment arguments and also picks which empty-state texts and action are shown. The view and its
 * pager are built once and cached in rootView2. A PagingHelper drives every load: swipe-to-refresh
 * and the adapter's load-more callback call refresh or loadMore. The pager then calls back into
 * loadData for the network request and merge to turn each response into list items. The first
 * request is sent only when the fragment first becomes visible.
 */
package com.albevik.mine;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.BaseRxFragment;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.common.AttentionManager;
import com.albevik.data.bean.FansBean;
import com.albevik.databinding.SimpleItemBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetDataByPagerRequest;
import com.albevik.network.response.GetFansResponse;
import com.albevik.playershow.PlayerShowActivity;
import com.albevik.publish.PublishActivity;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class FansFragment extends BaseRxFragment implements ListLoader<GetFansResponse, FansBean>, PagingHelper.ItemMerger<FansBean,GetFansResponse> {
    private SimpleItemBinding binding;
    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private BaseQuickAdapter adapter;
    private PagingHelper<GetFansResponse, FansBean> pageLoader;
    public List<String> names = new ArrayList<>();
    private ItemHolder itemType = new ItemHolder(R.layout.item_fans);
    private AttentionManager helper;
    private boolean firstLoad = true;

    public static FansFragment newInstance(String cmd) {
        FansFragment simpleItemFragment = new FansFragment();
        Bundle args = new Bundle();
        args.putString("cmd", cmd);
        simpleItemFragment.setArguments(args);
        return simpleItemFragment;
    }
    private String cmd;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        cmd = getArguments().getString("cmd");
        // rootView2 survives across onCreateView calls, so the binding, listeners and pager are
        // set up only once, while cmd is re-read from the arguments every time.
        if(rootView2==null){
            binding = SimpleItemBinding.inflate(inflater,container,false);
            initRecyclerView();
            initLoader();
            initLoadMore();
            helper = new AttentionManager(this,activity);
            initRefresh();
            rootView2 = binding.getRoot();
        }
        return rootView2;
    }
    private void initRecyclerView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.setItem(itemType);
        binding.setItems(items);
        binding.executePendingBindings();
        // Reads the adapter that data binding attached to the RecyclerView, so it only exists
        // after the pending bindings above are executed; initLoader and createEmptyView both
        // depend on this field.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    private void initLoader(){
        // pageLoader is assigned before the builder chain runs, so createEmptyView, evaluated as
        // the argument of setStatusView, can already call pageLoader.getData().
        pageLoader = new PagingHelper<>();
        pageLoader
                .setMessageView(this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setRefreshLayout(binding.refreshView)
                .setPage(1)

                .setPageSize(10)
                .setItems(items)
                .setStatusView(createEmptyView());

    }

    /**
     * Builds the status view used when the list is empty or the network fails; cmd must already be
     * set, because "B24" selects the player-show text and action and any other value selects the
     * publish-goods ones.
     */
    public ViewStatus createEmptyView(){
        View noFanView = LayoutInflater.from(activity).inflate(R.layout.fans_no_data, binding.recyclerView, false);
        TextView tvSkip = (TextView) noFanView.findViewById(R.id.tv_skip);
        TextView tvDesc = (TextView) noFanView.findViewById(R.id.tv_desc);
        tvSkip.setText(("B24".equals(cmd))?"前往玩家秀场":"去发布商品");
        tvDesc.setText(("B24".equals(cmd))?" 抱歉，您还没有粉丝，快去玩家秀场发帖集人气吧！":"抱歉，店铺还没有粉丝，快去上新品吧！");
         noFanView.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("B24".equals(cmd)) {
                    PlayerShowActivity.launch(v.getContext(),notifyPagingSuccess());
                } else {
                    PublishActivity.start(v.getContext());
                }
            }
        });
        return new ListLoadStatusLayout.Builder().setBaseQuickAdapter(adapter)
                .setList(pageLoader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setNoDataView(noFanView)
                .builder();
    }


    private void initLoadMore(){
        BaseQuickAdapter recyclerAdapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        recyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageLoader.loadMore(FansFragment.this);
            }
        }, binding.recyclerView);
        // Load-more starts disabled here, so onLoadMoreRequested cannot fire until something
        // re-enables it on the adapter.
        recyclerAdapter.setEnableLoadMore(false);
    }
    private void initRefresh(){
        binding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageLoader.refresh(FansFragment.this);
            }
        });
    }


    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Skips reloading when items already hold data, so returning to a filled list keeps it
        // instead of fetching page 1 again.
        if(CollectionUtils.isNotEmpty(items)){
            return;
        }
        // pageLoader is null when the view has not been created yet, and then no request is sent.
        if(pageLoader!=null){
            pageLoader.refresh(this);
        }
    }

    @Override
    public List<Object> merge(List<FansBean> localList, GetFansResponse data) {
        List<Object> items = new ArrayList<>();
        items.addAll(localList);
        return items;
    }

    @Override
    public Observable<GetFansResponse> loadData(int page, int pageSize){
        GetDataByPagerRequest request = new GetDataByPagerRequest();
        request.pageIndex = page;
        request.pageSize = pageSize;
        return ServerApi.getInstance().request(request, cmd, GetFansResponse.class)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY,getLifeCycleSubject()))
                .map(res->resetFanList(res));
    }

    /**
     * Mutates and returns the same response: when CollectionUtils does not report its list data as
     * non-empty, fanList is swapped for a new empty ArrayList, so later steps get an empty list
     * rather than whatever the server sent.
     */
    private static GetFansResponse resetFanList(GetFansResponse res){
        if(!CollectionUtils.isNotEmpty(res.getListData())){
            res.fanList = new ArrayList<>();
        }
        return res;
    }
}
