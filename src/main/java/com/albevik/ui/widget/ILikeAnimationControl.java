/*
 * Start and stop contract for a like effect; LikeImageView implements it.
 */
package com.albevik.ui.widget;

/**
 * 点赞的效果
 */
public interface ILikeAnimationControl {
    void start();

    void stop();
}
