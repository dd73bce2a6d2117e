/*
 * A bottom popup share menu offers four targets: QQ, QZONE, WEIXIN and WEIXIN_CIRCLE. Static
 * factories build a dialog and register one Action1 per SHARE_MEDIA, each capturing its content
 * (goods, group buy, shop, article, moment, app, red packet). A click records the media, runs that
 * media's action with the dialog's single ShareHelper, then dismisses. Showing through
 * showAtLocation dims the host activity's window to alpha 0.5, and every dismissal restores it to
 * 1.0. Actions must be registered before the menu is shown; a target with no action only closes
 * the menu.
 */
package com.albevik.common.share;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.albevik.R;
import com.albevik.common.ShareHelper;
import com.albevik.databinding.ShareMenuDialogBinding;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.response.GetKnowledgeDetailResponse;
import com.albevik.network.response.GetShopInfoResponse;
import com.albevik.network.response.order.PublishWholeSellResposne;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import rx.functions.Action1;

import java.util.HashMap;

public class ShareDialog extends PopupWindow {
    /**
     * One action per media key; registering the same media twice keeps only the last action,
     * because HashMap.put replaces the earlier value.
     */
    private HashMap<SHARE_MEDIA, Action1<ShareHelper>> callbacks = new HashMap<>();
    private Activity activity;
    private ShareMenuDialogBinding binding;
    /**
     * Created once from the activity and handed to whichever action runs, so every action on this
     * dialog shares the same helper.
     */
    private final ShareHelper shareHelper;
    /**
     * Overwritten on each click before share runs; the shown code only writes it and passes it
     * straight on.
     */
    private SHARE_MEDIA selectedMedia;

