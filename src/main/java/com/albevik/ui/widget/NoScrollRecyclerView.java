/*
 * A RecyclerView that refuses to handle touch events on itself, so a drag does not scroll it.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Description:自定义RecyclerView，禁止滑动
 */
public class NoScrollRecyclerView extends RecyclerView {
    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    public NoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning false without calling super skips RecyclerView's drag handling and lets the event
     * fall back to the parent views.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

}
