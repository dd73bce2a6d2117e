/*
 * Shows a paged list of essays of one type, which is passed in through the newInstance arguments.
 * The view is inflated and wired only while rootView2 is null. Setup runs the recycler view first,
 * because the adapter is read back from it after binding and the pager, load-more and refresh
 * steps all use that adapter. Pages come from EssayApi on the network scheduler and are bound to
 * the DESTROY event. merge turns each page into EssayHeaderItem rows that share one dialog,
 * notifier, like view and share helper. Loads start on first visibility with an empty list, on a
 * swipe, on load-more and on RxEvent "9".
 */
package com.albevik.playershow;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.BaseRxFragment;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.Essay;
import com.albevik.databinding.PlayerShowBinding3;
import com.albevik.rxbus.RxEvent;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.helper.ShareHelper;
import com.albevik.mine.PublishCompositionActivity;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetEssayListRequest;
import com.albevik.network.response.GetEssayListResponse;
import com.albevik.playershow.api.EssayApi;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

@SuppressWarnings("unchecked")
public class PlayerShowFragment extends BaseRxFragment implements PagingHelper.ItemMerger<Essay, GetEssayListResponse> {
    private PlayerShowBinding3 binding;

    private EssayApi essayRepository = new EssayApi();

    private CommentDialog listAdapterHelper = null;
    private AdapterNotifier adapterHelper = null;

    private PagingHelper<GetEssayListResponse, Essay> pager;
    private ObservableArrayList<EssayHeaderItem> essays = new ObservableArrayList<>();
    public static String TAG = "com.albevik.playershow.f";
    private BaseQuickAdapter adapter;

    private ShareHelper loadingHelper;
    private int type;


    /**
     * The type goes into the arguments bundle under "type" so that onCreateView can read it back.
     */
    public static PlayerShowFragment newInstance(int type) {
        PlayerShowFragment fragment = new PlayerShowFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Read on every call, even when the cached view below is reused.
        type = getArguments().getInt("type");

        if (rootView2 == null) {
            initialized = false;
            rootView2 = inflater.inflate(R.layout.player_show, container, false);
            binding = (PlayerShowBinding3) android.databinding.DataBindingUtil.bind(rootView2);

            // Built before the list so that each row created in merge can share this comment
            // dialog.
            listAdapterHelper = new CommentDialog(binding.commitBar, activity, binding.recyclerView);
            initRecyclerView();
            initPaging();
            initLoadMore();
            initRefresh();

            setHasOptionsMenu(true);
            activity.setSupportActionBar(binding.toolbar);

            //刷新数据
            notifyPagingSuccess().subscribeEvent("9", new Action1<RxEvent<Object>>() {
                @Override
                public void call(RxEvent<Object> objectRxEvent) {
                    // When event "9" arrives, the list scrolls back to the top before refreshing
                    // through the fresh loader.
                    binding.recyclerView.scrollToPosition(0);
                    pager.refresh(newFreshLoader());
                }
            });
        }

        return rootView2;

    }

    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        // Setting the layout holder and the observable essays list lets the binding set up the
        // adapter; executePendingBindings applies this now, so the adapter is in place before
        // getAdapter reads it.
        binding.setUser(new ItemHolder(R.layout.item_player_show));
        binding.setItems(essays);
        binding.executePendingBindings();
        //为adapter初始化
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();

        this.adapterHelper = new AdapterNotifier(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.play_show_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the publish item is handled here, and every selection still returns the result from
        // super.
        if (item.getItemId() == R.id.publish) {
            startActivity(new Intent(activity, PublishCompositionActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, its toolbar is set back as the activity's action
        // bar and the title is cleared.
        if (!hidden) {
            activity.setSupportActionBar(binding.toolbar);
            binding.toolbar.setTitle("");
        }
    }

    private void initRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe uses the plain page loader, unlike the event and visibility paths, which
                // add getItems().
                pager.refresh(newPageLoader());
            }
        });
    }

    private void initPaging() {
        pager = new PagingHelper<>();
        // Pages start at 1 with 10 items each and land in essays. buildStatusLayout runs inside
        // this chain after pager is assigned, which it needs because it reads pager.getData().
        pager.setMessageView(this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setRefreshLayout(binding.swipeRefresh)
                .setPage(1)
                .setPageSize(10)
                .setItems(essays)
                .setStatusView(buildStatusLayout());
    }

    private void initLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Runs when the adapter asks for more items; load-more starts disabled below.
                pager.loadMore(newPageLoader());
                Log.i("initLoadMore", "调用的次数");
            }
        }, binding.recyclerView);
        adapter.setEnableLoadMore(false);
    }

    public ViewStatus buildStatusLayout() {
        // setNetError and setPserionNoData each get their own layout, and the status view is built
        // around the adapter and the pager's data list.
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(pager.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }

    @Override
    public List<ItemNode> merge(List<Essay> items, GetEssayListResponse response) {
        // The share helper is created on the first merge and reused for every later page, so all
        // rows share one instance.
        if (loadingHelper == null) {
            loadingHelper = new ShareHelper(activity);
        }
        List<ItemNode> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            EssayHeaderItem item = new EssayHeaderItem(items.get(i));
            item.host = this;
            item.commentDialog = listAdapterHelper;
            item.adapter = adapterHelper;
            item.likeAnimation = binding.likeImage;
            item.shareHelper = loadingHelper;
            // Each row registers its events with this fragment only after all of its fields are
            // set.
            item.registerEvents(this);
            list.add(item);
        }
        return list;
    }

    private Observable<GetEssayListResponse> requestEssays(int page, int pageSize) {
        GetEssayListRequest request = essayRepository.buildEssayListRequest(page, pageSize, type);
        // Network scheduling is applied first, then the stream is tied to this fragment's DESTROY
        // event, and every response passes through ensureList.
        return essayRepository.getEssayList(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(PlayerShowFragment::ensureList);
    }

    private static GetEssayListResponse ensureList(GetEssayListResponse response) {
        // When isNotEmpty is false, the list is replaced with a new empty ArrayList, so callers
        // always get a list object.
        if (!CollectionUtils.isNotEmpty(response.list)) {
            response.list = new ArrayList<>();
        }
        return response;
    }

    private boolean initialized;

    private Observable requestPage(int page, int pageSize) {
        return requestEssays(page, pageSize);
    }

    public ListLoader<GetEssayListResponse, Essay> newPageLoader() {
        return (page, pageSize) -> requestPage(page, pageSize);
    }

    private ListLoader newFreshLoader() {
        return new ListLoader<GetEssayListResponse, Essay>() {
            @Override
            public Observable<GetEssayListResponse> loadData(int page, int pageSize) {
                // Sends the same request as the page loader, with the base class's getItems()
                // transformer appended.
                return requestEssays(page, pageSize).compose(getItems());
            }
        };
    }

    @Override
    protected void onVisibleChanged(boolean isVisibleToUser) {
        super.onVisibleChanged(isVisibleToUser);
        // Reloads only when the fragment becomes visible with no essays yet, so coming back to a
        // filled list keeps it.
        if (isVisibleToUser && !CollectionUtils.isNotEmpty(essays)) {
            pager.refresh(newFreshLoader());
        }
    }

}
