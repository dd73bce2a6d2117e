/*
 * Shows one group buy: its goods page, its group size and joined count, and entries to join, chat,
 * follow, open the store or customer service. startWithGroupBuy passes the whole group record, so
 * onCreate shows it at once and only fetches the goods. startWithGroupId passes just an id, so
 * loadGroup fetches the group first and onGroupLoaded continues the same way. Both paths run
 * showGroup before loadGoods; showGoods then sets goods, which every click handler checks for
 * null. Until the goods arrive, taps on join, chat, store and follow do nothing.
 */
package com.albevik.storeshow;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ProductBaseActivity;
import com.albevik.databinding.ProductGroupDetailsBinding;
import com.albevik.huanxinim.bean.ProductMessage;
import com.albevik.mine.OrderPayActivity;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.okgo.SubscriberAdapter;
import com.albevik.network.request.order.GetGroupInfoRequest;
import com.albevik.network.request.shop.GetProductDetailRequest;
import com.albevik.network.response.GetGroupBuyListResponse;
import com.albevik.network.response.order.PublishWholeSellResposne;
import com.albevik.network.response.shop.GetProductDetailResponse;
import com.albevik.shoppingcart.order.GroupOrderApi;
import com.albevik.storeshow.detail.ProductHeaderItem;
import com.albevik.storeshow.detail.StoreInfoItem;
import com.albevik.storeshow.repository.ProductRepository;
import com.albevik.ui.WebViewShow;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;

/**
 * A group buy's page: the goods, its group size and how many have joined, and the way to join a
 * running group or start one (GroupBuyPopup decides which), to chat with the store about the
 * group, to follow the goods, to open the store or customer service.
 */
public class ProductGroupDetailActivity extends ProductBaseActivity {
    /**
     * Item view types; onCreate pairs each with a layout in detailItems, and the items built in
     * showGoods are given these same types.
     */
    private static final int TYPE_HEADER = 8;
    private static final int TYPE_STORE = 9;
    private static final int TYPE_RICH_TEXT = 5;
    private static final int TYPE_RICH_IMAGE = 6;

    private ProductGroupDetailsBinding binding;
    /**
     * Set by showGroup and sent with the chat message; null and 0 until a group has been shown.
     */
    private String groupId;
    private long groupPrice;
    /**
     * Built on the first join tap and reused for every later tap.
     */
    private GroupBuyPopup groupPopup;

    /**
     * The group record travels as a Serializable extra; onCreate reads its goods id without a null
     * check, so goods must be set.
     */
    public static void startWithGroupBuy(Context context, GetGroupBuyListResponse.GroupBuyList groupBuy) {
        Intent intent = new Intent(context, ProductGroupDetailActivity.class);
        intent.putExtra("groupBuy", groupBuy);
        context.startActivity(intent);
    }

    /**
     * Only the id travels, so the group's details are fetched on arrival.
     */
    public static void startWithGroupId(Context context, String grouponId) {
        Intent intent = new Intent(context, ProductGroupDetailActivity.class);
        intent.putExtra("groupId", grouponId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_productgroupdetails);
        detailItems.add(new ItemHolder(R.layout.item_comment, TYPE_COMMENT));
        detailItems.add(new ItemHolder(R.layout.item_home_store_title, TYPE_TEXT));
        detailItems.add(new ItemHolder(R.layout.item_productrechtextshow, TYPE_IMAGE + 1));
        detailItems.add(new ItemHolder(R.layout.item_rect_text, TYPE_RICH_TEXT));
        detailItems.add(new ItemHolder(R.layout.item_rect_img, TYPE_RICH_IMAGE));
        detailItems.add(new ItemHolder(R.layout.layout_productdetail_header, TYPE_HEADER));
        detailItems.add(new ItemHolder(R.layout.item_store_info, TYPE_STORE));
        // Two columns; full-width rows such as the header ask for a span of 2.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.setItems(items);
        binding.setGroupItems(detailItems);
        binding.executePendingBindings();
        // Read after executePendingBindings so the items and groupItems bindings have been applied
        // to the recycler view.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        binding.titleBar.backIcon.setOnClickListener(v -> finish());
        binding.titleBar.menuIcon.setOnClickListener(this::showSharePopup);
        binding.titleBar.cartIcon.setOnClickListener(v -> MainTabActivity.start(this, 3));
        binding.entryGroupText.setOnClickListener(v -> showGroupPopup());
        binding.chatLayout.setOnClickListener(v -> chatAboutGroup());
        binding.entryStoreLayout.setOnClickListener(v -> {
            if (goods != null && goods.store != null) {
                StoreDetailActivity.start(this, goods.store);
            }
        });
        binding.connectKefuLayout.setOnClickListener(v -> WebViewShow.start(this, ServerApi.connectServer_url, "联系客服"));
        attentionIcon = binding.attentionImage;
        attentionIcon.setOnClickListener(v -> {
            if (goods != null) {
                toggleAttention(goods.id, new SubscriberAdapter<Integer>() {
                    @Override
                    public void onNext(Integer change) {
                        // Adds the change reported by the follow request to the local focus count,
                        // so the count moves without reloading the goods.
                        goods.focusCount += change;
                    }
                });
            }
        });

        // A groupBuy extra wins; without it the groupId extra is used, and that is null if neither
        // extra was given.
        GetGroupBuyListResponse.GroupBuyList groupBuy =
                (GetGroupBuyListResponse.GroupBuyList) getIntent().getSerializableExtra("groupBuy");
        if (groupBuy != null) {
            showGroup(groupBuy.id, groupBuy.successCount, groupBuy.payCount, groupBuy.price);
            loadGoods(groupBuy.goods.id);
        } else {
            loadGroup(getIntent().getStringExtra("groupId"));
        }
    }

