/*
 * Hosts the goods publishing fragment in the container R.id.idd and hands it all launch extras. In
 * create and copy modes it first loads the store's postage settings. It adds the fragment only
 * when a conditional-mail id and a freight value are both present; otherwise a prompt offers to
 * complete them, and every way out of that prompt finishes the activity. Other modes add the
 * fragment at once.
 */
package com.albevik.publish;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.mine.myshop.PostageSetActivity;
import com.albevik.mine.myshop.postage.ShopApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.response.shop.GetStorePostageInfoResponse;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ToastUtils;

import rx.functions.Action1;

public class PublishActivity extends BaseActivity {

    /**
     * editPublish is one of the fragment's MODE_ constants and reaches the fragment through the
     * extras along with the goods.
     */
    public static void startWithGoods(Context context, GoodsBean goodsBean, int editPublish) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("goodsBean", goodsBean);
        intent.putExtra("editPublish", editPublish);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("editPublish", PublishGoodsFragment.MODE_CREATE);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        // A missing mode counts as create, so such launches also go through the postage check.
        int editPublish = getIntent().getIntExtra("editPublish", PublishGoodsFragment.MODE_CREATE);
        boolean checkPostage = editPublish == PublishGoodsFragment.MODE_CREATE || editPublish == PublishGoodsFragment.MODE_COPY;
        if (checkPostage) {
            // The request runs on the network scheduler and is bound to the activity lifecycle
            // with a callback that finishes the activity; a failed request only shows a network
            // error toast.
            new ShopApi().getStorePostageInfo().compose(MRxHelper.getNetScheduler()).compose(bindLifeCycle(() -> finish())).subscribe(new Action1<GetStorePostageInfoResponse>() {
                @Override
                public void call(GetStorePostageInfoResponse response) {
                    handleStorePostage(response);
                }

                public void handleStorePostage(GetStorePostageInfoResponse response) {
                    // An empty conditional-mail id or a null freight counts as incomplete postage.
                    if(StringUtils.isEmpty(response.conditionalMailId) || response.freight == null)
                    {
                        DialogHelper.showConfirmDialog(thisActivity, new DialogHelper.DialogContent("去完善","退出","温馨提示", "您的运费信息不完善,请完善！"), new ConfirmCallback() {
                            @Override
                            public void onReject() {
                                // The reject path closes this screen and opens postage settings;
                                // the accept path only closes it.
                                finish();
                                startActivity(new Intent(thisActivity, PostageSetActivity.class));
                            }

                            @Override
                            public void onAccept() {
                                finish();
                            }
                        })
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                    }
                                });
                    }else {
                        thisActivity.getSupportFragmentManager().beginTransaction().replace(R.id.idd, PublishGoodsFragment.newInstance(getIntent().getExtras())).commit();
                    }
                }
            }, error -> showError(error));
        }else {
            thisActivity.getSupportFragmentManager().beginTransaction().replace(R.id.idd, PublishGoodsFragment.newInstance(getIntent().getExtras())).commit();
        }
    }


    private void showError(Throwable error) {
        ToastUtils.showNetError(this.thisActivity, error);
    }
}
