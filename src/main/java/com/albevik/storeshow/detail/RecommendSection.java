/*
 * Backs a recommendation list widget. The constructor hands the binding this section together with
 * the item layout. setProducts later replaces the observable items with one ProductItemViewModel
 * per product, so the bound list updates through the ObservableArrayList.
 */
package com.albevik.storeshow.detail;

import android.databinding.ObservableArrayList;
import android.view.View;

import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.ItemRecommendListBinding;
import com.albevik.network.bean.GoodsBean;

import java.util.List;

public class RecommendSection {
    ItemRecommendListBinding binding;
    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    public ItemHolder layout = null;
    public String title;
    public RecommendSection(ItemRecommendListBinding binding, String title) {
        this.title = title;
        layout = new ItemHolder(R.layout.item_recommed_product);
        // The section is set on the binding before executePendingBindings() is called, so it sees this section and its
        // layout.
        binding.setProductList(RecommendSection.this);
        binding.executePendingBindings();
        this.binding = binding;
    }
    public void setProducts(List<GoodsBean> products){
        // Clearing before adding makes each call replace the list rather than extend it.
        items.clear();
        items.addAll(ProductItemViewModel.createItems(products));
    }
    public View.OnClickListener clickListener;

    public void onItemClick(View view){
        // If no listener has been set, taps are ignored.
        if(clickListener!=null){
            clickListener.onClick(view);
        }
    }
    public void setOnClickListener(View.OnClickListener listener){
        this.clickListener = listener;
    }
}
