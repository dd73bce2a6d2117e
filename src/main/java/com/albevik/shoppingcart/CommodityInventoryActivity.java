/*
 * Lists the goods of an order handed over by start, one row per NormalOrderBean, and shows the
 * number of rows in the subtitle.
 */
package com.albevik.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.CommodityInventoryBinding;
import com.albevik.mine.OrderPayActivity;

import java.util.ArrayList;

public class CommodityInventoryActivity extends BaseActivity {

    private CommodityInventoryBinding binding;
    /**
     * Bound to the RecyclerView through setItems. Each entry is an OrderItemViewModel drawn with
     * the item_commodity_inventory layout given to ItemHolder.
     */
    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();

    private ArrayList<OrderPayActivity.NormalOrderBean> goods;
    public static void start(Context context,ArrayList<OrderPayActivity.NormalOrderBean> goods){
        Intent intent = new Intent(context, CommodityInventoryActivity.class);
        intent.putExtra("goods", goods);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commodity_inventory);

        initRecyclerView();
        binding.setItems(items);
        binding.setPresenter(new ItemHolder(R.layout.item_commodity_inventory));
        // Expects the list put in by start. The subtitle counts list entries, so three beans show
        // 共3件 whatever each bean contains.
        goods = (ArrayList<OrderPayActivity.NormalOrderBean>) getIntent().getSerializableExtra("goods");
        loadItems(goods);
        setTitleText("商品清单");
        setSubtitleText("共"+goods.size()+"件");
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

    }

    private void loadItems(ArrayList<OrderPayActivity.NormalOrderBean> listGoods) {
        // Cleared first so a repeated call replaces the rows rather than appending to them.
        items.clear();

        for (int i=0;i<listGoods.size();i++) {
            OrderItemViewModel node = new OrderItemViewModel(listGoods.get(i));
            items.add(node);
        }     }
}
