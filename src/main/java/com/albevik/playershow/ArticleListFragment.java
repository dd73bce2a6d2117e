/*
 * Shows a paged list of articles for the category id passed in its arguments, built on a lazily
 * loading base fragment. A PagingHelper drives every load through ListLoader callbacks that call
 * requestArticles, and merge turns each page into KnowledgeArticleItem nodes added to the shared
 * items list that the layout binding renders. The first load uses DataLoader, which adds the base
 * class's getData() transformer. It starts from onCreateView or markLoaded, whichever finds the
 * other already done. Pull-to-refresh and load-more use the plain pageLoader instead.
 */
package com.albevik.playershow;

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
import com.albevik.databinding.SimpleItemBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.ContentsOfArticle;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetArticleListRequest;
import com.albevik.network.response.GetArticleListResponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Acts as its own PagingHelper.ItemMerger, so every page of ContentsOfArticle received by
 * articleLoader is converted by merge below.
 */
public class ArticleListFragment extends LazyLoadFragment implements PagingHelper.ItemMerger<ContentsOfArticle, GetArticleListResponse>{
    private BaseQuickAdapter adapter;
    private PagingHelper<GetArticleListResponse, ContentsOfArticle> articleLoader;
    /**
     * One list is shared by the binding (setItems) and by PagingHelper (setItems in initLoader),
     * so nodes the helper adds appear in the RecyclerView without any copying.
     */
    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();

    private String categoryId;
    public List<String> tabTitles = new ArrayList<>();
    private SimpleItemBinding binding;
    private ItemHolder itemRenderer = new ItemHolder(R.layout.item_knowledge);


    /**
     * The category id is stored under the key "id", which onCreateView reads back into categoryId
     * before any request is built.
     */
    public static ArticleListFragment newInstance(String category_id) {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle args = new Bundle();
        args.putString("id", category_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(android.view.LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable android.os.Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view, adapter and loader are built only once; later calls return the cached root, so
        // items already loaded survive the view being requested again.
        if(rootView2 == null) {
            binding = SimpleItemBinding.inflate(inflater,container,false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            categoryId = getArguments().getString("id");
            binding.setItems(items);
            binding.setItem(itemRenderer);
            binding.executePendingBindings();

            // The adapter is read from the RecyclerView only after executePendingBindings has
            // applied the bound items and item renderer; initLoader and bindLoadMore both
            // dereference it, so they must come after this line.
            adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
            initLoader();
            bindLoadMore();
            // If markLoaded ran before this view existed, articleLoader was still null there and
            // nothing loaded, so the first load is started here when the base class's hasLoaded
            // flag is already set.
            if(hasLoaded){
                articleLoader.refresh(createDataLoader());
            }
            binding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh uses pageLoader, which unlike DataLoader does not add
                    // getData.
                    articleLoader.refresh(pageLoader());
                }
            });
            rootView2 = binding.getRoot();
        }
        return rootView2;
    }

    private void bindLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                articleLoader.loadMore(pageLoader());
            }
        }, binding.recyclerView);

        // Load-more starts switched off, so the listener above fires only after something enables
        // it again on this adapter.
        adapter.setEnableLoadMore(false);
    }

    /**
     * Builds the request for one page, ties the call to this fragment's DESTROY lifecycle event,
     * runs it on the network scheduler and normalises the list before any loader sees it.
     */
    private Observable<GetArticleListResponse> requestArticles(int page, int pageSize) {
        GetArticleListRequest request = buildRequest(page, pageSize);
        return ServerApi.getInstance()
                .request(request, GetArticleListResponse.class)
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .compose(MRxHelper.getNetScheduler())
                .map(response -> ensureList(response));
    }

    /**
     * Whenever CollectionUtils.isNotEmpty rejects response.list, it is replaced with a new empty
     * ArrayList, so merge and the paging logic always receive a list object.
     */
    private static GetArticleListResponse ensureList(GetArticleListResponse response) {
        if (!CollectionUtils.isNotEmpty(response.list)) {
            response.list = new ArrayList<>();
        }
        return response;
    }

    private Observable requestPage(int page, int pageSize) {
        return requestArticles(page, pageSize);
    }

    /**
     * This is the loader for pull-to-refresh and load-more. The untyped Observable from
     * requestPage is returned as the typed stream the ListLoader contract expects.
     */
    public ListLoader<GetArticleListResponse, ContentsOfArticle> pageLoader() {
        return (page, pageSize) -> requestPage(page, pageSize);
    }

    private ListLoader createDataLoader() {
        return new DataLoader();
    }

    /**
     * This is the first-load variant: it makes the same request as pageLoader, then applies the
     * base class's getData() transformer.
     */
    private class DataLoader implements ListLoader<GetArticleListResponse, ContentsOfArticle> {
        public Observable<GetArticleListResponse> loadData(int page, int pageSize) {
            return requestArticles(page, pageSize).compose(getData());
        }
    }

    /**
     * For example, page 2 with size 10 gives pageIndex 2, pageSize 10 and the categoryId read from
     * the arguments.
     */
    private GetArticleListRequest buildRequest(int pageNum, int pageSize) {
        GetArticleListRequest request = new GetArticleListRequest();
        request.pageIndex = pageNum;
        request.pageSize = pageSize;
        request.categoryId = categoryId;
        return request;
    }

    @Override
    public void markLoaded() {
        super.markLoaded();
        // Showing the tab again after items have arrived does not trigger a reload.
        if (CollectionUtils.isNotEmpty(items)) {
            return;
        }
        // Before onCreateView has run there is no loader yet; that path then starts the load
        // itself through its hasLoaded check.
        if (this.articleLoader != null) {
            articleLoader.refresh(createDataLoader());
        }
    }

    private void initLoader() {
        // Paging starts at page 1 with 10 articles per page, so the first request asks for
        // pageIndex 1 and pageSize 10. The helper is given this fragment as merger and message
        // view, the shared items list, the swipe layout and a status layout. Its notify listener
        // redraws the whole adapter.
        this.articleLoader = new PagingHelper<>();
        articleLoader.setMessageView((PageView) this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setRefreshLayout(binding.refreshView)
                .setPage(1)
                .setPageSize(10)
                .setItems(items)
                .setStatusView(createStatusLayout())
                .setNotifyListener(() -> refreshAdapter());
        Logs.info("HelperINit","初始化" + categoryId);

    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The status layout watches the helper's own data list and switches the adapter between a
     * network-error view and a no-data view. It must be built after articleLoader is assigned,
     * because it calls getData() on it.
     */
    public ViewStatus createStatusLayout() {
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(articleLoader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }
    @Override
    public List<ItemNode> merge(List<ContentsOfArticle> items, GetArticleListResponse response) {
        List<ItemNode> result = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            result.add(new KnowledgeArticleItem(items.get(i)));
        }
        return  result;

    }

}
