package com.albevik.common.adapter;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener with empty callbacks; users override onAnimationEnd.
 */
public class AnimatorEndAdapter extends AnimatorListenerAdapter {
}
