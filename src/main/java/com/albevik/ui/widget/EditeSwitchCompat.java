/*
 * A SwitchCompat whose touch handling can be turned off. While the edit flag is false,
 * onTouchEvent returns false without calling the base handler, so taps and drags don't flip the
 * switch.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以决定是否允许点击的 SwitchCompat
 */
public class EditeSwitchCompat extends SwitchCompat{
    private boolean edit=true;
    public EditeSwitchCompat(Context context) {
        super(context);
    }

    public EditeSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditeSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(edit){
            return super.onTouchEvent(event);
        }else {
            return false;
        }
    }
    /**
     * Only gates touch input; calling setChecked from code still changes the state. The flag
     * starts true.
     */
    public void setEdit(boolean edit){
        this.edit=edit;
    }
}
