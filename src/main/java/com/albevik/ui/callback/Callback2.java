package com.albevik.ui.callback;

/**
 * Implementations are told one of two outcomes, accept or reject.
 */
public interface Callback2 {

    void onAccept();
    void onReject();

}
