/*
 * Dialog for entering a quantity: it inflates a layout holding an UpDownWidget, sizes its window
 * to 60% of the screen width, and copies every number change from the widget into currentCount.
 * show(int) displays the dialog, seeds the widget and currentCount, focuses the edit text and
 * toggles the soft keyboard; dismiss toggles it again, so the two calls are meant to alternate.
 * Both buttons dismiss first and then notify the ConfirmCallback if one was set, and callers read
 * the chosen value through getCurrentCount.
 */
package com.albevik.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.albevik.R;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.utils.KeyboardUtils;

public class AddCountDialog extends Dialog {
    /**
     * Holds the last number reported by the widget's listener, or the value passed to show if the
     * user has not changed it since.
     */
    private int currentCount;
    private ConfirmCallback onPNClickListener;
    private UpDownWidget updown;
    private View view;
    private Activity context;
    public AddCountDialog(Activity context) {
        super(context, R.style.CPCustomDialog);
        this.context = context;
        initView();
    }

    private AddCountDialog(@NonNull Activity context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }
    private AddCountDialog(@NonNull Context context , boolean cancelable , @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }
    private void initView() {
        view=View.inflate(context,R.layout.edit_count_dialog,null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        int w = context.getResources().getDisplayMetrics().widthPixels;

        // With a 1080-pixel-wide display, lp.width becomes (int) (0.6 * 1080) = 648 pixels.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (0.6*w); //设置窗口宽度为屏幕60%
        dialogWindow.setAttributes(lp);
        Button cancel =  view.findViewById(R.id.cancel);
        Button ok =  view.findViewById(R.id.ok);
        updown = view.findViewById(R.id.updown);
        updown.setOnTextChangeListener(new UpDownWidget.OnTextChangeListener() {//数量变化监听
            @Override
            public void onTextChanged(int number) {
                currentCount=number;

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
                if(onPNClickListener!=null){
                    onPNClickListener.onAccept();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
                if(onPNClickListener!=null){
                    onPNClickListener.onReject();
                }

            }
        });
        }

    public void show(int currentCount) {
        super.show();
        updown.setDefaultValue(currentCount);
        // Assigned after setDefaultValue, so currentCount equals the argument whether or not
        // seeding the widget fires its text listener.
        this.currentCount=currentCount;
        // Focus is requested only after super.show, so the edit text already sits in a showing
        // window when the keyboard is toggled on the next line.
        updown.getEditText().requestFocus();
        KeyboardUtils.toggleSoftInput((Context) context);//显示软键盘

    }

    public  int getCurrentCount() {
        return currentCount;
    }
    /**
     * Stored by reference and checked for null on each button click, so it may be set or replaced
     * before or after show.
     */
    public void setOnPNClickListener(ConfirmCallback onPNClickListener) {
        this.onPNClickListener = onPNClickListener;
    }
    public EditText getEditeText() {
        return updown.getEditText();
    }

    @Override
    public void dismiss() {
        // Dialog cancellation, including the outside touch enabled in initView, ends in dismiss,
        // so every way of closing runs this keyboard toggle.
        super.dismiss();
        KeyboardUtils.toggleSoftInput((Context) context);//关闭软键盘

    }
}
