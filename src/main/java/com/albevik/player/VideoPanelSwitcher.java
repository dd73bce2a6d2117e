/*
 * Moves a single VideoPlayer's picture between an inline panel, a half panel and a float panel,
 * each built on first use and added to its own container. Most switches store a mode code in
 * currentMode, save whether the player was running in wasPlaying, pause it, add the target panel's
 * content view, and call host.bindView with a listener. That listener removes the previous panel's
 * view and restarts play only if wasPlaying was true. Some switches skip the bind when a check on
 * the panel returns true; onConfigurationChanged then performs it when the screen turns, choosing
 * the panel from currentMode unless the mode is MODE_LOCKED. The class also starts video capture
 * or a gallery pick and plays the file path read from the result.
 */
package com.albevik.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.albevik.event.PermissionHelper;
import com.albevik.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The owning Activity has to forward onConfigurationChanged, onActivityResult and onDestroy here,
 * or rotation rebinding, capture and pick playback, and player release never happen.
 */
public class VideoPanelSwitcher {

    /**
     * Plain codes and their _ALT twins record which panel a switch came from, and
     * onConfigurationChanged relies on that. MODE_HALF comes from float and MODE_HALF_ALT from
     * inline. MODE_FLOAT_ALT and MODE_INLINE_ALT both come from half. The completion listener
     * built on rotation therefore removes the matching old view.
     */
    public static final int MODE_FLOAT = 0xa;
    public static final int MODE_INLINE = 0xb;
    public static final int MODE_HALF = 0xc;
    public static final int MODE_FLOAT_ALT = 0xd;
    public static final int MODE_HALF_ALT = 0xe;
    public static final int MODE_INLINE_ALT = 0xf;
    /**
     * Nothing in this class sets MODE_LOCKED; it arrives only through setMode, and while it is set
     * rotation changes nothing.
     */
    public static final int MODE_LOCKED = 0x10;
    /**
     * Starts at 0, which matches no mode code. Before the first switch, every isXxxMode check
     * returns false and rotation only toggles the fullscreen flag.
     */
    private int currentMode;
    /**
     * Accepts any int unchecked. A value such as 0 or MODE_LOCKED makes isFloatMode, isInlineMode
     * and isHalfMode all false.
     */
    public void setMode(int bind){
        this.currentMode = bind;
    }
    public int getMode(){
        return currentMode;
    }
    private VideoPlayer host;
    private Activity activity;
    /**
     * Each panel stays null until its first show and is reused afterwards. That is why the
     * completion listeners, remove methods and listener setters null-check them.
     */
    private VideoView inlinePanel;
    private VideoView halfPanel;
    private VideoView floatPanel;
    /**
     * Each panel's content view is only ever added to and removed from its own container, passed
     * in through the constructor.
     */
    private ViewGroup inlineContainer;
    private ViewGroup halfContainer;
    private ViewGroup floatContainer;
    /**
     * These request codes let onActivityResult tell a camera capture result from a gallery pick
     * result.
     */
    private static final int REQUEST_CAPTURE = 100; // 拍摄视频
    private static final int REQUEST_PICK = 66;
    /**
     * 是否需要恢复播放
     */
    private boolean resumeAfterHide;


    private PermissionHelper permissionHelper;

    public VideoView getInlinePanel() {
        return inlinePanel;
    }

    public VideoView getHalfPanel() {
        return halfPanel;
    }

    public VideoView getFloatPanel() {
        return floatPanel;
    }


