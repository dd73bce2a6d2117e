/*
 * Plays a like effect on this image view. The image pops in from 30% to full size, plays a
 * seven-frame one-shot animation, then shrinks to nothing and hides. Scale animators, the frame
 * animation and a delayed runnable on a handler chain these steps together. start begins the
 * chain, and stop cancels every stage and hides the view. The frame animation is cached after
 * first use and also guards against restarting mid-play.
 */
package com.albevik.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.albevik.R;

/**
 * 点赞效果
 */
public class LikeImageView extends AppCompatImageView implements ILikeAnimationControl {
    /**
     * Serves both as each scale duration and as each frame's time, so the seven frames run for 700
     * ms.
     */
    private static final int duration = 100;//帧动画的持续时间
    private ImageView image = this;

    public LikeImageView(Context context) {
        super(context);
    }

    public LikeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Applies the animated value to both axes and starts the animator at once; the returned
     * animator is kept so that stop can cancel it.
     */
    private Animator scaleAnimator(float fromScale, float toScale, long temp, Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(fromScale, toScale);
        animator.setDuration(temp);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewCompat.setScaleX(image, (Float) animation.getAnimatedValue());
                ViewCompat.setScaleY(image, (Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(listener);
        animator.start();
        return animator;
    }

    private Handler handler = new Handler();

    private void animation() {
        // Ignores start while the frames are playing, so repeated calls don't restart the effect
        // midway.
        if (anim != null && anim.isRunning()) {
            return;
        }

        image.setImageResource(R.mipmap.like1);
        image.setVisibility(View.VISIBLE);
        firstScale = scaleAnimator(0.3f, 1, duration, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                animatorFrame();
                // The 700 ms delay matches seven frames of 100 ms, so the shrink begins as the
                // last frame finishes.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        secondScale = scaleAnimator(1, 0, duration, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                image.setVisibility(GONE);
                            }
                        });
                    }
                }, 700);
            }
        });

    }

    private AnimationDrawable anim;
    private Animator firstScale;
    private Animator secondScale;

    private void animatorFrame() {
        if (anim == null) {
            anim = new AnimationDrawable();
            int index;
            for (int i = 1; i <= 7; i++) {
                // Frames are looked up by name, like1 through like7; a missing name gives id 0,
                // and getDrawable then throws.
                index = getResources().getIdentifier("like" + i, "mipmap", getContext().getPackageName());
                Drawable drawable = getResources().getDrawable(index);
                //为AnimationDrawable添加动画帧
                anim.addFrame(drawable, duration);
            }
            anim.setOneShot(true);
            image.setImageDrawable(anim);
        }
        // Clearing callbacks here runs before the caller posts the new shrink, so only a pending
        // shrink from an earlier cycle is dropped.
        if (anim.isRunning()) {
            anim.stop();
            handler.removeCallbacksAndMessages(null);
        }
        // Set again each time because animation() replaced the drawable with the like1 resource.
        image.setImageDrawable(anim);
        anim.start();
    }

    @Override
    public void start() {
        animation();
    }

    @Override
    public void stop() {
        if (anim != null) {
            anim.stop();
        }
        if (firstScale != null) {
            firstScale.cancel();
        }
        // Runs after firstScale.cancel, because cancelling fires that animator's end listener,
        // which posts a new shrink; removing callbacks afterwards drops that shrink.
        handler.removeCallbacksAndMessages(null);
        if (secondScale != null) {
            secondScale.cancel();
        }
        image.setVisibility(GONE);
    }
}
