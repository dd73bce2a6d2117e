/*
 * Shows one store's page: a header with store info, a two-column paged product grid, a follow
 * toggle, and a menu with chat and share actions. The store id from the launch intent drives three
 * independent requests started in onCreate: store info, the first product page and, for logged-in
 * users only, the follow state, each ended at the DESTROY lifecycle event. PagingHelper tracks
 * page numbers and turns each page's GoodsBean list into rows through merge, writing them into
 * productList, which the data-bound RecyclerView shows. The `focused` flag, set by the
 * follow-state reply and by follow or unfollow successes, decides which request a tap on the
 * follow area sends.
 */
package com.albevik.storeshow;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.ChatStoreInfo;
import com.albevik.databinding.StoreMessageBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.huanxinim.ChatActivity;
import com.albevik.mine.remote.AttentionService;
import com.albevik.network.BaseResponse;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.StoreBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.request.CancelAttentionRequest;
import com.albevik.network.request.GetShopInfoRequest;
import com.albevik.network.request.GetUserFocusRequest;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.response.GetShopInfoResponse;
import com.albevik.network.response.GetUserFocusResponse;
import com.albevik.network.response.shop.GetProductListResponse;
import com.albevik.storeshow.helper.ImageListHelper;
import com.albevik.storeshow.repository.ProductRepository;
import com.albevik.storeshow.detail.ProductItemViewModel;
import com.albevik.common.share.ShareDialog;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.BaseItemPopWindow;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.ui.widget.ShareMorePop;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * Implements ItemMerger so PagingHelper can pass back each page's GoodsBean list for conversion
 * into ItemNode rows.
 */
public class StoreDetailActivity extends BaseActivity implements PagingHelper.ItemMerger<GoodsBean, GetProductListResponse> {
	private StoreMessageBinding binding;
	/**
	 * Stays null until loadStoreInfo first succeeds; while null, onChatClick refuses to open chat
	 * and onStoreInfoError adds a second hint toast.
	 */
	private GetShopInfoResponse storeInfo;

	/**
	 * Shared by the data binding (setItems) and PagingHelper (setItems), so merged pages land in
	 * the list the grid displays.
	 */
	public ObservableArrayList<ItemNode> productList = new ObservableArrayList<>();
	protected ProductRepository productService = new ProductRepository();

	private BaseQuickAdapter adapter;
	private PagingHelper<GetProductListResponse, GoodsBean> pagingHelper;
	/**
	 * False by default, so a logged-in user who taps before the follow-state reply arrives sends a
	 * follow request rather than a cancel.
	 */
	private boolean focused;
	private AttentionService attentionService = new AttentionService();
	/**
	 * Read from the "store" extra in onCreate and copied into every request this screen sends.
	 */
	private String storeId = null;
	private ShareMorePop shareMorePop;
	private ArrayList<String> storeNames;

	/**
	 * Both start overloads put an id string under the "store" extra, which onCreate reads back.
	 */
	public static void start(Context context, StoreBean storeBean) {
		Intent intent = new Intent(context, StoreDetailActivity.class);
		intent.putExtra("store", storeBean.id);
		context.startActivity(intent);
	}

	public static void start(Context context, String storeID) {
		Intent intent = new Intent(context, StoreDetailActivity.class);
		intent.putExtra("store", storeID);
		context.startActivity(intent);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_store_message);

		storeId = getIntent().getStringExtra("store");
		checkStoreInfo();
		// initRecyclerView must run first because it reads back the adapter that initPaging and
		// initLoadMore pass on; pagingHelper must exist before refresh is called.
		initRecyclerView();
		initPaging();
		initLoadMore();
		// Empties the shared list so the first refresh starts from an empty grid.
		productList.clear();
		// The first page uses createPageLoader, which adds observeOn(getMainScheduler()); later
		// refreshes and load-more use createPageLoaderCallback, which does not.
		pagingHelper.refresh(createPageLoader());
		loadStoreInfo();

		loadFocusState();

		initRefresh();

