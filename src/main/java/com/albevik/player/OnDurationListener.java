/*
 * Receives a video length in milliseconds, or -1 when the file could not be opened.
 */
package com.albevik.player;

public interface OnDurationListener {
    void onDurationReady(int durationMs);
}
