/*
 * Drives the native home screen: a two-column grid whose headers are a banner, a category grid and
 * a recommended-products strip, followed by store and product rows. loadData zips four network
 * calls into one result and stores the banners in categories for click lookup. It then builds or
 * updates each header and refills storeItems; pull-to-refresh reruns it, and paging appends
 * products to storeItems. The loading flag keeps loads from overlapping and pageIndex tracks
 * paging. Scroll listeners fade the title bar and toggle the back-to-top button. The views are
 * built once and reused across onCreateView calls.
 */
package com.albevik.ui.home;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.base.BaseRxFragment;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.common.share.ShareDialog;
import com.albevik.data.bean.CategoryPort;
import com.albevik.databinding.HomeFragmentBinding;
import com.albevik.databinding.ItemRecommendListBinding;
import com.albevik.huanxinim.ConversationActivity;
import com.albevik.huanxinim.helper.ChatLoginManager;
import com.albevik.huanxinim.helper.MessageNavigator;
import com.albevik.mine.myshop.postage.ShopApi;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.StoreBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.request.shop.GetStoreListRequest;
import com.albevik.network.request.GetSearchTagRequest;
import com.albevik.search.SearchActivity;
import com.albevik.storeshow.ProductListActivity;
import com.albevik.storeshow.StoreListShowActivity;
import com.albevik.storeshow.detail.ProductItemViewModel;
import com.albevik.storeshow.detail.RecommendSection;
import com.albevik.storeshow.detail.StoreDotsItem;
import com.albevik.storeshow.detail.StoreItem;
import com.albevik.storeshow.repository.BannerRepository;
import com.albevik.storeshow.repository.ProductRepository;
import com.albevik.ui.Cancelable;
import com.albevik.ui.widget.HomeBanner;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.hyphenate.chat.EMClient;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func4;

public class HomeFragment extends BaseRxFragment implements BackPressable {
    private List<GoodsBean> goods = new ArrayList<>();
    /**
     * Mirror of the latest banner list; banner taps index into it, so it must follow the banner
     * order.
     */
    private List<CategoryPort> categories = new ArrayList<>();
    /**
     * Paging state for loadMoreProducts: loadData resets pageIndex to 0 and each load-more call
     * increments it before sending, so the first extra page requested is 1.
     */
    private int pageSize = 20;
    private int pageIndex = 0;
    private HomeBanner banner;
    private BaseMultiItemQuickAdapter mAdapter;
    private RecommendSection recommendView;
    private HomeCategoryView categoryView;
    /**
     * Pixel height of the banner, set the first time showBanner runs; the title fade uses it as
     * its scale.
     */
    private float bannerHeight;
    private boolean bannerDark;
    /**
     * Running sum of vertical scroll deltas since the listener was added, used as the list's
     * scroll distance.
     */
    private int scrollOffset;
    /**
     * Last count passed to setCartCount, kept even when the binding does not exist yet.
     */
    private int x;
    private int firstVisiblePosition;
    private GridLayoutManager layoutManager;
    private HomeFragmentBinding binding;
    private ProductRepository productRequester = new ProductRepository();
    private ShareDialog progressHandler;
    /**
     * True while loadData's zipped request is in flight; cleared by both its success and failure
     * paths.
     */
    private boolean loading;
    public static String TAG = "com.albevik.ui.b.b";

