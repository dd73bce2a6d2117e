/*
 * A full-width bottom popup for choosing between two sex options. It reports the tapped option's
 * text to a listener. It dims the host Activity window while shown through showAtLocation and
 * restores full opacity on dismiss. An Activity is required because both steps change that
 * Activity's window attributes.
 */
package com.albevik.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albevik.R;

/**
 * Description:选择性别pop(男, 女)
 */

public class SexSelectPop extends PopupWindow implements View.OnClickListener {

    /**
     * Must be an Activity because its window alpha is changed when the popup shows and when it
     * closes.
     */
    private Activity context;
    private TextView tv_boy, tv_girl, tv_cancel;
    private OnSexSelectListener listener;

    public SexSelectPop(Activity context) {
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_sex_select, null);
        setContentView(view);
        setAnimationStyle(R.style.pop_bottom_animation);
        tv_boy = (TextView) view.findViewById(R.id.tv_boy);
        tv_girl = (TextView) view.findViewById(R.id.tv_girl);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        setFocusable(true);
        view.measure(0, 0);
        // MATCH_PARENT makes the popup span the full width, unlike the wrap-content popups beside
        // it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        initListener();
    }

    private void initListener() {
        tv_boy.setOnClickListener(this);
        tv_girl.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reports the label text of the tapped option. Cancel has no case and only dismisses.
        switch (v.getId()) {
            case R.id.tv_boy:
                if (listener != null) {
                    listener.setSexClick(tv_boy.getText().toString());
                }
                break;
            case R.id.tv_girl:
                if (listener != null) {
                    listener.setSexClick(tv_girl.getText().toString());
                }
                break;
        }
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The popup is shown first, and then the whole Activity window is dimmed to half opacity.
        // Opening it through showAsDropDown instead would skip the dimming.
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.5f;
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Restores full opacity on every dismiss, including outside touches and the back key,
        // because PopupWindow routes those through dismiss(). This happens even if the window was
        // never dimmed.
        super.dismiss();
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1f;
        context.getWindow().setAttributes(lp);
    }

    public void setOnSexSelectListener(OnSexSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSexSelectListener {
        /**
         * sex is the visible label text, not a code.
         */
        void setSexClick(String sex);
    }

}
