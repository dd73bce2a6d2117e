/*
 * Owns one MediaPlayer and mirrors its state into whichever VideoView is currently bound. Callers
 * set a path with setDataSource, bind a view with bindView, then call play. On first use play
 * prepares asynchronously, and afterwards it simply resumes; it needs a bound view. A main-looper
 * ProgressHandler polls the position every 500 ms while playing, and a second main-looper handler
 * times the controls. Status values go through setCurrentStatus, which stores them so a newly
 * bound view can be brought up to date, and a playback that ends near its duration is published on
 * completionSubject.
 */
package com.albevik.player;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.albevik.ui.ViewStatus;

import java.io.IOException;

import rx.subjects.PublishSubject;

public class VideoPlayer implements ViewStatus {

    /**
     * Message codes for messageHandler; setControlsVisible cancels both before scheduling a hide.
     */
    private static final int MSG_SHOW_CONTROLS = 10;
    private static final int MSG_HIDE_CONTROLS = 11;

    private String dataSource;
    private MediaPlayer mediaPlayer;

    private VideoView videoView;
    /**
     * Cleared by setDataSource and set in onPrepared; play uses it to choose between preparing the
     * source and resuming.
     */
    public volatile boolean prepared;
    /**
     * Last value passed to setCurrentStatus, replayed by bindView to a newly bound view.
     */
    private int status;
    private int videoWidth;
    private int videoHeight;
    /**
     * Emits the MediaPlayer when playback ends near its duration; as a PublishSubject it gives
     * subscribers only events emitted after they subscribe.
     */
    private PublishSubject<MediaPlayer> completionSubject = PublishSubject.create();

    //控制声音大小
    private final AudioManager audioManager;

    private Handler messageHandler;

    /**
     * Built on the main looper, so progress updates and their 500 ms reposting run on the UI
     * thread.
     */
    private ProgressHandler progressHandler = new ProgressHandler(Looper.getMainLooper());

    public void onVisibilityChanged(boolean visible) {

    }

    private class ProgressHandler extends android.os.Handler {
        public static final int MSG_PROGRESS = 100;
        /**
         * Starts at -1 so the first update after creation always sees a changed position.
         */
        private int lastPosition = -1;

        public ProgressHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the player is not playing, status 3 overrides whatever updateProgress set, so a
            // tick never reports 0 for a stopped player.
            if (msg.what == MSG_PROGRESS) {
                updateProgress();
                if (!VideoPlayer.this.isPlaying()) {
                    setCurrentStatus(3);
                }
                Log.i("progress", "hand");
            }
        }

        public void updateDuration() {
            videoView.setDuration(mediaPlayer.getDuration());
            videoView.setTotalDuration(mediaPlayer.getDuration());
        }

        /**
         * Compares against the previous tick: positions 4000 then 4000 give status 3, and 4000
         * then 4500 give 0. It always reposts itself, so the loop runs until pauseProgress or
         * cancelProgress removes the pending message.
         */
        public void updateProgress() {
            int currentPosition = mediaPlayer.getCurrentPosition();

            if (lastPosition == currentPosition) {
                setCurrentStatus(3);
            } else {
                setCurrentStatus(0);
            }
            videoView.setProgress(currentPosition);
            videoView.setCurrentPosition(currentPosition);

            sendEmptyMessageDelayed(MSG_PROGRESS, 500);
            lastPosition = currentPosition;
        }

        /**
         * Pushes the final position before stopping the loop, so the view shows where playback
         * halted.
         */
        public void pauseProgress() {
            int currentPosition = mediaPlayer.getCurrentPosition();
            videoView.setProgress(currentPosition);
            videoView.setCurrentPosition(currentPosition);
            removeMessages(MSG_PROGRESS);
        }


