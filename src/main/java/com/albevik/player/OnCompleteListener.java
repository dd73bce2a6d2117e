/*
 * No-argument callback that the panel switcher passes to each bindView call.
 */
package com.albevik.player;

public interface OnCompleteListener {

    void onComplete();
}
