/*
 * Turns a banner or category entry, made of a numeric type plus a data string, into a screen
 * launch. handleBannerSkip switches on type and hands off to one handler per code. Each handler
 * reads data in its own way: as a web address, a product id, an activity code, a sell-type code, a
 * category, or a name to search by. Web entries whose data matches one fixed address go through a
 * login check first, and unlisted type codes open nothing.
 */
package com.albevik.data.bean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.albevik.MainTabActivity;
import com.albevik.rxbus.RxManager;
import com.albevik.groupbuying.GroupBuyingActivity;
import com.albevik.helper.LoginChecker;
import com.albevik.mine.myshop.StartShopActivity;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.playershow.KnowledgeActivity;
import com.albevik.playershow.PlayerShowActivity;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.storeshow.ProductListActivity;
import com.albevik.ui.WebViewShow;
import com.albevik.utils.StringUtils;

import rx.functions.Action1;

public class CategoryPort {

    public static final int BANNER_TYPE = 1;
    public static final int BANNER_PRODUCT_DETAIL = 2;
    public static final int BANNER_ACTIVITY = 3;
    public static final int BANNER_PRODUCT_TYPEID_SELLTYPE = 4;
    public static final int BANNER_PRODUCT_LIST = 5;
    public static final int BANNER_PRODUCT_LIST_LIKE_NAME = 7;
    //2 跳转商品详情
    //3 跳转到活动

    public int type;
    public String data;

    public String name;
    public String image;


    /**
     * Empty data returns false before equals is reached. Otherwise the result is true only for an
     * exact match with the fixed address.
     */
    public boolean needLogin() {
        if (StringUtils.isEmpty(data))
            return false;
        else
            return this.data.equals("http://promo.example");
    }

    /**
     * Type 6 and any other unlisted value fall through the switch and open nothing. categoryPort
     * must not be null, because its type is read first.
     */
    public static void handleBannerSkip(Context context, CategoryPort categoryPort, RxManager rxManager, Activity mainActivity) {
        switch (categoryPort.type) {
            case BANNER_TYPE:
                handleType1(context, categoryPort, rxManager, mainActivity);
                break;
            case BANNER_PRODUCT_DETAIL:
                handleType2(context, categoryPort);
                break;
            case BANNER_ACTIVITY:
                handleType3(context, categoryPort, rxManager);
                break;
            case BANNER_PRODUCT_TYPEID_SELLTYPE:
                handleType4(context, categoryPort);
                break;
            case BANNER_PRODUCT_LIST:
                handleType5(context, categoryPort);
                break;
            case BANNER_PRODUCT_LIST_LIKE_NAME:
                handleType7(context, categoryPort);
                break;
        }
    }

    /**
     * data is passed unchanged as the name to search by.
     */
    private static void handleType7(Context context, CategoryPort categoryPort) {
        ProductListActivity.startByLikeName(context, categoryPort.data);
    }

    /**
     * On the login path, the callback casts its argument to GetUserInfoResponse and then opens the
     * page from the activity without using that value. The early return stops the plain intent
     * below from also starting.
     */
    public static void handleType1(Context context, final CategoryPort categoryPort, RxManager rxManager, final Activity activity) {
        if (categoryPort.needLogin()) {
            LoginChecker loginChecker = new LoginChecker(rxManager, activity);
            loginChecker.checkLogin(new Action1() {
                @Override
                public void call(Object o) {
                    openWebView((GetUserInfoResponse) o);
                }

                public void openWebView(GetUserInfoResponse object) {
                    WebViewShow.start(activity, categoryPort.data, categoryPort.name);
                }
            }, String.valueOf(System.nanoTime()));
            return;
        }
        // The no-login path starts the web screen from context rather than from the activity
        // argument.
        Intent intent = new Intent(context, WebViewShow.class);
        intent.putExtra("url", categoryPort.data);
        intent.putExtra("Title", categoryPort.name);
        context.startActivity(intent);
    }

    /**
     * data is used unchanged as the product id.
     */
    public static void handleType2(Context context, CategoryPort categoryPort) {
        ProductDetailActivity.launch(context, categoryPort.data);
    }

    public static void handleType3(Context context, CategoryPort categoryPort, RxManager rxManager) {
        // Null data and unlisted codes open nothing.
        // "1" opens the main tab at index 2.
        if (categoryPort.data == null)
            return;
        switch (categoryPort.data) {
            case "40":
                GroupBuyingActivity.launch(context);
                break;
            case "30":
                StartShopActivity.start(context);
                break;
            case "10":
                PlayerShowActivity.launch(context, rxManager);
                break;
            case "20":
                KnowledgeActivity.start(context);
                break;
            case "1":
                MainTabActivity.start(context, 2);
                break;
        }
    }

    public static void handleType4(Context context, CategoryPort categoryPort) {
        // Worked mapping: data "1" gives type 1 and freeSend null. "2" gives type 2 and freeSend
        // 0, and "3" gives type 2 and freeSend 1. Any other value, null included, gives type 0 and
        // freeSend null.
        int type = "1".equals(categoryPort.data) ? 1 :
                "2".equals(categoryPort.data) || "3".equals(categoryPort.data) ? 2 :
                        0;
        // Stays null unless data is "2" or "3", so only those two codes pass a value.
        Integer freeSend = null;
        if ("2".equals(categoryPort.data)) {
            freeSend = 0;
        } else if ("3".equals(categoryPort.data)) {
            freeSend = 1;
        }
        ProductListActivity.startBySellType(context, type, freeSend);
    }

    public static void handleType5(Context context, CategoryPort categoryPort) {
        // data is passed as the category, with null as the second argument.
        ProductListActivity.startByCategory(context, categoryPort.data, null);
    }
}
