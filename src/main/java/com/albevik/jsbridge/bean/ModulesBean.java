/*
 * Carries a jump target and routes it to a native product screen. handleSkip switches on type: 2
 * opens the detail page, 4 opens the list by name, and 3 and 5 both call startByCategory but put
 * jumpId in different argument slots (third for 3, second for 5).
 */
package com.albevik.jsbridge.bean;

import android.content.Context;

import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.storeshow.ProductListActivity;

public class ModulesBean {

    public static final int type_productDetail = 2;
    public static final int type_productList = 3;
    public static final int type_productList_LikeName = 4;
    public static final int type_productList_Subcategory = 5;
    public int type;
    public String jumpId;

    public static void handleSkip(Context context,ModulesBean bean){

        // Any other type value matches no case, so nothing is started.
        switch (bean.type){
            case type_productList:
                ProductListActivity.startByCategory(context, null, bean.jumpId);
                break;
            case type_productList_LikeName:
                ProductListActivity.startByLikeName(context, bean.jumpId);
                break;
            case type_productList_Subcategory:
                ProductListActivity.startByCategory(context, bean.jumpId, null);
                break;
            case type_productDetail:
                ProductDetailActivity.launch(context,bean.jumpId);
                break;
        }
    }
}
