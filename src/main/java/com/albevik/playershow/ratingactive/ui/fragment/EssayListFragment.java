/*
 * Shows one ranking list of essays, chosen by the type int passed through the newInstance
 * arguments, in a RecyclerView fed from the items list. onCreateView builds the binding once and
 * wires a PagingHelper that starts at page 1 with 20 per page, writes into items, and drives the
 * swipe layout and the status view. The first load waits for onFirstVisible, and swipe refresh and
 * the status view's reload start later loads. Every load goes through loadPage, and each page of
 * Essay results comes back through merge, which wraps every essay as a RankItemViewModel row.
 */
package com.albevik.playershow.ratingactive.ui.fragment;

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
import com.albevik.data.bean.Essay;
import com.albevik.databinding.RankListFragmentBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.response.GetEssayListResponse;
import com.albevik.playershow.api.EssayApi;
import com.albevik.playershow.ratingactive.viewmodel.RankItemViewModel;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.StatusView;
import com.albevik.ui.widget.LoadStatusFramLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;

public class EssayListFragment extends LazyLoadFragment
        implements PagingHelper.ItemMerger<Essay, GetEssayListResponse> {

    private static int ITEM_TYPE_A = 1;
    private static int ITEM_TYPE_B = 2;

    private int type;
    private RankListFragmentBinding binding;
    private LoadStatusFramLayout statusLayout;
    /**
     * The same list object goes to PagingHelper through setItems and to the binding through
     * setItemList, so rows written by paging are the rows bound to the RecyclerView.
     */
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private ItemHolder headerItem;
    private BaseQuickAdapter adapter;
    private PagingHelper pagingHelper;

    private AttentionManager presenter;

    public static EssayListFragment newInstance(int type) {
        EssayListFragment f = new EssayListFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        f.setArguments(b);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Read on every onCreateView call, outside the rootView2 check, so type follows the
        // arguments even when the view is reused.
        type = getArguments().getInt("type");
        // The view and its helpers are built only while rootView2 is null, and later calls return
        // the same view with the same list, paging helper and listeners.
        if (rootView2 == null) {
            // presenter must exist before the first load, because merge hands it to every row view
            // model.
            presenter = new AttentionManager(this, activity);
            binding = RankListFragmentBinding.inflate(inflater, container, false);
            rootView2 = binding.getRoot();
            statusLayout = (LoadStatusFramLayout) rootView2.findViewById(R.id.fr_status);
            rootView2 = binding.getRoot();
            // setupRefresh and setupReload only register listeners that read pagingHelper when
            // fired, but statusLayout must be found before setupPaging and setupReload use it.
            setupRefresh();
            setupPaging();
            setupRecycler();
            setupReload();
        }
        return rootView2;
    }

    private void setupReload() {
        statusLayout.setReloadListener(new StatusView.ReloadListener() {
            @Override
            public void onReload(int currentStatus) {
                // Rows are cleared first so the reloaded first page does not follow rows already
                // shown.
                items.clear();
                pagingHelper.refresh(pageLoader());
            }
        });
    }

    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Only ITEM_TYPE_A gets a layout, and merge produces nothing else.
        headerItem = new ItemHolder(R.layout.item_rank, ITEM_TYPE_A);
        binding.setItemList(items);
        binding.setDetail(headerItem);
        binding.executePendingBindings();
        // executePendingBindings runs the bindings now, so any adapter they attach to the
        // RecyclerView is present when getAdapter is read.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    private void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Swipe refresh uses refreshLoader, which returns loadPage's stream
                        // without the getItems() transform or the status change that pageLoader
                        // adds.
                        pagingHelper.refresh(EssayListFragment.this.refreshLoader());
                    }
                }
        );
    }

    private void setupPaging() {
        pagingHelper = new PagingHelper();
        pagingHelper.setMessageView(this)
                .setMerger(this)
                .setReplaceMode(false)
                .setRefreshLayout(binding.swipeRefresh)
                .setPage(1)
                .setPageSize(20)
                .setItems(items)
                .setStatusView(statusLayout);
    }

    /**
     * Builds the request from page, pageSize and type, runs it on MRxHelper's network scheduler,
     * and ties it to this fragment's DESTROY lifecycle event through getLifeCycleSubject().
     */
    private Observable<GetEssayListResponse> loadPage(int page, int pageSize) {
        EssayApi model = new EssayApi();
        return model.getEssayList(model.buildEssayListRequest(page, pageSize, type))
                .compose(MRxHelper.<GetEssayListResponse>getNetScheduler())
                .compose(MRxHelper.<GetEssayListResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()));
    }

    private Observable loadPageDelegate(int page, int pageSize) {
        return loadPage(page, pageSize);
    }

    public ListLoader<GetEssayListResponse, Essay> refreshLoader() {
        return (page, pageSize) -> loadPageDelegate(page, pageSize);
    }

    private ListLoader pageLoader() {
        return new ListLoader<GetEssayListResponse, Essay>() {
            @Override
            public Observable<GetEssayListResponse> loadData(int page, int pageSize) {
                return EssayListFragment.this.loadPage(page, pageSize)
                        .compose(getItems())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // Status 3 is set as soon as the request is subscribed, before any
                                // response arrives.
                                statusLayout.setCurrentStatus(3);
                            }
                        });
            }
        };
    }

    @Override
    public List<ItemNode> merge(List<Essay> essays, GetEssayListResponse response) {
        List<ItemNode> itemNodes = new ArrayList<>();
        for (int i = 0; i < essays.size(); i++) {
            itemNodes.add(new RankItemViewModel(essays.get(i), 1, ITEM_TYPE_A, this, true, presenter));
        }
        return itemNodes;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first page is requested here rather than in onCreateView.
        pagingHelper.refresh(pageLoader());
    }
}
