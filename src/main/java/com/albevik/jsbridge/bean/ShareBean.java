/*
 * Describes a share request and maps its platform code to a share target. parseType turns 0, 1 and
 * 2 into WEIXIN, WEIXIN_CIRCLE and QQ. share builds a ShareHelper for the activity and shares the
 * url as a web page with the title and description.
 */
package com.albevik.jsbridge.bean;

import android.app.Activity;

import com.albevik.common.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareBean {
    public static final int type_WEIXIN = 0;
    public static final int type_WEIXIN_Cir = 1;
    public static final int type_QQ = 2;

    public int platform;
    public String title;
    public String description;
    public String url;
    public String image;

    public static SHARE_MEDIA parseType(int type){
        switch (type){
            case type_QQ:
                return SHARE_MEDIA.QQ;
            case type_WEIXIN:
                return SHARE_MEDIA.WEIXIN;
            case type_WEIXIN_Cir:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            // An unknown code such as 7 falls back to WEIXIN instead of failing.
            default:
                return SHARE_MEDIA.WEIXIN;
        }
    }


    public static void share(Activity activity,ShareBean bean){
        ShareHelper helper = ShareHelper.from(activity);
        UMImage image = new UMImage(activity, bean.url);
        helper.shareWeb(ShareBean.parseType(bean.platform),null,bean.title,bean.description,bean.url);
    }
}
