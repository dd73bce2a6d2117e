/*
 * Builds the ItemNode entries of a product page: comments, recommendations, titles and rich-text
 * details. It keeps the product's follow state in step with the server and offers a share popup, a
 * poster download and a chat launch. Follow and unfollow go through AttentionService with a
 * loading dialog, and attended and attentionIcon change only when a call succeeds. The focus query
 * is bound to the activity lifecycle and ignores errors. Inserting into the observable items list
 * notifies whichever callbacks are registered on it, and onDestroy releases the web views of
 * inserted HTML items.
 */
package com.albevik.base;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.MainTabActivity;
import com.albevik.MyApplication;
import com.albevik.R;
import com.albevik.SplanshActivity;
import com.albevik.common.share.ShareDialog;
import com.albevik.data.bean.ChatStoreInfo;
import com.albevik.data.bean.RechText;
import com.albevik.huanxinim.ChatActivity;
import com.albevik.huanxinim.bean.ProductMessage;
import com.albevik.mine.remote.AttentionService;
import com.albevik.network.BaseResponse;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.okgo.SubscriberAdapter;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.request.CancelAttentionRequest;
import com.albevik.network.request.GetUserFocusRequest;
import com.albevik.network.response.GetUserFocusResponse;
import com.albevik.network.response.commit.GetGoodsCommitListResponse;
import com.albevik.playershow.CommentItem;
import com.albevik.storeshow.UserLoginActivity;
import com.albevik.storeshow.detail.FooterItem;
import com.albevik.storeshow.detail.HeaderItem;
import com.albevik.storeshow.detail.HtmlDescItem;
import com.albevik.storeshow.detail.ProductItemViewModel;
import com.albevik.ui.Cancelable;
import com.albevik.ui.home.ButtonItem;
import com.albevik.ui.widget.BaseItemPopWindow;
import com.albevik.ui.widget.NormalDialog;
import com.albevik.utils.BitmapUtils;
import com.albevik.utils.ScreenUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;
import rx.functions.Action1;

/**
 * Base for product pages. Holds the list items and the follow state shared by subclasses;
 * subclasses set attentionIcon, goods, userName, storeName, storeUrl and insertPosition before the
 * methods that read them run.
 */
public class ProductBaseActivity extends BaseActivity {
    /**
     * View type codes for list items; buildDetailItems also uses the literal types 5 and 6.
     */
    protected static final int TYPE_COMMENT = 0;
    protected static final int TYPE_TITLE = 1;
    protected static final int TYPE_TEXT = 2;
    protected static final int TYPE_IMAGE = 3;
    protected static final int TYPE_RECOMMEND = 4;
    protected static final int TYPE_FOOTER = 7;
    /**
     * Changes to this list reach every registered OnListChangedCallback, so inserting here updates
     * any bound adapter.
     */
    protected ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    protected BaseQuickAdapter adapter;
    /**
     * addDetailItem declares a local list with the same name, so it never fills this field.
     */
    protected ObservableArrayList<ItemHolder> detailItems = new ObservableArrayList<>();
    // detail items whose web views are released in onDestroy
    protected List<HtmlDescItem> sectionItems = new ArrayList();

    /**
     * Only the first two commits become items, each with view type TYPE_COMMENT. Five commits give
     * two items, one gives one, and none gives an empty list.
     */
    protected ArrayList<ItemNode> buildCommentItems(List<GetGoodsCommitListResponse.GoodsCommit> commits) {
        ArrayList<ItemNode> commitNodes = new ArrayList<>();
        for (int i = 0; i < commits.size(); i++) {
            if (i< 2) {
                commitNodes.add(new CommentItem(commits.get(i), TYPE_COMMENT, 2));
            }
        }
        return commitNodes;
    }

    protected List<ItemNode> buildRecommendItems(List<GoodsBean> beans) {
        return ProductItemViewModel.createItems(beans, 1, 1);
    }

    protected ButtonItem createRecommendHeader() {
        // Same as createTitleHeader with a fixed heading.
        return ButtonItem.create(2,TYPE_TEXT,"同类推荐");
    }
    protected ButtonItem createTitleHeader(String title){
        return ButtonItem.create(2,TYPE_TEXT,title);
    }

    protected void loadFocusStatus(String id) {
        // Logged-out users get no request, so attended and the icon keep their current values.
        if (!UserSessionUtils.isLoggedIn()) {
            return;
        }
        GetUserFocusRequest request = new GetUserFocusRequest();
        request.id = id;
        request.type = GetUserFocusRequest.ATTENTION_GOODS;
        // A success replaces attended with the server's focus value and selects the icon to match;
        // errors go to a handler that does nothing.
        ServerApi.getInstance()
                .request(request, GetUserFocusResponse.class)
                .compose(bindToLifecycle())
                .compose(MRxHelper.getNetScheduler())
                .subscribe(this::applyFocusState,ProductBaseActivity::handleIgnoredError);

    }

