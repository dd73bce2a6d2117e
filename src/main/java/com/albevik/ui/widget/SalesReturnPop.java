/*
 * A popup listing five fixed after-sales reasons. Tapping one passes that view's displayed text to
 * the registered listener and then closes the popup. The reported string is exactly what the
 * layout shows, so changing a label in the layout changes what callers receive. Positioning is
 * left to the caller through the inherited show methods.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albevik.R;

/**
 * Description:售后原因选择框
 */

public class SalesReturnPop extends PopupWindow implements View.OnClickListener {

    private Context context;
    /**
     * One view per reason. In onClick each one is matched by its resource id.
     */
    private TextView tv_hydration, tv_melanism, tv_leaf_none, tv_sucks, tv_other;
    /**
     * Receives the chosen reason. It may stay null, in which case a tap only closes the popup.
     */
    private OnCheckTextListener listener;


    public SalesReturnPop(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_sales, null);
        setContentView(view);
        setAnimationStyle(R.style.pop_window_animation);
        tv_hydration = (TextView) view.findViewById(R.id.tv_hydration);
        tv_melanism = (TextView) view.findViewById(R.id.tv_melanism);
        tv_leaf_none = (TextView) view.findViewById(R.id.tv_leaf_none);
        tv_sucks = (TextView) view.findViewById(R.id.tv_sucks);
        tv_other = (TextView) view.findViewById(R.id.tv_other);
        setFocusable(true);
        // Measuring with zero specs (UNSPECIFIED) computes the content's natural size. The window
        // itself is then sized with WRAP_CONTENT.
        view.measure(0, 0);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null, fully transparent background lets PopupWindow react to outside touches.
        // Together with setFocusable and setOutsideTouchable, this lets a tap outside or the back
        // key close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        initListener();
    }

    private void initListener() {
        tv_hydration.setOnClickListener(this);
        tv_melanism.setOnClickListener(this);
        tv_leaf_none.setOnClickListener(this);
        tv_sucks.setOnClickListener(this);
        tv_other.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case reports the text of its own view. The listener check is repeated per case so
        // that a missing listener never stops the dismiss below.
        switch (v.getId()) {
            case R.id.tv_hydration:
                if (listener != null) {
                    listener.onCheck(tv_hydration.getText().toString());
                }
                break;
            case R.id.tv_melanism:
                if (listener != null) {
                    listener.onCheck(tv_melanism.getText().toString());
                }
                break;
            case R.id.tv_leaf_none:
                if (listener != null) {
                    listener.onCheck(tv_leaf_none.getText().toString());
                }
                break;
            case R.id.tv_sucks:
                if (listener != null) {
                    listener.onCheck(tv_sucks.getText().toString());
                }
                break;
            case R.id.tv_other:
                if (listener != null) {
                    listener.onCheck(tv_other.getText().toString());
                }
                break;
        }
        // Runs after every click, whether or not any case matched.
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    /**
     * May be called before or after the popup is shown. The latest listener is the one used at
     * click time.
     */
    public void setOnCheckTextListener(OnCheckTextListener listener) {
        this.listener = listener;
    }

    public interface OnCheckTextListener {
        /**
         * selectChecked is the visible label of the tapped reason.
         */
        void onCheck(String selectChecked);

    }

}
