/*
 * Builds the app's dialogs. Progress and loading dialogs come from one shared factory. Confirm,
 * order, edit, add-group, update, shop-discount, picture, reward and no-goods prompts each inflate
 * their own layout into a CPCustomDialog-styled Dialog, fill its texts, and wire each button to
 * dismiss first and then call an optional callback. Most builders show the dialog before returning
 * it. showEditDialog, showUpdateDialog and the createLoading/showLoading* creators return it
 * unshown, so the caller must show it. showDialog and dismissDialog skip any null or finishing
 * Activity, so no window is added to or removed from an Activity that is going away.
 */
package com.albevik.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.data.bean.StoreActive;
import com.albevik.ui.DialogController;
import com.albevik.ui.ProgressView;
import com.albevik.ui.WebViewShow;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.ui.items.rewardlimit.RewardLimiter;
import com.albevik.ui.widget.NormalDialog;
import com.albevik.utils.DateUtils;
import com.albevik.utils.SharedPrefsStore;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;

public class DialogHelper {

    /**
     * 显示 Dialog, Activity 已结束或 Dialog 已显示时不做处理
     */
    public static void showDialog(Activity activity, Dialog dialog) {
        // A null argument or a finishing Activity makes this a silent no-op, and the dialog is
        // left as it is.
        if (activity == null || dialog == null || activity.isFinishing()) {
            return;
        }
        // The isShowing check makes repeated calls harmless: a dialog already on screen is not
        // shown again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 关闭 Dialog, Activity 已结束或 Dialog 未显示时不做处理
     */
    public static void dismissDialog(Activity activity, Dialog dialog) {
        // Uses the same guard as showDialog, so while the Activity is finishing this call leaves
        // the dialog untouched.
        if (activity == null || dialog == null || activity.isFinishing()) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shared factory for every progress and loading dialog. It loads loading_dialog into a
     * NormalDialog of the given style and returns it unshown. cancelable controls back-key
     * cancelling and canceledOnTouchOutside controls outside taps. Every caller in this class
     * passes false for the outside-tap flag.
     */
    private static NormalDialog createProgressDialog(Activity activity, int styleId, boolean canceledOnTouchOutside,
                                                     boolean cancelable, String loadingTip) {
        NormalDialog dialog = new NormalDialog(activity, styleId);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Replaces the window background with a transparent colour so only the loading layout's
        // own content is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvloadingmsg = (TextView) dialog.findViewById(R.id.id_tv_loadingmsg);
        // A null tip becomes empty text rather than being passed to setText.
        tvloadingmsg.setText(loadingTip == null ? "" : loadingTip);
        return dialog;
    }

    /**
     * 显示进度条
     *
     * @param cannelOnTouch 能否取消
     */
    public static NormalDialog showProgressDialog(Activity activity, String loadTip, boolean cannelOnTouch) {
        // cannelOnTouch only sets back-key cancelling. Outside taps never cancel, because the
        // factory receives false for that flag.
        NormalDialog dialog = createProgressDialog(activity, R.style.progress_dialog, false, cannelOnTouch, loadTip);
        showDialog(activity, dialog);
        return dialog;
    }

    /**
     * 创建进度条, 不显示
     */
    public static ProgressView createLoadingDialog(Activity activity, String loadTip) {
        // The dialog is created but not shown, and the back key can cancel it. The NormalDialog is
        // returned through the ProgressView type.
        ProgressView dialog = createProgressDialog(activity, R.style.progress_dialog, false, true, loadTip);
        return dialog;
    }

    /**
     * 显示不可取消的进度条 (progress_dialog_cancel 样式)
     */
    public static NormalDialog showCancelableProgressDialog(Activity activity, String loadTip) {
        // Passes false for both flags, so neither the back key nor an outside tap cancels this
        // dialog; code must dismiss it. Only the style differs from showProgressDialog.
        NormalDialog dialog = createProgressDialog(activity, R.style.progress_dialog_cancel, false, false, loadTip);
        showDialog(activity, dialog);
        return dialog;
    }

    /**
     * Builds a single-input dialog and returns it without showing it. Only the ok button reports
     * the typed text to callback; cancel just closes the dialog.
     */
    public static NormalDialog showEditDialog(Context context, DialogContent dialogContent,
                                              ResultCallback<CharSequence> callback) {
        View dialogView = View.inflate(context, R.layout.motify_group_dialog, null);

        final NormalDialog dialog = new NormalDialog(context, R.style.CPCustomDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        EditText input = (EditText) dialogView.findViewById(R.id.inputPassword);
        TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        TextView tvtitle = (TextView) dialogView.findViewById(R.id.title);

        // When dialogContent is null, the layout's own texts are kept. Otherwise empty confirm,
        // cancel and title strings fall back to "确定", "取消" and "请输入", and message becomes the
        // input hint rather than visible text.
        if (dialogContent != null) {
            String oktext = StringUtils.isEmpty(dialogContent.confirmText) ? "确定" : dialogContent.confirmText;
            String cancletext = StringUtils.isEmpty(dialogContent.cancelText) ? "取消" : dialogContent.cancelText;
            String title = StringUtils.isEmpty(dialogContent.title) ? "请输入" : dialogContent.title;
            tvtitle.setText(title);
            ok.setText(oktext);
            cancel.setText(cancletext);
            input.setHint(dialogContent.message);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling sends nothing to the callback, so the caller cannot tell a cancel
                // from the dialog simply closing.
                dialog.dismiss();

            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the text is read. The result is whatever is in
                // the field, possibly an empty string, and it is delivered as a CharSequence.
                dialog.dismiss();
                String result = input.getText().toString();
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
        return dialog;
    }

    /**
     * 加载提示框
     */
    public static DialogController showLoadingDialog(Activity activity) {
        // Creates the dialog but does not show it, so callers must call show or showDialog. It
        // uses the fixed tip "加载中..." and can be cancelled with the back key.
        DialogController dialogController = createProgressDialog(activity, R.style.progress_dialog, false, true, "加载中...");
        return dialogController;
    }

    public static DialogController showLoadingMessageDialog(Activity activity, String msg) {
        // Same as showLoadingDialog but with the caller's text. A null msg shows empty text.
        DialogController dialogController = createProgressDialog(activity, R.style.progress_dialog, false, true, msg);
        return dialogController;
    }


    /**
     * 加载提示框
     *
     * @param cancel   能否取消
     */
    public static DialogController showLoadingDialogCancelable(Activity activity, String msg, boolean cancel) {
        // cancel only sets back-key cancelling; outside taps never cancel.
        DialogController dialogController = createProgressDialog(activity, R.style.progress_dialog, false, cancel, msg);
        return dialogController;
    }

    /**
     * 显示确认框
     */
    public static Dialog showConfirmDialog(Context context, DialogContent dialogContent, ConfirmCallback callback) {
        // dialogContent must be non-null, because its fields are read without a check.
        View dialogView = View.inflate(context, R.layout.cp_exit_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.CPCustomDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // The window width is 80% of the screen width in pixels. For example, a 1080 px screen
        // gives (int)(1080 * 0.8) = 864 px. The attributes must be written back with setAttributes
        // for the new width to take effect.
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (widthPixels * 0.8);   //宽度设置为屏幕的0.8
        window.setAttributes(p);     //设置生效

        Button cancel = (Button) dialogView.findViewById(R.id.cancel);
        Button ok = (Button) dialogView.findViewById(R.id.ok);

        TextView tvmessage = (TextView) dialogView.findViewById(R.id.message);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.title);
        // A null message is shown as empty text.
        tvmessage.setText(dialogContent.message == null ? "" : dialogContent.message);
        // The title view is hidden whenever StringUtils.isEmpty reports the title empty, and its
        // text is only set when a title is present.
        tvTitle.setVisibility(StringUtils.isEmpty(dialogContent.title) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(dialogContent.title)) {
            tvTitle.setText(dialogContent.title);
        }
        // Button texts are set exactly as given, with no fallback as in showEditDialog, so null or
        // empty values leave blank buttons.
        cancel.setText(dialogContent.cancelText);
        ok.setText(dialogContent.confirmText);
        // Each button dismisses before invoking the callback, so anything the callback opens
        // appears after this dialog has closed.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onAccept();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onReject();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 显示订单确认框, 取消文字或标题为空串时隐藏对应控件
     */
    public static Dialog showOrderDialog(Context context, DialogContent dialogContent, ConfirmCallback callback) {
        // Order variant of the confirm dialog. Visibility here depends on exact equality with the
        // empty string, not on StringUtils.isEmpty.
        View dialogView = View.inflate(context, R.layout.order_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.CPCustomDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (widthPixels * 0.8);   //宽度设置为屏幕的0.8
        window.setAttributes(p);     //设置生效

        Button cancel = (Button) dialogView.findViewById(R.id.cancel);
        // Only an empty cancelText hides the cancel button. A null one keeps it visible with blank
        // text, leaving ok as the sole action only in the empty-string case.
        if ("".equals(dialogContent.cancelText)) {
            cancel.setVisibility(View.GONE);
        }
        Button ok = (Button) dialogView.findViewById(R.id.ok);

        TextView tvmessage = (TextView) dialogView.findViewById(R.id.message);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.title);
        if ("".equals(dialogContent.title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }
        tvmessage.setText(dialogContent.message == null ? "" : dialogContent.message);
        // Example: a null title stays visible and shows "温馨提示", an empty title is hidden, and any
        // other title is shown as given.
        tvTitle.setText(dialogContent.title == null ? "温馨提示" : dialogContent.title);
        cancel.setText(dialogContent.cancelText);
        ok.setText(dialogContent.confirmText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onAccept();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onReject();
                }
            }
        });
        dialog.show();
        return dialog;

    }

    /**
     * 显示店铺优惠信息
     */
    public static Dialog showShopDiscountDialog(Context context, StoreActive storeActive) {
        // storeActive must be non-null. Its rule is parsed with Html.fromHtml, so markup in it
        // renders as formatting.
        View dialogView = View.inflate(context, R.layout.shop_discount_dialog, null);

        final Dialog dialog = new Dialog(context, R.style.CPCustomDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (widthPixels * 0.8);   //宽度设置为屏幕的0.8
        window.setAttributes(p);     //设置生效

        TextView title = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView time = (TextView) dialogView.findViewById(R.id.tv_time);
        TextView rule = (TextView) dialogView.findViewById(R.id.tv_rule);
        View view = dialogView.findViewById(R.id.close);
        title.setText(storeActive.title);
        // The period text is the begin and end times, each formatted by DateUtils with pattern
        // yyyy-MM-dd and joined by one hyphen.
        time.setText(DateUtils.formatDate(storeActive.beginTime, "yyyy-MM-dd") + "-" + DateUtils.formatDate(storeActive.endTime, "yyyy-MM-dd"));
        rule.setText(Html.fromHtml(storeActive.rule));
        // Only the close view dismisses this dialog. Outside taps are disabled above, and no
        // callback is reported.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 添加群组dialog, 勾选状态保存到 key 对应的配置项
     */
    public static Dialog showAddGroupDialog(Context context, DialogContent dialogContent, String key, ConfirmCallback callback) {
        // Add-group prompt with a tick option. The option's state is written to SharedPrefsStore
        // under key on each tap, but the dialog never reads that preference back.
        View dialogView = View.inflate(context, R.layout.addgroup_info_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.CPCustomDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (widthPixels * 0.8);   //宽度设置为屏幕的0.8
        window.setAttributes(p);     //设置生效

        Button cancel = (Button) dialogView.findViewById(R.id.cancel);
        Button ok = (Button) dialogView.findViewById(R.id.ok);

        TextView tvmessage = (TextView) dialogView.findViewById(R.id.message);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.title);

        final View img_select = dialogView.findViewById(R.id.img_select_store);
        View lin_select = dialogView.findViewById(R.id.lin_select);
        lin_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped first and then persisted, so the stored value is the state
                // after the tap. For example, an unselected box tapped once becomes selected and
                // true is stored.
                img_select.setSelected(!img_select.isSelected());
                if (img_select.isSelected()) {
                    SharedPrefsStore.getInstance().put(context, key, true);
                } else {
                    SharedPrefsStore.getInstance().put(context, key, false);
                }
            }
        });

        tvmessage.setText(dialogContent.message == null ? "" : dialogContent.message);
        // Same title rule as showOrderDialog: a null title shows "温馨提示".
        tvTitle.setText(dialogContent.title == null ? "温馨提示" : dialogContent.title);
        cancel.setText(dialogContent.cancelText);
        ok.setText(dialogContent.confirmText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onAccept();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onReject();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Update prompt, returned unshown and without an outside-tap setting, so the caller shows it.
     * The message is set exactly as given.
     */
    public static Dialog showUpdateDialog(Activity mActivity, String message, ConfirmCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.cp_updata_dialog, null);
        TextView tvMessage = (TextView) view.findViewById(R.id.message);
        tvMessage.setText(message);
        final Dialog dialog = new Dialog(mActivity, R.style.CPCustomDialog);
        dialog.setContentView(view);
        View dismess = view.findViewById(R.id.dismess);
        dismess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dismiss runs before the null check, so the button always closes the dialog
                // even without a callback.
                if (callback == null) return;
                callback.onAccept();
            }
        });
        View update = view.findViewById(R.id.update);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback == null) return;
                callback.onReject();
            }
        });
        return dialog;
    }

    /**
     * context must be an Activity, because the tap handler casts it for dismissDialog; any other
     * Context fails with ClassCastException on tap. The callback is never called.
     */
    public static Dialog showPictureDialog(final Context context, ConfirmCallback callback) {
        View dialogView = View.inflate(context, R.layout.layout_picture, null);
        final Dialog dialog = new Dialog(context, R.style.CPCustomDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值

        // measure(0, 0) passes UNSPECIFIED measure specs, so the measured width is the layout's
        // natural width. That width becomes the window width instead of the 80% rule used by other
        // dialogs.
        dialogView.measure(0,0);
        p.width = dialogView.getMeasuredWidth();   //宽度设置为布局测量宽度
        window.setAttributes(p);     //设置生效

        // A tap anywhere on the content closes the dialog.
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog((Activity) context, dialog);
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * limiter must be non-null, because the dismiss handler calls it without a check.
     */
    public static Dialog showRewardDialog(final Activity activity, final String url, final RewardLimiter limiter) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.layout_reward_dialog, null);
        final Dialog dialog = new Dialog(activity, R.style.CPCustomDialog);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        layout.findViewById(R.id.dismess).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only closing through dismess counts one use against the current user id. Opening
                // the reward page does not increment the limiter.
                limiter.increment(UserSessionUtils.getUserId());
            }
        });
        layout.findViewById(R.id.tv_reward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opens url in WebViewShow with a fixed page title, after the dialog is already
                // gone.
                WebViewShow.start(activity, url, "翻滚吧，红包！");
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * context must be an Activity, since every handler casts it for dismissDialog. An outside tap
     * closes the dialog without any callback.
     */
    public static Dialog showNoGoodsDialog(final Context context,  ConfirmCallback callback) {
        View dialogView = View.inflate(context, R.layout.layout_show_nogoods_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.CPCustomDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        window.setDimAmount(0);     //背景不变暗
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值

        dialogView.measure(0,0);
        p.width = dialogView.getMeasuredWidth();   //宽度设置为布局测量宽度
        window.setAttributes(p);     //设置生效

        View rl = dialogView.findViewById(R.id.tv_no_goods);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_no_goods reports onAccept and tv_connect_customer reports onReject, while
                // dismess reports neither.
                dismissDialog((Activity) context, dialog);
                if (callback == null) return;
                callback.onAccept();

            }
        });
        View btn = dialogView.findViewById(R.id.tv_connect_customer);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog((Activity) context, dialog);
                if (callback == null) return;
                callback.onReject();

            }
        });
        dialogView.findViewById(R.id.dismess).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog((Activity) context, dialog);

            }
        });
        dialog.show();
        return dialog;
    }



    /**
     * Mutable holder for a dialog's texts. Each builder treats null or empty fields differently,
     * as noted at each use. All four constructor parameters are Strings, so swapping their order
     * compiles silently.
     */
    public static class DialogContent {
        public DialogContent(String confirmText, String cancelText, String title, String message) {
            this.confirmText = confirmText;
            this.cancelText = cancelText;
            this.title = title;
            this.message = message;
        }
        public String confirmText;
        public String cancelText;
        public String title;
        public String message;


    }
}
