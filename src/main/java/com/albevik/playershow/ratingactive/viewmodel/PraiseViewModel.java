/*
 * Backs one praise item for an essay: it shows the essay's praise count, opens the essay's detail
 * screen, and sends a praise request after a login check. The praised flag lives on this view
 * model. After one success, further clicks on this item show the toast again and send no request.
 * A successful praise raises the count on the Essay bean and rebuilds the bound text, which the
 * title field shares.
 */
package com.albevik.playershow.ratingactive.viewmodel;

import android.databinding.ObservableField;
import android.view.View;

import com.albevik.ServiceLocator;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.Essay;
import com.albevik.network.BaseResponse;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.playershow.PlayShowDetailActivity;
import com.albevik.playershow.api.CommentApi;
import com.albevik.ui.PageView;
import com.albevik.helper.LoginChecker;
import com.albevik.utils.dialog.ToastUtils;

public class PraiseViewModel extends ItemNode {
    public Essay essay;
    public ObservableField<String> praiseCountText = new ObservableField<>("0");
    // The grid cell shows the praise count under this name.
    public final ObservableField<String> title = praiseCountText;
    private boolean praised;

    PageView host;
    public PraiseViewModel(int itemType, Essay essay, PageView host) {
        super(itemType);
        this.host = host;
        this.essay = essay;
        // The text is a fixed prefix plus the count, so a count of 7 gives the prefix followed by
        // "7". incrementPraiseCount rebuilds it the same way.
        praiseCountText.set("\u70b9\u8d5e\u6570:" + String.valueOf(essay.praiseCount));
    }

    public void onDetailClick(View view){
        PlayShowDetailActivity.launch(essay.id, view.getContext());
    }

    public void onPraiseClick(View view){
        // Praise runs only through LoginChecker; doPraise receives the user info it returns.
        new LoginChecker(host.notifyPagingSuccess(), view.getContext()).checkLogin(
            response -> doPraise(view, response),
                String.valueOf(System.currentTimeMillis()));
    }

    private void doPraise(View view, GetUserInfoResponse response) {
        if(praised){
            ToastUtils.showToastAsync(view.getContext(), "\u70b9\u8d5e\u6210\u529f");
            return;
        }

        CommentApi api = new CommentApi();
        // The request passes through MRxHelper's network scheduler and its dialog transformer.
        // Errors go to onPraiseError and success goes to onPraiseSuccess.
        api.praiseArticle(essay.id)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.showDialog(host.getDialogController(), ServiceLocator.getInstance().getLocalDataSource()))
                .subscribe(
                        response1 -> onPraiseSuccess(view, response1),
                        e -> onPraiseError(view, e));
    }

    private static void onPraiseError(View view, Throwable e) {
        ToastUtils.showNetError(view.getContext(), e);
    }

    private void onPraiseSuccess(View view, BaseResponse response) {
        ToastUtils.showToastAsync(view.getContext(), "\u70b9\u8d5e\u6210\u529f");
        // Only a successful reply sets this flag, so a failed request leaves the item free to try
        // again.
        praised = true;
        //更新点赞数
        incrementPraiseCount();
    }


    private void incrementPraiseCount() {
        // Writes into the Essay bean itself, so any other holder of the same object sees the new
        // count. For example, 7 becomes 8, and the text is rebuilt with 8.
        essay.praiseCount = essay.praiseCount + 1;
        praiseCountText.set("\u70b9\u8d5e\u6570:" + String.valueOf(essay.praiseCount));
    }
}
