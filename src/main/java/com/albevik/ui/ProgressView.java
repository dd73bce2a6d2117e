/*
 * Shows a progress indicator tied to a Cancelable and later dismisses it.
 */
package com.albevik.ui;

public interface ProgressView {
    void showProgress(Cancelable c);
    void dismissProgress();
}
