/*
 * Holds an optional Interceptor and combines its answer with a view's own intercept decision.
 */
package com.albevik.base.view;

import android.view.MotionEvent;

public class TouchDispatchHelper {
    private Interceptor interceptor;
    public interface DispatchProvider{
        TouchDispatchHelper getDispatchIEventHelper();
    }

    public static abstract class Interceptor{
        public boolean intercept(MotionEvent event){
            return false;
        }
    }

    public void setInterceptor(Interceptor interceptor){
        this.interceptor = interceptor;
    }

    public boolean dispatch(MotionEvent event,boolean originResult){
        boolean result = originResult;
        if(null != interceptor){
            // With OR, the interceptor can add interception but never cancel it: a true result
            // from the view stays true.
            result |= interceptor.intercept(event);
        }
        return result;
    }
}
