/*
 * Row model for one cart product, shared by the simple and wholesale product rows.
 * ShopCartViewModel.buildItems fills siblings, parentStore and refresher after construction. A
 * select click flips this row's flag and has the parent store recheck its own flag and the cart
 * totals.
 */
package com.albevik.shoppingcart;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemNode;
import com.albevik.network.bean.ShopCarModel;
import com.albevik.storeshow.ProductDetailActivity;

import java.util.List;

public class ProductItemBase extends ItemNode implements Selectable{

    public ObservableBoolean selected = new ObservableBoolean(false);
    public ShopCarModel model;
    public List<ItemNode> siblings;
    public AdapterNotifier refresher;
    public StoreItemViewModel parentStore;
    protected Activity activity;

    public ProductItemBase(ShopCarModel shopCarModel, Activity activity) {
        super(1);
        this.model = shopCarModel;
        this.activity = activity;
    }
    public void onSelectClick(View view) {
        selected.set(!selected.get());
        // Relies on parentStore having been set by buildItems; notifyStoreChildren rechecks
        // whether every product of that store is selected.
        parentStore.notifyStoreChildren();
    }
    public void onDetailClick(View view) {
        ProductDetailActivity.launch(view.getContext(), model.getGoodsId());
    }
    @Override
    public ObservableBoolean getSelected() {
        return selected;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 2;
    }
    /**
     * sellType 1 is the simple branch in buildItems; any other value gets the wholesale suffix.
     */
    public String getTitle() { return model.getSellType()==1?model.getName():model.getName()+"(批发)"; }
    public String getCountText() {
        return "数量" + model.getBuyCount();
    }
}
