/*
 * Listens to a SeekBar and does nothing while the thumb moves. When the user lets go, it seeks the
 * bound VideoPlayer to the bar's progress and resumes playback.
 */
package com.albevik.player;

import android.widget.SeekBar;

public class SeekBarController implements SeekBar.OnSeekBarChangeListener {
    private SeekBar seekBar;
    private VideoPlayer host;

    public void setSeekBar(SeekBar bar){
        seekBar = bar;
    }

    public void setHost(VideoPlayer host){
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // 用户开始触摸拖动 SeekBar 的滑块
    }

    /**
     * setHost must have been called before any drag ends, because the host is used here without a
     * check. The progress goes to seekTo unscaled, so the bar's max must use the same units seekTo
     * takes.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 用户停止触摸拖动 SeekBar 的滑块
        int currentProgress = seekBar.getProgress();
        // 跳转到进度对应的位置并继续播放
        host.seekTo(currentProgress);
        host.play();
    }
}
