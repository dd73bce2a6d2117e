/*
 * Loads one goods by the id passed to launch, then shows it in a two-column list built from the
 * inherited items list and the item layouts registered in onCreate. loadDetail fetches the goods
 * and showDetail rebuilds the list: header, store card, then description entries, with the bottom
 * bar, comments and recommendations loaded next. Comments are inserted right after the header and
 * recommendations are appended at the end, so either may arrive first. The spec and wholesale
 * popups are created on first use and keep the goods they were first given. Every action that
 * needs the goods returns early until showDetail has stored it.
 */
package com.albevik.storeshow;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.ProductBaseActivity;
import com.albevik.data.bean.GoodsSpec;
import com.albevik.data.bean.SpecPopBean;
import com.albevik.databinding.ProductDetailsBinding;
import com.albevik.databinding.ProductNormalBottomBinding;
import com.albevik.databinding.ProductPifaBottomBinding;
import com.albevik.huanxinim.bean.ProductMessage;
import com.albevik.mine.OrderPayActivity;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.okgo.SubscriberAdapter;
import com.albevik.network.request.GetRecommendSameCategoryListRequest;
import com.albevik.network.request.GetRecommendSameStoreListRequest;
import com.albevik.network.request.commit.GetGoodsCommitListRequest;
import com.albevik.network.request.shop.GetProductDetailRequest;
import com.albevik.network.response.commit.GetGoodsCommitListResponse;
import com.albevik.network.response.shop.GetProductDetailResponse;
import com.albevik.playershow.api.CommentApi;
import com.albevik.shoppingcart.ShopCar;
import com.albevik.storeshow.detail.ProductHeaderItem;
import com.albevik.storeshow.detail.StoreInfoItem;
import com.albevik.storeshow.repository.ProductRepository;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * A goods' page: pictures, price, specs, two comments, the store, the rich description and goods
 * recommended from the same category and the same store. The bottom bar adds to the cart, buys
 * at once, chats with the store, opens the store or the cart; wholesale goods pick a quantity
 * tier first.
 */
public class ProductDetailActivity extends ProductBaseActivity {
    /**
     * View types for this page's own rows; each is paired with its layout in onCreate.
     */
    private static final int TYPE_HEADER = 8;
    private static final int TYPE_STORE = 9;
    private static final int TYPE_RICH_TEXT = 5;
    private static final int TYPE_RICH_IMAGE = 6;

    private ProductDetailsBinding binding;
    private String goodsId;
    private ProductHeaderItem headerItem;
    private GoodsSpecPopup specPopup;
    private WholesalePopup wholesalePopup;
    private ProductRepository repository = new ProductRepository();

    public static void launch(Context context, String goodsId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // The key must match the one read back in onCreate.
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    /**
     * The wholesale bottom bar's actions.
     */
    public interface ActionHandler {
        void openBuyDialog(View view);

        void onChatClick(View view);

        void onBuyNowClick(View view);

        void onAddCartClick(View view);

        void onStoreClick(View view);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_productdetails);
        goodsId = getIntent().getStringExtra("goodsId");
        detailItems.add(new ItemHolder(R.layout.item_comment, TYPE_COMMENT));
        detailItems.add(new ItemHolder(R.layout.item_normal_product, TYPE_TITLE));
        detailItems.add(new ItemHolder(R.layout.item_home_store_title, TYPE_TEXT));
        detailItems.add(new ItemHolder(R.layout.item_productrechtextshow, TYPE_IMAGE + 1));
        detailItems.add(new ItemHolder(R.layout.item_rect_text, TYPE_RICH_TEXT));
        detailItems.add(new ItemHolder(R.layout.item_rect_img, TYPE_RICH_IMAGE));
        detailItems.add(new ItemHolder(R.layout.layout_productdetail_header, TYPE_HEADER));
        detailItems.add(new ItemHolder(R.layout.item_store_info, TYPE_STORE));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.setActivity(this);
        binding.setItems(items);
        binding.setGroupItems(detailItems);
        binding.executePendingBindings();
        // executePendingBindings has just run, so the binding has already put its adapter on the
        // RecyclerView and it can be read back here.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        binding.titleBar.backIcon.setOnClickListener(v -> finish());
        binding.titleBar.menuIcon.setOnClickListener(this::showSharePopup);
        binding.titleBar.cartIcon.setOnClickListener(this::onEntryShopCar);
        loadDetail();
    }

    private void loadDetail() {
        GetProductDetailRequest request = new GetProductDetailRequest();
        request.id = goodsId;
        // The loading transformer is inherited; errors end in a network error toast and the page
        // stays empty.
        repository.getProductDetail(request)
                .compose(MRxHelper.<GetProductDetailResponse>getNetScheduler())
                .compose(loadingTransformer())
                .subscribe(this::showDetail, this::showDetailError);
    }

