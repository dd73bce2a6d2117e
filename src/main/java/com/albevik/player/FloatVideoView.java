/*
 * Shows a video in a small floating view and implements VideoView so a VideoPlayer can drive it.
 * The view inflates its own layout with a SurfaceView, a progress bar, a back view and a
 * StatusPanel. A SurfaceHolder callback records whether the surface exists and the root view's
 * last size. bindPlayer waits for the surface, then gives it to the player's MediaPlayer.
 * setVideoSize resizes the whole root view to the video's ratio, while checkSize and isFloating
 * switch between a full-parent and a fixed 200 by 100 dp layout and request a screen orientation.
 * Several VideoView methods have empty bodies here.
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
import android.widget.ProgressBar;

import com.albevik.R;
import com.albevik.ui.ViewStatus;
import com.albevik.utils.dialog.DensityUtils;

public class FloatVideoView  implements VideoView{
    private View.OnClickListener clickListener;
    private final View backView;
    private int surfaceHeight;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; isReady and bindPlayer read it.
     */
    private volatile boolean surfaceReady;
    private final SurfaceView surfaceView;
    /**
     * Root view size last seen in surfaceChanged; while parentHeight is 0, setVideoSize skips
     * resizing.
     */
    private int parentHeight=0;
    private int parentWidth=0;
    private int mode;
    private View rootView;
    private Activity activity;
    /**
     * Created in the constructor, so it posts to that thread's Looper; the constructor must run on
     * a thread that has one, such as the main thread.
     */
    private Handler handler;
    private VideoPlayer player;
    private final ProgressBar progressBar;
    private int surfaceWidth;
    private StatusPanel statusPanel;

    @Override
    public void setBackListener(View.OnClickListener listener) {
        if (backView!=null){
            backView.setOnClickListener(listener);
        }
    }

    @Override
    public void setPlaying(boolean playing) {

    }

    @Override
    public void setPrepared(boolean prepared) {

    }


    public FloatVideoView(Activity activity, ViewGroup container,int mode){
        this.activity=activity;
        this.mode=mode;
        this.handler=new Handler();
        rootView= LayoutInflater.from(activity).inflate(R.layout.video_layout_float,container,false);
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
        backView = rootView.findViewById(R.id.back_video);
        progressBar = (ProgressBar) rootView.findViewById(R.id.seekBar);
        bindScreenClick();
        setPrepared(false);
        SurfaceHolder mSurfaceHolder = surfaceView.getHolder();
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.i("VideoViewImp", "surfaceChanged surfaceView宽度" + width + "高度" + height);
                Log.i("VideoViewImp", "surfaceChanged parent 宽度" + rootView.getWidth() + "高度" + rootView.getHeight());
                // Only a change of the root view size re-runs setVideoSize, and only once a player
                // is bound, so a surface change at the same root size keeps the current layout.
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
                // A surface created again after being destroyed is handed to an already bound
                // player so the video keeps drawing.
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
    private void bindScreenClick(){
        if(clickListener!=null){
            rootView.setOnClickListener(clickListener);
        }
    }

    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void setCurrentPosition(long position) {
    }

    @Override
    public void setControlsVisible(boolean visible) {

    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        Log.i("resizemethod","调用");
        // Skips when either video side is 0 or parentHeight is 0.
        if (videoWidth != 0 && videoHeight != 0&&parentHeight!=0&&parentHeight!=0) {
            // viewRatio is height over width, while wRatio is width over height. With a 720 by
            // 1280 parent and a 640 by 480 video, viewRatio is about 1.778 and wRatio about 1.333,
            // so the else branch sets a width of 720 and a height of (int)(1.333 * 720) + 1 = 961.
            float viewRatio = parentHeight/ (float)parentWidth;
            float wRatio = videoWidth / (float) videoHeight;
            if (wRatio > viewRatio) {
                ViewGroup.LayoutParams lp = rootView.getLayoutParams();
                lp.height = parentHeight;
                lp.width = (int)(lp.height/wRatio)+1;
                rootView.setLayoutParams(lp);
                // rootView must already have a parent, which is asked to lay out again so the new
                // size takes effect.
                rootView.getParent().requestLayout();
            } else if (wRatio != viewRatio) {
                ViewGroup.LayoutParams lp = rootView.getLayoutParams();
                lp.height = (int)(wRatio*parentWidth)+1;
                lp.width = parentWidth;
                rootView.setLayoutParams(lp);
                rootView.getParent().requestLayout();
            }

            Log.i("resizemethod","计算成功");
        }else{
            Log.i("resizemethod","没有计算成功");
        }
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public boolean isReady() {
        return surfaceReady;
    }

    @Override
    public void setDuration(long duration) {
        progressBar.setMax((int)duration);
    }

    @Override
    public void setOnReturnVideoListener(View.OnClickListener listener) {

    }

    @Override
    public void setTotalDuration(long totalDuration) {

    }

    @Override
    public void setProgress(long progress) {
        progressBar.setProgress((int)progress);
    }

    @Override
    public int getVideoHeight() {
        // Returns the root view height last recorded in surfaceChanged, not the height of the
        // video.
        return parentHeight;
    }

    @Override
    public void bindPlayer(final VideoPlayer player, final OnCompleteListener onComplete){
        // Until the surface exists, the call is retried every 500 ms on handler with no limit;
        // onComplete runs only after the display is set.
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
            onComplete.onComplete();
        }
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
        // The root view is made to fill its parent before the orientation check.
        fillParent();
        DisplayMetrics metric = activity.getResources().getDisplayMetrics();
        int screenWidth = metric.widthPixels; // 屏幕宽度（像素）
        int screenHeight = metric.heightPixels;
        // With these arguments the test is true when the video's height-to-width ratio is nearer
        // screenHeight/screenWidth than screenWidth/screenHeight. Only a landscape request returns
        // true; a portrait request still returns false.
        if (VideoLayoutUtils.isCloserAspect(videoWidth, videoHeight, screenWidth, screenHeight, screenHeight, screenWidth)) {
            if (!VideoLayoutUtils.isPortrait(activity.getResources().getConfiguration().orientation)) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (!VideoLayoutUtils.isLandscape(activity.getResources().getConfiguration().orientation)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return true;
        }
        return false;
    }
    @Override
    public boolean isFloating() {
        // The view shrinks to 200 by 100 dp; true means portrait had to be requested because the
        // device was not already in portrait.
        setSmallLayout();
        if (!VideoLayoutUtils.isPortrait(activity.getResources().getConfiguration().orientation)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    @Override
    public void setSecondaryProgress(int secondaryProgress) {
        progressBar.setSecondaryProgress(secondaryProgress);
    }

    @Override
    public void setOnScreenSwitchListener(View.OnClickListener clickListener) {
        // Taps anywhere on the root view go to this listener.
        this.clickListener=clickListener;
        if(rootView!=null){
            rootView.setOnClickListener(clickListener);
        }
    }

    private void fillParent() {
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rootView.setLayoutParams(lp);
        rootView.requestLayout();
    }

    @Override
    public void setSoundOn(boolean soundOn) {

    }
    private void setSmallLayout(){
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        lp.height = DensityUtils.dp2px(activity, 100);
        lp.width = DensityUtils.dp2px(activity, 200);
        rootView.setLayoutParams(lp);
        rootView.requestLayout();
    }

    @Override
    public ViewStatus getPlayerControl() {
        return  statusPanel;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // Only the SurfaceView is shown or removed; the rest of the layout stays visible either
        // way.
        surfaceView.setVisibility(fullscreen?View.VISIBLE:View.GONE);
    }
}
