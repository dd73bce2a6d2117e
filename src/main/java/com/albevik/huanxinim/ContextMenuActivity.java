/*
 * Shows a context menu for one chat message. The layout is picked from the message type and extra
 * attributes, and the recall option is hidden for received messages. Each menu button finishes the
 * activity with one of the ACTION_ result codes so the caller can act on the message. A touch that
 * reaches the activity closes it without setting a result.
 */
package com.albevik.huanxinim;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.albevik.R;
import com.hyphenate.chat.EMMessage;

//消息的上下文菜单 activity
public class ContextMenuActivity extends Activity {
    //上下文菜单点击复制后返回这个结果
    public static final int ACTION_COPY = 1;
    //删除
    public static final int ACTION_DELETE = 2;
    //转发
    public static final int ACTION_FORWARD = 3;
    //撤回消息
    public static final int ACTION_RECALL = 4;


    /**
     * The result codes 1 to 4 never equal RESULT_CANCELED (0), which stays in place when the menu
     * closes by touch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //不同的消息对应不同的上下文菜单布局
        EMMessage message = getIntent().getParcelableExtra("message");
        getIntent().getBooleanExtra("ischatroom", false);
        // The caller must pass an EMMessage under "message", or this switch throws. Types other
        // than TXT, IMAGE and VOICE set no layout, so the recall lookup below finds nothing.
        switch (message.getType()) {
            case TXT: { //判断消息类型
                if (//文本类型里面包含  语音聊天和视频聊天
                        message.getBooleanAttribute(
                                "is_video_call", false) || message.getBooleanAttribute(
                                "is_voice_call", false)) {
                    // Voice and video call records reuse the location menu layout.
                    setContentView(R.layout.em_context_menu_for_location);
                } else {
                    if (//动态表情
                            message.getBooleanAttribute("em_is_big_expression", false)) {
                        // Big expressions reuse the image menu layout.
                        setContentView(R.layout.em_context_menu_for_image);
                    } else {
                        setContentView(R.layout.em_context_menu_for_text);
                    }
                }
                break;
            }
            case IMAGE: //图片消息
                setContentView(R.layout.em_context_menu_for_image);
                break;
            case VOICE://语音消息
                setContentView(R.layout.em_context_menu_for_voice);
                break;
        }

        //别人发给自己的消息不能撤回，隐藏撤回选项
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // The null check covers layouts that have no recall item.
            View recall = findViewById(R.id.recall);
            if (recall != null) {
                recall.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only touches that no view consumed reach here. Because setResult is not called, the caller
     * receives RESULT_CANCELED.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) { //触屏其他地方，直接销毁这个 activity
        finish();
        return true;
    }

    public void copy(View view) {
        //点击复制按钮后，把 ACTION_COPY 设置成结果
        setResult(ACTION_COPY);
        //这时，本activity 已经完成了任务，直接销毁
        finish();
    }

    public void delete(View view) {
        //点击删除
        setResult(ACTION_DELETE);
        finish();
    }

    public void forward(View view) {
        //点击转发按钮
        setResult(ACTION_FORWARD);

        finish();
    }

    public void recall(View view) {
        //点击撤回按钮
        setResult(ACTION_RECALL);
        finish();
    }
}