    private void showDetailError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
    }

    private void showDetail(GetProductDetailResponse response) {
        goods = response.goods;
        // The store is optional; without it the chat and store fields keep their earlier values
        // and no store card is added.
        if (goods.store != null) {
            // A store's id is its owner's user id, the chat partner.
            userName = goods.store.id;
            storeName = goods.store.storeName;
            storeUrl = goods.store.storeImg;
        }
        // Each detail response rebuilds the list from scratch.
        items.clear();
        headerItem = new ProductHeaderItem(goods, TYPE_HEADER);
        items.add(headerItem);
        if (goods.store != null) {
            items.add(new StoreInfoItem(goods, TYPE_STORE, 2));
        }
        // Marks where the description begins. With header and store this is 2; showComments later
        // moves it past the inserted comments.
        insertPosition = items.size();
        // Rich text entries take priority; the plain detail text is used only when there are none.
        if (CollectionUtils.isNotEmpty(goods.richTexts)) {
            items.addAll(buildDetailItems(goods.richTexts));
        } else if (!StringUtils.isEmpty(goods.detail)) {
            addDetailItem(goods.detail);
        }
        showBottomBar();
        loadFocusStatus(goods.id);
        loadComments();
        loadRecommends();
    }

    private void showBottomBar() {
        // Cleared first so a second call does not stack two bars in the container.
        binding.frameContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Wholesale goods get a bar whose buttons go through actionHandler; other goods get a bar
        // bound to this activity and its public bottom-bar methods.
        if (goods.isWholeSell()) {
            ProductPifaBottomBinding bottom = ProductPifaBottomBinding.inflate(inflater, binding.frameContainer, true);
            bottom.setHandler(actionHandler);
            bottom.executePendingBindings();
            attentionIcon = bottom.iconImage;
        } else {
            ProductNormalBottomBinding bottom = ProductNormalBottomBinding.inflate(inflater, binding.frameContainer, true);
            bottom.setActivity(this);
            bottom.executePendingBindings();
            attentionIcon = bottom.imgAttention;
        }
        attentionIcon.setSelected(attended);
        attentionIcon.setOnClickListener(v -> toggleAttention(goods.id, new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(Integer change) {
                // The emitted change is added to the count, so a change of -1 lowers it by one.
                goods.focusCount += change;
            }
        }));
    }

    /**
     * The first two comments go right under the header; the header shows the total.
     */
    private void loadComments() {
        GetGoodsCommitListRequest request = new GetGoodsCommitListRequest();
        request.goodsId = goods.id;
        request.pageIndex = 1;
        // Only the first two comments are fetched here.
        request.pageSize = 2;
        new CommentApi().getGoodsCommitList(request)
                .compose(MRxHelper.<GetGoodsCommitListResponse>getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::showComments, ProductDetailActivity::ignoreError);
    }

    private void showComments(GetGoodsCommitListResponse response) {
        // A missing list leaves the page without comments.
        if (response.list == null) {
            return;
        }
        List<ItemNode> comments = buildCommentItems(response.list);
        // The header sits at index 0, so comments go in at index 1, ahead of the store card. Two
        // comments with header and store move insertPosition from 2 to 4.
        int position = items.indexOf(headerItem) + 1;
        items.addAll(position, comments);
        insertPosition += comments.size();
    }

    /**
     * Same-category goods first, then the store's other goods, each under its title.
     */
    private void loadRecommends() {
        GetRecommendSameCategoryListRequest categoryRequest = new GetRecommendSameCategoryListRequest();
        categoryRequest.goodsId = goods.id;
        GetRecommendSameStoreListRequest storeRequest = new GetRecommendSameStoreListRequest();
        storeRequest.goodsId = goods.id;
        // zip emits once both requests have answered; if either fails, ignoreError runs and no
        // recommendation rows are added.
        Observable.zip(repository.getRecommendSameCategory(categoryRequest),
                repository.getRecommendSameStore(storeRequest),
                (sameCategory, sameStore) -> {
                    List<ItemNode> nodes = new ArrayList<>();
                    // Each group gets its title row only when it has goods, so an empty group adds
                    // nothing.
                    if (CollectionUtils.isNotEmpty(sameCategory.getListData())) {
                        nodes.add(createRecommendHeader());
                        nodes.addAll(buildRecommendItems(sameCategory.getListData()));
                    }
                    if (CollectionUtils.isNotEmpty(sameStore.getListData())) {
                        nodes.add(createTitleHeader("店铺推荐"));
                        nodes.addAll(buildRecommendItems(sameStore.getListData()));
                    }
                    return nodes;
                })
                .compose(MRxHelper.<List<ItemNode>>getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(nodes -> items.addAll(nodes), ProductDetailActivity::ignoreError);
    }

    /**
     * Used for comments and recommendations only; detail errors go to showDetailError.
     */
    private static void ignoreError(Throwable throwable) {
        // the page stays usable without comments or recommendations
    }

    // ------------------------------------------------------------ normal bottom bar

    public void onAddShopCar(View view) {
        showSpecPopup(GoodsSpecPopup.TYPE_CART);
    }

    public void onImmediatelyBuy(View view) {
        showSpecPopup(GoodsSpecPopup.TYPE_BUY);
    }

    public void onEntryShopCar(View view) {
        MainTabActivity.start(this, 3);
    }

    public void onChat(View view) {
        if (goods == null) {
            return;
        }
        // Skipped until the detail has loaded.
        sendProductMessage(ProductMessage.create(goods));
    }

    public void onEntryStore(View view) {
        if (goods != null && goods.store != null) {
            StoreDetailActivity.start(this, goods.store);
        }
    }

    private void showSpecPopup(int mode) {
        if (goods == null) {
            return;
        }
        // Built once; later calls only change the mode, so the goods and specs from the first call
        // stay in the popup.
        if (specPopup == null) {
            specPopup = new GoodsSpecPopup(this);
            specPopup.setGoods(goods);
            specPopup.setSpecs(goods.getSpecifications());
            specPopup.setCartCallback(this::addSpecToCart);
            specPopup.setBuyCallback(this::buySpec);
        }
        specPopup.showWithMode(binding.getRoot(), Gravity.BOTTOM, 0, 0, mode);
    }

    private void addSpecToCart(SpecPopBean bean) {
        applySpec(bean.select);
        // The popup is passed in so that addToCart dismisses it only after the cart accepts the
        // goods.
        addToCart(bean.count, priceOf(bean.select), specPopup);
    }

    private void buySpec(SpecPopBean bean) {
        applySpec(bean.select);
        buyNow(bean.count, priceOf(bean.select));
        // Dismissed even when buyNow rejected the count and showed its toast.
        specPopup.dismiss();
    }

    private void applySpec(GoodsSpec spec) {
        goods.currentGoodsSpec = spec;
        // A null spec clears both the spec and its id, so the goods is ordered without a spec.
        goods.goodsSpecId = spec == null ? null : spec.id;
    }

    private long priceOf(GoodsSpec spec) {
        // Without a spec the goods' simple price is used; otherwise the spec's own price.
        return spec == null ? goods.getPriceForSimple() : spec.price;
    }

    // ------------------------------------------------------------ wholesale bottom bar

    private final ActionHandler actionHandler = new ActionHandler() {
        @Override
        public void openBuyDialog(View view) {
            showWholesalePopup();
        }

        @Override
        public void onChatClick(View view) {
            onChat(view);
        }

        @Override
        public void onBuyNowClick(View view) {
            // All three buy actions open the same popup; its own buttons then choose cart or
            // purchase.
            showWholesalePopup();
        }

        @Override
        public void onAddCartClick(View view) {
            showWholesalePopup();
        }

        @Override
        public void onStoreClick(View view) {
            onEntryStore(view);
        }
    };

    private void showWholesalePopup() {
        if (goods == null) {
            return;
        }
        // Built once with the rules of the goods shown at that time.
        if (wholesalePopup == null) {
            wholesalePopup = new WholesalePopup(this);
            wholesalePopup.showWholesaleRules(goods.wholesaleRule, goods);
            // The price is read from the popup when the callback fires, so it matches the tier
            // picked at that moment.
            wholesalePopup.setAddToCartCallback(count -> addToCart(count, wholesalePopup.getSelectedPrice(), wholesalePopup));
            wholesalePopup.setBuyNowCallback(count -> {
                buyNow(count, wholesalePopup.getSelectedPrice());
                wholesalePopup.dismiss();
            });
        }
        wholesalePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    // ------------------------------------------------------------ cart and order

    private void addToCart(Integer count, long price, final android.widget.PopupWindow popup) {
        // A null or non-positive count only shows a toast; the popup stays open.
        if (count == null || count <= 0) {
            ToastUtils.showToastAsync(this, "商品数量不能为零");
            return;
        }
        ShopCar.getInstance().addGoods(goods, price, count, new ShopCar.ResultCallback() {
            @Override
            public void onSuccess(int result) {
                ToastUtils.showToastAsync(ProductDetailActivity.this, "已加入购物车");
                // Dismissed only on success; after a failure the popup stays open so the user can
                // try again.
                popup.dismiss();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToastAsync(ProductDetailActivity.this, "加入购物车失败");
            }
        });
    }

    private void buyNow(Integer count, long price) {
        if (count == null || count <= 0) {
            ToastUtils.showToastAsync(this, "商品数量不能为零");
            return;
        }
        OrderPayActivity.NormalOrderBean order = new OrderPayActivity.NormalOrderBean();
        order.goods = goods;
        order.count = count;
        order.price = price;
        // A single order wrapped in a list so buying at once goes through the same checkout entry
        // as the cart.
        ArrayList<OrderPayActivity.NormalOrderBean> orders = new ArrayList<>();
        orders.add(order);
        OrderPayActivity.startWithCart(this, orders);
    }
}
