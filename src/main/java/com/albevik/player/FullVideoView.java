/*
 * Shows a video with full playback controls, all from one inflated layout: play or pause, volume,
 * a seek bar, current and total time, back and return views, and a StatusPanel for loading and
 * error states. It implements VideoView so a VideoPlayer can push position, duration and state
 * into it, while its click handlers call back into that player. A SurfaceHolder callback tracks
 * surface readiness and the root view size. bindPlayer waits for the surface, attaches it and
 * wires the seek bar listener to the player. setVideoSize fits the SurfaceView to the video's
 * ratio, and checkSize and isFloating switch between a full-parent layout and a 390 dp tall one
 * while requesting a screen orientation.
 */
package com.albevik.player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.ViewStatus;
import com.albevik.utils.dialog.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class FullVideoView implements VideoView{
    private Activity activity;
    private int parentHeight=0;
    private int parentWidth=0;
    /**
     * Picks which back view setControlsVisible may show: mode 1 uses backButton, mode 0 uses
     * returnView.
     */
    private int mode;
    private View rootView;
    private final ImageView playButton;
    private final SurfaceView surfaceView;
    private volatile boolean surfaceReady;
    private VideoPlayer player;
    private Handler handler;
    private final ImageView fullScreenButton;
    private final TextView currentTimeView;
    private final TextView totalTimeView;
    private final SeekBar seekBar;
    private final ImageView voiceButton;
    private final View bottomControls;
    private final View rightControls;
    private final View backButton;
    private final View returnView;
    /**
     * One Calendar and one formatter serve both setCurrentPosition and setTotalDuration, so those
     * calls reuse shared state.
     */
    private final Calendar calendar;
    private final SimpleDateFormat timeFormat;
    private SeekBarController seekListener;
    private int surfaceHeight;
    private int surfaceWidth;
    private StatusPanel statusPanel;
    /**
     * Height of the layout set by isFloating, converted to pixels with DensityUtils.
     */
    private static final int PORTRAIT_HEIGHT_DP = 390;

    @Override
    public View getContentView() {
        return rootView;
    }

    public FullVideoView(Activity activity, ViewGroup container, int mode){
        this.activity=activity;
        this.mode=mode;
        this.handler=new Handler();
        this.calendar=Calendar.getInstance();
        // mm:ss drops hours. 3,725,000 ms (1 h 2 min 5 s) shows as
        // 02:05.
        this.timeFormat=new SimpleDateFormat("mm:ss");
        // UTC keeps the local zone offset out of the formatted text, so a millisecond count reads
        // as a plain duration.
        this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.rootView= LayoutInflater.from(activity).inflate(R.layout.video_layout1,container,false);
        statusPanel=new StatusPanel(rootView);
        statusPanel.setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 3 shows the loading view; playing here needs player, which only
                // bindPlayer stores.
                statusPanel.setCurrentStatus(3);
                player.play();
            }
        });
        surfaceView=(SurfaceView)rootView.findViewById(R.id.surfaceView);
        playButton = (ImageView) rootView.findViewById(R.id.tv_mediaControl);
        returnView=rootView.findViewById(R.id.back_video);
        fullScreenButton = (ImageView) rootView.findViewById(R.id.tv_fullScreen);
        currentTimeView = (TextView) rootView.findViewById(R.id.tv_current_rate);
        totalTimeView = (TextView) rootView.findViewById(R.id.tv_total_rate);
        seekBar = (SeekBar) rootView.findViewById(R.id.seekBar);
        voiceButton = (ImageView) rootView.findViewById(R.id.img_voice);
        bottomControls=rootView.findViewById(R.id.lin_control_bottom);
        rightControls=rootView.findViewById(R.id.lin_control_right);
        backButton=rootView.findViewById(R.id.img_back);
        bindControls();
        // Disables the play button's clicks and the seek bar until setPrepared(true) is called.
        setPrepared(false);
        SurfaceHolder mSurfaceHolder = surfaceView.getHolder();
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.i("VideoViewImp", "surfaceChanged surfaceView宽度" + width + "高度" + height);
                Log.i("VideoViewImp", "surfaceChanged parent 宽度" + rootView.getWidth() + "高度" + rootView.getHeight());
                // A change in the root view size re-fits the SurfaceView through setVideoSize, but
                // only once a player is bound.
                if (rootView.getHeight() != parentHeight || rootView.getWidth() != parentWidth) {
                    parentHeight = rootView.getHeight();
                    parentWidth = rootView.getWidth();
                    if (player != null) {
                        setVideoSize(player.getVideoWidth(), player.getVideoHeight());
                        Log.i("VideoViewImp", "reSizeSurfaceView");
                    }
                }
                surfaceHeight = height;
                surfaceWidth = width;
            }
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady=true;
                // A recreated surface is handed back to an already bound player.
                if (player!=null) {
                    player.getMediaPlayer().setDisplay(surfaceView.getHolder());
                }
                Log.i("surfeceView", "surfaceCreated");
            }
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady=false;
                Log.i("surfeceView", "surfaceDestroyed");
            }
        });

    }
    private void bindControls(){
        playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(player.isPlaying()){
                    player.pause();
                }else{
                    player.play();
                }
                // The button state is read back from the player rather than assumed from the
                // branch taken.
                setPlaying(player.isPlaying());
            }
        });
        voiceButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                // Sound off switches to half volume and sound on mutes; the voice button then
                // reflects the player's new volume state.
                if (!player.isVolumeOn()){
                    player.setVolumeHalf();
                }else{
                    player.mute();
                }
                setSoundOn(player.isVolumeOn());
            }
        });
        seekListener=new SeekBarController();
        seekBar.setOnSeekBarChangeListener(seekListener);
        rootView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                // isFullscreen reports whether bottomControls is shown, so each tap on the root
                // view asks the player to set the controls to the opposite state.
                player.setControlsVisible(!isFullscreen());
            }
        });
    }

    @Override
    public void setControlsVisible(boolean visible) {
        bottomControls.setVisibility(visible?View.VISIBLE:View.GONE);
        rightControls.setVisibility(visible?View.VISIBLE:View.GONE);
        // Any other mode value leaves backButton and returnView as they are.
        if(mode==1){
            backButton.setVisibility(visible?View.VISIBLE:View.GONE);
            returnView.setVisibility(View.GONE);
        }else if(mode==0){
            backButton.setVisibility(View.GONE);
            returnView.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        Log.i("resizemethod","调用");
        // Skips when either video side is 0 or parentHeight is 0.
        if (videoWidth != 0 && videoHeight != 0&&parentHeight!=0&&parentHeight!=0) {
            // With a 1000 by 500 parent, viewRatio is 0.5. A 1600 by 900 video gives wRatio 1.778,
            // which is greater, so the SurfaceView gets a height of 500 and a width of (int)(500 /
            // 1.778) + 1 = 282.
            float viewRatio = parentHeight/ (float)parentWidth;
            float wRatio = videoWidth / (float) videoHeight;
            if (wRatio > viewRatio) {
                ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
                lp.height = parentHeight;
                lp.width = (int)(lp.height/wRatio)+1;
                surfaceView.setLayoutParams(lp);
                // The SurfaceView's parent lays out again to apply the new size.
                surfaceView.getParent().requestLayout();
            } else if (wRatio != viewRatio) {
                ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
                lp.height = (int)(wRatio*parentWidth)+1;
                lp.width = parentWidth;
                surfaceView.setLayoutParams(lp);
                surfaceView.getParent().requestLayout();
            }

            Log.i("resizemethod","计算成功");
        }else{
            Log.i("resizemethod","没有计算成功");
        }
    }

    @Override
    public boolean isReady() {
        return surfaceReady;
    }

    @Override
    public void setCurrentPosition(long position){
        // The position is read as milliseconds since the epoch and formatted in UTC, so 125,000 ms
        // shows as 02:05.
        calendar.setTimeInMillis(position);
        currentTimeView.setText(timeFormat.format(calendar.getTime()));
    }

    @Override
    public void setDuration(long duration) {
        seekBar.setMax((int)duration);
    }
    @Override
    public void setProgress(long progress){
        seekBar.setProgress((int)progress);
    }

    @Override
    public void setOnReturnVideoListener(View.OnClickListener listener) {
        if(returnView!=null){
            returnView.setOnClickListener(listener);
        }
    }

    @Override
    public void setTotalDuration(long totalDuration) {
        calendar.setTimeInMillis(totalDuration);
        totalTimeView.setText(timeFormat.format(calendar.getTime()));
    }

    @Override
    public void setBackListener(View.OnClickListener listener) {
        if(backButton!=null){
            backButton.setOnClickListener(listener);
        }
    }

    @Override
    public void setPlaying(boolean playing) {
        playButton.setSelected(playing);
    }

    @Override
    public void setPrepared(boolean prepared) {
        // Both stay off until this is called with true.
        playButton.setClickable(prepared);
        seekBar.setEnabled(prepared);
    }

    @Override
    public int getVideoHeight() {
        return parentHeight;
    }

    @Override
    public void bindPlayer(final VideoPlayer player, final OnCompleteListener onComplete){
        // Retried every 500 ms until the surface exists, with no limit; onComplete runs only after
        // the display and the seek listener are wired.
        if (!surfaceReady){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindPlayer(player, onComplete);
                }
            },500);
        }else{
            this.player=player;
            player.getMediaPlayer().setDisplay(surfaceView.getHolder());
            // The seek listener gets the player and the bar before onComplete, so seek events
            // after binding reach this player.
            seekListener.setHost(player);
            seekListener.setSeekBar(seekBar);
            onComplete.onComplete();
        }
    }

    @Override
    public void setOnScreenSwitchListener(View.OnClickListener clickListener) {
        fullScreenButton.setOnClickListener(clickListener);
    }

    @Override
    public int getViewMode() {
        return mode;
    }

    @Override
    public int getVideoWidth() {
        return parentWidth;
    }

    @Override
    public boolean checkSize(int videoWidth, int videoHeight) {
        // The root view fills its parent before an orientation is chosen.
        fillParent();
        DisplayMetrics metric = activity.getResources().getDisplayMetrics();
        int screenWidth = metric.widthPixels; // 屏幕宽度（像素）
        int screenHeight = metric.heightPixels;
        // The test is true when the video's height/width is nearer screenHeight/screenWidth than
        // its inverse. On a 1080 by 1920 portrait screen, a 1080 by 1920 video is nearer, so
        // portrait is kept and false is returned. A 1920 by 1080 video leads to a landscape
        // request and true.
        if (VideoLayoutUtils.isCloserAspect(videoWidth, videoHeight, screenWidth,
                screenHeight, screenHeight, screenWidth)) {
            if (!VideoLayoutUtils.isPortrait(activity.getResources()
                    .getConfiguration().orientation)) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (!VideoLayoutUtils.isLandscape(activity.getResources()
                .getConfiguration().orientation)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return true;
        }
        return false;
    }

    @Override
    public boolean isFloating() {
        // The view becomes full width and 390 dp tall; true means portrait had to be requested.
        setSmallLayout();
        if (!VideoLayoutUtils.isPortrait(activity.getResources().getConfiguration().orientation)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    @Override
    public void setSoundOn(boolean soundOn) {
        voiceButton.setSelected(soundOn);
    }

    @Override
    public void setSecondaryProgress(int secondaryProgress) {
        seekBar.setSecondaryProgress(secondaryProgress);
    }

    @Override
    public boolean isFullscreen() {
        // True only when bottomControls and all its ancestors are visible, so this reflects
        // whether the controls are showing, not the screen mode.
        return bottomControls.isShown();
    }
    private void fillParent() {
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rootView.setLayoutParams(lp);
        rootView.requestLayout();
    }
    private void setSmallLayout(){
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        lp.height = DensityUtils.dp2px(activity, PORTRAIT_HEIGHT_DP);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rootView.setLayoutParams(lp);
        rootView.requestLayout();
    }

    @Override
    public ViewStatus getPlayerControl() {
        return  statusPanel;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        surfaceView.setVisibility(fullscreen?View.VISIBLE:View.GONE);
    }
}
