/*
 * A FrameLayout that overrides scroll-change listener registration so the listener is kept in its
 * own private field instead of being handed to the base view. onScrollChanged calls the base
 * version first and then checks that field.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FrameLayoutScroll extends FrameLayout {


    public FrameLayoutScroll(@NonNull Context context) {
        super(context);
    }

    public FrameLayoutScroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutScroll(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(onScrollChangeListener!=null){
        }
    }
    /**
     * Set only through the override below, which doesn't call the superclass setter, so the base
     * view's own listener slot is left untouched.
     */
    private OnScrollChangeListener onScrollChangeListener;

    @Override
    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener=onScrollChangeListener;
    }
}
