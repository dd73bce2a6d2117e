/*
 * Keeps a stack of views, held in a caller-owned LinkedList whose head is the top view, in step
 * with the children of a root ViewGroup. Each change slides views sideways with 300 ms
 * translationX animations. A push slides the old top out to the left but keeps it. A replace
 * removes the old top once its animation ends. A replace-all removes every view except the new
 * one. The slide helpers read the width of the view's parent, so a view must be added to root
 * before it is animated.
 */
package com.albevik.common.errors;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.common.adapter.AnimatorEndAdapter;

import java.util.LinkedList;

public class ViewStackAnimator {

    /**
     * The previous top view is only moved off screen, so it stays in both the list and root for
     * back to restore.
     */
    public static void pushView(final LinkedList<View> list, final ViewGroup root, final View view) {
        View topView = null;
        if (list.size() > 0) {
            topView = list.peek();
        }
        if (topView != null) {
            slideOutToLeft(topView, new AnimatorEndAdapter());
        }
        root.addView(view);
        list.push(view);
        // With a parent 1080 px wide, the new view moves from translationX 1080 to 0.
        slideInFromRight(view, new AnimatorEndAdapter());

    }

    public static void replaceTopView(final LinkedList<View> list, final ViewGroup root, final View view) {
        final View topView = list.peek();
        if (topView != null) {
            slideOutToLeft(topView, new AnimatorEndAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The removal waits until the animation ends, so the outgoing view stays
                    // visible while it slides.
                    list.remove(topView);
                    root.removeView(topView);
                }
            });
        }
        root.addView(view);
        list.push(view);
        slideInFromRight(view, new AnimatorEndAdapter());

    }

    public static void replaceAllViews(final LinkedList<View> list, final ViewGroup root, final View view) {
        // peekFirst returns the head of the list, which is the current top view, the same one peek
        // would return.
        final View topView = list.peekFirst();
        if (topView != null) {
            slideOutToLeft(topView, new AnimatorEndAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The loop walks backwards so that removing by index does not shift positions
                    // it has not visited yet. It skips the new view, which push has already placed
                    // at index 0.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list.get(i) != view)
                            root.removeView(list.remove(i));
                    }
                }
            });
        }

        root.addView(view);
        list.push(view);
        slideInFromRight(view, new AnimatorEndAdapter());

    }

    public static void slideOutToLeft(View view, Animator.AnimatorListener listener) {
        // The animation ends at minus the parent's width, so the view finishes just past the left
        // edge.
        ObjectAnimator animOutToLeft = ObjectAnimator.ofFloat(view, "translationX", 0, -((ViewGroup) view.getParent()).getWidth());
        animOutToLeft.addListener(listener);
        animOutToLeft.setDuration(300);
        animOutToLeft.start();
    }

    public static void slideInFromLeft(View view, Animator.AnimatorListener listener) {
        animateTranslationX(view, -((ViewGroup) view.getParent()).getWidth(), 0, listener);
    }

    public static void slideOutToRight(View view, Animator.AnimatorListener listener) {
        animateTranslationX(view, 0, ((ViewGroup) view.getParent()).getWidth(), listener);
    }

    private static void animateTranslationX(View view, float start, float end, Animator.AnimatorListener listener) {
        ObjectAnimator animOutToLeft = ObjectAnimator.ofFloat(view, "translationX", start, end);
        animOutToLeft.addListener(listener);
        animOutToLeft.setDuration(300);
        animOutToLeft.start();
    }

    public static void slideInFromRight(View view, Animator.AnimatorListener listener) {
        ObjectAnimator animOutToLeft = ObjectAnimator.ofFloat(view, "translationX", ((ViewGroup) view.getParent()).getWidth(), 0);
        animOutToLeft.addListener(listener);
        animOutToLeft.setDuration(300);
        animOutToLeft.start();
    }


    /**
     * Returns false without animating when the stack holds one view or none, so the bottom view is
     * never popped. Otherwise the top view slides right and is removed from root, and the view
     * below slides back in from the left.
     */
    public static boolean back(LinkedList<View> list, final ViewGroup root) {
        if (list.size() <= 1)
            return false;
        final View removedView = list.pop();
        View preView = list.peek();
        slideOutToRight(removedView, new AnimatorEndAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                root.removeView(removedView);
            }
        });
        slideInFromLeft(preView, new AnimatorEndAdapter());
        return true;
    }

}