    private void applyFocusState(GetUserFocusResponse getUserFocusResponse) {
        attended = getUserFocusResponse.focus;
        attentionIcon.setSelected(attended);
    }

    protected void toggleAttention(String id, SubscriberAdapter<Integer> noticeSubscriber) {
        // Without a login, the user is sent to the login screen with a toast, and no request is
        // made.
        if (!UserSessionUtils.isLoggedIn()) {
            startActivity(new Intent(this, UserLoginActivity.class));
            ToastUtils.showToastAsync(this, "请先登录，在关注！");
            return;
        }
        // The branch follows the local flag, which only changes after a successful call, so a
        // failed call leaves the next tap doing the same action.
        if (attended) {
            cancelAttention(id, noticeSubscriber);
        } else {
            addAttention(id, noticeSubscriber);

        }
    }

    /**
     * Emits 1 to noticeSubscriber on success; a failure shows a network error toast and leaves the
     * state as it was.
     */
    private void addAttention(String id, SubscriberAdapter<Integer> noticeSubscriber) {
        new AttentionService()
                .addAttention(AttentionRequest.getProductRequest(id))
                .compose(MRxHelper.getNetScheduler())
                .compose(loadingTransformer("关注中..."))
                .subscribe(baseResponse -> onAttentionAdded(noticeSubscriber, baseResponse), this::showAttentionError);
    }

    private void onAttentionAdded(SubscriberAdapter<Integer> noticeSubscriber, BaseResponse baseResponse) {
        attended = true;
        attentionIcon.setSelected(true);
        noticeSubscriber.onNext(1);
    }

    private void showAttentionError(Throwable thr) {
        ToastUtils.showNetError(this, thr);
    }

    private void cancelAttention(String id, SubscriberAdapter<Integer> noticeSubscriber) {

        CancelAttentionRequest req = new CancelAttentionRequest();
        req.id = id;
        req.type = AttentionRequest.TYPE_ATTENTION_PRODUCT;

        new AttentionService()
                .cancelAttention(req)
                .compose(MRxHelper.getNetScheduler())
                .compose(loadingTransformer("取消关注中..."))
                .subscribe(baseResponse -> onAttentionCancelled(noticeSubscriber, baseResponse), this::showCancelError);
    }

    /**
     * Mirrors onAttentionAdded but clears the flag and emits -1.
     */
    private void onAttentionCancelled(SubscriberAdapter<Integer> noticeSubscriber, BaseResponse baseResponse) {
        attended = false;
        attentionIcon.setSelected(false);
        noticeSubscriber.onNext(-1);
    }

    private void showCancelError(Throwable thr) {
        ToastUtils.showNetError(this, thr);
    }

    protected void showSharePopup(View view) {
        // Two entries: the first opens MainTabActivity at tab 0, and the second builds a share
        // poster when goods is set. The popup drops down under the given view.
        new BaseItemPopWindow.Builder()
                .addItemView(new BaseItemPopWindow.ItemViewAdapter() {
                    @Override
                    public void onSelect(View view) {
                        MainTabActivity.start(view.getContext(), 0);
                    }

                    @Override
                    public View getItemView(ViewGroup parent) {
                        return BaseItemPopWindow.getView(ProductBaseActivity.this, "首页", R.mipmap.player_to_home, parent);
                    }
                })
                .addItemView(new BaseItemPopWindow.ItemViewAdapter() {
                    @Override
                    public View getItemView(ViewGroup parent) {
                        return BaseItemPopWindow.getView(ProductBaseActivity.this, "分享", R.mipmap.player_share, parent);
                    }

                    @Override
                    public void onSelect(View view) {
                        if (goods != null) {
                            showPosterPopup(goods);
                        }
                    }
                }).builder(this)
                .showAsDropDown(view);
    }

    protected GoodsBean goods;
    protected String userName;
    protected String storeName;
    protected String storeUrl;

