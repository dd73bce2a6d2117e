/*
 * No-op ConfirmCallback: both accept and reject do nothing.
 */
package com.albevik.ui.callback;

public class DefaultCallback implements ConfirmCallback {
    @Override
    public void onAccept() {

    }

    @Override
    public void onReject() {

    }
}
