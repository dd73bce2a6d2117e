/*
 * Start and stop contract for controlling an animation, a loading one per the class comment.
 */
package com.albevik.ui.widget;

/**
 * 加载动画控制类
 */
public interface ILoadAnimatorControl {
    void start();

    void stop();
}
