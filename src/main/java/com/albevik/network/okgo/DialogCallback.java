/*
 * JsonCallback that shows a progress dialog for the span of one request. onBefore creates and
 * shows the dialog before the request runs, and onAfter dismisses it once the request ends with
 * either a result or an exception. When a tag was given, cancelling the dialog cancels every OkGo
 * request carrying that tag.
 */
package com.albevik.network.okgo;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.albevik.network.BaseResponse;
import com.albevik.ui.Cancelable;
import com.albevik.ui.widget.NormalDialog;
import com.albevik.utils.dialog.DialogHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;

public abstract class DialogCallback<T extends BaseResponse> extends JsonCallback<T> {

    private NormalDialog normalDialog;
    private Activity activity;
    /**
     * Null when built with the single-argument constructor; cancelling the dialog then stops no
     * request.
     */
    private Object tag;

    public DialogCallback(Object tag, Activity context) {
        this.tag = tag;
        this.activity = context;
    }

    public DialogCallback(Activity context) {
        this.activity = context;
    }

    private void initDialog(Activity context) {
        normalDialog = DialogHelper.showProgressDialog(context, "加载中...", true);
        if (tag != null) {
            normalDialog.addCancelCallback(new Cancelable() {
                @Override
                public void cancel() {
                    OkGo.getInstance().cancelTag(tag);
                }
            });
        }
    }


    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        initDialog(activity);
    }

    @Override
    public void onAfter(@Nullable T t, @Nullable Exception e) {
        super.onAfter(t, e);
        // Guards against a dialog that was never created or is already closed.
        if (normalDialog != null && normalDialog.isShowing()) {
            DialogHelper.dismissDialog(activity,normalDialog);
        }
    }

}
