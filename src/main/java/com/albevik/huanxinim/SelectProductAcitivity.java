/*
 * Lets the user pick up to four products from tabbed lists and hands them back to the caller as a
 * result. Each tab is a ProductSelectFragment fed by its own ListLoader, which turns one source
 * (the user's own store, shown only when the signed-in user has one, followed goods, the shopping
 * cart or finished orders) into ProductMessage lists. All tabs share selectFilter, which reads
 * selectedProducts to enforce the limit. Selections and removals arrive as RxBus events "1" and
 * "0" that update selectedProducts, the horizontal strip of chosen items and the count text.
 * Tapping confirm sends the chosen ProductMessage objects back under the "products" extra with
 * RESULT_OK.
 */
package com.albevik.huanxinim;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.R;
import com.albevik.base.BaseViewPagerActivity;
import com.albevik.base.FragmentStateListPagerAdapter;
import com.albevik.base.LazyLoadFragment;
import com.albevik.rxbus.RxEvent;
import com.albevik.helper.ListLoader;
import com.albevik.huanxinim.bean.ProductMessage;
import com.albevik.huanxinim.chatlist.ProductSelectFragment;
import com.albevik.huanxinim.model.ProductMessageItem;
import com.albevik.mine.remote.AttentionService;
import com.albevik.mine.remote.OrderRepository;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.bean.AttentionGoods;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.bean.OrderItemDetailBean;
import com.albevik.network.bean.ShopCarModel;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.request.GetAttentionListRequest;
import com.albevik.network.request.GetOrderListRequest;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.response.GeAttentionProductListReponse;
import com.albevik.network.response.GetOrderListResponse;
import com.albevik.network.response.IListResponse;
import com.albevik.network.response.shop.GetProductListResponse;
import com.albevik.shoppingcart.ShopCar;
import com.albevik.shoppingcart.StoreShowInfo;
import com.albevik.storeshow.repository.ProductRepository;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.SpanUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 选中产品的Activity
 */
public class SelectProductAcitivity extends BaseViewPagerActivity {

    private TextView countView;
    private ProductAdapter productAdapter;
    /**
     * Set in onCreate before any page is built; it decides both whether the store tab exists and
     * which title list is used, so pages and titles stay in step.
     */
    private boolean hasStore;
    private ProductRepository storeService = new ProductRepository();

