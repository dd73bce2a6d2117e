/*
 * Adds one chosen goods item to a store activity with a stock count and a discount price.
 * startForActive subscribes the caller's callback to event "7" on the given RxManager before
 * launching, and a successful add posts event "7" on this screen's RxManager and then finishes.
 * The goods item comes from SelectActiveGoodsActivity through a callback that stores
 * selectedGoods. The next button validates the goods, price and count, then sends an
 * EntryActiveRequest.
 */
package com.albevik.mine.myshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.common.errors.ErrorConsumer;
import com.albevik.data.bean.StoreActive;
import com.albevik.rxbus.RxEvent;
import com.albevik.rxbus.RxManager;
import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.EntryActiveRequest;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;

import rx.functions.Action1;

public class AddActiveGoodsActivity extends BaseActivity {

    private StoreActive storeActive;
    private GoodsBean selectedGoods;

    /**
     * The callback is subscribed before the screen starts, so it is already registered when the
     * add posts event "7".
     */
    public static void startForActive(Context context, StoreActive active, RxManager manager, Action1<RxEvent<Object>> callback) {
        manager.subscribeEvent("7", callback);
        final Intent intent = new Intent(context, AddActiveGoodsActivity.class);
        intent.putExtra("StoreActive", active);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_active_goods);
        setTitleText("选择商品");
        // storeActive is read once here and later dereferenced for its id when the request is
        // built.
        storeActive = (StoreActive) getIntent().getSerializableExtra("StoreActive");

        final TextView descView = (TextView) findViewById(R.id.tv_desc);
        findViewById(R.id.re_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback casts the raw event to a GoodsBean event, stores the goods and
                // shows its name; a later pick replaces the earlier one.
                SelectActiveGoodsActivity.start(v.getContext(), getRxManager(), new Action1() {
                    @Override
                    public void call(Object o) {
                        onGoodsSelected((RxEvent<GoodsBean>) o);
                    }

                    public void onGoodsSelected(RxEvent<GoodsBean> event) {
                        selectedGoods = event.data;
                        descView.setText(selectedGoods.name);
                    }
                });
            }
        });

        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read at click time, so the latest typed values are validated.
                final EditText edtCount = (EditText) findViewById(R.id.edt_count);
                String price = ((EditText) findViewById(R.id.edt_price)).getText().toString();
                String count = edtCount.getText().toString();
                // A goods item with an empty id counts as no selection and falls to the final
                // toast.
                if (selectedGoods != null && !StringUtils.isEmpty(selectedGoods.id)) {
                    if (StringUtils.isEmpty(price)) {
                        ToastUtils.showToastAsync(context, "价格不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(count)) {
                        ToastUtils.showToastAsync(context, "数量不能为空");
                        return;
                    }
                    // Integer.valueOf throws on non-numeric text or values beyond the int range.
                    // Such text is rejected here with the stock limit toast.
                    try {
                        Integer.valueOf(count);
                    } catch (NumberFormatException e) {
                        ToastUtils.showToastAsync(context, "设置库存数量，不能超过本商品总库存");
                        return;
                    }
                    // Checks run in order: empty text, parse, zero or below, then above stock.
                    // With plusCount 10, "0" and "-3" hit this toast, "11" hits the stock toast,
                    // and "5" passes.
                    if (Integer.valueOf(count) <= 0) {
                        ToastUtils.showToastAsync(context, "数量不能为0");
                        return;
                    }
                    if (Integer.valueOf(count) > selectedGoods.plusCount) {
                        ToastUtils.showToastAsync(context, "设置库存数量，不能超过本商品总库存");
                        return;
                    }
                    // Each field uses input that has passed the checks above; count is parsed
                    // again for activityStock.
                    EntryActiveRequest request = new EntryActiveRequest();
                    request.activityId = storeActive.id;
                    request.activityStock = Integer.valueOf(count);
                    // The price text is converted by MoneyFormatter.parseCents.
                    request.discountPrice = MoneyFormatter.parseCents(price);
                    request.goodsId = selectedGoods.id;
                    // Request work is moved with MRxHelper.io(), and failures go to ErrorConsumer,
                    // which leaves this screen open.
                    ServerApi.getInstance()
                            .request(request, BaseResponse.class)
                            .compose(MRxHelper.io())
                            .compose(loadingTransformer("添加中", false))
                            .subscribe(new Action1() {
                                @Override
                                public void call(Object o) {
                                    onAddSuccess((BaseResponse) o);
                                }

                                public void onAddSuccess(BaseResponse response) {
                                    // Posts event "7" with an empty Object payload, so listeners
                                    // learn only that an add succeeded, then closes the screen.
                                    getRxManager().post(RxEvent.create("7", new Object()));
                                    ToastUtils.showToastAsync(context, "添加成功");
                                    finish();
                                }
                            }, new ErrorConsumer());

                } else {
                    ToastUtils.showToastAsync(context, "请选择参与商品");
                }
            }
        });
    }
}
