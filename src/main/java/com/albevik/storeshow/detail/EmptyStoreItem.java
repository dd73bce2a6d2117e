/*
 * A StoreItem variant built with type 0 that fetches up to three products of its store the first
 * time it is converted, then rebinds the holder's view once they arrive. Unlike StoreItem, it does
 * not call the parent convert. It decides whether to rebind by checking that the row's view still
 * has a parent, rather than by comparing adapter positions.
 */
package com.albevik.storeshow.detail;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.BR;
import com.albevik.network.bean.StoreBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.GetProductListRequest;
import com.albevik.network.response.shop.GetProductListResponse;
import com.albevik.storeshow.repository.ProductRepository;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.log.Logs;

public class EmptyStoreItem extends StoreItem{
    public EmptyStoreItem(StoreBean store) {
        super(0, store);
        this.store = store;
    }
    @Override
    public void convert(final BaseViewHolder viewHolder) {
        holder = viewHolder;
        // When products are already loaded, it only rebinds from the cached list, and only while
        // the convert view is attached, so no network call is made.
        if(CollectionUtils.isNotEmpty(products)){
            if(viewHolder.getConvertView().getParent()!=null){
                viewHolder.getBinding().setVariable(BR.model, this);
                viewHolder.getBinding().executePendingBindings();
            }
            return;
        }
        GetProductListRequest request = new GetProductListRequest();
        request.storeId = store.id;
        Logs.info("StoreID", "店铺id" + store.id);
        // Page 1 with size 3 fetches exactly as many products as the row has image slots.
        request.pageIndex = 1;
        request.pageSize = 3;
        new ProductRepository().requestProductList(request)
                .compose(MRxHelper.getNetScheduler())
                .subscribe(new rx.functions.Action1<GetProductListResponse>() {
                    @Override
                    public void call(GetProductListResponse response) {
                        onProductsLoaded(response);
                    }
                    public void onProductsLoaded(GetProductListResponse response){
                        // Clearing first makes a late response replace the list instead of
                        // extending it, so repeated requests cannot grow it past one page.
                        products.clear();
                        products.addAll(response.list);
                        if(viewHolder.getConvertView().getParent()!=null) {
                            viewHolder.getBinding().setVariable(BR.model, EmptyStoreItem.this);
                            viewHolder.getBinding().executePendingBindings();
                        }
                    }
                }, e -> {
                    logError(e);
                });
    }
    private static void logError(Throwable throwable) {
        Logs.info("StoreID", "product list request failed: " + String.valueOf(throwable));
    }
}
