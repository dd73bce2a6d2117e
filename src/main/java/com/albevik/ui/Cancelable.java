/*
 * Single-method callback that cancels an operation, passed to dialogs and progress views.
 */
package com.albevik.ui;

public interface Cancelable {
    void cancel();
}
