/*
 * Shows the user's followed stores as a paged list, built the same way as the other follow lists:
 * one cached view, a PagingHelper feeding the shared items list, and merge turning entries into
 * StoreItem nodes. requestPage sends a store-follow request through AttentionService, composes the
 * network scheduler and a DESTROY lifecycle hook, and replaces an empty or missing list with a
 * fresh one. onCreateView and markLoaded both start the first load with createDataSource, which
 * adds getItems(); swipe-to-refresh and load more use getPageLoader.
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
import com.albevik.databinding.SimpleItemBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.mine.remote.AttentionService;
import com.albevik.network.bean.AttentionStore;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.request.GetAttentionListRequest;
import com.albevik.network.response.GeAttentionStoretListReponse;
import com.albevik.storeshow.detail.StoreItem;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AttentionStoreFragment extends LazyLoadFragment implements PagingHelper.ItemMerger<AttentionStore, GeAttentionStoretListReponse> {

	private SimpleItemBinding binding;
	/**
	 * Bound to the RecyclerView in initList and filled by the loader after setItems in initLoader;
	 * markLoaded skips loading while it holds anything.
	 */
	public ObservableArrayList<ItemNode> items = new ObservableArrayList();
	private BaseQuickAdapter adapter;
	public List<String> tags = new ArrayList();
	/**
	 * Every row inflates item_home_store.
	 */
	private ItemHolder itemLayout = new ItemHolder(R.layout.item_home_store);
	private boolean autoRefresh = true;
	/**
	 * Null until initLoader runs in onCreateView; markLoaded checks this before requesting.
	 */
	private PagingHelper<GeAttentionStoretListReponse, AttentionStore> loader;

	public static AttentionStoreFragment newInstance() {
		return new AttentionStoreFragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The view is built once and reused through rootView2, so the listeners and the first-load
		// check are set up a single time.
		if (rootView2 == null) {
			binding = SimpleItemBinding.inflate(inflater, container, false);
			// initList must run first: it sets the adapter field that initLoader passes to the
			// loader and to createStatusLayout.
			initList();
			initLoader();
			initLoadMore();
			// If the fragment was marked loaded before the view existed, the first page is fetched
			// here through createDataSource, which adds getItems().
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
		// Taken from the RecyclerView after bindings execute, so it is the adapter the binding
		// attached.
		adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
	}

	private void initLoader() {
		loader = new PagingHelper<GeAttentionStoretListReponse, AttentionStore>();
		// Assigning loader before this chain matters because createStatusLayout, run as the last
		// argument, reads loader.getData().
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
		// Needs loader non-null, as it passes loader.getData() to the builder; it is safe to call
		// only after initLoader's assignment.
		return new ListLoadStatusLayout.Builder()
				.setBaseQuickAdapter(adapter)
				.setList(loader.getData())
				.setNetError(R.layout.normal_nodata_show)
				.setNoDataDesc("您还没有关注过店铺")
				.setPserionNoData(R.layout.new_nodata)
				.builder();
	}




	private void initLoadMore() {
		// Reads the adapter again from the RecyclerView, the same source initList used for the
		// field.
		BaseQuickAdapter adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

			@Override
			public void onLoadMoreRequested() {
				loader.loadMore(getPageLoader());
			}

		}, binding.recyclerView);
		// BaseQuickAdapter keeps load more off after this, so the listener above stays idle until
		// load more is enabled again.
		adapter.setEnableLoadMore(false);
	}

	/**
	 * Returns the raw Observable so the lambda in getPageLoader can use it as the typed result.
	 */
	private Observable fetchPage(int page, int pageSize) {
		return requestPage(page, pageSize);
	}


	/**
	 * Page source for pull-to-refresh and load more. It applies no getItems(), unlike
	 * createDataSource.
	 */
	public ListLoader<GeAttentionStoretListReponse, AttentionStore> getPageLoader(){
		return (page,pageSize)->fetchPage(page,pageSize);
	}



	/**
	 * Passed to loader.refresh only from onCreateView and markLoaded, so those first loads are the
	 * only ones composed with getItems().
	 */
	private ListLoader createDataSource(){
		return new ListLoader<GeAttentionStoretListReponse, AttentionStore>() {
			@Override
			public Observable<GeAttentionStoretListReponse> loadData(int page, int pageSize) {
				return requestPage(page, pageSize).compose(getItems());
			}
		};
	}




	/**
	 * Creates a new service and request per call; page and pageSize go straight into pageIndex and
	 * pageSize, and type selects store follows. Each response is normalised by ensureList before
	 * it reaches the loader.
	 */
	private Observable<GeAttentionStoretListReponse> requestPage(final int page, final int pageSize) {
		AttentionService service = new AttentionService();
		GetAttentionListRequest request = new GetAttentionListRequest();
		request.pageIndex = page;
		request.pageSize = pageSize;
		request.type = AttentionRequest.TYPE_ATTENTION_STORE;
		return service.getStoreAttentionList(request)
				.compose(MRxHelper.getNetScheduler())
				.compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
				.map(reponse -> {
					return ensureList(reponse);
				});
	}

	// replaces a missing or empty list with a fresh one
	private static GeAttentionStoretListReponse ensureList(GeAttentionStoretListReponse reponse) {
		// Both a null list and a list of size 0 become a new empty list; the response must be
		// non-null, since its field is read directly.
		if (!CollectionUtils.isNotEmpty(reponse.list))
			reponse.list = new ArrayList<>();
		return reponse;
	}

	private void initRefresh() {
		// Pull-to-refresh reloads with getPageLoader, so it skips getItems().
		binding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loader.refresh(getPageLoader());
			}
		});
	}

	@Override
	public void markLoaded() {
		super.markLoaded();
		// Only an empty items list leads to a request, so returning to a tab that already shows
		// stores does not refetch.
		if (CollectionUtils.isNotEmpty(items)) return;
		// Null when markLoaded arrives before onCreateView; the first load then happens in the
		// hasLoaded branch there.
		if (loader != null) {
			loader.refresh(createDataSource());
		}
	}

	@Override
	public List<ItemNode> merge(List<AttentionStore> servers, GeAttentionStoretListReponse reponse) {
		ArrayList<ItemNode> result = new ArrayList<>();
		for (int i=0;i<servers.size();i++){
			result.add(new StoreItem(1,servers.get(i).store));
		}
		return result;
	}
}
