/*
 * A list node for one store and its first products, which the home store row binds. convert
 * records the holder and, while products is empty, requests page 1 of the store's products, fills
 * the list and rebinds the row. The binding then reads the picture getters and routes taps to the
 * click handlers. Positions 0, 1 and 2 map to first, second and third, and a toast is shown when a
 * tapped slot has no product.
 */
package com.albevik.storeshow.detail;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.BR;
import com.albevik.base.ItemNode;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.StoreBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.response.shop.GetProductListResponse;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.storeshow.StoreDetailActivity;
import com.albevik.storeshow.repository.ProductRepository;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;

public class StoreItem extends ItemNode {
    public StoreBean store;
    /**
     * Filled only by the product request in convert, and empty until that request returns.
     */
    public List<GoodsBean> products = new ArrayList<>();
    public StoreItem(int type,StoreBean store) {
        super(type);
        this.store = store;
    }

    public void onFirstProductClick(View view){
        if(CollectionUtils.isNotEmpty(products)){
            ProductDetailActivity.launch(view.getContext(),products.get(0).id);
        }else{
            ToastUtils.showToastAsync(view.getContext(),"暂无本商品");
        }
    }
    public void onStoreClick(View view){
        StoreDetailActivity.start(view.getContext(),store.id);
    }
    public void onSecondProductClick(View view){
        // Index 1 needs at least two products; with only one product loaded, the tap shows the
        // toast.
        if(CollectionUtils.isNotEmpty(products)&&1<products.size()){
            ProductDetailActivity.launch(view.getContext(),products.get(1).id);
        }else{
            ToastUtils.showToastAsync(view.getContext(),"暂无本商品");
        }
    }
    public void onThirdProductClick(View view){
        if(CollectionUtils.isNotEmpty(products)&&2<products.size()){
            ProductDetailActivity.launch(view.getContext(),products.get(2).id);
        }else{
            ToastUtils.showToastAsync(view.getContext(),"暂无本商品");
        }
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public BaseViewHolder holder;
    @Override
    public void convert(final BaseViewHolder viewHolder) {
        // The parent binding runs first, so the row shows the store data before any products
        // arrive.
        super.convert(viewHolder);
        holder = viewHolder;
        // Once products are loaded, later converts of this item reuse them and send no request.
        if(CollectionUtils.isNotEmpty(products)){
            return;
        }
        GetProductListRequest request = new GetProductListRequest();
        request.storeId = store.id;
        Logs.info("StoreID", "店铺id" + store.id);
        request.pageIndex = 1;
        request.pageSize = 3;
        // Each convert while products is still empty sends another request. Every response
        // replaces the list, so results do not pile up.
        new ProductRepository().requestProductList(request)
                .compose(MRxHelper.getNetScheduler())
                .subscribe(new rx.functions.Action1<GetProductListResponse>() {
                    @Override
                    public void call(GetProductListResponse response) {
                        onProductsLoaded(response);
                    }
                    public void onProductsLoaded(GetProductListResponse response){
                        products.clear();
                        products.addAll(response.list);
                        // rebind only if the holder still shows this item
                        if(position == viewHolder.getAdapterPosition()) {
                            viewHolder.getBinding().setVariable(BR.model, StoreItem.this);
                            viewHolder.getBinding().executePendingBindings();
                        }
                    }
                }, e -> {
                    logError(e);
                });
    }
    public String getFirstSpreadPic(){
        // Each getter returns null when its index has no product, and the home store binding
        // passes that null on as the picture URL.
        if(CollectionUtils.isNotEmpty(products)&&products.size()>0){
            return products.get(0).spreadPics;
        }
        return null;
    }
    public String getSecondSpreadPic(){
        if(CollectionUtils.isNotEmpty(products)&&1<products.size()){
            return products.get(1).spreadPics;
        }
        return null;
    }
    public String getThirdSpreadPic(){
        if(CollectionUtils.isNotEmpty(products)&&2<products.size()){
            return products.get(2).spreadPics;
        }
        return null;
    }
    private static void logError(Throwable throwable) {
        // A failure is only logged; products stays empty, so the next convert tries again.
        Logs.error("StoreItem", "product list request failed", throwable);
    }
}