    //产品类型
    private List<String> tabTitlesWithoutStore = Arrays.asList(
            "关注商品",
            "购物车",
            "已买商品"
    );
    /**
     * Titles pair with pages by index: with a store there are four pages and these titles, without
     * one there are three pages and tabTitlesWithoutStore, in the order pages are added at the end
     * of initPages.
     */
    private List<String> tabTitles = Arrays.asList(
            "我的店铺",
            "关注商品",
            "购物车",
            "已买商品"
    );

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The one list of chosen items: the strip adapter shows it, the events and the delete button
     * change it, and selectFilter reads its size.
     */
    private List<ProductMessageItem> selectedProducts = new ArrayList<>();
    private Func1<ProductMessageItem, Boolean> selectFilter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_select_product);
        /**
         * 是否有名下店铺
         */
        GetUserInfoResponse userInfo = UserSessionUtils.getUserInfo();
        // With no cached user info hasStore stays false and the store tab is left out.
        if (userInfo != null) {
            hasStore = userInfo.isHaveStore();
        }
        setTitleText("选择宝贝");
        // Assigned before initPages runs, because each fragment copies this field's value when it
        // is built; assigning it afterwards would leave them all holding null.
        selectFilter = new Func1<ProductMessageItem, Boolean>() {
            @Override
            public Boolean call(ProductMessageItem selectablePredicate) {
                // Lets an item through if it is already selected, so it can still be unselected,
                // or if fewer than four are selected. Example: with 4 chosen, an unselected item
                // gives false and a selected one gives true; with 3 chosen, any item gives true.
                return selectablePredicate.selected.get() || (!selectablePredicate.selected.get() && selectedProducts.size() < 4);
            }
        };
        //初始化pages
        initPages(savedInstanceState);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        //设置tab对应的page数量
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onTabSelected(position);
            }
        });
        viewPager.setAdapter(new FragmentStateListPagerAdapter<>(getSupportFragmentManager(),
                pages, hasStore ? tabTitles : tabTitlesWithoutStore));
        //绑定tab和page
        tabLayout.setupWithViewPager(viewPager);
        // onPageSelected does not fire for the page shown first, so the first page is marked
        // loaded here by hand.
        onTabSelected(0);
        //已选数量
        countView = (TextView) findViewById(R.id.tv_count);
        countView.setText(buildCountText());
        //列表
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        productAdapter = new ProductAdapter(R.layout.item_product_select, selectedProducts);
        recyclerView.setAdapter(productAdapter);
        // Event "0" means an item was unselected. Its index is taken before removal, since
        // notifyItemRemoved needs the position it had.
        getRxManager().subscribeEvent("0", new Action1<RxEvent<ProductMessageItem>>() {
            @Override
            public void call(RxEvent<ProductMessageItem> event) {
                ProductMessageItem productMessage = event.data;
                int position = CollectionUtils.indexOf(selectedProducts, productMessage);
                selectedProducts.remove(productMessage);
                productAdapter.notifyItemRemoved(position);
                countView.setText(buildCountText());
            }
        });
        // Event "1" means an item was selected. It goes on the end of the list, and the strip
        // scrolls so the new last item is visible.
        getRxManager().subscribeEvent("1", new Action1<RxEvent<ProductMessageItem>>() {
            @Override
            public void call(RxEvent<ProductMessageItem> event) {
                ProductMessageItem productMessage = event.data;
                selectedProducts.add(productMessage);
                productAdapter.notifyItemInserted(selectedProducts.size() - 1);
                recyclerView.scrollToPosition(selectedProducts.size() - 1);
                countView.setText(buildCountText());
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen the screen stays open and shows a toast instead of returning
                // an empty result.
                if (!CollectionUtils.isNotEmpty(selectedProducts)) {
                    ToastUtils.showToastAsync(activity, "请选择商品");
                    return;
                }
                ArrayList<ProductMessage> messages = new ArrayList<>();
                // Only the ProductMessage of each item is returned, in the order they were
                // selected.
                for (int i = 0; i < selectedProducts.size(); i++) {
                    messages.add(selectedProducts.get(i).product);
                }
                Intent intent = new Intent();
                intent.putExtra("products", messages);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 创建计数文本
     */
    private CharSequence buildCountText() {
        // Builds "n / 4" with the count in grey and the limit in blue; with 2 chosen it reads "2 /
        // 4". The literal 4 repeats the limit in selectFilter, so the two must change together.
        return SpanUtils.create(selectedProducts.size() + " / ").setForegroundColor(ResUtils.getColorById(R.color.font_gray))
                .append("4").setForegroundColor(ResUtils.getColorById(R.color.font_blue_sky))
                .build();
    }

    private List<LazyLoadFragment> pages = new ArrayList<>();

    /**
     * 初始化pages
     */
    private void initPages(Bundle savedInstanceState) {
        // Clearing first keeps a repeat call from appending a second set of tabs.
        pages.clear();

        // Stays null when the user has no store; it is only added to pages under the same hasStore
        // check.
        ProductSelectFragment storeFragment = null;
        if (hasStore) {
            storeFragment = ProductSelectFragment.newInstance();
            storeFragment.selectFilter = selectFilter;
            storeFragment.setListCallback(new ListLoader<IListResponse<ProductMessage>, ProductMessage>() {
                @Override
                public Observable<IListResponse<ProductMessage>> loadData(int pageIndex, int pageSize) {
                    GetProductListRequest request = new GetProductListRequest();
                    request.pageIndex = pageIndex;
                    request.pageSize = pageSize;
                    request.storeId = UserSessionUtils.getUserId();
                    // Requests the user's own products by passing their user id as storeId; the
                    // call runs on the network scheduler and is tied to the activity's DESTROY
                    // lifecycle event.
                    return storeService
                            .requestProductList(request)
                            .compose(MRxHelper.<GetProductListResponse>getNetScheduler())
                            .compose(MRxHelper.<GetProductListResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                            .map(response -> ensureListNotNull(response))
                            .flatMap(new Func1<GetProductListResponse, Observable<IListResponse<ProductMessage>>>() {
                                @Override
                                public Observable<IListResponse<ProductMessage>> call(GetProductListResponse response) {
                                    final List<GoodsBean> products = response.list;
                                    // Each call to getListData builds a fresh ProductMessage list
                                    // from the GoodsBean page.
                                    return Observable.just(new IListResponse<ProductMessage>() {
                                        @Override
                                        public List<ProductMessage> getListData() {
                                            List<ProductMessage> productMessages = new ArrayList<>();
                                            for (int i = 0; i < products.size(); i++) {
                                                GoodsBean goodsBean = products.get(i);
                                                ProductMessage productMessage = ProductMessage.create(goodsBean);
                                                productMessages.add(productMessage);
                                            }
                                            return productMessages;
                                        }
                                    });
                                }
                            });
                }

                // Replaces any list that CollectionUtils.isNotEmpty rejects with a new empty
                // ArrayList, so getListData loops over an existing list and yields zero items.
                private GetProductListResponse ensureListNotNull(GetProductListResponse response) {
                    if (!CollectionUtils.isNotEmpty(response.list)) {
                        response.list = new ArrayList<>();
                    }
                    return response;
                }
            });
        }
        ProductSelectFragment attentionFragment = ProductSelectFragment.newInstance();
        attentionFragment.selectFilter = selectFilter;
        attentionFragment.setListCallback(new ListLoader<IListResponse<ProductMessage>, ProductMessage>() {
            @Override
            public Observable<IListResponse<ProductMessage>> loadData(int pageIndex, int pageSize) {
                AttentionService attentionService = new AttentionService();
                GetAttentionListRequest request = new GetAttentionListRequest();
                request.pageIndex = pageIndex;
                request.pageSize = pageSize;
                // Asks only for followed products; each AttentionGoods entry is unwrapped to its
                // goods before conversion.
                request.type = AttentionRequest.TYPE_ATTENTION_PRODUCT;
                return  attentionService
                        .getProductAttentionList(request)
                        .compose(MRxHelper.<GeAttentionProductListReponse>getNetScheduler())
                        .compose(MRxHelper.<GeAttentionProductListReponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                        .map(reponse -> ensureListNotNull(reponse))
                        .flatMap(new Func1<GeAttentionProductListReponse, Observable<IListResponse<ProductMessage>>>() {
                            @Override
                            public Observable<IListResponse<ProductMessage>> call(GeAttentionProductListReponse reponse) {

                                final List<AttentionGoods> goods = reponse.getListData();
                                return Observable.just(new IListResponse<ProductMessage>() {
                                    @Override
                                    public List<ProductMessage> getListData() {
                                        List<ProductMessage> productMessages = new ArrayList<>();
                                        for (int i = 0; i < goods.size(); i++) {
                                            GoodsBean goodsBean = goods.get(i).goods;
                                            ProductMessage productMessage = ProductMessage.create(goodsBean);
                                            productMessages.add(productMessage);
                                        }
                                        return productMessages;
                                    }
                                });
                            }
                        });
            }

            private GeAttentionProductListReponse ensureListNotNull(GeAttentionProductListReponse response) {
                if (!CollectionUtils.isNotEmpty(response.list)) {
                    response.list = new ArrayList<>();
                }
                return response;
            }
        });
        ProductSelectFragment cartFragment = ProductSelectFragment.newInstance();
        cartFragment.withAdapter = false;
        cartFragment.selectFilter = selectFilter;
        cartFragment.setListCallback(new ListLoader<IListResponse<ProductMessage>, ProductMessage>() {
            @Override
            public Observable<IListResponse<ProductMessage>> loadData(int pageIndex, int pageSize) {
                // Reads the in-memory cart instead of the network, so pageIndex and pageSize go
                // unused and all cart items come back as one list. Each store group is flattened
                // into its ShopCarModel entries, which are converted in order.
                return Observable.from(ShopCar.getInstance().getStoreGroups())
                        .flatMap(new Func1<StoreShowInfo, Observable<ShopCarModel>>() {
                            @Override
                            public Observable<ShopCarModel> call(StoreShowInfo storeShowInfo) {
                                return Observable.from(storeShowInfo.data);
                            }
                        }).map(new Func1<ShopCarModel, ProductMessage>() {
                            @Override
                            public ProductMessage call(ShopCarModel shopCarModel) {
                                // Built directly rather than through ProductMessage.create: the
                                // price is formatted for display, the goods id is kept, and the
                                // last argument is null.
                                return new ProductMessage(ProductMessage.TYPE_GOODS,
                                        shopCarModel.getDescription(), shopCarModel.getName(),
                                        MoneyFormatter.formatPriceShow(shopCarModel.getPrice())
                                                .toString(), shopCarModel.getSpreadPics(), shopCarModel.getGoodsId(), null);
                            }
                        }).toList().flatMap(new Func1<List<ProductMessage>, Observable<IListResponse<ProductMessage>>>() {
                            // toList gathers every converted item before this single response is
                            // emitted, so an empty cart gives one response with an empty list.
                            @Override
                            public Observable<IListResponse<ProductMessage>> call(final List<ProductMessage> items) {
                                return Observable.just(new IListResponse<ProductMessage>() {
                                    @Override
                                    public List<ProductMessage> getListData() {
                                        return items;
                                    }
                                });
                            }
                        });
            }
        });
        ProductSelectFragment boughtFragment = ProductSelectFragment.newInstance();
        boughtFragment.withAdapter = false;
        boughtFragment.selectFilter = selectFilter;
        boughtFragment.setListCallback(new ListLoader<IListResponse<ProductMessage>, ProductMessage>() {
            @Override
            public Observable<IListResponse<ProductMessage>> loadData(int pageIndex, int pageSize) {
                GetOrderListRequest request = new GetOrderListRequest();
                request.pageIndex = pageIndex;
                request.pageSize = pageSize;
                // Only orders with status ORDER_OK are listed.
                request.status = GetOrderListRequest.ORDER_OK;
                OrderRepository orderRepository = new OrderRepository();
                return orderRepository
                        .getOrderList(request)
                        .compose(MRxHelper.<GetOrderListResponse>getNetScheduler())
                        .compose(MRxHelper.<GetOrderListResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                        .map(reponse -> ensureListNotNull(reponse))
                        .flatMap(new Func1<GetOrderListResponse, Observable<IListResponse<ProductMessage>>>() {
                            @Override
                            public Observable<IListResponse<ProductMessage>> call(GetOrderListResponse reponse) {
                                final List<OrderBean> orders = reponse.getListData();
                                return Observable.just(new IListResponse<ProductMessage>() {
                                    @Override
                                    public List<ProductMessage> getListData() {
                                        List<ProductMessage> productMessages = new ArrayList<>();
                                        for (int i = 0; i < orders.size(); i++) {
                                            OrderBean order = orders.get(i);
                                            //一个订单可以买多个商品
                                            List<OrderItemDetailBean> items = order.getAllGoods();
                                            // Every goods line of an order becomes its own entry,
                                            // so 2 orders holding 1 and 3 goods give 4 products on
                                            // this page.
                                            for (int k = 0; k < items.size(); k++) {
                                                GoodsBean goodsBean = items.get(k).goods;
                                                ProductMessage productMessage = ProductMessage.create(goodsBean);
                                                productMessages.add(productMessage);
                                            }
                                        }
                                        return productMessages;
                                    }
                                });
                            }
                        });
            }

            private GetOrderListResponse ensureListNotNull(GetOrderListResponse response) {
                if (!CollectionUtils.isNotEmpty(response.list)) {
                    response.list = new ArrayList<OrderBean>();
                }
                return response;
            }
        });

        // Store page first when present, then followed, cart and bought, matching the title lists
        // by index.
        if (hasStore) {
            pages.add(storeFragment);
        }
        pages.add(attentionFragment);
        pages.add(cartFragment);
        pages.add(boughtFragment);
    }

    @Override
    protected List<LazyLoadFragment> getFragments() {
        return pages;
    }

    @Override
    public void onTabSelected(int position) {
        // Marks the page at this index as loaded; positions count from the store tab when it
        // exists, otherwise from the followed tab.
        pages.get(position).markLoaded();
    }

    /**
     * Shows the chosen items in the horizontal strip; the delete handler works on the data
     * parameter, which is selectedProducts itself, so removing here also removes from the
     * selection.
     */
    private class ProductAdapter extends BaseQuickAdapter<ProductMessageItem, BaseViewHolder> {
        public ProductAdapter(int layoutResId, List<ProductMessageItem> data) {
            super(layoutResId, data);
            setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item's selected flag is cleared and its callback called before
                    // data.remove, since afterwards the position refers to the next item; the
                    // count text is then rebuilt from the shorter list.
                    if (view.getId() == R.id.img_delete) {
                        data.get(position).selected.set(false);
                        data.get(position).callback.onRemoved();
                        data.remove(position);
                        notifyItemRemoved(position);
                        countView.setText(buildCountText());
                        return true;
                    }
                    return false;
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductMessageItem item) {
            // Loads the product's spreadPics with the default product icon as placeholder, and
            // registers the delete icon so its taps reach the child click listener above.
            GlideImageLoader.loadWithPlaceholder(helper.getConvertView().getContext(), item.product.spreadPics, (ImageView) helper.getView(R.id.img_product), R.mipmap.icon_product_defalut);
            helper.addOnClickListener(R.id.img_delete);
        }
    }
}