    protected void sendProductMessage(ProductMessage productMessage) {
        // checkLogin hands its result to call as an Object, which is cast to GetUserInfoResponse.
        checkLogin(new Action1() {
            @Override
            public void call(Object o) {
                onUserInfo((GetUserInfoResponse) o);
            }

            public void onUserInfo(GetUserInfoResponse userInfo) {
                // The store details are saved with ChatStoreInfo.save before the chat with the
                // product message starts.
                ChatStoreInfo storeInfo = new ChatStoreInfo();
                storeInfo.setStoreName(storeName);
                storeInfo.setStoreUrl(storeUrl);
                storeInfo.setUserName(userName);
                storeInfo.save();
                ChatActivity.startChatWithProduct(ProductBaseActivity.this, userName, 1, storeName,  productMessage);
            }
        }, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Opened in onBefore and dismissed in onAfter of the poster download; a new download replaces
     * it.
     */
    private NormalDialog loadingDialog;

    protected void showPosterPopup(GoodsBean goods) {
        BitmapCallback callback = new BitmapCallback() {

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                loadingDialog = DialogHelper.showProgressDialog(context, "商品图片信息...", true);
                loadingDialog.addCancelCallback(new Cancelable() {
                    @Override
                    public void cancel() {
                        // Cancelling the dialog cancels OkGo requests tagged Pictag, the tag the
                        // poster download uses.
                        OkGo.getInstance().cancelTag("Pictag");
                    }
                });
            }

            @Override
            public void onSuccess(Bitmap bitmap, Call call, Response response) {
                showPoster(bitmap, call, response);
            }

            public void showPoster(Bitmap bitmap, Call call, Response response) {
                // The downloaded bitmap is center-cropped to 150 by 150 before it goes to the
                // share dialog.
                Bitmap bitmap2 = BitmapUtils.centerCropBitmap(bitmap, 150, 150);
                ShareDialog.createGoodsShare(context, goods, bitmap2).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onAfter(@Nullable Bitmap t, @Nullable Exception e) {
                dismissLoading(t, e);
            }

            public void dismissLoading(@Nullable Bitmap t, @Nullable Exception e) {
                // super here is BitmapCallback, so its own onAfter still runs before the dialog
                // closes.
                super.onAfter(t, e);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showToastAsync(context, "获取商品图片失败");
            }
        };

        // The method's goods parameter, not the field, supplies spreadPics. The URL is the picture
        // base, then that path, then a fixed query suffix.
        ServerApi.getInstance().loadPic(ServerApi.BASE_PIC_URL + goods.spreadPics + "?t=_smal", "Pictag", callback);
    }

    /**
     * A title header comes first, then one item per rich text: text entries become FooterItem with
     * type 5, and others become HeaderItem with type 6. Three rich texts give four nodes.
     */
    protected List<ItemNode> buildDetailItems(ArrayList<RechText> richTexts) {
        List<ItemNode> node = new ArrayList<ItemNode>();
        node.add(createTitleHeader("商品详情"));
        for (int i = 0; i < richTexts.size(); i++) {
            RechText rechText = richTexts.get(i);
            if (rechText.isText()) {
                FooterItem footerItem = new FooterItem(rechText.content, 5);
                node.add(footerItem);
            } else {
                HeaderItem headerItem = new HeaderItem(rechText.content, 6);
                node.add(headerItem);
            }
        }
        return node;
    }

    /**
     * Must lie between 0 and items.size(), or addAll throws IndexOutOfBoundsException.
     */
    protected int insertPosition;

    protected void addDetailItem(String richtText) {
        ArrayList<ItemNode> detailItems = new ArrayList<>();
        detailItems.add(createTitleHeader("商品详情"));
        // TYPE_IMAGE+1 evaluates to 4.
        HtmlDescItem item = new HtmlDescItem(2, TYPE_IMAGE+1, richtText, context);
        detailItems.add(item);
        // Kept so onDestroy can release this item's web view.
        sectionItems.add(item);
        // One addAll call inserts the title and the HTML item as a single range of two, giving one
        // insert event.
        items.addAll(insertPosition, detailItems);
    }

    @Override
    protected void onDestroy() {
        // The ScreenUtils callback is cleared before the superclass teardown.
        ScreenUtils.setCallback(null);
        super.onDestroy();
        // Web views are released after the superclass onDestroy has run.
        for (int i = 0; i < sectionItems.size(); i++) {
            sectionItems.get(i).releaseWebView();
        }
        // When this activity was opened from an Mlink intent and the main tab screen was never
        // created, the main tab screen is started at tab 0 as this one closes.
        if (SplanshActivity.isMlinkIntent(getIntent()) && !MyApplication.isMainTabCreated()) {
            MainTabActivity.start(context, 0);
        }
    }

    /**
     * Error handler for the focus query.
     */
    private static void handleIgnoredError(Throwable thr) {
        // errors while loading the focus state are ignored
    }

    protected ImageView attentionIcon;
    /**
     * Selects the toggleAttention branch: true cancels, false follows.
     */
    protected boolean attended;
}