    /**
     * Builds the inline panel on first call and wires its return listener plus a switch button
     * that opens the half panel. Unlike the other switches, it neither records the playing state
     * nor pauses, and the caller's own listener goes straight to bindView.
     */
    public void showInlinePanel(final OnCompleteListener completeListener){
        currentMode = MODE_INLINE;
        if (inlinePanel==null) {
            //没有初始化，则初始化
            inlinePanel = new FullVideoView(activity, inlineContainer, 0);
            // Picks up whatever returnVideoListener was set before this first creation. Later
            // changes reach the panel through setOnReturnVideoListenerForHalf.
            inlinePanel.setOnReturnVideoListener(returnVideoListener);
            inlinePanel.setOnScreenSwitchListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示半屏
                    showHalfPanel();
                }
            });
        }
        View content = inlinePanel.getContentView();
        // The inline content view must not already have a parent, since ViewGroup.addView rejects
        // an attached child. The other switches' completion listeners are what detach it.
        inlineContainer.addView(content);
        host.bindView(inlinePanel,completeListener);
    }

    /**
     * Only stores references and builds no panel. showInlinePanel must therefore run before
     * showInlineAndPause or showInlineFromHalf, which use inlinePanel without creating it.
     */
    public VideoPanelSwitcher(VideoPlayer host,
                            Activity activity,
                            ViewGroup mSmallViewContainer,
                            ViewGroup mHalfViewContainer,
                            ViewGroup mFloatViewContainer,
                            PermissionHelper permissionHelper) {
        this.host = host;
        this.inlineContainer = mSmallViewContainer;
        this.halfContainer = mHalfViewContainer;
        this.floatContainer = mFloatViewContainer;
        this.activity = activity;
        this.permissionHelper = permissionHelper;
    }


    /**
     * 小屏播放界面
     */
    public void showInlineAndPause(){
        currentMode = MODE_INLINE;
        //1.判断播放状态后暂停
        wasPlaying = this.host.isPlaying();
        this.host.pause();

        // inlinePanel must already exist here; this method never creates it.
        View contentView = inlinePanel.getContentView();
        inlineContainer.addView(contentView);
        // This path is the default back action of the float panel (BackClickListener), so on
        // completion the float view is taken out of its container.
        host.bindView(inlinePanel, new OnCompleteListener() {
            @Override
            public void onComplete() {
                if(floatPanel!=null){
                    floatContainer.removeView(floatPanel.getContentView());
                }

                if(wasPlaying)
                VideoPanelSwitcher.this.host.play();
            }
        });
    }

    /**
     * Shared by every switch and read only when a completion listener runs, so the listener sees
     * the value saved by the most recent switch.
     */
    private boolean wasPlaying; // 记录播放状态

    /**
     *     悬浮窗播放界面
     */
    public void showFloatAndPause(){
        // Reached from outside the class; its completion listener removes the inline view, so the
        // float panel takes the inline panel's place.
        currentMode = MODE_FLOAT;
        wasPlaying = this.host.isPlaying(); // 记录播放状态
        this.host.pause();
         if(floatPanel==null){
            floatPanel = new FloatVideoView(activity,
                    floatContainer,2);

        }
        // Reapplied on every show so a listener given to setBackListenerForFloat takes priority
        // over the default, which goes back inline.
        applyFloatBackListener();
        // Replaced on every show; from the float panel the switch button always leads to
        // showHalfFromFloat.
        floatPanel.setOnScreenSwitchListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHalfFromFloat();
            }
        });
        floatContainer.addView(floatPanel.getContentView());
        host.bindView(floatPanel, new OnCompleteListener() {
            @Override
            public void onComplete() {
                if(inlinePanel!=null){
                    inlineContainer.removeView(inlinePanel.getContentView());
                }
                if(wasPlaying)
                    VideoPanelSwitcher.this.host.play();
            }
        });

    }

    /**
     * Dereferences floatPanel, so it is only called right after the lazy creation that guarantees
     * a panel exists.
     */
    private void applyFloatBackListener() {
        if (backListener != null) {
            floatPanel.setBackListener(backListener);
        } else {
            floatPanel.setBackListener(new BackClickListener());
        }
    }

    /**
     * Float-to-half transition recorded as MODE_HALF. The half panel is shared with showHalfPanel,
     * so both its buttons are rewired here to return to float instead of inline.
     */
    private void showHalfFromFloat() {
        currentMode = MODE_HALF;
        wasPlaying = host.isPlaying();
        host.pause();
        if(halfPanel==null){
            halfPanel = new FullVideoView(activity,
                    halfContainer, 1);
        }
        halfPanel.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFloatFromHalf();

            }
        });
        halfPanel.setOnScreenSwitchListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFloatFromHalf();

            }
        });
        // checkSize gets the height first, then the width. When it returns true, the view is still
        // added but nothing is bound now. The bind happens in onConfigurationChanged once the
        // screen turns landscape while the mode is MODE_HALF.
        boolean sameDirect = halfPanel.checkSize(host.getVideoHeight(), host.getVideoWidth())
         ;
        halfContainer.addView(halfPanel.getContentView());
        if(!sameDirect) {
            host.bindView(halfPanel, new OnCompleteListener() {
                @Override
                public void onComplete() {

                    if (floatPanel != null) {
                        floatContainer.removeView(floatPanel.getContentView());
                    }
                    if (wasPlaying)
                        VideoPanelSwitcher.this.host.play();

                }
            });
        }
    }
    /**
     * Half-to-float transition recorded as MODE_FLOAT_ALT, so a later portrait rotation knows to
     * rebind the float panel and drop the half view.
     */
    private void showFloatFromHalf() {
        currentMode = MODE_FLOAT_ALT;
        wasPlaying = host.isPlaying();
        host.pause();
        if(floatPanel==null){
            floatPanel = new FloatVideoView(activity,
                    floatContainer,2);

        }
        applyFloatBackListener();
        floatPanel.setOnScreenSwitchListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHalfFromFloat();
            }
        });
        floatContainer.addView(floatPanel.getContentView());
        // When isFloating returns true the bind is skipped, and onConfigurationChanged binds the
        // float panel on the next portrait rotation instead.
        if(!floatPanel.isFloating()) {
            host.bindView(floatPanel, new OnCompleteListener() {
                @Override
                public void onComplete() {
                    if (halfPanel != null) {
                        halfContainer.removeView(halfPanel.getContentView());
                    }
                    if (wasPlaying)
                        VideoPanelSwitcher.this.host.play();
                }
            });
        }
    }

    /**
     * Half-to-inline transition recorded as MODE_INLINE_ALT; it uses the inline panel without
     * creating it.
     */
    public void showInlineFromHalf() {
        currentMode = MODE_INLINE_ALT;
        wasPlaying = host.isPlaying();
        host.pause();
        // As in the float path, isFloating returning true defers the bind to a portrait rotation,
        // where the inline panel is bound and the half view removed.
        boolean sameDirect = inlinePanel.isFloating();
        inlineContainer.addView(inlinePanel.getContentView());
       if(!sameDirect) {
           host.bindView(inlinePanel, new OnCompleteListener() {
               @Override
               public void onComplete() {
                   if (halfPanel != null) {
                       halfContainer.removeView(halfPanel.getContentView());
                   }
                   if (wasPlaying)
                       VideoPanelSwitcher.this.host.play();
               }
           });
       }
    }
    /**
     * Inline-to-half transition recorded as MODE_HALF_ALT. The half panel's back and switch
     * buttons are both pointed back at the inline panel.
     */
    public void showHalfPanel() {
        currentMode = MODE_HALF_ALT;
        wasPlaying = host.isPlaying();
        host.pause();
        if(halfPanel==null){
            halfPanel =  new FullVideoView(activity,
                    halfContainer,1);
        }
        halfPanel.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInlineFromHalf();
            }
        });
        halfPanel.setOnScreenSwitchListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInlineFromHalf();

            }
        });
        // If checkSize returns true, the bind waits for a landscape rotation under MODE_HALF_ALT,
        // whose listener removes the inline view.
        boolean sameDirect = halfPanel.checkSize(host.getVideoHeight(), host.getVideoWidth())
         ;
        halfContainer.addView(halfPanel.getContentView());
        if(!sameDirect) {
            host.bindView(halfPanel, new OnCompleteListener() {
                @Override
                public void onComplete() {

                    if (inlinePanel != null) {
                        inlineContainer.removeView(inlinePanel.getContentView());
                    }
                    if (wasPlaying)
                        VideoPanelSwitcher.this.host.play();

                }
            });
        }
    }

    /**
     * Only releases the host player; the panels' views stay in their containers.
     */
    public void onDestroy(){
        if(host!=null){
            host.release();
        }
    }
    /**
     * 记录播放状态并暂停
     */
    public void rememberPlaying(){
        // Both branches pause, and only the flag differs, so resumeIfPlaying restarts playback
        // only when the video was running at this call.
        if(this.host.isPlaying()){
            resumeAfterHide = true;
            //暂停当前播放
            this.host.pause();
        }else{
            resumeAfterHide =false;
            this.host.pause();
        }

    }

    /**
     * 之前在播放时恢复播放
     */
    public void resumeIfPlaying(){
        // The flag is not cleared, so repeated calls keep restarting play until rememberPlaying
        // runs again.
        if(resumeAfterHide){
            host.play();
        }
    }


    /**
     * 当横竖屏切换时候，做的动作
     */
    public void onConfigurationChanged(Configuration newConfig) {

        // A locked mode skips both the fullscreen flag change and any rebind.
        if(currentMode == MODE_LOCKED){
            //不进行切换
            return;
        }
        //判断屏幕方向，决定内嵌面板或者半屏或者切换
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            Log.i("main", "onConfigurationChanged \u53d8\u6210\u6a2a\u5c4f");

            // Landscape passes false, which sets FLAG_FULLSCREEN; portrait passes true, which
            // clears it.
            setFullScreen(false);
            //直接显示横屏的全屏
            if(currentMode == MODE_HALF) {
                // Completes the half-panel bind that showHalfFromFloat defers. Its listener
                // matches that method's, removing the float view. Modes other than the two half
                // modes get only the fullscreen change in landscape.
                host.bindView(halfPanel, new OnCompleteListener() {
                    @Override
                    public void onComplete() {

                        if (floatPanel != null) {
                            floatContainer.removeView(floatPanel.getContentView());
                        }
                        if (wasPlaying)
                            VideoPanelSwitcher.this.host.play();

                    }
                });
            }else if(currentMode == MODE_HALF_ALT){
                // The same deferred half bind for the panel entered from inline through
                // showHalfPanel, so here the inline view is removed.
                host.bindView(halfPanel, new OnCompleteListener() {
                    @Override
                    public void onComplete() {

                        if (inlinePanel != null) {
                            inlineContainer.removeView(inlinePanel.getContentView());
                        }
                        if (wasPlaying)
                            VideoPanelSwitcher.this.host.play();

                    }
                });
            }


        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            setFullScreen(true);
            Log.i("main", "onConfigurationChanged \u53d8\u6210\u7ad6\u5c4f");
            // Only MODE_INLINE_ALT and MODE_FLOAT_ALT rebind on portrait, completing the binds
            // that showInlineFromHalf or showFloatFromHalf skipped.
            if(currentMode == MODE_INLINE_ALT){
                host.bindView(inlinePanel, new OnCompleteListener() {
                    @Override
                    public void onComplete() {
                        if (halfPanel != null) {
                            halfContainer.removeView(halfPanel.getContentView());
                        }
                        if (wasPlaying)
                            VideoPanelSwitcher.this.host.play();
                    }
                });
            }else if(currentMode == MODE_FLOAT_ALT){
                // Binds the float panel entered from half, removing the half view and resuming
                // only if wasPlaying is true.
                host.bindView(floatPanel, new OnCompleteListener() {
                    @Override
                    public void onComplete() {
                        if (halfPanel != null) {
                            halfContainer.removeView(halfPanel.getContentView());
                        }
                        if (wasPlaying)
                            VideoPanelSwitcher.this.host.play();
                    }
                });
            }
        }
    }

    // 参数为 true 时清除全屏标志，为 false 时设置全屏标志
    private void setFullScreen(boolean full) {
        if (full) {

            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
    // 拍摄视频文件的Uri
    private Uri capturedUri;



    /**
     * Called only from the permission grant callback. The FileProvider authority is the package
     * name plus ".fileprovider", so the manifest must declare a provider with exactly that
     * authority.
     */
    private void launchCamera() {

        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        // 创建存放视频的文件
        capturedUri = FileProvider.getUriForFile(activity,  (activity).getPackageName()+".fileprovider", createVideoFile());
        Log.i("path","\u539f\u59cb\uff1a"+capturedUri.toString());
        // setFlags replaces any earlier intent flags with just the two URI grant flags.
        takeVideoIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // 设置视频录制的最长时间（例如，这里设置为10秒）
        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);  // 10秒
        // The value 1 asks the recorder for high quality; 0 would ask for low.
        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);  // 视频清晰度
        // If no installed app can handle video capture, nothing is launched and the user gets no
        // feedback.
        if (takeVideoIntent.resolveActivity(activity.getPackageManager()) != null) {
            // 可以处理视频录制的 Intent
            activity.startActivityForResult(takeVideoIntent, REQUEST_CAPTURE);
        }

    }
    /**
     * Opens the gallery without asking for permissions first. The chosen item comes back in
     * onActivityResult under REQUEST_PICK.
     */
    public void pickVideo() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("video/*");
        activity.startActivityForResult(pickIntent, REQUEST_PICK);
    }

    /**
     * Requests camera, storage and microphone permissions together. Only a grant launches the
     * camera; a denial shows a short toast.
     */
    public void requestRecordPermission() {
        permissionHelper.requestPermissions(100, PermissionHelper.mergePermissions(
                new String[][]{PermissionHelper.CAMERA_PERMISSIONS,PermissionHelper.STORAGE_PERMISSIONS,PermissionHelper.MICROPHONE_PERMISSIONS}), new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(List<String> grantedList) {
                launchCamera();
            }
            @Override
            public void onDenied(List<String> deniedList) {
                Toast.makeText(activity, "\u6743\u9650\u62d2\u7edd\uff0c\u65e0\u6cd5\u5f55\u97f3", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A capture result queries the returned content URI for its file path and plays it. A pick
     * result is handled by the second branch. Other request codes fall through both branches
     * untouched.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if (requestCode == REQUEST_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null || data.getData() == null) {
                    return;
                }
                Toast.makeText(activity, "Video saved to:\n" + data.getData(), Toast.LENGTH_LONG).show();

                // A null cursor ends handling quietly, without playing anything.
                Cursor query = activity.getContentResolver().query(data.getData(),null,null,null,null);
                if (query == null) {
                    return;
                }
                query.moveToFirst();

                int idColumnIndex = query.getColumnIndex(MediaStore.Video.Media.DATA);
                int darationColumn = query.getColumnIndex(MediaStore.Video.Media.DURATION);
                String videoPath = query.getString(idColumnIndex);
                // Closed before playback because only the path string is needed afterwards.
                query.close();
                Log.i("path","\u8fd4\u56de\uff1ahahh path"+videoPath);
                Log.i("path","\u8fd4\u56de\uff1a"+data.toString());
                Log.i("path","\u8fd4\u56de\uff1a\u64ad\u653e\u65f6\u957f"+darationColumn);
                // The player receives the file path read from the DATA column, not the content
                // URI.
                host.setDataSource(videoPath);
                host.play();
            }
            // Non-OK capture results stop here. An OK capture continues, but cannot match
            // REQUEST_PICK below.
            if (resultCode != Activity.RESULT_OK) {

                return;
            }
        }


            // Only an OK gallery result that carries data gets here.
            if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null) {


                   Uri selectedVideoUri = data.getData();
                    Cursor cursor = activity.getContentResolver().query(selectedVideoUri, null, null, null, null);

                    if (cursor != null) {
                        String path=null;
                        if (cursor.moveToFirst()) {
                            // Any exception while reading columns is swallowed. If the DATA column
                            // is missing, getColumnIndexOrThrow throws before path is set, and the
                            // null path is still passed to setDataSource.
                            try {
// 获取视频的绝对路径
                                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                                path = cursor.getString(dataIndex);
                                int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                                int titleIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE);
                                int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                                int sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
                                cursor.getInt(idIndex);
                                cursor.getString(titleIndex);
                                cursor.getInt(durationIndex);
                                cursor.getLong(sizeIndex);

// 生成视频缩略图
                                String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                                cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                                ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MICRO_KIND);
                            } catch (Exception e) {
                            }
                            Log.i("selectPic", "path" + path);
                            host.setDataSource(path);
                            host.play();
                        }


                        // Closed whether or not the cursor had a first row.
                        cursor.close();
                    }

                }
    }

    /**
     * Default float back action, used when setBackListenerForFloat has not supplied one. It
     * returns to the inline panel and resumes if the video was playing.
     */
    private class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            showInlineAndPause();
        }

    }

    /**
     * Creates the internal video directory if missing and returns a file with a fixed name in it,
     * so every capture targets the same file.
     */
    private File createVideoFile() {
        File videoStorageDir = FileUtils.getInternalFilesPath(activity,"video");
        if(!videoStorageDir.exists()){
            videoStorageDir.mkdirs();
        }



        return new File(FileUtils.getInternalFilesPath(activity,"video"),"fdfd");
    }


    /**
     * Prepares a throwaway MediaPlayer asynchronously, hands the duration in milliseconds from
     * onPrepared to the listener, then releases the player. If setDataSource throws IOException,
     * the listener gets -1 at once, on the calling thread.
     */
    public void readDuration (File videoFile,OnDurationListener listener){
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                int durationInMilliseconds = mp.getDuration();
                // 获取视频时长后，即可在这里使用durationInMilliseconds
                listener.onDurationReady(durationInMilliseconds);
                mp.release();
            }
        });

        try {
            mediaPlayer.setDataSource(videoFile.getPath());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            listener.onDurationReady(-1);
        }
    }

    private View.OnClickListener returnVideoListener;
    /**
     * Stored so an inline panel built later receives it, and pushed to an existing inline panel
     * right away.
     */
    public void setOnReturnVideoListenerForHalf(View.OnClickListener listener) {
         returnVideoListener = listener;
        if(inlinePanel!=null)
        inlinePanel.setOnReturnVideoListener(listener);

    }
    /**
     * Null-safe on both container and panel; removing a view that is not a child of the container
     * has no effect.
     */
    public void removeInlinePanel(){
        if(inlineContainer!=null) {
            if (inlinePanel != null) {
                inlineContainer.removeView(inlinePanel.getContentView());
            }
        }
    }
    public void removeHalfPanel(){
        if(halfContainer!=null) {
            if (halfPanel != null) {
                halfContainer.removeView(halfPanel.getContentView());
            }
        }
    }

    public void removeFloatPanel(){
        if(floatContainer!=null) {
            if (floatPanel != null) {
                floatContainer.removeView(floatPanel.getContentView());
            }
        }
    }

    private View.OnClickListener backListener;

    /**
     * Stored for floats built later and applied now if the float panel exists.
     * applyFloatBackListener reapplies it on every float show.
     */
    public void setBackListenerForFloat(View.OnClickListener listener){
         backListener = listener;
        if(floatPanel!=null){
            floatPanel.setBackListener(backListener);
        }
    }

    /**
     * Each check pairs a plain mode with its _ALT twin. For example, after showFloatFromHalf the
     * mode is MODE_FLOAT_ALT and isFloatMode returns true.
     */
    public boolean isFloatMode() {
        return currentMode == MODE_FLOAT_ALT || currentMode == MODE_FLOAT;
    }

    public boolean isInlineMode() {
       return currentMode == MODE_INLINE_ALT||  currentMode == MODE_INLINE;
    }

    public boolean isHalfMode() {
        return currentMode == MODE_HALF_ALT||  currentMode == MODE_HALF;
    }
}
