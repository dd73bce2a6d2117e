/*
 * FrameLayout that lets an outside Interceptor force interception of touch events through a
 * TouchDispatchHelper. The helper is created on the first call to getDispatchIEventHelper; until
 * then onInterceptTouchEvent returns the FrameLayout's own result.
 */
package com.albevik.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class BaseFrameLayout extends FrameLayout implements TouchDispatchHelper.DispatchProvider{
    private TouchDispatchHelper dispatchIEventHelper = null;
    public BaseFrameLayout(Context context) {
        super(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public TouchDispatchHelper getDispatchIEventHelper() {
        if(null == dispatchIEventHelper) {
            dispatchIEventHelper = new TouchDispatchHelper();
        }
        return dispatchIEventHelper;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = super.onInterceptTouchEvent(ev);
        // This reads the field, not the getter, so no helper is created just by touch events; an
        // interceptor can only turn false into true.
        if(null != dispatchIEventHelper) {
            result = dispatchIEventHelper.dispatch(ev,result);
        }
        return result;
    }
}
