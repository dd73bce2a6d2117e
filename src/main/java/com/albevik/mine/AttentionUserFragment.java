/*
 * Shows a paged list of followed entries of the article type, turning each entry into a
 * FollowUserItem that shares one AttentionManager. onCreateView builds the view once, sets up the
 * list, a PagingHelper, load more and pull-to-refresh, creates the manager, and caches the root in
 * rootView2. requestPage asks AttentionService for the user follow list, composes the network
 * scheduler and a DESTROY lifecycle hook, and normalises the list. Only the hasLoaded branch in
 * onCreateView uses createDataSource; markLoaded, refresh and load more all use getPageLoader.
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
import com.albevik.network.bean.AttentionUser;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.request.GetAttentionListRequest;
import com.albevik.network.response.GeAttentionUserListReponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AttentionUserFragment extends LazyLoadFragment implements PagingHelper.ItemMerger<AttentionUser, GeAttentionUserListReponse> {

	private SimpleItemBinding binding;
	/**
	 * Shared by the binding and the loader; markLoaded checks it for emptiness before loading.
	 */
	public ObservableArrayList<ItemNode> items = new ObservableArrayList();
	private BaseQuickAdapter adapter;
	public List<String> tags = new ArrayList();
	/**
	 * Every row inflates item_attention_user.
	 */
	private ItemHolder itemLayout = new ItemHolder(R.layout.item_attention_user);
	private boolean autoRefresh = true;
	/**
	 * Stays null until initLoader runs; markLoaded tests for that.
	 */
	private PagingHelper<GeAttentionUserListReponse, AttentionUser> loader;
	/**
	 * Created in onCreateView before any refresh is started, so every FollowUserItem built in
	 * merge receives the same non-null manager.
	 */
	private AttentionManager tracker;

	public static AttentionUserFragment newInstance() {
		return new AttentionUserFragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// rootView2 makes setup run once per instance; later calls reuse the view and do not start
		// another first load.
		if (rootView2 == null) {
			binding = SimpleItemBinding.inflate(inflater, container, false);
			// initList comes first so the adapter field is set before initLoader passes it to the
			// loader and the status view.
			initList();
			initLoader();
			initLoadMore();
			// Placed before the hasLoaded refresh, so merge already has a tracker when the first
			// page arrives.
			tracker = new AttentionManager(this, activity);
			// Already marked loaded before the view existed, so the first page is fetched now
			// through createDataSource, which adds getItems().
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
		// The adapter the binding attached to the RecyclerView, read once executePendingBindings
		// has applied the bindings.
		adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
	}

	private void initLoader() {
		loader = new PagingHelper<GeAttentionUserListReponse, AttentionUser>();
		// loader is assigned before this chain because createStatusLayout, evaluated last, calls
		// loader.getData().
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
		// Reads loader.getData(), so it needs initLoader's assignment to have happened.
		return new ListLoadStatusLayout.Builder()
				.setBaseQuickAdapter(adapter)
				.setList(loader.getData())
				.setNetError(R.layout.normal_nodata_show)
				.setNoDataDesc("您还没有关注过帖子")
				.setPserionNoData(R.layout.new_nodata)
				.builder();
	}




	private void initLoadMore() {
		// Fetched again from the RecyclerView, the same place initList took the field from.
		BaseQuickAdapter adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

			@Override
			public void onLoadMoreRequested() {
				loader.loadMore(getPageLoader());
			}

		}, binding.recyclerView);
		// In BaseQuickAdapter, load more is disabled after this call until it is enabled again, so
		// the listener above does not fire before then.
		adapter.setEnableLoadMore(false);
	}

	/**
	 * Raw Observable lets the getPageLoader lambda return it without a cast.
	 */
	private Observable fetchPage(int page, int pageSize) {
		return requestPage(page, pageSize);
	}


	/**
	 * Used by refresh, load more and markLoaded. Unlike createDataSource, it applies no
	 * getItems().
	 */
	public ListLoader<GeAttentionUserListReponse, AttentionUser> getPageLoader(){
		return (page,pageSize)->fetchPage(page,pageSize);
	}



	/**
	 * Used only by the hasLoaded branch of onCreateView, so that first load alone gets getItems().
	 */
	private ListLoader createDataSource(){
		return new ListLoader<GeAttentionUserListReponse, AttentionUser>() {
			@Override
			public Observable<GeAttentionUserListReponse> loadData(int page, int pageSize) {
				return requestPage(page, pageSize).compose(getItems());
			}
		};
	}




	/**
	 * Builds a fresh service and request each call; page and pageSize map directly to pageIndex
	 * and pageSize, and type selects the article follow type. Each response goes through
	 * ensureList first.
	 */
	private Observable<GeAttentionUserListReponse> requestPage(final int page, final int pageSize) {
		AttentionService service = new AttentionService();
		GetAttentionListRequest request = new GetAttentionListRequest();
		request.pageIndex = page;
		request.pageSize = pageSize;
		request.type = AttentionRequest.TYPE_ATTENTION_ARTICLE;
		return service.getUserAttentionList(request)
				.compose(MRxHelper.getNetScheduler())
				.compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
				.map(reponse -> {
					return ensureList(reponse);
				});
	}

	// replaces a missing or empty list with a fresh one
	private static GeAttentionUserListReponse ensureList(GeAttentionUserListReponse reponse) {
		// Turns a null or size-0 list into a new empty list; a list with entries is untouched. A
		// null response would throw here.
		if (!CollectionUtils.isNotEmpty(reponse.list))
			reponse.list = new ArrayList<>();
		return reponse;
	}

	private void initRefresh() {
		binding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Swipe-to-refresh restarts from the loader's configured page using the plain page
				// source.
				loader.refresh(getPageLoader());
			}
		});
	}

	@Override
	public void markLoaded() {
		super.markLoaded();
		// Skips loading when items already holds rows, so revisiting the tab keeps the current
		// list.
		if (CollectionUtils.isNotEmpty(items)) return;
		// Null before onCreateView has run; the hasLoaded branch there then covers the first load.
		if (loader != null) {
			loader.refresh(getPageLoader());
		}
	}

	@Override
	public List<ItemNode> merge(List<AttentionUser> servers, GeAttentionUserListReponse reponse) {
		ArrayList<ItemNode> result = new ArrayList<>();
		for (int i=0;i<servers.size();i++){
			result.add(new FollowUserItem(servers.get(i),tracker));
		}
		return result;
	}
}
