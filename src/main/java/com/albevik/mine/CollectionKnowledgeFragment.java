/*
 * Shows the user's collected knowledge articles as a paged list, turning each collected entry into
 * a KnowledgeArticleItem. onCreateView builds the view once, wiring the RecyclerView, a
 * PagingHelper, load more, an AttentionManager and pull-to-refresh, then caches the root in
 * rootView2. requestPage asks AttentionService for the collection list with the knowledge type,
 * composes the network scheduler and a DESTROY lifecycle hook, and replaces an empty or missing
 * list. Only onCreateView's hasLoaded branch loads through createDataSource; markLoaded,
 * swipe-to-refresh and load more go through getPageLoader.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.LazyLoadFragment;
import com.albevik.common.AttentionManager;
import com.albevik.databinding.SimpleItemBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.mine.remote.AttentionService;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.request.GetAttentionListRequest;
import com.albevik.network.response.GetCollectionKnowlageResponse;
import com.albevik.playershow.KnowledgeArticleItem;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CollectionKnowledgeFragment extends LazyLoadFragment implements PagingHelper.ItemMerger<GetCollectionKnowlageResponse.CollectionKnowlage, GetCollectionKnowlageResponse>{

    private SimpleItemBinding binding;
    /**
     * Bound to the RecyclerView in initList and handed to the loader in initLoader, so both work
     * on this same list; markLoaded checks it for rows.
     */
    public ObservableArrayList<ItemNode> items = new ObservableArrayList();
    private BaseQuickAdapter adapter;
    public List<String> tags = new ArrayList();
    /**
     * Every row inflates item_collection_knowledge.
     */
    private ItemHolder itemLayout = new ItemHolder(R.layout.item_collection_knowledge);
    private boolean autoRefresh = true;
    /**
     * Response type and entry type are the outer response and its nested CollectionKnowlage; null
     * until initLoader runs.
     */
    private PagingHelper<GetCollectionKnowlageResponse, GetCollectionKnowlageResponse.CollectionKnowlage> loader;
    /**
     * Created in onCreateView before the first refresh.
     */
    private AttentionManager tracker;

    public static CollectionKnowledgeFragment newInstance() {
        return new CollectionKnowledgeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView2 is null only on the first call, so the bindings, listeners and the first-load
        // check are never set up twice for one instance.
        if (rootView2 == null) {
            binding = SimpleItemBinding.inflate(inflater, container, false);
            // initList has to precede initLoader and initLoadMore because it sets the adapter
            // field they both use.
            initList();
            initLoader();
            initLoadMore();
            tracker = new AttentionManager(this, activity);
            // If the fragment was marked loaded before its view existed, the first page is fetched
            // here through createDataSource, which adds getItems(). Later refreshes go
            // through getPageLoader() without it.
            if (hasLoaded){
                loader.refresh(createDataSource());
            }
            initRefresh();
            rootView2 = binding.getRoot();
        }
        return rootView2;
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.setItem(itemLayout);
        binding.setItems(items);
        binding.executePendingBindings();
        // Read from the RecyclerView after executePendingBindings, so it is the adapter the
        // binding installed.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    private void initLoader() {
        loader = new PagingHelper<GetCollectionKnowlageResponse, GetCollectionKnowlageResponse.CollectionKnowlage>();
        // loader is assigned before this chain because createStatusLayout, evaluated as the last
        // argument, reads loader.getData(). Page 1 and size 10 are the loader's starting settings.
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
        // Depends on loader being non-null, since loader.getData() is passed to the builder;
        // calling it before initLoader throws.
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(loader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setNoDataDesc("您还没有关注过帖子")
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }




    private void initLoadMore() {
        // Local copy taken from the RecyclerView, the same source initList used for the adapter
        // field.
        BaseQuickAdapter adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // Load more asks for the next page through getPageLoader, so no getItems() is
                // applied.
                loader.loadMore(getPageLoader());
            }

        }, binding.recyclerView);
        // After this call BaseQuickAdapter keeps load more off, and the listener above does not
        // run until load more is enabled again.
        adapter.setEnableLoadMore(false);
    }

    /**
     * The raw Observable lets the getPageLoader lambda return it as the typed result.
     */
    private Observable fetchPage(int page, int pageSize) {
        return requestPage(page, pageSize);
    }


    /**
     * Page source for pull-to-refresh, load more and markLoaded. Unlike createDataSource, it
     * applies no getItems().
     */
    public ListLoader<GetCollectionKnowlageResponse, GetCollectionKnowlageResponse.CollectionKnowlage> getPageLoader(){
        return (page,pageSize)->fetchPage(page,pageSize);
    }



    /**
     * The anonymous ListLoader composes getItems() onto requestPage; only onCreateView passes it
     * to loader.refresh.
     */
    private ListLoader createDataSource(){
        return new ListLoader<GetCollectionKnowlageResponse, GetCollectionKnowlageResponse.CollectionKnowlage>() {
            @Override
            public Observable<GetCollectionKnowlageResponse> loadData(int page, int pageSize) {
                return requestPage(page, pageSize).compose(getItems());
            }
        };
    }




    /**
     * A new service and request are created for each page; page and pageSize are copied into
     * pageIndex and pageSize, and type selects knowledge collections. The response goes through
     * ensureList before the loader or merge see it.
     */
    private Observable<GetCollectionKnowlageResponse> requestPage(final int page, final int pageSize) {
        AttentionService service = new AttentionService();
        GetAttentionListRequest request = new GetAttentionListRequest();
        request.pageIndex = page;
        request.pageSize = pageSize;
        request.type = AttentionRequest.TYPE_ATTENTION_KNOWAGE;
        return service.getCollectionKnowledgeList(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(response -> {
                    return ensureList(response);
                });
    }

    // replaces a missing or empty list with a fresh one
    private static GetCollectionKnowlageResponse ensureList(GetCollectionKnowlageResponse response) {
        // A null list and a list of size 0 are both replaced with a new empty list; a populated
        // list is kept. The response object must be non-null, as its field is read without a
        // check.
        if (!CollectionUtils.isNotEmpty(response.list))
            response.list = new ArrayList<>();
        return response;
    }

    private void initRefresh() {
        binding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe-to-refresh reloads through getPageLoader and so skips getItems().
                loader.refresh(getPageLoader());
            }
        });
    }

    @Override
    public void markLoaded() {
        super.markLoaded();
        // Returns early when items already has rows, so switching back to this fragment keeps what
        // is shown.
        if (CollectionUtils.isNotEmpty(items)) return;
        // Null if markLoaded runs before onCreateView; then no request is made here and the
        // hasLoaded branch in onCreateView does the first load.
        if (loader != null) {
            loader.refresh(getPageLoader());
        }
    }

    @Override
    public List<ItemNode> merge(List<GetCollectionKnowlageResponse.CollectionKnowlage> servers, GetCollectionKnowlageResponse response) {
        ArrayList<ItemNode> result = new ArrayList<>();
        for (int i=0;i<servers.size();i++){
            result.add(new KnowledgeArticleItem(servers.get(i).article));
        }
        return result;
    }
}