    private void loadGroup(String id) {
        GetGroupInfoRequest request = new GetGroupInfoRequest();
        request.id = id;
        // Runs on the network scheduler with the loading indicator; any failure goes to showError
        // as a network-error toast.
        new GroupOrderApi().getGroupInfo(request)
                .compose(MRxHelper.<PublishWholeSellResposne>getNetScheduler())
                .compose(loadingTransformer())
                .subscribe(this::onGroupLoaded, this::showError);
    }

    private void onGroupLoaded(PublishWholeSellResposne response) {
        // With no group or no goods in the reply, a toast is shown and nothing is loaded, so the
        // page stays empty.
        if (response.group == null || response.group.goods == null) {
            ToastUtils.showToastAsync(this, "拼团信息不存在");
            return;
        }
        showGroup(response.group.id, response.group.successCount, response.group.payCount, response.group.price);
        loadGoods(response.group.goods.id);
    }

    private void showGroup(String id, int successCount, int payCount, long price) {
        groupId = id;
        groupPrice = price;
        // For example, successCount 3 and payCount 1 give "3人团，已有1人参团".
        binding.groupInfoText.setText(successCount + "人团，已有" + payCount + "人参团");
    }

    private void loadGoods(String goodsId) {
        GetProductDetailRequest request = new GetProductDetailRequest();
        request.id = goodsId;
        new ProductRepository().getProductDetail(request)
                .compose(MRxHelper.<GetProductDetailResponse>getNetScheduler())
                .compose(loadingTransformer())
                .subscribe(this::showGoods, this::showError);
    }

    private void showError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
    }

    private void showGoods(GetProductDetailResponse response) {
        goods = response.goods;
        // Without a store, the chat partner and store fields keep whatever they held before.
        if (goods.store != null) {
            // A store's id is its owner's user id, the chat partner.
            userName = goods.store.id;
            storeName = goods.store.storeName;
            storeUrl = goods.store.storeImg;
        }
        // Rebuilds the list: the header, then the store row if there is one, then the goods
        // detail.
        items.clear();
        items.add(new ProductHeaderItem(goods, TYPE_HEADER));
        if (goods.store != null) {
            items.add(new StoreInfoItem(goods, TYPE_STORE, 2));
        }
        // Marks where detail rows begin: index 2 with a store row, 1 without.
        insertPosition = items.size();
        // Rich texts take precedence over the plain detail string; with both empty, nothing
        // follows the header rows.
        if (CollectionUtils.isNotEmpty(goods.richTexts)) {
            items.addAll(buildDetailItems(goods.richTexts));
        } else if (!StringUtils.isEmpty(goods.detail)) {
            addDetailItem(goods.detail);
        }
        loadFocusStatus(goods.id);
    }

    /**
     * Joins the goods' running group or starts a new one, then goes on to the order.
     */
    private void showGroupPopup() {
        if (goods == null) {
            return;
        }
        // The popup gets the goods held at its first creation, while both callbacks read the goods
        // field at the moment they fire.
        if (groupPopup == null) {
            groupPopup = new GroupBuyPopup(this);
            groupPopup.setGoods(goods);
            // This callback starts the order with no group id; the normal callback passes the
            // popup's group id.
            groupPopup.setGroupCallback(count -> {
                groupPopup.dismiss();
                OrderPayActivity.start(this, goods, count, groupPopup.getPrice(), null);
            });
            groupPopup.setNormalCallback(count -> {
                groupPopup.dismiss();
                OrderPayActivity.start(this, goods, count, groupPopup.getPrice(), groupPopup.getGroupId());
            });
        }
        groupPopup.checkGroupOrder();
    }

    private void chatAboutGroup() {
        if (goods == null) {
            return;
        }
        // goods is set only after showGroup has run on either path, so groupId and groupPrice are
        // filled here.
        sendProductMessage(ProductMessage.createGroup(goods, groupId, groupPrice));
    }
}