		shareMorePop = new ShareMorePop(this);
		initClicks();
	}

	private void loadStoreInfo() {
		GetShopInfoRequest request = new GetShopInfoRequest();
		request.storeId = storeId;
		// The subscription ends at DESTROY; a reply replaces storeInfo and refills the header.
		ServerApi.getInstance()
				 .request(request, GetShopInfoResponse.class)
				 .compose(MRxHelper.getNetScheduler())
				 .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, lifeCycleSubject))
				 .subscribe(this::onStoreInfoLoaded, this::onStoreInfoError);
	}

	private void onStoreInfoLoaded(GetShopInfoResponse response) {
		storeInfo = response;
		bindStoreInfo();
	}

	private void onStoreInfoError(Throwable throwable) {
		ToastUtils.showNetError(this, throwable);
		// The extra hint appears only when no store info has ever loaded; a failed pull-to-refresh
		// with older data shows just the network error.
		if (storeInfo == null) {
			ToastUtils.showToastAsync(this, "\u8bf7\u5237\u65b0\u4e0b\u62c9\u5237\u65b0\u91cd\u65b0\u83b7\u53d6\u5e97\u94fa\u4fe1\u606f");
		}
	}

	private void loadFocusState() {
		// Logged-out users skip the request, so focused stays false and a tap on the follow area
		// opens login instead.
		if (!UserSessionUtils.isLoggedIn()) {
			return;
		}
		GetUserFocusRequest request = new GetUserFocusRequest();
		request.id = storeId;
		request.type = GetUserFocusRequest.ATTENTION_STORE;
		ServerApi.getInstance()
				 .request(request, GetUserFocusResponse.class)
				 .compose(MRxHelper.getNetScheduler())
				 .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
				 .subscribe(this::applyFocusState, this::onFocusError);
	}

	private void applyFocusState(GetUserFocusResponse getUserFocusResponse) {
		// The assignment inside the condition stores the server's flag in focused and picks the
		// label; when followed, the add icon is hidden.
		if (focused = getUserFocusResponse.focus) {
			binding.tvFocus.setText("\u5df2\u5173\u6ce8");
			binding.imgAdd.setVisibility(View.GONE);
		} else {
			binding.imgAdd.setVisibility(View.VISIBLE);
			binding.tvFocus.setText("\u5173\u6ce8");
		}
	}

	private void onFocusError(Throwable throwable) {
		ToastUtils.showNetError(activity, throwable);
	}

	private void checkStoreInfo() {
		if (storeInfo == null) {
			return;
		}
	}

	private void bindStoreInfo() {
		GlideImageLoader.loadUserAvatar(this, storeInfo.storeImg, binding.ivPhoto);
		binding.tvStoreName.setText(storeInfo.storeName);
		binding.tvDesc.setText(storeInfo.description);
		binding.tvFansCount.setVisibility(storeInfo.fansCountShowable ? View.VISIBLE : View.GONE);
		binding.tvSellCount.setVisibility(storeInfo.sellCountShowable ? View.VISIBLE : View.GONE);
		binding.tvGoodsCount.setVisibility(storeInfo.goodscountShowable ? View.VISIBLE : View.GONE);
		// Texts are set even when the showable flags hide these views; each is a fixed prefix
		// joined to the count.
		binding.tvFansCount.setText("\u5173\u6ce8\u4eba\u6570" + storeInfo.fansCount);
		binding.tvSellCount.setText("\u9500\u91cf" + storeInfo.sellCount);
		binding.tvGoodsCount.setText("\u5b9d\u8d1d" + storeInfo.goodscount);

		// The tags go to a different container depending on the length of the store name
		if (storeInfo.storeName.length() > 4) {
			// For example, a five-character store name puts the tags in linContainerV, while a
			// name of four characters or fewer uses linContainerH.
			ImageListHelper.appendImages(storeInfo.tags, binding.linContainerV, getLayoutInflater());
		} else {
			ImageListHelper.appendImages(storeInfo.tags, binding.linContainerH, getLayoutInflater());
		}
	}

	private void initRecyclerView() {
		// Two products per row.
		binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		binding.setItems(productList);
		binding.setPresenter(new ItemHolder(R.layout.item_normal_product));
		binding.executePendingBindings();

		// executePendingBindings runs first so the bound items and presenter are applied before
		// the adapter is read back and cast.
		adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
	}

	private void initPaging() {
		pagingHelper = new PagingHelper<>();
		// Pages start at index 1 with 20 items each; createStatusView is called inside this chain
		// after pagingHelper is assigned, which it needs because it reads pagingHelper.getData().
		pagingHelper.setMessageView((PageView) this)
				.setMerger((PagingHelper.ItemMerger) this)
				.setAdapter(adapter)
				.setReplaceMode(false)
				.setRefreshLayout(binding.refreshLayout)
				.setPage(1)
				.setPageSize(20)
				.setItems(productList)
				.setStatusView(createStatusView());
	}

	/**
	 * Error and empty states use different layouts: normal_nodata_show for a network error,
	 * new_nodata for no data.
	 */
	public ViewStatus createStatusView() {
		return new ListLoadStatusLayout.Builder().setBaseQuickAdapter(adapter)
				.setList(pagingHelper.getData())
				.setNetError(R.layout.normal_nodata_show)
				.setPserionNoData(R.layout.new_nodata)
				.builder();
	}

	private void initLoadMore() {
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				pagingHelper.loadMore(createPageLoaderCallback());
			}
		}, binding.recyclerView);
		// Load-more is switched off right after the listener is attached; no code in this class
		// switches it back on.
		adapter.setEnableLoadMore(false);
	}

	private Observable<GetProductListResponse> loadPage(int pageIndex, int pageCount) {
		return requestProducts(pageIndex, pageCount);
	}

	public ListLoader<GetProductListResponse, GoodsBean> createPageLoaderCallback() {
		return (pageIndex, pageCount) -> loadPage(pageIndex, pageCount);
	}

	/**
	 * Same request as requestProducts, with results delivered on the main scheduler.
	 */
	private ListLoader<GetProductListResponse, GoodsBean> createPageLoader() {
		return new ListLoader<GetProductListResponse, GoodsBean>() {
			@Override public Observable<GetProductListResponse> loadData(int pageIndex, int pageSize) {
				return requestProducts(pageIndex, pageSize).observeOn(getMainScheduler());
			}
		};
	}

	/**
	 * Each page request carries this screen's storeId; the response passes the network scheduler,
	 * the DESTROY cutoff and then ensureList.
	 */
	private Observable<GetProductListResponse> requestProducts(int pageIndex, int pageCount) {
		GetProductListRequest request = new GetProductListRequest();
		request.pageIndex = pageIndex;
		request.pageSize = pageCount;
		request.storeId = storeId;
		return productService.requestProductList(request)
				.compose(MRxHelper.getNetScheduler())
				.compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
				.map(StoreDetailActivity::ensureList);
	}

	/**
	 * Replaces a list the utility reports as not non-empty with a new empty ArrayList, so later
	 * steps get a list object; the same response instance is changed and returned.
	 */
	private static GetProductListResponse ensureList(GetProductListResponse getProductListResponse) {
		if (!CollectionUtils.isNotEmpty((Collection) getProductListResponse.list)) {
			getProductListResponse.list = new ArrayList<>();
		}
		return getProductListResponse;
	}

	private void initRefresh() {
		// A pull reloads products and store info but not the follow state.
		binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				pagingHelper.refresh(createPageLoaderCallback());
				loadStoreInfo();
			}
		});
	}

	private void initClicks() {
		binding.llBack.setOnClickListener(this::onBackClick);
		binding.llMore.setOnClickListener(this::onShareClick);
		binding.tvChat.setOnClickListener(this::onChatClick);
		binding.llAttention.setOnClickListener(this::onFocusClick);
	}

	private void onBackClick(View view) {
		finish();
	}

	private void onShareClick(View view) {

		// Builds a drop-down with two items: the first opens MainTabActivity at tab 0, the second
		// opens a share dialog at the bottom built from storeInfo and the launcher icon.
		new BaseItemPopWindow.Builder().addItemView(new BaseItemPopWindow.ItemViewAdapter() {
			@Override public void onSelect(View view) {
				MainTabActivity.start(view.getContext(), 0);
			}

			@Override public View getItemView(ViewGroup parent) {
				return BaseItemPopWindow.getView(StoreDetailActivity.this, "\u9996\u9875", R.mipmap.player_to_home, parent);
			}
		})
				.addItemView(new BaseItemPopWindow.ItemViewAdapter() {
					@Override
					public void onSelect(View view) {
						ShareDialog shareDialog = ShareDialog.createShopShare(activity, storeInfo,
								BitmapFactory.decodeResource(getResources(), R.mipmap.icon_luncher));
						shareDialog.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

					}

					@Override public View getItemView(ViewGroup parent) {
						return BaseItemPopWindow.getView(StoreDetailActivity.this, "\u5206\u4eab", R.mipmap.player_share, parent);
					}
				})
				.builder(this)
				.showAsDropDown(view);
	}

	private void onChatClick(View view) {
		// Chat needs storeInfo because it uses the store's name, image and id.
		if (storeInfo == null) {
			ToastUtils.showToastAsync(activity, "\u8bf7\u4e0b\u62c9\u5237\u65b0\uff0c\u83b7\u53d6\u6700\u65b0\u6570\u636e");
			return;
		}
		// checkLogin hands the user-info response to call, which casts it and opens the chat.
		checkLogin(new Action1() {
			@Override public void call(Object obj) {
				GetUserInfoResponse response = (GetUserInfoResponse) obj;
				openChat(response);
			}

			public void openChat(GetUserInfoResponse response) {
				// Saves a ChatStoreInfo record before the chat starts; for storeImg "a.jpg" the
				// URL becomes IMAGE_BASE_URL + "a.jpg?t=_small", and the store id is stored as the
				// user name.
				ChatStoreInfo store = new ChatStoreInfo();
				store.setStoreName(storeInfo.storeName);
				store.setStoreUrl(GlideImageLoader.IMAGE_BASE_URL + storeInfo.storeImg + "?t=_small");
				store.setUserName(storeInfo.id);
				store.save();
				ChatActivity.startChat(StoreDetailActivity.this, storeInfo.id, 1, storeInfo.storeName);
			}
		}, String.valueOf(System.currentTimeMillis()));
	}

	private void onFocusClick(View view) {
		// Without a session the login screen opens and focused is left unchanged.
		if (!UserSessionUtils.isLoggedIn()) {
			startActivity(new Intent(this, UserLoginActivity.class));
			return;
		}
		if (focused) {
			cancelAttention();
		} else {
			attention();
		}
	}

	private void cancelAttention() {
		CancelAttentionRequest request = new CancelAttentionRequest();
		request.id = storeId;
		request.type = AttentionRequest.TYPE_ATTENTION_STORE;
		// Shows a loading state with the given text while the cancel request runs.
		attentionService.cancelAttention(request)
				.compose(loadingTransformer("\u53d6\u6d88\u5173\u6ce8\u4e2d..."))
				.subscribe(this::onCancelAttentionSuccess, this::onCancelAttentionError);
	}

	private void onCancelAttentionSuccess(BaseResponse response) {
		ToastUtils.showToastAsync(this, "\u53d6\u6d88\u6210\u529f");
		binding.tvFocus.setText("\u5173\u6ce8");
		binding.imgAdd.setVisibility(View.VISIBLE);
		// focused changes only on success, so a failed request leaves the toggle and its label as
		// they were.
		focused = false;
	}

	private void onCancelAttentionError(Throwable throwable) {
		ToastUtils.showNetError(this, throwable);
	}

	private void attention() {
		AttentionRequest request = new AttentionRequest();
		request.id = storeId;
		request.type = AttentionRequest.TYPE_ATTENTION_STORE;

		attentionService.addAttention(request)
				.compose(loadingTransformer("\u5173\u6ce8\u4e2d..."))
				.subscribe(response -> onAttentionSuccess(response), this::onAttentionError);
	}

	private void onAttentionSuccess(BaseResponse response) {
		ToastUtils.showToastAsync(this, "\u5173\u6ce8\u6210\u529f");
		binding.tvFocus.setText("\u5df2\u5173\u6ce8");
		binding.imgAdd.setVisibility(View.GONE);
		focused = true;

	}

	private void onAttentionError(Throwable throwable) {
		ToastUtils.showNetError(this, throwable);
	}

	/**
	 * Wraps each GoodsBean in a ProductItemViewModel with first argument 1, keeping page order; a
	 * page of 20 goods yields 20 rows.
	 */
	@Override public List<ItemNode> merge(List<GoodsBean> data, GetProductListResponse originData) {
		final ArrayList<ItemNode> items = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			items.add(new ProductItemViewModel(1, data.get(i)));
		}

		return items;
	}
}
