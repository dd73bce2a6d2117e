/*
 * Shows an image for one order, and when the fragment was created with TYPE_GET_LOTTERY, tapping
 * it sends a request for that order id. A successful response opens a dialog showing the user's
 * phone number and a button. The button either opens an installed app through an implicit intent
 * or opens a download page in the app's web view. With TYPE_OTHER the tap does nothing, and a
 * failed request only shows a network error toast.
 */
package com.albevik.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.base.BaseRxFragment;
import com.albevik.mine.remote.OrderSendLotteryApi;
import com.albevik.network.BaseResponse;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.order.GetOrderSendLotterRequest;
import com.albevik.ui.WebViewShow;
import com.albevik.utils.AppUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.SpanUtils;
import com.albevik.utils.dialog.ToastUtils;

public class SendLotteryDialogFragment extends BaseRxFragment {

    public static final int TYPE_GET_LOTTERY = 0;
    public static final int TYPE_OTHER = 1;
    private String orderId;
    private int type;
    private long timestamp;
    /**
     * orderId and type are stored in the arguments and read back in onCreateView, so they are
     * restored with the fragment.
     */
    public static SendLotteryDialogFragment newInstance(String orderId, int type){
        Bundle args = new Bundle();
        args.putString("orderId",orderId);
        args.putInt("type",type);
        SendLotteryDialogFragment fragment = new SendLotteryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        orderId = getArguments().getString("orderId");
        type = getArguments().getInt("type");
        rootView2 = inflater.inflate(R.layout.layout_send_lottery,container,false);
        ImageView imgGetLottery = (ImageView) rootView2.findViewById(R.id.img_getLottery);
        imgGetLottery.setImageResource(R.mipmap.share_redpackage);
        imgGetLottery.setOnClickListener(v->onGetLotteryClick(v));
        return rootView2;
    }

    private void onGetLotteryClick(View v){
        if(type == TYPE_GET_LOTTERY){
            GetOrderSendLotterRequest request = new GetOrderSendLotterRequest();
            request.orderId = orderId;
            new OrderSendLotteryApi()
                    .getOrderSendLottery(request)
                    .compose(MRxHelper.getNetScheduler())
                    .compose(getItems())
                    .subscribe((res)->{
                                onSendSuccess(res);
                            },
                            (err)->{
                                onSendError(err);
                            });

        }
    }

    /**
     * The response body is not read; any successful reply just opens the dialog.
     */
    private void onSendSuccess(BaseResponse res){
        showLotteryDialog();
    }

    private void onSendError(Throwable err){
        ToastUtils.showNetError(activity,err);
    }

    private void showLotteryDialog(){
        View inflate = View.inflate(activity, R.layout.send_lottery_dialog, null);
        Dialog dialog = new Dialog(activity, R.style.CPCustomDialog);    dialog.setContentView(inflate);
        // Touching outside the dialog does not close it, so the download button is the way this
        // code dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 80% of the screen width, truncated to an int, so on a 1080-pixel-wide
        // screen it is 864 pixels wide.
        lp.width = (int) (widthPixels * .8);
        dialogWindow.setAttributes(lp);

        TextView tvDown = (TextView) inflate.findViewById(R.id.tv_down);
        TextView tvOrderInfo = (TextView) inflate.findViewById(R.id.tv_orderInfo);
        // The phone number from the user session is inserted between the two fixed text parts and
        // coloured with the dianzhui colour; only that span is coloured.
        tvOrderInfo.setText(SpanUtils.create("1.请下载$replace$$replace$客户端并使用手机号码")
                        .append((CharSequence) UserSessionUtils.getPhone())
                        .setForegroundColor(ResUtils.getColorById(R.color.dianzhui))
                        .append((CharSequence) "注册领取\n2.登陆$replace$客户端后在$replace$订单中查询获赠$replace$\n3.$replace$到账偶有延时，请耐心等待")
                        .build());
        // The button label reflects the install check at the time the dialog opens, while
        // onDownloadClick checks again on tap, so installing the app in between changes the action
        // but not the label.
        tvDown.setText(AppUtils.isPackageInstalledWithMinVersion(activity,"com.ezlottery")?"打开$replace$客户端领取$replace$":"下载$replace$客户端");
        tvDown.setOnClickListener(v->onDownloadClick(dialog,v));
        dialog.show();
    }

    private void onDownloadClick(Dialog dialog,View v){
        if(AppUtils.isPackageInstalledWithMinVersion(activity,"com.ezlottery")){
            Intent mIntent = new Intent();
            // Opens the app by implicit intent using the package name as the action, plus the
            // default category that implicit activity intents need to match.
            mIntent.setAction("com.ezlottery");
            mIntent.addCategory(Intent.CATEGORY_DEFAULT);
            activity.startActivity(mIntent);
        }else{
            WebViewShow.openUri(activity,"http://s.lottery.example/html/download.html");
        }
        // The dialog closes after either branch, whether the app was launched or the download page
        // opened.
        dialog.dismiss();

    }
}
