/*
 * Row model for one store header in the cart, linking the flat list to that store's product rows.
 * A click on the store copies its selected flag onto every product and then reports to the cart's
 * CartSelectionHandler. A product change instead calls notifyStoreChildren, which sets the store
 * flag to whether all products are selected and reports the same way. products, parentListener and
 * refresher are filled in by ShopCartViewModel.buildItems.
 */
package com.albevik.shoppingcart;

import android.databinding.ObservableBoolean;
import android.util.Log;
import android.view.View;

import com.albevik.MyApplication;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemNode;
import com.albevik.network.bean.ShopCarModel;
import com.albevik.network.bean.StoreBean;
import com.albevik.storeshow.StoreDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class StoreItemViewModel extends ItemNode implements Selectable {

    public StoreBean store;
    public ObservableBoolean selected = new ObservableBoolean(false);
    public List<ItemNode> siblings;
    public ShopCartViewModel.CartSelectionHandler parentListener;
    public AdapterNotifier refresher;
    public List<ProductItemBase> products;
    public StoreShowInfo group;

    public StoreItemViewModel(StoreShowInfo group) {
        super(1);
        this.group=group;
        // The group must have at least one entry, since the store is taken from its first one; a
        // null first entry gets a placeholder StoreBean instead.
        ShopCarModel goodsBean=group.data.get(0);
        if(goodsBean!=null){
            this.store=ShopCarModel.getStoreBean(goodsBean);
        }else{
            this.store=new StoreBean();
            store.id="rwrwerwerew";
            store.storeUrl="fsdfds";
            store.storeName="未知";
            store.description="未知";
        }

    }

    @Override
    public int getLevel() {
        return ShopCartViewModel.TYPE_STORE;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public String getStoreImage() {
        return store!=null?store.storeImg:null;
    }

    public void onSelectClick(View view) {
        selected.set(!selected.get());
        syncProductSelection();
    }
    /**
     * onSelectionChanged runs once after every product has been updated, not once per product.
     */
    private void syncProductSelection(){
        Observable.from(products)
                .doOnCompleted(()->notifyProducts())
                .subscribe(item-> applySelection(item),
                        new Action1() {
                            @Override
                            public void call(Object o) {
                                handleError((Throwable)o);
                            }
                            public void handleError(Throwable throwable) {
                                MobclickAgent.reportError(MyApplication.getAppInstance(), new Throwable("VmShopStore.changeSelfProductStatus", throwable));
                            }
                        });
    }
    private void notifyProducts() {
        Log.i("thread","thread:"+Thread.currentThread().getName());
            parentListener.onSelectionChanged();
    }
    private  void applySelection(ProductItemBase item) {
        item.selected.set(selected.get());
    }
    @Override
    public ObservableBoolean getSelected() {
        return selected;
    }
    public void onStoreClick(View view) {
        if (store != null) {
            StoreDetailActivity.start(view.getContext(), store);
        }
    }
    /**
     * all emits true for an empty products list, so a store with no products becomes selected.
     * Example: 2 of 3 products selected gives false; 3 of 3 gives true.
     */
    public void notifyStoreChildren() {
        Observable.from(products)
                .all(item->readSelected(item))
                .observeOn(getSettings().getMainScheduler())
                .subscribe(b-> setSelected(b),new Action1() {
                    public void call(Object o) {
                        handleError((Throwable)o);
                    }
                    public void handleError(Throwable throwable) {
                        MobclickAgent.reportError(MyApplication.getAppInstance(), new Throwable("VmShopStore.childNotify", throwable));

                    }
                });
    }
    private static Boolean readSelected(ProductItemBase item) {
        return item.selected.get();
    }
    /**
     * Each result also reruns onSelectionChanged, so the totals, delete count and select-all state
     * follow a single product's change.
     */
    private void setSelected(Boolean selected) {
        this.selected.set(selected);
        parentListener.onSelectionChanged();
    }
}
