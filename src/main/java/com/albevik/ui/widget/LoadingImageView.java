/*
 * An image view that can draw a spinning bitmap over its normal image content. start() runs a
 * ValueAnimator that sweeps an angle from 0 to 360 every 500 ms and repeats without end; each
 * update stores the angle and posts a redraw. onDraw first draws the image, then rotates the
 * canvas about the view center and draws the bitmap from MyApplication.getRefreshBitmap centered
 * on it. stop() and detaching from the window turn the overlay off and cancel the animator.
 */
package com.albevik.ui.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.albevik.MyApplication;

/**
 * only support centerCrop
 */

public class LoadingImageView extends AppCompatImageView  implements ILoadAnimatorControl {
    /**
     * Angle in degrees, from 0 to 360, last set by the animator.
     */
    private int rotate;
    private Bitmap bitmap;
    private Paint mPaint;
    private ValueAnimator valueAnimator;
    /**
     * left and top center the bitmap; for example, a 200-px wide view with a 48-px bitmap gives
     * left = 76, and a bitmap wider than the view gives a negative offset.
     */
    private int left;
    private int top;
    /**
     * Only while true does onDraw add the spinning overlay.
     */
    private boolean isDraw;
    Context context = null;

    public LoadingImageView(Context context) {
        super(context);
        initDrawable();

    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawable();
    }

    private void initDrawable() {
        this.context = context;
        mPaint = new Paint();
        // Read once at construction; it must be non-null whenever onDraw runs with isDraw set.
        bitmap = MyApplication.getRefreshBitmap();
        setScaleType(ScaleType.CENTER_CROP);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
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
        // Rotation affects only the bitmap drawn after it, since super.onDraw has already drawn
        // the image; the center pivot makes the centered bitmap spin in place.
        canvas.rotate(rotate, getWidth() / 2, getHeight() / 2);
        left = (getWidth() - bitmap.getWidth()) / 2;
        top = (getHeight() - bitmap.getHeight()) / 2;
        canvas.drawBitmap(bitmap, left, top, mPaint);
    }

    @Override
    public void start() {
        // A running animator is cancelled before it is replaced, so two animators never both write
        // rotate.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        isDraw = true;
        valueAnimator = ValueAnimator.ofInt(0, 360);
        // One full turn every 500 ms, at constant speed because of the linear interpolator.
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
        // One redraw with isDraw false removes the overlay from the screen.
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
