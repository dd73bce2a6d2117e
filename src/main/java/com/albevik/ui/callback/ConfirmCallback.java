/*
 * Two-way result hook: one method for acceptance, one for rejection.
 */
package com.albevik.ui.callback;

public interface ConfirmCallback {

    void onAccept();
    void onReject();

}