    /**
     * Views are inflated and bound here, so binding is ready right after construction and
     * hideQqOptions can be chained at once.
     */
    public ShareDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        shareHelper = ShareHelper.from(activity);
        initViews();
    }

    private void initViews() {
        // Inflated with a null parent, so the layout root's own size attributes are not applied;
        // the popup's width and height are set explicitly below instead.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_share_menu, null);
        binding = DataBindingUtil.bind(contentView);
        setContentView(contentView);
        setAnimationStyle(R.style.pop_window_animation_group);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background, together with focusable and outside-touchable, lets a
        // touch outside the popup or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // Runs on every dismissal path (item click, outside touch, back key) and undoes the
        // dimming applied in showAtLocation.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1.0f;
                activity.getWindow().setAttributes(params);
            }
        });
        // Each row's handler records its media and calls share, so the row and its SHARE_MEDIA
        // constant must stay paired here.
        binding.qqLayout.setOnClickListener(this::onQqClick);
        binding.qqZoneLayout.setOnClickListener(this::onQzoneClick);
        binding.weixinLayout.setOnClickListener(this::onWeixinClick);
        binding.weixinMomentsLayout.setOnClickListener(this::onWeixinCircleClick);
    }

    private void onQqClick(View view) {
        selectedMedia = SHARE_MEDIA.QQ;
        share(selectedMedia);
    }

    private void onQzoneClick(View view) {
        selectedMedia = SHARE_MEDIA.QZONE;
        share(selectedMedia);
    }

    private void onWeixinClick(View view) {
        selectedMedia = SHARE_MEDIA.WEIXIN;
        share(selectedMedia);
    }

    private void onWeixinCircleClick(View view) {
        selectedMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
        share(selectedMedia);
    }

    /**
     * The action runs synchronously before dismiss, so it still sees the popup open; if the action
     * throws, dismiss is never reached. A media without an action, or with null registered, only
     * dismisses.
     */
    private void share(SHARE_MEDIA shareType) {
        Action1<ShareHelper> callback = callbacks.get(shareType);
        if (callback != null) {
            callback.call(shareHelper);
        }
        dismiss();
    }

    /**
     * Returns this so factories can chain registrations. A null callback is stored as-is and later
     * behaves like no callback.
     */
    public ShareDialog setCallback(SHARE_MEDIA shareType, Action1<ShareHelper> callback) {
        callbacks.put(shareType, callback);
        return this;
    }

    /**
     * GONE removes both QQ rows from the layout so the remaining rows close up; actions already
     * registered for those media stay in the map but cannot be clicked.
     */
    public ShareDialog hideQqOptions() {
        binding.qqLayout.setVisibility(View.GONE);
        binding.qqZoneLayout.setVisibility(View.GONE);
        return this;
    }

    /**
     * Only this overload dims the activity: super shows the popup first, then the window alpha
     * drops to 0.5. Other show methods such as showAsDropDown skip the dimming, though onDismiss
     * still resets alpha to 1.0.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
    }

    /**
     * QQ and QZONE go through shareGoodsH5Link keyed by groupBean.id. WEIXIN and WEIXIN_CIRCLE go
     * through shareGoods with the whole goods and true. All four share the text from
     * buildGroupBuyText and goods.description.
     */
    public static ShareDialog createGroupBuyShare(final Activity activity, final GoodsBean goods,
                                                  final PublishWholeSellResposne.GroupBean groupBean,
                                                  final Bitmap bitmap) {
        ShareDialog dialog = new ShareDialog(activity);
        dialog.setCallback(SHARE_MEDIA.QQ, (helper) -> shareGroupBuyToQq(activity, goods, groupBean, bitmap, helper))
                .setCallback(SHARE_MEDIA.QZONE, (helper) -> shareGroupBuyToQzone(activity, goods, groupBean, bitmap, helper))
                .setCallback(SHARE_MEDIA.WEIXIN, (helper) -> shareGroupBuyToWeixin(activity, goods, groupBean, bitmap, helper))
                .setCallback(SHARE_MEDIA.WEIXIN_CIRCLE, (helper) -> shareGroupBuyToWeixinCircle(activity, goods, groupBean, bitmap, helper));
        return dialog;
    }

    private static void shareGroupBuyToQq(Activity activity, GoodsBean goods, PublishWholeSellResposne.GroupBean groupBean,
                                          Bitmap bitmap, ShareHelper shareHelper) {
        String text = buildGroupBuyText(goods, groupBean);
        ShareHelper.shareGoodsH5Link(activity, shareHelper, SHARE_MEDIA.QQ, text, goods.description, bitmap, groupBean.id);
    }

    private static void shareGroupBuyToQzone(Activity activity, GoodsBean goods, PublishWholeSellResposne.GroupBean groupBean,
                                             Bitmap bitmap, ShareHelper shareHelper) {
        String text = buildGroupBuyText(goods, groupBean);
        ShareHelper.shareGoodsH5Link(activity, shareHelper, SHARE_MEDIA.QZONE, text, goods.description, bitmap, groupBean.id);
    }

    private static void shareGroupBuyToWeixin(Activity activity, GoodsBean goods, PublishWholeSellResposne.GroupBean groupBean,
                                              Bitmap bitmap, ShareHelper shareHelper) {
        String text = buildGroupBuyText(goods, groupBean);
        ShareHelper.shareGoods(activity, shareHelper, SHARE_MEDIA.WEIXIN, text, goods.description, bitmap, goods, true);
    }

    private static void shareGroupBuyToWeixinCircle(Activity activity, GoodsBean goods, PublishWholeSellResposne.GroupBean groupBean,
                                                    Bitmap bitmap, ShareHelper shareHelper) {
        String text = buildGroupBuyText(goods, groupBean);
        ShareHelper.shareGoods(activity, shareHelper, SHARE_MEDIA.WEIXIN_CIRCLE, text, goods.description, bitmap, goods, true);
    }

    /**
     * Unlike the group-buy share, QQ and QZONE link by goods.id, while WEIXIN and WEIXIN_CIRCLE
     * call shareGoodsLink with false. Each builds the same title: a bracketed tag, the goods name,
     * then the price from formatGoodsMoneyNoSpec.
     */
    public static ShareDialog createGoodsShare(final Activity activity, final GoodsBean goods, final Bitmap bitmap) {
        ShareDialog dialog = new ShareDialog(activity);
        dialog.setCallback(SHARE_MEDIA.QQ, (helper) -> shareGoodsToQq(activity, goods, bitmap, helper))
                .setCallback(SHARE_MEDIA.QZONE, (helper) -> shareGoodsToQzone(activity, goods, bitmap, helper))
                .setCallback(SHARE_MEDIA.WEIXIN, (helper) -> shareGoodsToWeixin(activity, goods, bitmap, helper))
                .setCallback(SHARE_MEDIA.WEIXIN_CIRCLE, (helper) -> shareGoodsToWeixinCircle(activity, goods, bitmap, helper));
        return dialog;
    }

    private static void shareGoodsToQq(Activity activity, GoodsBean goods, Bitmap bitmap, ShareHelper shareHelper) {
        // The title is rebuilt the same way in each of the four goods methods, so a format change
        // must be made in all of them.
        final String title = "【吾花肉】 " + goods.name + " " + MoneyFormatter.formatGoodsMoneyNoSpec(goods);
        ShareHelper.shareGoodsH5Link(activity, shareHelper, SHARE_MEDIA.QQ, title, goods.description, bitmap, goods.id);
    }

    private static void shareGoodsToQzone(Activity activity, GoodsBean goods, Bitmap bitmap, ShareHelper shareHelper) {
        final String title = "【吾花肉】 " + goods.name + " " + MoneyFormatter.formatGoodsMoneyNoSpec(goods);
        ShareHelper.shareGoodsH5Link(activity, shareHelper, SHARE_MEDIA.QZONE, title, goods.description, bitmap, goods.id);
    }

    private static void shareGoodsToWeixin(Activity activity, GoodsBean goods, Bitmap bitmap, ShareHelper shareHelper) {
        final String title = "【吾花肉】 " + goods.name + " " + MoneyFormatter.formatGoodsMoneyNoSpec(goods);
        ShareHelper.shareGoodsLink(activity, shareHelper, SHARE_MEDIA.WEIXIN, title, goods.description, bitmap, goods, false);
    }

    private static void shareGoodsToWeixinCircle(Activity activity, GoodsBean goods, Bitmap bitmap, ShareHelper shareHelper) {
        final String title = "【吾花肉】 " + goods.name + " " + MoneyFormatter.formatGoodsMoneyNoSpec(goods);
        ShareHelper.shareGoodsLink(activity, shareHelper, SHARE_MEDIA.WEIXIN_CIRCLE, title, goods.description, bitmap, goods, false);
    }

    /**
     * The parameter named goods holds the shop response. QQ and QZONE call shareStore, while
     * WEIXIN and WEIXIN_CIRCLE call shareStoreH5.
     */
    public static ShareDialog createShopShare(final Activity activity, final GetShopInfoResponse goods, final Bitmap bitmap) {
        ShareDialog dialog = new ShareDialog(activity);
        dialog.setCallback(SHARE_MEDIA.QQ, (helper) -> shareShopToQq(activity, bitmap, goods, helper))
                .setCallback(SHARE_MEDIA.QZONE, (helper) -> shareShopToQzone(activity, bitmap, goods, helper))
                .setCallback(SHARE_MEDIA.WEIXIN, (helper) -> shareShopToWeixin(activity, bitmap, goods, helper))
                .setCallback(SHARE_MEDIA.WEIXIN_CIRCLE, (helper) -> shareShopToWeixinCircle(activity, bitmap, goods, helper));
        return dialog;
    }

    private static void shareShopToQq(Activity activity, Bitmap bitmap,
                                      GetShopInfoResponse goods, ShareHelper shareHelper) {
        ShareHelper.shareStore(activity, shareHelper, SHARE_MEDIA.QQ, bitmap, goods);
    }

    private static void shareShopToQzone(Activity activity, Bitmap bitmap,
                                         GetShopInfoResponse goods, ShareHelper shareHelper) {
        ShareHelper.shareStore(activity, shareHelper, SHARE_MEDIA.QZONE, bitmap, goods);
    }

    private static void shareShopToWeixin(Activity activity, Bitmap bitmap,
                                          GetShopInfoResponse goods, ShareHelper shareHelper) {
        ShareHelper.shareStoreH5(activity, shareHelper, SHARE_MEDIA.WEIXIN, bitmap, goods);
    }

    private static void shareShopToWeixinCircle(Activity activity, Bitmap bitmap,
                                                GetShopInfoResponse goods, ShareHelper shareHelper) {
        ShareHelper.shareStoreH5(activity, shareHelper, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap, goods);
    }

    /**
     * One UMImage, with a thumb made from the same bitmap, is built once and captured by all four
     * actions. The lambdas read article fields only when clicked.
     */
    public static ShareDialog createArticleShare(final Activity activity, final GetKnowledgeDetailResponse.ArticleBean article, final Bitmap bitmap) {
        ShareDialog dialog = new ShareDialog(activity);
        UMImage image = new UMImage(activity, bitmap);
        image.setThumb(new UMImage(activity, bitmap));
        dialog.setCallback(SHARE_MEDIA.QQ, (helper) -> shareArticleToQq(image, article, helper))
                .setCallback(SHARE_MEDIA.QZONE, (helper) -> shareArticleToQzone(image, article, helper))
                .setCallback(SHARE_MEDIA.WEIXIN, (helper) -> shareArticleToWeixin(image, article, helper))
                .setCallback(SHARE_MEDIA.WEIXIN_CIRCLE, (helper) -> shareArticleToWeixinCircle(image, article, helper));
        return dialog;
    }

    private static void shareArticleToQq(UMImage image, GetKnowledgeDetailResponse.ArticleBean article, ShareHelper shareHelper) {
        String title = article.title;
        String desc = article.description;
        // The article id is appended straight onto the base URL; for id 42 the link is the base
        // URL followed by 42.
        String url = ServerApi.BASE_SHAREKNOWLAGE_URL + article.id;
        shareHelper.shareWeb(SHARE_MEDIA.QQ, image, title, desc, url);
    }

    private static void shareArticleToQzone(UMImage image, GetKnowledgeDetailResponse.ArticleBean article, ShareHelper shareHelper) {
        String title = article.title;
        String desc = article.description;
        String url = ServerApi.BASE_SHAREKNOWLAGE_URL + article.id;
        shareHelper.shareWeb(SHARE_MEDIA.QZONE, image, title, desc, url);
    }

    private static void shareArticleToWeixin(UMImage image, GetKnowledgeDetailResponse.ArticleBean article, ShareHelper shareHelper) {
        String title = article.title;
        String desc = article.description;
        String url = ServerApi.BASE_SHAREKNOWLAGE_URL + article.id;
        shareHelper.shareWeb(SHARE_MEDIA.WEIXIN, image, title, desc, url);
    }

    private static void shareArticleToWeixinCircle(UMImage image, GetKnowledgeDetailResponse.ArticleBean article, ShareHelper shareHelper) {
        String title = article.title;
        String desc = article.description;
        String url = ServerApi.BASE_SHAREKNOWLAGE_URL + article.id;
        shareHelper.shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE, image, title, desc, url);
    }

    /**
     * Both texts are computed once when the dialog is built, and the same values go to every
     * target.
     */
    public static ShareDialog createMomentShare(final Activity activity, final Bitmap bitmap, final String title,
                                                final String description, final String toUserName, final String momentUrl) {
        // With toUserName null or empty the title is the fixed sentence alone. With "Ann" it
        // starts with "@Ann".
        String lastTitle = (StringUtils.isEmpty(toUserName) ? "" : ("@" + toUserName)) + "发布了一篇花肉玩家秀，火速围观！";
        // Starts as a fixed prompt. When description is non-empty, the buffer is cleared and
        // replaced by title, a newline and description, so title is used only in that case.
        StringBuffer text = new StringBuffer("我在吾花肉发布了多肉秀，快来帮我点赞！");
        if (!StringUtils.isEmpty(description)) {
            text.delete(0, text.length()).append(title).append("\n").append(description);
        }
        final StringBuffer finalText = text;
        ShareDialog dialog = new ShareDialog(activity);
        // As in the article share, one image with a same-bitmap thumb serves all four targets.
        UMImage image = new UMImage(activity, bitmap);
        image.setThumb(new UMImage(activity, bitmap));
        dialog.setCallback(SHARE_MEDIA.QQ, (helper) -> shareMomentToQq(image, lastTitle, finalText, momentUrl, helper))
                .setCallback(SHARE_MEDIA.QZONE, (helper) -> shareMomentToQzone(image, lastTitle, finalText, momentUrl, helper))
                .setCallback(SHARE_MEDIA.WEIXIN, (helper) -> shareMomentToWeixin(image, lastTitle, finalText, momentUrl, helper))
                .setCallback(SHARE_MEDIA.WEIXIN_CIRCLE, (helper) -> shareMomentToWeixinCircle(image, lastTitle, finalText, momentUrl, helper));
        return dialog;
    }

    /**
     * finalText is turned into a String at click time; nothing changes the buffer after the
     * factory returns, so each target gets the same text.
     */
    private static void shareMomentToQq(UMImage image, String lastTitle, StringBuffer finalText, String momentUrl, ShareHelper shareHelper) {
        shareHelper.shareWeb(SHARE_MEDIA.QQ, image, lastTitle, finalText.toString(), momentUrl);
    }

    private static void shareMomentToQzone(UMImage image, String lastTitle, StringBuffer finalText, String momentUrl, ShareHelper shareHelper) {
        shareHelper.shareWeb(SHARE_MEDIA.QZONE, image, lastTitle, finalText.toString(), momentUrl);
    }

    private static void shareMomentToWeixin(UMImage image, String lastTitle, StringBuffer finalText, String momentUrl, ShareHelper shareHelper) {
        shareHelper.shareWeb(SHARE_MEDIA.WEIXIN, image, lastTitle, finalText.toString(), momentUrl);
    }

    private static void shareMomentToWeixinCircle(UMImage image, String lastTitle, StringBuffer finalText, String momentUrl, ShareHelper shareHelper) {
        shareHelper.shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE, image, lastTitle, finalText.toString(), momentUrl);
    }

    /**
     * Public so other screens can reuse it. The goods name is followed directly by the yen sign
     * with no space, then the price from groupBean.price (passed to formatCents, so it is in
     * cents). With successCount 5 and getAlreadBuy() 3, the tail reads 5个起团，已团3个, followed by the
     * fixed ending.
     */
    public static String buildGroupBuyText(GoodsBean goods, PublishWholeSellResposne.GroupBean groupBean) {
        return "【拼团啦】 " + goods.name
                + "¥ " + MoneyFormatter.formatCents(groupBean.price) + ","
                + groupBean.successCount + "个起团，已团" + groupBean.getAlreadBuy() + "个,手慢无！";
    }

    /**
     * Uses the launcher icon resource rather than a bitmap, so it needs no captured content; every
     * target shares the same fixed title, message and download URL.
     */
    public static ShareDialog createAppShare(final Activity activity) {
        ShareDialog dialog = new ShareDialog(activity);
        UMImage image = new UMImage(activity, R.mipmap.icon_luncher);
        image.setThumb(new UMImage(activity, R.mipmap.icon_luncher));
        dialog.setCallback(SHARE_MEDIA.QQ, (helper) -> shareAppToQq(image, helper))
                .setCallback(SHARE_MEDIA.QZONE, (helper) -> shareAppToQzone(image, helper))
                .setCallback(SHARE_MEDIA.WEIXIN, (helper) -> shareAppToWeixin(image, helper))
                .setCallback(SHARE_MEDIA.WEIXIN_CIRCLE, (helper) -> shareAppToWeixinCircle(image, helper));

        return dialog;
    }

    private static void shareAppToQq(UMImage image, ShareHelper helper) {
        shareAppImage(image, helper, SHARE_MEDIA.QQ);
    }

    private static void shareAppToQzone(UMImage image, ShareHelper helper) {
        shareAppImage(image, helper, SHARE_MEDIA.QZONE);
    }

    private static void shareAppToWeixin(UMImage image, ShareHelper helper) {
        shareAppImage(image, helper, SHARE_MEDIA.WEIXIN);
    }

    private static void shareAppToWeixinCircle(UMImage image, ShareHelper helper) {
        shareAppImage(image, helper, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * All four app-share targets funnel here and differ only in media.
     */
    private static void shareAppImage(UMImage image, ShareHelper helper, SHARE_MEDIA media) {
        String title = "买多肉就上吾花肉";
        String msg = "国内最大最专业的多肉植物及周边商品销售平台，支持零售、批发、拼团";
        String url = ServerApi.share_down_URL;
        helper.shareWeb(media, image, title, msg, url);
    }

    /**
     * Implements the raw Action1, so call receives Object and casts it to ShareHelper; anything
     * else would throw ClassCastException. ShareDialog.share only ever passes its ShareHelper. All
     * fields are fixed in the constructor.
     */
    public static class ShareAction2 implements Action1 {

        private String url;
        private String content;
        private UMImage image;
        private String title;
        private SHARE_MEDIA media;

        @Override
        public void call(Object shareHelper) {
            share((ShareHelper) shareHelper);
        }

        public ShareAction2(SHARE_MEDIA media, long price, String url, UMImage image) {
            this.media = media;
            this.title = "【吾花肉】拼手气，抢红包";
            // The price is in cents and formatted by formatCents; the rest of the content and the
            // title are fixed strings.
            this.content = MoneyFormatter.formatCents(price) + "元多肉红包等你来抢，手快有，手慢无";
            this.url = url;
            this.image = image;
        }

        public void share(ShareHelper shareHelper) {
            shareHelper.shareWeb(this.media, this.image, this.title, this.content, this.url);
        }
    }

    /**
     * Only the WEIXIN targets get actions, and the QQ rows are hidden first, so the menu shows
     * just two choices. Each target gets its own ShareAction2 instance, and the raw type is
     * accepted by setCallback through an unchecked conversion.
     */
    public static ShareDialog createRedPacketShare(final Activity activity, final String url, final Bitmap bitmap, final long price) {
        ShareDialog dialog = new ShareDialog(activity);
        UMImage image = new UMImage(activity, bitmap);
        image.setThumb(new UMImage(activity, bitmap));
        dialog.hideQqOptions().setCallback(SHARE_MEDIA.WEIXIN, new ShareAction2(SHARE_MEDIA.WEIXIN, price, url, image))
                .setCallback(SHARE_MEDIA.WEIXIN_CIRCLE, new ShareAction2(SHARE_MEDIA.WEIXIN_CIRCLE, price, url, image));
        return dialog;
    }
}
