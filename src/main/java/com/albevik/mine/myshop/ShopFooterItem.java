/*
 * A list item built from one StoreActive. It copies the title and summary for the layout. Clicking
 * the row opens the goods of that activity, and the info button shows its discount dialog.
 */
package com.albevik.mine.myshop;

import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.data.bean.StoreActive;
import com.albevik.utils.dialog.DialogHelper;

public class ShopFooterItem extends ItemNode {

    private StoreActive storeActive;
    public String title;
    public String summary;

    public ShopFooterItem(StoreActive storeActive) {
        super(1);
        this.storeActive=storeActive;
        title=storeActive.title;
        summary=storeActive.summary;
    }

    public void onItemClick(View v){
        ShowGoodsByActiveActivity.start(v.getContext(),storeActive);
    }

    public void onInfoClick(View v){
        DialogHelper.showShopDiscountDialog(v.getContext(),storeActive);
    }
}