    /**
     * Rows after the headers; bound to the layout, so it is changed in place.
     */
    public ObservableArrayList<ItemNode> storeItems = new ObservableArrayList<>();
    /**
     * Layout entries bound next to storeItems; filled once by initStoreItemTypes.
     */
    public ObservableArrayList<ItemHolder> storeItemTypes = new ObservableArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Once rootView2 is set it is returned as is, so inflation and every listener setup run
        // only on the first call.
        if (rootView2 == null) {
            rootView2 = inflater.inflate(R.layout.frg_home, container, false);
            binding = DataBindingUtil.bind(rootView2);
            // initRecycler must come first: it obtains mAdapter, which loadData, initLoadMore and
            // the header builders all use.
            initRecycler();
            initScrollBackground();
            initSearchClick();
            initChatClick();
            // The first load passes true for the dialog; pull-to-refresh later passes false.
            loadData(true);
            initRefresh();
            initLoadMore();
            initScrollListener();
        }
        return rootView2;
    }

    private void initScrollListener() {
        binding.imgToTop.setOnClickListener(this::scrollToTop);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Positions include header views, so the button shows once the fifth adapter
                // position or later is at the top, e.g. position 4 shows it and 3 hides it.
                if (firstVisiblePosition > 3) {
                    binding.imgToTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imgToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    private void scrollToTop(View view) {
        binding.recycler.smoothScrollToPosition(0);
    }

    private void initRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh during a running load is dropped with a toast instead of starting a
                // second request.
                if (loading) {
                    ToastUtils.showToastAsync(activity, "加载中");
                    return;
                }
                loadData(false);
            }
        });
    }

    private void initLoadMore() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreProducts();
            }
        }, binding.recycler);
    }


    /**
     * Requests the next page of the product list with no type set, unlike loadData's recommended
     * request, and appends the result through appendProducts.
     */
    private void loadMoreProducts() {
        // Incremented before the request; onLoadError undoes it so a retry asks for the same page.
        pageIndex++;
        String currentUser = EMClient.getInstance().getCurrentUser();

        GetProductListRequest productListRequest = new GetProductListRequest();
        productListRequest.pageIndex = pageIndex;
        productListRequest.pageSize = pageSize;
        productRequester.getProductList(productListRequest)
                .compose(this.<List<GoodsBean>>getData()).compose(MRxHelper.<List<GoodsBean>>getNetScheduler())
                .subscribe(this::appendProducts, this::onLoadError);
    }

    /**
     * Appends the page's rows and ends the load-more spinner; an empty page turns paging off until
     * loadData turns it back on.
     */
    private void appendProducts(List<GoodsBean> products) {
        storeItems.addAll(ProductItemViewModel.createItems(products));
        mAdapter.loadMoreComplete();
        if (!CollectionUtils.isNotEmpty(products)) {
            mAdapter.setEnableLoadMore(false);
        }
    }

    private void onLoadError(Throwable throwable) {
        // Rolls back the increment from loadMoreProducts, never going below 0, then marks the
        // load-more footer as failed.
        pageIndex--;
        if (pageIndex < 0) {
            pageIndex = 0;
        }
        mAdapter.loadMoreFail();
    }

    private void initChatClick() {
        binding.topTitle.imgMessage.setOnClickListener(this::openChat);
    }

    private void openChat(View view) {
        // A current-time string is passed as the identifier checkLogin takes; the conversation
        // list opens only when the callback receives the user.
        String identifier = String.valueOf(System.currentTimeMillis());
        activity.checkLogin(new Action1<GetUserInfoResponse>() {
            @Override
            public void call(GetUserInfoResponse user) {
                ConversationActivity.start(activity);
            }
        }, identifier);
    }


    private void initSearchClick() {
        binding.topTitle.searchLayout.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        SearchActivity.start(activity, Integer.valueOf(GetSearchTagRequest.TYPE_S_GOODS));
    }

    private void showCategories(List<CategoryPort> categories) {
        // The category header is created and added once; later loads only replace its model.
        if (categoryView == null) {
            categoryView = new HomeCategoryView(activity, "entryPort");
            categoryView.setClickListener(notifyPagingSuccess());
            // setModel fills the items before createView binds them.
            categoryView.setModel(categories);
            mAdapter.addHeaderView(categoryView.createView(binding.recycler));
        } else {
            categoryView.setModel(categories);
        }
    }

    /**
     * Shows the unread badge only for positive counts; before the view exists it just records the
     * count.
     */
    public void setCartCount(int count) {
        x = count;
        if (binding == null)
            return;
        binding.topTitle.tvMessageCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.topTitle.tvMessageCount.setText(count + "");
    }

    private void initScrollBackground() {
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                // Below half the banner height the title bar is light and its background fades in
                // with alpha = scrollOffset / bannerHeight * 510; with a 400-pixel banner and 100
                // pixels scrolled that is 127, reaching 255 at 200 pixels.
                if (scrollOffset <= bannerHeight / 2) {
                    binding.topTitle.searchLayout.setBackgroundResource(R.drawable.home_search_bg);
                    binding.topTitle.imgMessage.setImageResource(R.mipmap.icon_while_nomessage);
                    bannerDark = false;
                    binding.topTitle.titleBackground.getBackground().setAlpha((int) (scrollOffset / bannerHeight * 255 * 2));
                    binding.topTitle.titleDivider.setVisibility(View.GONE);
                } else {
                    bannerDark = true;
                    binding.topTitle.imgMessage.setImageResource(R.mipmap.icon_black_nomessage);
                    binding.topTitle.searchLayout.setBackgroundResource(R.drawable.home_search_gray_bg);
                    binding.topTitle.titleBackground.getBackground().setAlpha(255);
                    binding.topTitle.titleDivider.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showRecommend(List<GoodsBean> products) {
        // Inflated and added as a header only once; later loads just pass new products.
        if (recommendView == null) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.item_recomment_list, binding.recycler, false);
            mAdapter.addHeaderView(view);
            ItemRecommendListBinding rcvbinder = DataBindingUtil.bind(view);
            recommendView = new RecommendSection(rcvbinder, "精品推荐");
            recommendView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full recommended list with the same type, page and size as the
                    // home strip's request.
                    GetProductListRequest productListRequest = new GetProductListRequest();
                    productListRequest.type = GetProductListRequest.TYPE_RECOMMEND;
                    productListRequest.pageIndex = 1;
                    productListRequest.pageSize = 10;
                    ProductListActivity.start(activity, productListRequest);
                }
            });
            recommendView.setProducts(products);
        } else {
            recommendView.setProducts(products);
        }
    }

    public void onViewClick(View view) {
    }

    private void showBanner(List<CategoryPort> banners) {
        if (banner == null) {
            banner = new HomeBanner(binding.recycler);
            banner.setImagebean(banners);
            mAdapter.addHeaderView(banner.getBannerView());
            banner.getBannerView().measure(0, 0);
            // bannerHeight comes from the dimension resource, not from the measured view.
            bannerHeight = getResources().getDimensionPixelOffset(R.dimen.home_banner_height);
            banner.getBanner().start();
            banner.getBanner().setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The banner reports positions one higher than the list index; taps that fall
                    // outside categories are ignored.
                    if (!CollectionUtils.isValidIndex(categories, position - 1))
                        return;
                    onBannerClick(position - 1);

                }
            });
        } else {
            banner.setImagebean(banners);
        }
    }


    /**
     * Index into categories, already shifted to zero-based by the banner listener.
     */
    private void onBannerClick(int position) {
        CategoryPort categoryPort = categories.get(position);
        CategoryPort.handleBannerSkip(activity, categoryPort, notifyPagingSuccess(), activity);
    }


    /**
     * Each ItemHolder pairs a row layout with a number; five entries are added in a fixed order.
     */
    private void initStoreItemTypes() {
        ItemHolder storeType = new ItemHolder(R.layout.item_home_store, 1);
        ItemHolder storeTitleType = new ItemHolder(R.layout.item_home_store_title, 0);
        ItemHolder normalProductType = new ItemHolder(R.layout.item_normal_product, 2);
        ItemHolder moreType = new ItemHolder(R.layout.item_more, 3);
        ItemHolder viewpagerStoreType = new ItemHolder(R.layout.item_store_hscroll, 4);
        storeItemTypes.add(storeType);
        storeItemTypes.add(storeTitleType);
        storeItemTypes.add(normalProductType);
        storeItemTypes.add(moreType);
        storeItemTypes.add(viewpagerStoreType);

    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new GridLayoutManager(activity, 2));
        initStoreItemTypes();
        binding.setPrimaryItems(storeItems);
        binding.setSecondaryItems(storeItemTypes);
        binding.executePendingBindings();
        // The adapter is read back from the RecyclerView after the bindings run; the cast assumes
        // the layout installs a BaseMultiItemQuickAdapter.
        mAdapter = (BaseMultiItemQuickAdapter) binding.recycler.getAdapter();
    }


    /**
     * Reloads the whole screen from scratch. Ignored while a load is running; otherwise it
     * re-enables paging, resets pageIndex, and asks for 10 recommended products and 5 recommended
     * stores alongside the banner and entry lists.
     */
    private void loadData(boolean withDialog) {
        if (loading) {
            return;
        }
        loading = true;
        mAdapter.setEnableLoadMore(true);
        pageIndex = 0;
        GetProductListRequest productListRequest = new GetProductListRequest();
        productListRequest.type = GetProductListRequest.TYPE_RECOMMEND;
        productListRequest.pageIndex = 1;
        productListRequest.pageSize = 10;
        GetStoreListRequest storeListRequest = new GetStoreListRequest();
        storeListRequest.pageIndex = 1;
        storeListRequest.pageSize = 5;
        storeListRequest.type = GetStoreListRequest.STORE_RECOMMEND;
        // zip emits once, after all four calls have each produced a value; if any fails,
        // onLoadFailed runs and nothing is shown.
        Observable.zip(
                new BannerRepository().getBannerList(),
                new ProductRepository().getProductList(productListRequest),
                new ShopApi().getStoreList(storeListRequest),
                new BannerRepository().getEntryList(), new Func4<List<CategoryPort>, List<GoodsBean>, List<StoreBean>, List<CategoryPort>, List<Object>>() {
                    @Override
                    public List<Object> call(List<CategoryPort> banners, List<GoodsBean> products, List<StoreBean> stores, List<CategoryPort> entries) {
                        ArrayList<Object> result = new ArrayList<>();
                        // categories is replaced here, before the UI update, so banner clicks use
                        // the new list.
                        categories.clear();
                        categories.addAll(banners);
                        // Order matters: onLoaded reads the lists back by index 0 to 3.
                        result.add(banners);
                        result.add(products);
                        result.add(stores);
                        result.add(entries);
                        return result;
                    }
                }).compose(MRxHelper.<List<Object>>getNetScheduler()).compose(this.<List<Object>>bindOptionalDialog(withDialog, new Cancelable() {
            @Override
            public void cancel() {
                activity.finish();
            }
        })).subscribe(new Action1<List<Object>>() {
            @Override
            public void call(List<Object> data) {
                onLoaded(data);
            }

            private void onLoaded(List<Object> data) {
                // Clears the guard and stops the refresh spinner before the headers are rebuilt.
                loading = false;
                binding.swipeRefresh.setRefreshing(false);


                List<CategoryPort> banners = (List<CategoryPort>) data.get(0);
                List<GoodsBean> products = (List<GoodsBean>) data.get(1);
                List<StoreBean> stores = (List<StoreBean>) data.get(2);
                List<CategoryPort> entries = (List<CategoryPort>) data.get(3);
                // Called in this order, so on the first load the headers stack as banner,
                // categories, recommended products.
                showBanner(banners);
                showCategories(entries);
                showRecommend(products);

                // With no stores the previous rows are kept, including pages appended by
                // load-more.
                if (CollectionUtils.isNotEmpty(stores)) {
                    // Clearing drops every row, appended product pages included, so the list
                    // restarts at the section rows.
                    storeItems.clear();
                    ButtonItem storeItem = createSectionItem("推荐好店");
                    storeItem.listener = new ResultCallback<ButtonItem>() {
                        @Override
                        public void onResult(ButtonItem item) {
                            StoreListShowActivity.start(activity, null, Integer.valueOf(1), "推荐店铺");

                        }
                    };
                    storeItems.add(storeItem);
                    // All stores go into one StoreDotsItem row.
                    StoreDotsItem viewPagerStoreItem = new StoreDotsItem(2, stores);
                    storeItems.add(viewPagerStoreItem);
                    // The products section title is added with no click listener.
                    ButtonItem productItem = createSectionItem("推荐新品");
                    storeItems.add(productItem);
                }
            }
        }, t -> onLoadFailed(t));
    }

    /**
     * Mirrors the success path's cleanup so another load can start, and shows the network error.
     */
    private void onLoadFailed(Throwable throwable) {
        loading = false;
        ToastUtils.showNetError(activity, throwable);
        binding.swipeRefresh.setRefreshing(false);
    }


    private ButtonItem createSectionItem(String title) {
        return new ButtonItem(2, title);
    }

    /**
     * Builds one StoreItem per store.
     */
    private List<ItemNode> toStoreItems(List<StoreBean> stores) {
        List<ItemNode> storeItems = new ArrayList<>();
        for (int i = 0; i < stores.size(); i++) {
            StoreBean store = stores.get(i);
            StoreItem storeItem = new StoreItem(2, store);
            storeItems.add(storeItem);
        }
        return storeItems;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Returning to the tab refreshes the unread badge.
        if (!hidden) {
            setCartCount(MessageNavigator.getUnreadCount());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatLoginManager.getInstance().ensureLoggedIn(activity);
        Logs.info("MOnResume", "onResume  HomeFragment");
        // Reloads only when the view exists, the fragment is shown, and storeItems is empty, which
        // covers a previous load that failed or returned no stores.
        if (!isHidden() && binding != null && !CollectionUtils.isNotEmpty(storeItems)) {
            loadData(true);
        }

        if (!isHidden() && binding != null) {
            setCartCount(MessageNavigator.getUnreadCount());
        }
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true without doing anything.
        return true;
    }


}
