/*
 * A NineGridViewWrapper that can draw a spinning loading bitmap over the cell image it normally
 * shows. Calling start() creates a ValueAnimator that counts from 0 to 360 in 500 ms and restarts
 * forever; every update stores the angle and posts a redraw. onDraw lets the wrapper draw first,
 * then rotates the canvas about the view center and draws the MyApplication.getRefreshBitmap
 * bitmap centered. Calling stop(), or detaching from the window, clears the drawing flag and
 * cancels the animator.
 */
package com.albevik.ui.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.albevik.MyApplication;
import com.lzy.ninegrid.NineGridViewWrapper;

public class LoadingNineGridImageView extends NineGridViewWrapper implements ILoadAnimatorControl {
    /**
     * Current spin angle in degrees, from 0 to 360.
     */
    private int rotate;
    private Bitmap bitmap;
    private Paint mPaint;
    private ValueAnimator valueAnimator;
    /**
     * left and top place the bitmap at the center: a 300-px tall view with a 40-px bitmap gives
     * top = 130.
     */
    private int left;
    private int top;
    /**
     * Set by start and cleared by stop and on detach; onDraw draws the overlay only while it is
     * true.
     */
    private boolean isDraw;
    Context context = null;

    public LoadingNineGridImageView(Context context) {
        super(context);
        initDrawable();

    }

    public LoadingNineGridImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawable();
    }

    private void initDrawable() {
        this.context = context;
        mPaint = new Paint();
        // Fetched once in the constructor; onDraw needs it non-null while the overlay is on.
        bitmap = MyApplication.getRefreshBitmap();
        setScaleType(ScaleType.CENTER_CROP);
    }

    public LoadingNineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initDrawable();

    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isDraw) {
            return;
        }
        // Pivoting at the view center keeps the centered bitmap turning in place; the wrapper's
        // own drawing is not rotated because it has already run.
        canvas.rotate(rotate, getWidth() / 2, getHeight() / 2);
        left = (getWidth() - bitmap.getWidth()) / 2;
        top = (getHeight() - bitmap.getHeight()) / 2;
        canvas.drawBitmap(bitmap, left, top, mPaint);
    }

    @Override
    public void start() {
        // Cancels the previous animator, so a second start() never leaves two animators updating
        // the angle.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        isDraw = true;
        valueAnimator = ValueAnimator.ofInt(0, 360);
        // 500 ms per turn with linear interpolation gives a steady 720 degrees per second.
        valueAnimator.setDuration(500);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotate = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        valueAnimator.start();
    }

    @Override
    public void stop() {
        isDraw = false;
        if(valueAnimator != null) {
             valueAnimator.cancel();
        }
        // Posting a redraw after clearing the flag wipes the last drawn frame of the overlay.
        postInvalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDraw = false;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }
}
