/*
 * A drop-down menu with four actions: share, group chat, invitation and home. A tap is reported to
 * a PopWinSelect.OnPopClickListener as a fixed index from 0 to 3. Every tap also closes the menu.
 * Callers must map the indices back to actions, so the order in onClick is part of the contract.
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
 * Description:更多分隔图
 * 分享
 * 发起群聊
 * 加入邀请
 * 返回首页
 */

public class ShareMorePop extends PopupWindow implements View.OnClickListener{

    private Context context;
    private TextView tv_share, tv_chat, tv_nvitation, tv_home;
    /**
     * The listener type belongs to PopWinSelect. Its setClick receives the index of the tapped
     * item.
     */
    private PopWinSelect.OnPopClickListener onPopClickListener;

    public ShareMorePop(Context context) {
        this.context = context;
        initView();
    }
    private void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.share_pop_select, null);
        setContentView(view);
        setAnimationStyle(R.style.pop_window_animation);
        tv_share = (TextView) view.findViewById(R.id.tv_share);
        tv_chat = (TextView) view.findViewById(R.id.tv_chat);
        tv_nvitation = (TextView) view.findViewById(R.id.tv_nvitation);
        tv_home = (TextView) view.findViewById(R.id.tv_home);
        setFocusable(true);
        // The zero specs give the content its natural size before wrap-content sizing.
        view.measure(0,0);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent, non-null background is what lets outside touches close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        initListener();
    }
    private void initListener(){
        tv_share.setOnClickListener(this);
        tv_chat.setOnClickListener(this);
        tv_nvitation.setOnClickListener(this);
        tv_home.setOnClickListener(this);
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
     * Later calls replace the earlier listener. If null, taps only close the menu.
     */
    public void setPopClickListener(PopWinSelect.OnPopClickListener onPopClickListener){
        this.onPopClickListener = onPopClickListener;
    }
    @Override
    public void onClick(View v) {
        // Index mapping: tv_share is 0, tv_chat is 1, tv_nvitation is 2 and tv_home is 3.
        // Reordering these values changes what callers act on.
        switch(v.getId()){
            case R.id.tv_share:
                if(onPopClickListener != null){
                    onPopClickListener.setClick(0);
                }
              break;
            case R.id.tv_chat:
                if(onPopClickListener != null){
                    onPopClickListener.setClick(1);
                }
                break;
            case R.id.tv_nvitation:
                if(onPopClickListener != null){
                    onPopClickListener.setClick(2);
                }
                break;
            case R.id.tv_home:
                if(onPopClickListener != null){
                    onPopClickListener.setClick(3);
                }
                break;
        }
        // Runs after every click, matched or not.
        dismiss();
    }
}
