/*
 * Popup with two sort options inflated from a layout: clicking either reports a fixed code to the
 * registered PopWinSelect.OnPopClickListener, 0 for tv_new_grounding and 1 for tv_lowest_price,
 * and then dismisses. It wraps its content, uses a transparent background and accepts outside
 * touches, so a touch outside also closes it.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albevik.R;

public class ClickSortPop extends PopupWindow implements View.OnClickListener {
  private Context context;
  private TextView tv_new_grounding;
  private TextView tv_lowest_price;
  private PopWinSelect.OnPopClickListener onPopClickListener;

  public ClickSortPop(Context mContext) {
    this.context=mContext;
    initView();
  }
  private void initView() {
    View view= LayoutInflater.from(context).inflate(R.layout.click_sort_pop,null);
    this.setContentView(view);
    this.setAnimationStyle(R.style.pop_window_animation);

    tv_new_grounding =view.findViewById(R.id.tv_new_grounding);
    tv_lowest_price =view.findViewById(R.id.tv_lowest_price);
    setFocusable(true);
    view.measure(0,0);
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setOutsideTouchable(true);
    initListener();
  }
  private void initListener() {
    tv_new_grounding.setOnClickListener(this);
    tv_lowest_price.setOnClickListener(this);
  }

  @Override
  public void showAsDropDown(View anchor) {
    super.showAsDropDown(anchor);
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  public void setPopClickListener(PopWinSelect.OnPopClickListener onPopClickListener) {
    this.onPopClickListener = onPopClickListener;
  }

  /**
   * The listener is optional; dismiss runs after the switch whether or not one was set.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_new_grounding:
        if (onPopClickListener != null) {
          onPopClickListener.setClick(0);
        }
        break;
      case R.id.tv_lowest_price:
        if (onPopClickListener != null) {
          onPopClickListener.setClick(1);
        }
        break;
    }
    dismiss();
  }
}
