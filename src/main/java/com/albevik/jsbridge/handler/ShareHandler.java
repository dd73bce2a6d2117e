/*
 * Shares a page, fetching its picture first when one is given. An empty image field shares at once
 * with the launcher icon. Otherwise the picture is downloaded under the tag "Pictag" while a
 * cancelable loading dialog shows, cropped and shared, and an error shows a failure toast.
 * loadingDialog is set in onBefore and dismissed in onAfter, so those callbacks must come in that
 * order.
 */
package com.albevik.jsbridge.handler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.common.ShareHelper;
import com.albevik.jsbridge.JsonBridgeHandler;
import com.albevik.jsbridge.bean.ShareBean;
import com.albevik.network.ServerApi;
import com.albevik.ui.Cancelable;
import com.albevik.ui.widget.NormalDialog;
import com.albevik.utils.BitmapUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ToastUtils;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.request.BaseRequest;
import com.umeng.socialize.media.UMImage;

import okhttp3.Call;
import okhttp3.Response;

public class ShareHandler extends JsonBridgeHandler<ShareBean> {

    private Activity activity;
    /**
     * Dialog of the current download; each new request's onBefore replaces it.
     */
    private NormalDialog loadingDialog;

    public ShareHandler(Activity activity){
        this.activity = activity;
    }

    @Override
    public void handleData(final ShareBean bean, CallBackFunction function) {
        super.handleData(bean, function);
        if(StringUtils.isEmpty(bean.image)){
            ShareHelper helper = ShareHelper.from(activity);
            UMImage image = new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_luncher));
            helper.shareWeb(ShareBean.parseType(bean.platform),image,bean.title,bean.description,bean.url);
        }else{
            // This tag must match the one cancelled from the dialog's cancel callback.
            ServerApi.getInstance().loadPic(bean.image, "Pictag", new BitmapCallback() {
                public void shareBitmap(Bitmap b, Call call, Response response){
                    //压缩图片
                    Bitmap centerCutBitmap = null;
                    if(b != null){
                        // The download is cut to a 150 by 150 centre square; a null download or a
                        // null crop falls back to the launcher icon.
                        centerCutBitmap = BitmapUtils.centerCropBitmap(b,150,150);
                    }
                    final Bitmap finalB = centerCutBitmap == null ?
                            BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_luncher) : centerCutBitmap;
                  //分享
                    ShareHelper helper = ShareHelper.from(activity);
                    UMImage image = new UMImage(activity,finalB);
                    helper.shareWeb(ShareBean.parseType(bean.platform),image,bean.title,bean.description,bean.url);
                }

                @Override
                public void onSuccess(Bitmap b, Call call, Response response) {
                    // onSuccess only delegates; the crop and the share happen in shareBitmap.
                    shareBitmap(b,call,response);
                }
                @Override
                public void onBefore(BaseRequest request) {
                    super.onBefore(request);
                    loadingDialog = DialogHelper.showProgressDialog(activity, "加载中...", true);
                    loadingDialog.addCancelCallback(new Cancelable() {
                        @Override
                        public void cancel() {
                            // Cancelling the dialog cancels the requests under the same tag that
                            // loadPic was given.
                            OkGo.getInstance().cancelTag("Pictag");
                        }
                    });
                }

                @Override
                public void onAfter(@Nullable Bitmap bitmap, @Nullable Exception e) {
                    super.onAfter(bitmap, e);
                    // The dialog opened in onBefore is closed here; dismissLoading ignores both
                    // arguments.
                    dismissLoading(bitmap, e);
                }

                public void dismissLoading(@Nullable Bitmap bitmap, @Nullable Exception e){
                    loadingDialog.dismiss();
                }
                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtils.showToastAsync(activity,"分享失败");
                }
            });
       }

    }
}
