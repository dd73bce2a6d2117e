/*
 * Ties scrolling and panel buttons to one VideoPlayer. A tapped list item opens the inline panel
 * and starts playback. Scroll deltas move playback between the inline and floating panels, and
 * player completion tears the panels down. isVideoStarted is set by the item click and cleared by
 * every reset path, and handleScroll does nothing while it is false. floatRequested is set when
 * the floating panel's back button is pressed, and it turns later growing scrolls into a full
 * reset instead of a float.
 */
package com.albevik.player;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.DateLabelUtils;
import com.albevik.R;
import com.albevik.common.errors.ErrorConsumer;
import com.albevik.network.ServerApi;
import com.albevik.utils.log.Logs;
import rx.functions.Action1;

public class VideoController {

    /**
     * Stays true once onFloatBack sets it; handleScroll then resets playback on a growing scroll
     * instead of switching to the floating panel.
     */
    private boolean floatRequested;

    private VideoPlayer videoPlayer;
    private boolean isVideoStarted;

    private VideoPanelSwitcher playerFrame;
    private Activity activity;

    /**
     * A growing magnitude with a nonzero previous total counts as scrolling away. With -120 after
     * -80, an inline panel turns floating. With 60 after 80, or with any total after 0, a floating
     * panel returns inline.
     */
    public void handleScroll(float totalScroll, float lastTotalScroll) {

        if (!isVideoStarted) {
            return;
        }
        //下拉 往上滑 总数 非0
        if (Math.abs(totalScroll) > Math.abs(lastTotalScroll) && lastTotalScroll != 0) {

            // After a floating back press, playback is paused and reset and the inline panel is
            // removed rather than floated.
            if (isVideoStarted && floatRequested) {
                videoPlayer.pause();
                onHalfBack();
                return;
            }
            if (playerFrame.isInlineMode()) {
                playerFrame.showFloatAndPause();
                Logs.info("totoalScroll", "切换成浮动===========================");
            }
        } else {
            if (playerFrame.isFloatMode()) {
                playerFrame.showInlineAndPause();
                Logs.info("totoalScroll", "切换成半屏===========================");
            }
        }
    }

    public VideoController(VideoPanelSwitcher playerFrame, VideoPlayer videoPlayer, Activity activity) {
        this.playerFrame = playerFrame;
        this.activity = activity;
        this.videoPlayer = videoPlayer;
        bindListeners();
    }

    private void bindListeners() {
        playerFrame.setOnReturnVideoListenerForHalf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHalfBack();
            }
        });

        playerFrame.setBackListenerForFloat(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFloatBack();
            }
        });

        videoPlayer
                .getCompletionSubject()
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onComplete((MediaPlayer) o);
                    }

                    // Completion counts only when VideoLayoutUtils.isSimilarSize accepts duration
                    // and position. Playback is then reset and whichever floating or half panel is
                    // showing is removed; the half case also locks the mode and forces portrait.
                    public void onComplete(MediaPlayer mediaPlayer) {
                        int duration = mediaPlayer.getDuration();
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        Logs.info("completion", "结束 duration" + duration + "currentPosition" + currentPosition);
                        if (!VideoLayoutUtils.isSimilarSize(duration, currentPosition)) {
                            return;
                        }
                        onHalfBack();
                        if (playerFrame.isFloatMode()) {
                            playerFrame.removeFloatPanel();
                        }
                        if (playerFrame.isHalfMode()) {
                            playerFrame.setMode(VideoPanelSwitcher.MODE_LOCKED);
                            VideoLayoutUtils.setPortrait(activity);

                            playerFrame.removeHalfPanel();
                        }
                    }

                }, new ErrorConsumer());

    }

    /**
     * Resetting the player and clearing isVideoStarted makes handleScroll ignore scrolls until an
     * item is tapped again. The panel mode returns to inline before the floating panel is removed.
     */
    private void onFloatBack() {
        videoPlayer.reset();
        floatRequested = true;
        isVideoStarted = false;

        playerFrame.setMode(VideoPanelSwitcher.MODE_INLINE);
        playerFrame.removeFloatPanel();
    }

    /**
     * Shared teardown for the half panel's return button, a growing scroll after a floating back
     * press, and completion.
     */
    private void onHalfBack() {
        videoPlayer.reset();
        playerFrame.removeInlinePanel();
        isVideoStarted = false;
    }

    //==========================本例而已================================
    private View itemView;

    /**
     * Each call adds another item view and replaces the itemView reference, so setItemVisibility
     * only affects the latest item. Playback starts only after showInlinePanel calls back. A path
     * without an http prefix is appended to ServerApi.BASE_URL, so "/v/1.mp4" becomes BASE_URL +
     * "/v/1.mp4"; a path starting with http or https is used unchanged.
     */
    public void bindItem(ViewGroup rootView, final String path, long duration) {
        itemView = LayoutInflater.from(activity).inflate(R.layout.item_play_layout, rootView, false);
        TextView tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        tvTime.setText(DateLabelUtils.formatDuration(duration));
        rootView.addView(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerFrame.showInlinePanel(new OnCompleteListener() {
                    @Override
                    public void onComplete() {
                        if (!path.startsWith("http")) {
                            videoPlayer.setDataSource(ServerApi.BASE_URL + path);
                        } else {
                            videoPlayer.setDataSource(path);
                        }
                        videoPlayer.play();
                        isVideoStarted = true;
                    }
                });

            }
        });

    }

    /**
     * Only 1 shows the item; any other value, including View.VISIBLE's 0, hides it with GONE.
     * Before bindItem has run, nothing happens.
     */
    public void setItemVisibility(int visibility) {
        if (itemView == null) {
            return;
        }
        itemView.setVisibility(( visibility == 1 ? View.VISIBLE : View.GONE));
    }

}