        /**
         * Stops the loop without touching the view.
         */
        public void cancelProgress() {
            removeMessages(MSG_PROGRESS);
        }
    }

    public void seekTo(int position) {
        mediaPlayer.seekTo(position);
    }

    /**
     * Retries every 5 ms until the view is ready and has a nonzero width and height. Nothing is
     * bound before then.
     */
    public void bindView(final VideoView view, final OnCompleteListener onCompleteListener) {
        //宽高没有测量出来时
        if (!view.isReady() || view.getVideoWidth() == 0 || view.getVideoHeight() == 0) {
            // Each retry goes through messageHandler, so reset, stop and release also drop a
            // pending bind.
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    messageHandler.removeCallbacks(this);
                    bindView(view, onCompleteListener);
                }
            }, 5);
            return;
        }
        // Once bound, the full player state is pushed, so a view swapped in mid-playback shows the
        // current size, timing, play and sound state and status. The controls are then shown and
        // hidden again after 2000 ms.
        videoView = view;
        view.bindPlayer(this, onCompleteListener);

        videoView.setVideoSize(videoWidth, videoHeight);

        videoView.setDuration(mediaPlayer.getDuration());
        videoView.setProgress(mediaPlayer.getCurrentPosition());
        videoView.setTotalDuration(mediaPlayer.getDuration());
        videoView.setCurrentPosition(mediaPlayer.getCurrentPosition());

        videoView.setPlaying(mediaPlayer.isPlaying());
        videoView.setPrepared(prepared);
        videoView.setSoundOn(isVolumeOn());

        setCurrentStatus(status);

        setControlsVisible(true);

        Log.i("bindIVideoView", "绑定View");

    }

    /**
     * Cancelling both pending messages first leaves only the latest call's timer: showing
     * schedules a hide 2000 ms later, and hiding schedules nothing. Requires a bound view.
     */
    public void setControlsVisible(boolean visible) {

        //延迟消失就去掉 显示和隐藏
        messageHandler.removeMessages(MSG_SHOW_CONTROLS);
        messageHandler.removeMessages(MSG_HIDE_CONTROLS);
        videoView.setControlsVisible(visible);
        if (visible) {
            messageHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, 2000);
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Only stores the path and returns MediaPlayer to its idle state; the source is handed to
     * MediaPlayer later, in play.
     */
    public void setDataSource(String dataSource) {
        prepared = false;
        mediaPlayer.reset();
        this.dataSource = dataSource;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * The constructor ends by muting the music stream through AudioManager, which affects the
     * device stream rather than only this player.
     */
    public VideoPlayer(Activity activity) {
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        mediaPlayer = new MediaPlayer();
        initListeners();

        // Runs on the main looper; the show and hide messages are forwarded to the bound view.
        messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_SHOW_CONTROLS:
                        videoView.setControlsVisible(true);
                        break;
                    case MSG_HIDE_CONTROLS:
                        videoView.setControlsVisible(false);
                        break;
                }
            }
        };

        mute();
    }


    public void increaseVolume() {
        // Only raising shows the system volume UI; decreaseVolume and setVolume pass flag 0.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    public boolean isVolumeOn() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0;
    }

    public void decreaseVolume() {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
    }

    public void setVolume(int volume) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    /**
     * Takes the integer half of the stream maximum, so a maximum of 15 gives 7.
     */
    public void setVolumeHalf() {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume / 2, 0);
    }

    public void mute() {
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    private void initListeners() {

        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.i("MVideo", "onError what" + what + "extra" + extra);
                if (what == -38) {
                    // -38 is ignored
                } else {
                    if (videoView != null) {
                        setCurrentStatus(1);
                    }
                }
                // Returning false makes MediaPlayer call the completion listener afterwards; that
                // listener publishes only if isSimilarSize accepts the position. Error -38 is only
                // logged, and other errors set status 1 when a view is bound.
                return false;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The progress loop stops and the view gets the final position and play flag in
                // every case. Status 0 and the completion event follow only when
                // VideoLayoutUtils.isSimilarSize accepts duration and position.
                progressHandler.pauseProgress();
                videoView.setPlaying(mediaPlayer.isPlaying());
                Log.i("MVideo", "onCompletion");

                if (VideoLayoutUtils.isSimilarSize(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition())) {
                    //完成的同时通知别人播完了
                    setCurrentStatus(0);
                    completionSubject.onNext(mp);
                }
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                Log.i("MVideo", "onBufferingUpdate" + percent);
                // The buffered percentage becomes a position on the progress bar: 40 percent of a
                // 200000 ms duration gives 80000.
                if (videoView != null) {
                    int duration = mediaPlayer.getDuration();
                    videoView.setSecondaryProgress(duration * percent / 100);
                }
            }
        });

        // The stored size is replayed by bindView, and an already bound view is resized at once.
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                Log.i("MVideo", "onVideoSizeChanged");
                videoHeight = width;
                videoWidth = height;
                if (videoView != null) {
                    videoView.setVideoSize(videoWidth, videoHeight);
                    Log.i("Resize", "onVideoSizeChanged");
                }

            }
        });
    }


    /**
     * Without a ready view, play retries every 500 ms through messageHandler, so reset, stop or
     * release cancel the pending start.
     */
    public void play() {
        if (!videoView.isReady()) {
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    play();
                }
            }, 500);
            return;
        }

        // First play after setDataSource. The listener is set before prepareAsync, so onPrepared
        // starts playback, sets status 0 and begins the progress loop. If setDataSource fails,
        // status becomes 1 and the player stays unprepared.
        if (!prepared) {

            try {
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        Log.i("MVideo", "onPrepared");
                        setCurrentStatus(0);
                        videoView.setPrepared(true);
                        prepared = true;
                        mediaPlayer.start();

                        progressHandler.updateDuration();
                        progressHandler.updateProgress();
                        videoView.setPlaying(mediaPlayer.isPlaying());
                    }
                });
                mediaPlayer.setDataSource(dataSource);
            } catch (IOException e) {
                e.printStackTrace();
                setCurrentStatus(1);
                return;
            }
            // Status 3 holds until onPrepared sets 0.
            setCurrentStatus(3);
            mediaPlayer.prepareAsync();
        } else {
            // Already prepared, so this resumes from the paused position and restarts the polling
            // loop that pause stopped.
            mediaPlayer.start();
            progressHandler.updateProgress();
            videoView.setPlaying(mediaPlayer.isPlaying());
        }
    }

    /**
     * Clearing every messageHandler callback also drops pending bindView and play retries and the
     * controls timer. prepared keeps its value; only setDataSource clears it.
     */
    public void reset() {
        mediaPlayer.stop();
        mediaPlayer.reset();
        progressHandler.cancelProgress();
        messageHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Works like reset but leaves MediaPlayer stopped rather than idle.
     */
    public void stop() {
        mediaPlayer.stop();
        progressHandler.cancelProgress();
        messageHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Does nothing unless the player is playing.
     */
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            progressHandler.pauseProgress();
            videoView.setPlaying(mediaPlayer.isPlaying());
        }
    }

    @Override
    public int getCurrentStatus() {
        return status;
    }

    @Override
    public void setCurrentStatus(int status) {
        this.status = status;
        if (videoView != null) {
            videoView.getPlayerControl().setCurrentStatus(status);
        }
    }

    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    /**
     * A released MediaPlayer cannot be used again, and this class never creates another, so the
     * player is finished after this call.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        progressHandler.cancelProgress();
        messageHandler.removeCallbacksAndMessages(null);
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public PublishSubject<MediaPlayer> getCompletionSubject() {
        return completionSubject;
    }
}
