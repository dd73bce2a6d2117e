/*
 * Contract for a view that displays a VideoPlayer. The player binds itself through bindPlayer and
 * then pushes size, duration, progress, buffering, play and sound state and status into it;
 * isReady and the size getters gate binding and playback.
 */
package com.albevik.player;

import android.view.View;

import com.albevik.ui.ViewStatus;

public interface VideoView {
    /**
     * STATE_IDLE and STATE_ERROR equal the 0 and 1 that VideoPlayer passes to setCurrentStatus;
     * VideoPlayer never passes 2.
     */
    int STATE_IDLE = 0;
    int STATE_ERROR = 1;
    int STATE_LOADING = 2;

    int getViewMode();

    void bindPlayer(VideoPlayer videoPlayer, OnCompleteListener onCompleteListener);

    void setVideoSize(int width, int height);

    boolean isReady();

    void setDuration(long duration);

    void setTotalDuration(long duration);

    void setProgress(long progress);

    void setCurrentPosition(long currentPosition);

    void setPrepared(boolean prepared);

    void setPlaying(boolean playing);

    void setSoundOn(boolean soundOn);

    void setControlsVisible(boolean visible);

    boolean isFullscreen();

    void setFullscreen(boolean fullscreen);

    void setSecondaryProgress(int secondaryProgress);

    boolean isFloating();

    void setBackListener(View.OnClickListener backListener);

    void setOnScreenSwitchListener(View.OnClickListener onScreenSwitchListener);

    void setOnReturnVideoListener(View.OnClickListener backListener);

    ViewStatus getPlayerControl();

    int getVideoWidth() ;

    int getVideoHeight();

    boolean checkSize(int videoWidth, int videoHeight);

    View getContentView();
}
