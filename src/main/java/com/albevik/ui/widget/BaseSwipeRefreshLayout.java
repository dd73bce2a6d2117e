/*
 * SwipeRefreshLayout whose two constructors both apply one colour resource to the refresh spinner,
 * so every instance, created in code or from XML, shows the same colour.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.albevik.R;

public class BaseSwipeRefreshLayout extends SwipeRefreshLayout{
    public BaseSwipeRefreshLayout(Context context) {
        super(context);
        initrefrsh();
    }

    private void initrefrsh() {
        setColorSchemeResources(R.color.font_blue_sky);
    }

    public BaseSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initrefrsh();
    }
}
