/*
 * Shows one refund's details, fetched by id, and lets the viewer agree to or reject it. onCreate
 * reads the extras and finishes if the id is empty; it then binds the layout, wires picture taps
 * and the agree and reject buttons, and requests the refund. bindRefunds fills the observable
 * fields and views from the response and decides whether the handling section shows. submitHandle
 * sends a status and memo and finishes on success, and for sellers the action button opens a chat
 * with the buyer.
 */
package com.albevik.mine.myshop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.MyApplication;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.OrderGoodsRefund;
import com.albevik.databinding.ActivityRefundHandleBinding;
import com.albevik.huanxinim.ChatActivity;
import com.albevik.mine.myshop.postage.RefundApi;
import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.HandleRefundRequest;
import com.albevik.network.request.shop.GetReFundInfoRequest;
import com.albevik.network.response.shop.GetReFundInfoResponse;
import com.albevik.ui.Cancelable;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.ImagePreviewUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.GroupOrderStatus;
import com.albevik.utils.dialog.ToastUtils;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HandleRefundActivity extends BaseActivity {
    private ActivityRefundHandleBinding binding;
    private BaseQuickAdapter adapter;
    public OrderGoodsRefund refund;
    /**
     * Required; an empty value ends the screen in onCreate.
     */
    private String refundId;
    /**
     * Whether the agree and reject section shows; taken from the extra or derived from the status
     * in bindRefunds.
     */
    private boolean needHandle;
    /**
     * Records whether the caller set needHandle at all, which getBooleanExtra's default value
     * cannot reveal.
     */
    private boolean hasNeedHandleExtra;
    private boolean isSeller;

    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    public ItemHolder itemLayout = new ItemHolder(R.layout.item_refund_pic);
    public ObservableField<String> memo = new ObservableField<>();
    /**
     * Both sections stay hidden until the refund response is bound.
     */
    public ObservableInt handleVisibility = new ObservableInt(View.GONE);
    public ObservableInt memoVisibility = new ObservableInt(View.GONE);

    public ObservableField<String> countText = new ObservableField<>();
    public ObservableField<CharSequence> priceText = new ObservableField<>();
    public ObservableField<CharSequence> refundText = new ObservableField<>();
    /**
     * Plain int, not observable; it is set in initSellerContact, after the first
     * executePendingBindings.
     */
    public int sellerVisibility;

    /**
     * Passing needHandle explicitly overrides the status-based decision in bindRefunds.
     */
    @Deprecated
    public static void startWithNeedHandle(Context context, String id, boolean needHandle,boolean isSeller) {
        Intent intent = new Intent(context, HandleRefundActivity.class);
        intent.putExtra("needHandle", needHandle);
        intent.putExtra("isSeller",isSeller);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Without a needHandle extra, bindRefunds decides from the refund status.
     */
    public static void start(Context context, String id,boolean isSeller) {
        Intent intent = new Intent(context, HandleRefundActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isSeller",isSeller);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_handle);
        refund = (OrderGoodsRefund) getIntent().getSerializableExtra("orderGoodsRefund");
        hasNeedHandleExtra = getIntent().hasExtra("needHandle");
        needHandle = getIntent().getBooleanExtra("needHandle", true);
        // The default is the field's current value, which is false at this point.
        isSeller = getIntent().getBooleanExtra("isSeller",isSeller);
        refundId = getIntent().getStringExtra("id");

        if (StringUtils.isEmpty(refundId)) {
            ToastUtils.showToastAsync(MyApplication.getInstance(), "传递数据异常");
            HandleRefundActivity.this.finish();
            return;
        }

        binding.itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.setActivity(this);
        binding.executePendingBindings();
        // The list gets its adapter through data binding, so it can be read only after
        // executePendingBindings.
        adapter = (BaseQuickAdapter) binding.itemList.getAdapter();
        setImageClick();
        bindClicks();
        setTitleText("退款详情");
        loadRefund(refundId);

        initSellerContact();
    }

    private void initSellerContact() {
        // For buyers no right-side text is set.
        sellerVisibility = isSeller ? View.VISIBLE : View.GONE;
        if (!isSeller) return;
        setRightText("联系买家");
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        // refund can still be null before the load returns; a tap is then ignored.
        if (refund!=null){
            // Opens a chat with the refund's user, falling back to a placeholder name when the
            // nickname is empty.
            ChatActivity.startChat(activity, refund.user.id, 1, StringUtils.isEmpty(refund.user.nickName) ? "未设置昵称" : refund.user.nickName);
        }


    }

    private void loadRefund(String id) {
        GetReFundInfoRequest params = new GetReFundInfoRequest();
        params.id = id;
        ServerApi.getInstance().request(params, GetReFundInfoResponse.class)
                .compose(MRxHelper.getNetScheduler())
                .compose(loadingTransformer(new Cancelable() {
                    @Override
                    public void cancel() {
                        finish();
                    }
                }))
                .subscribe(this::bindRefunds, this::showLoadError);
    }

    private void bindRefunds(GetReFundInfoResponse response) {
        refund = response.orderGoodsRefund;

        // 未指定是否需要处理时，状态为 10 才需要处理
        if (!hasNeedHandleExtra) {
            needHandle = refund.status == OrderGoodsRefund.STATUS_AUDIT;
        }

        // Items are appended, not replaced, so each bound response adds its pictures to the list.
        items.addAll(buildItems());
        // The handle and memo sections go together: needHandle true shows the memo and
        // the handle section.
        this.handleVisibility.set(needHandle ? View.VISIBLE : View.GONE);
        this.memoVisibility.set(needHandle ? View.VISIBLE : View.GONE);

        countText.set("" + refund.count);
        // Sellers see priceCount and buyers see actualRefund; both are formatted from cents.
        refundText.set("￥" + MoneyFormatter.formatCents(isSeller ? refund.priceCount : refund.actualRefund));
        priceText.set("￥" + MoneyFormatter.formatCents(refund.goods.price));

        binding.statusText.setText(RefundApi.refundStatusText(refund.status));
        binding.descriptionText.setText(refund.description);

        binding.goodsNameText.setText(refund.goods.nameAndDes());
        // Uses the spec picture when the refund has a spec, otherwise the goods' spreadPics.
        GlideImageLoader.loadWithPlaceholder(activity, refund.getGoodsSpec() == null ? refund.goods.spreadPics : refund.getGoodsSpec().picUrl, binding.goodsImage, R.mipmap.icon_product_defalut);
        // Rebinding makes the binding re-read the getters below against the loaded refund.
        binding.setActivity(this);
        binding.executePendingBindings();
    }

    private void showLoadError(Throwable throwable) {
        ToastUtils.showNetError(activity, throwable);
    }

    private void bindClicks() {
        binding.agreeButton.setOnClickListener(this::onAgreeClick);
        binding.rejectButton.setOnClickListener(this::onRejectClick);
    }

    private void onAgreeClick(View view) {
        submitHandle(true);
    }

    private void onRejectClick(View view) {
        submitHandle(false);
    }

    private void submitHandle(boolean isAgree) {
        // Rejecting requires a message to the buyer; agreeing may send an empty memo.
        if (!isAgree && StringUtils.isEmpty(memo.get())) {
            ToastUtils.showToastAsync(activity, "请为买家留言");
            return;
        }

        RefundApi api = new RefundApi();

        // 20 means agree and -1 means reject.
        int status = isAgree ? 20 : -1;

        HandleRefundRequest params = new HandleRefundRequest();
        params.orderGoodsRefund = new OrderGoodsRefund();
        params.orderGoodsRefund.memo = "不同意";
        params.orderGoodsRefund.status = status;
        params.orderGoodsRefund.id = refund.id;
        // The memo typed by the user is the value sent.
        params.orderGoodsRefund.memo = memo.get();

        api.handleRefund(params)
                .compose(MRxHelper.getNetScheduler())
                .compose(loadingTransformer())
                .subscribe(this::onHandled, this::onHandleError);
    }

    private void onHandled(BaseResponse response) {
        finish();
        ToastUtils.showToastAsync(this, "处理成功");
    }

    private void onHandleError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
    }

    private void setImageClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(view.getContext(), ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // Every tap builds the preview list from all refund pictures and opens it at the
                // tapped index, which matches because buildItems keeps the same order.
                bundle.putSerializable("IMAGE_INFO", ImagePreviewUtils.toImageInfos(Arrays.asList(refund.pictures)));
                bundle.putInt("CURRENT_ITEM", position);//点击的图片位置
                intent.putExtras(bundle);
                view.getContext().startActivity(intent);
            }
        });
    }

    private List<RefundPic> buildItems() {
        // A null pictures array gives an empty list and so no picture items.
        List<String> srcs = pictureUrls();
        ArrayList<RefundPic> result = new ArrayList<>();
        for (int i = 0; i < srcs.size(); i++) {
            result.add(new RefundPic(srcs.get(i)));
        }
        return result;
    }

    private List<String> pictureUrls() {
        if (refund.pictures == null) {
            return new ArrayList<>();

        }
        return Arrays.asList(refund.pictures);

    }

    public int getRefundCount() {
        return GroupOrderStatus.getGoodsVisibility(refund);
    }

    public CharSequence getRefundAmountText() {
        return GroupOrderStatus.getGoodsName(refund);
    }

    public void startOrderDetail(View view) {
        if (refund != null) {
            NewSendListDetailActivity.start(activity, refund.orderId);
        }
    }

    public static class RefundPic extends ItemNode {
        public String picUrl;

        public RefundPic(String url) {
            // Passes 1 to ItemNode while getLevel reports 0.
            super(1);
            this.picUrl = url;
        }

        @Override
        public int getLevel() {
            return 0;
        }
    }
}
