/*
 * A popup window offering the three text choices in pop_win_select. It reports the tapped choice
 * as position 0, 1 or 2 to an optional listener and then closes. The window sizes itself to its
 * content, takes focus, and closes on a touch outside it.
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

public class PopWinSelect extends PopupWindow implements View.OnClickListener {
    private Context context;
    private TextView tv_succulent, tv_store, tv_rim;
    private OnPopClickListener onPopClickListener;

    public PopWinSelect(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_win_select,
                null);
        setContentView(view);
        // 设置动画
        setAnimationStyle(R.style.pop_window_animation);
        tv_succulent = (TextView) view.findViewById(R.id.tv_succulent);
        tv_store = (TextView) view.findViewById(R.id.tv_store);
        tv_rim = (TextView) view.findViewById(R.id.tv_rim);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // Measure specs of 0 mean UNSPECIFIED, so the content is measured at its natural size
        // before the window is shown.
        view.measure(0, 0);
        // 宽高自适应内容
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 点击窗体外部可关闭弹出框
        this.setOutsideTouchable(true);

        //监听
        initListener();
    }

    //监听
    private void initListener() {
        tv_succulent.setOnClickListener(this);
        tv_store.setOnClickListener(this);
        tv_rim.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Positions follow the order tv_succulent 0, tv_store 1, tv_rim 2.
        if (viewId == R.id.tv_succulent) {
            clickListener(0);
        } else if (viewId == R.id.tv_store) {//店面
            clickListener(1);
        } else if (viewId == R.id.tv_rim) {
            clickListener(2);
        }
        // The window closes after every click, whether or not a listener is set.
        dismiss();
    }

    private void clickListener(int position) {
        if (onPopClickListener != null) {
            onPopClickListener.setClick(position);
        }

    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 具体实现点击监听
     */
    public interface OnPopClickListener {
        void setClick(int position);
    }

    public void setPopClickListener(OnPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;

    }

    public void setSelectPosition() {

    }


}
