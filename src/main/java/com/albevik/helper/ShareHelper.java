/*
 * Opens a moments share dialog for a show item, with a 150 by 150 thumbnail taken either from a
 * local file or from the server's image URL. The share link for each source id is fetched from the
 * server and kept in linkCache for the life of this helper, so later shares of the same id skip
 * the request. Requests run on the io scheduler, are bound to the activity's lifecycle and deliver
 * on the main thread. Failures are passed to ErrorAction.
 */
package com.albevik.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.albevik.base.BaseActivity;
import com.albevik.common.share.ShareDialog;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.ErrorAction;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetPlayShowShowLinkRequest;
import com.albevik.network.response.GetPlayShowLinkResponse;
import com.albevik.ui.Cancelable;
import com.albevik.ui.widget.NormalDialog;
import com.albevik.utils.BitmapUtils;
import com.albevik.utils.ImageUrls;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ToastUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;

import rx.functions.Action1;

public class ShareHelper {
    private BaseActivity activity;

    public ShareHelper(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Keyed by source id and holding the link from GetPlayShowLinkResponse. An empty or missing
     * value causes a fresh request.
     */
    private HashMap<String, String> linkCache = new HashMap<>();

    /**
     * The first argument receives the share link, not the source id. The image is decoded with
     * sampling at 150 by 150; if decoding returns null, a toast is shown and no dialog opens.
     */
    private void showBitmapShare(String srcId, String imagePath, String
            title, String description, String fileName) {
        Bitmap shareImage = BitmapUtils.decodeSampledFile(imagePath, 150, 150);
        if (null == shareImage) {
            ToastUtils.showToastAsync(activity, "分享失败，请重试");
            return;
        }
        ShareDialog shareDialog;
        shareDialog = ShareDialog.createMomentShare(activity, shareImage, title,
                description, fileName, srcId);
        shareDialog.hideQqOptions().showAtLocation(activity.getWindow().getDecorView(),

                Gravity.BOTTOM, 0, 0);
    }

    public void shareAsBitmap(String srcId, String imagePath, String title,
                              String description, String fileName) {
        // A cached link is used directly. Otherwise the link is requested, stored under srcId, and
        // the dialog is shown on the main thread.
        String srcLink = linkCache.get(srcId);
        if (!StringUtils.isEmpty(srcLink)) {
            showBitmapShare(srcLink, imagePath, title, description, fileName);
        } else {
            ServerApi.getInstance()
                    .request(new GetPlayShowShowLinkRequest(srcId),
                            GetPlayShowLinkResponse.class)
                    .compose(MRxHelper.<GetPlayShowLinkResponse>io())
                    .compose(activity.<GetPlayShowLinkResponse>bindToLifecycle())
                    .compose(MRxHelper.<GetPlayShowLinkResponse>main())
                    .subscribe(new Action1<GetPlayShowLinkResponse>() {
                        @Override
                        public void call(GetPlayShowLinkResponse data) {
                            ShareHelper.this.linkCache.put(srcId, data.url);
                            showBitmapShare(data.url, imagePath, title,
                                    description, fileName);
                        }
                    }, new ErrorAction(activity));
        }
    }

    /**
     * Uses the same link lookup and caching as shareAsBitmap, but the thumbnail is downloaded
     * through Glide rather than read from a file.
     */
    public void shareAsImageUrl(final String srcId, final String imagePath, String
            title, String description, String fileName) {
        final String srcLink = linkCache.get(srcId);
        if (!StringUtils.isEmpty(srcLink)) {
            showImageFromUrl(imagePath, title, description, fileName, srcLink);
        } else {
            final String finalTitle = title;
            final String finalDescription = description;
            final String finalFileName = fileName;
            ServerApi.getInstance()
                    .request(new GetPlayShowShowLinkRequest(srcId),
                            GetPlayShowLinkResponse.class)
                    .compose(MRxHelper.<GetPlayShowLinkResponse>io())
                    .compose(activity.<GetPlayShowLinkResponse>bindToLifecycle())
                    .compose(MRxHelper.<GetPlayShowLinkResponse>main())
                    .subscribe(new Action1<GetPlayShowLinkResponse>() {
                        @Override
                        public void call(GetPlayShowLinkResponse data) {
                            linkCache.put(srcId, data.url);
                            showImageFromUrl(imagePath, finalTitle, finalDescription,
                                    finalFileName, data.url);
                        }
                    }, new ErrorAction(activity));
        }
    }

    /**
     * Created on the first image load and reused afterwards. It is dismissed on success, on
     * failure and when the Glide target is cleared.
     */
    public NormalDialog loadingDialog;

    private void showImageFromUrl(String imagePath, final String title,
                                  final String description, final String fileName,
                                  final String url) {
        // The small variant is requested by appending ?t=_small to BASE_URL plus the path, and
        // override scales the bitmap to 150 by 150.
        Glide.with(activity)
                .load(ImageUrls.BASE_URL + imagePath + "?t=_small")
                .asBitmap()
                .override(150, 150)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super
                            Bitmap> glideAnimation) {
                        ShareDialog shareDialog = ShareDialog.createMomentShare
                                (activity, resource, title, description, fileName,
                                        url);
                        shareDialog.hideQqOptions().showAtLocation(
                                activity.getWindow().getDecorView(),
                                Gravity.BOTTOM, 0, 0);
                        // The progress dialog is closed only after the share dialog has been
                        // shown.
                        DialogHelper.dismissDialog(activity, loadingDialog);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // Built once, with a cancel callback that cancels OkGo requests tagged
                        // Pictag; each later load shows the same dialog again.
                        if (null == loadingDialog) {
                            loadingDialog = DialogHelper.showProgressDialog
                                    (activity, "图片信息...", true);
                            loadingDialog.addCancelCallback(new Cancelable() {
                                @Override
                                public void cancel() {
                                    OkGo.getInstance().cancelTag("Pictag");
                                }
                            });
                        }
                        DialogHelper.showDialog(activity, loadingDialog);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable
                            errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        DialogHelper.dismissDialog(activity, loadingDialog);
                        ToastUtils.showToastAsync(activity, "加载失败");
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Also dismisses the dialog when Glide clears this target, so a cleared
                        // load leaves no dialog open.
                        super.onLoadCleared(placeholder);
                        DialogHelper.dismissDialog(activity, loadingDialog);
                    }
                });
    }
}
