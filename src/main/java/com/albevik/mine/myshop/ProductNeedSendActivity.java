/*
 * Shows a goods list screen: an ObservableArrayList is bound to the layout through data binding,
 * the RecyclerView gets a vertical LinearLayoutManager, and the toolbar shows the "商品清单" title
 * with the fixed subtitle "共3件".
 */
package com.albevik.mine.myshop;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemNode;
import com.albevik.databinding.CommodityInventoryBinding;

import java.util.ArrayList;
import java.util.List;

public class ProductNeedSendActivity extends BaseActivity {
    /**
     * Handed to the binding, so items added to this observable list are what the layout can
     * display.
     */
    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();

    private CommodityInventoryBinding binding;
    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_commodity_inventory);
        setupViews();
        binding.setItems(items);
        loadItems();
    }

    private void setupViews() {
        setTitleText("商品清单");
        setSubtitleText("共3件");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void loadItems() {
    }
}
