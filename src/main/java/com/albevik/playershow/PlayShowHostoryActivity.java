/*
 * Lists the current user's own essays (request type TYPE_PALSY_SLEF) in a paged RecyclerView with
 * pull-to-refresh. A PagingHelper drives loading: it calls a ListLoader with a page index and
 * size, and the request replaces a missing list with an empty one. The activity acts as the
 * helper's ItemMerger, turning each Essay into a DeletableEssayItem wired to the shared list,
 * adapter notifier, comment dialog, like animation and share helper. Refreshes come from onCreate,
 * the swipe gesture and every onResume, and the toolbar menu opens the publish screen.
 */
package com.albevik.playershow;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.Essay;
import com.albevik.databinding.PlayShowHostoryBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.helper.ShareHelper;
import com.albevik.mine.PublishCompositionActivity;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetEssayListRequest;
import com.albevik.network.response.GetEssayListResponse;
import com.albevik.playershow.api.EssayApi;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 美肉历史
 *
 */
public class PlayShowHostoryActivity extends BaseActivity implements PagingHelper.ItemMerger<Essay, GetEssayListResponse> {

    private PlayShowHostoryBinding binding;
    private BaseQuickAdapter adapter;
    private PagingHelper<GetEssayListResponse, Essay> pageLoader;
    private ShareHelper shareHelper;
    /**
     * Shown list, bound into the layout. Each essay row is given this same list object.
     */
    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    /**
     * Single row layout shared by all essays.
     */
    public ItemHolder itemType = new ItemHolder(R.layout.item_playshow_hostory);
    /**
     * Sent as the type of every essay list request.
     */
    private int essayType = GetEssayListRequest.TYPE_PALSY_SLEF;
    /**
     * onCreate sets this to false before the first onResume runs, so every onResume refreshes,
     * including the one right after creation.
     */
    private boolean initialLoad = true;
    private EssayApi repository = new EssayApi();
    /**
     * One comment dialog built on the commit bar and shared by every essay row.
     */
    private CommentDialog likeHelper = null;

    /**
     * Wraps the adapter and is handed to each row.
     */
    private AdapterNotifier adapterHelper = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PlayShowHostoryBinding) DataBindingUtil.setContentView(this, R.layout.activity_playshowhostory);
        //判断是不是初始化

        initialLoad = false;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Setting the row type and the list, then executing pending bindings, builds the adapter
        // so getAdapter below returns it.
        binding.setShowData(itemType);
        binding.setItems(items);
        binding.executePendingBindings();
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        adapterHelper = new AdapterNotifier(adapter);
        repository = new EssayApi();
        likeHelper = new CommentDialog(binding.commitBar, context, binding.recyclerView);
        // The adapter must be fetched first, since the paging helper and its status view both take
        // it.
        initPageLoader();
        initLoadMore();
        // The first load uses createDataSource, which adds lifecycle binding; swipe, scroll and
        // resume loads use getDataSource.
        pageLoader.refresh(createDataSource());
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageLoader.refresh(getDataSource());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.playshow_hository, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //添加帖子
        if (id == R.id.write) {
            startActivity(new Intent(this, PublishCompositionActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Configures the paging helper with this activity as message view and merger, starting at page
     * 1 with 10 items per page, writing into items.
     */
    private void initPageLoader() {
        pageLoader = new PagingHelper<>();
        pageLoader.setMessageView((PageView) this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setRefreshLayout(binding.swipeRefresh)
                .setPage(1)
                .setPageSize(10)
                .setItems(items)
                .setStatusView(createStatusConfig())
                .setNotifyListener(this::notifyListChanged)
        ;
    }

    private void notifyListChanged() {
        adapter.notifyDataSetChanged();
    }
    private void initLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                pageLoader.loadMore(getDataSource());
                Log.i("initLoadMore","调用的次数");
            }
        }, binding.recyclerView);
        // Load-more starts disabled; the paging helper is set up with the same adapter.
        adapter.setEnableLoadMore(false);
    }
    /**
     * 自动创建状态view配置实例
     */
    public ViewStatus createStatusConfig() {
        // The status view reads the helper's data list and uses separate layouts for network
        // errors and for having no essays.
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(pageLoader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setNoDataDesc("您还没有发表过秀秀")
                .setPserionNoData(R.layout.new_nodata)
                .builder();

    }



    @Override
    public List<ItemNode> merge(List<Essay> articleList, GetEssayListResponse response) {
        // The share helper is created once, on the first merge, and shared by every row.
        if (shareHelper == null) {
            shareHelper = new ShareHelper(context);
        }
        // This local list shadows the field, so the field is reached through this.items.
        ArrayList<ItemNode> items = new ArrayList<>();
        for (int i = 0; i < articleList.size(); i++) {
            DeletableEssayItem essayItem = new DeletableEssayItem(articleList.get(i));
            essayItem.items = this.items;
            essayItem.adapter = adapterHelper;
            essayItem.host = this;
            essayItem.commentDialog = likeHelper;
            essayItem.likeAnimation = binding.likeImage;
            essayItem.shareHelper = shareHelper;
            // Each row registers its event handlers against this activity.
            essayItem.registerEvents(this);
            items.add(essayItem);
        }
        return items;
    }
    /**
     * Runs on the network scheduler, stops at the DESTROY lifecycle event, and replaces a missing
     * list with an empty one before the helper sees it.
     */
    private Observable<GetEssayListResponse> requestPage(int pageIndex,int pageSize) {
        final GetEssayListRequest request = createRequest(pageIndex,pageSize);
        return ServerApi.getInstance().request(request, GetEssayListResponse.class)
                .compose(MRxHelper.<GetEssayListResponse>getNetScheduler())
                .compose(MRxHelper.<GetEssayListResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(PlayShowHostoryActivity::filterNullList);

    }
    /**
     * 列表为空或为 null 时，把 {@link GetEssayListResponse#list} 换成空列表
     */
    private static GetEssayListResponse filterNullList(GetEssayListResponse response) {
        if (!CollectionUtils.isNotEmpty(response.list)) {
            response.list = new ArrayList<>();
        }
        return response;
    }
    private GetEssayListRequest createRequest(int pageIndex,int pageSize) {
        GetEssayListRequest request = new GetEssayListRequest();
        request.pageIndex = pageIndex;
        request.pageSize = pageSize;
        request.type = essayType;
        return request;
    }

    private Observable loadPage(int pageIndex, int pageSize) {
        return requestPage(pageIndex,pageSize);
    }
    /**
     * A dataSource created for simplify building RecyclerView logic
     */
    public ListLoader<GetEssayListResponse, Essay> getDataSource() {
        // Returns a new loader on each call; every load goes through requestPage.
        return (pageIndex, pageSize) -> loadPage(pageIndex, pageSize);
    }

    private ListLoader createDataSource() {
        return new ListLoader<GetEssayListResponse, Essay>() {
            @Override
            public Observable<GetEssayListResponse> loadData(int pageIndex, int pageSize) {
                // Adds lifecycle binding on top of the DESTROY binding already inside requestPage.
                return requestPage(pageIndex, pageSize).compose(bindToLifecycle());
            }
        };
    }


    @Override
    public void onResume() {
        super.onResume();
        // initialLoad is false by this point, so this refresh runs on every resume.
        if (!initialLoad) {
            pageLoader.refresh(getDataSource());
        }
    }



}
