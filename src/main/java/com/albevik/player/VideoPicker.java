/*
 * Gets a video either by recording with the camera or by picking from the gallery, and reports it
 * as a TaskInfo through a ResultCallback. The TaskInfo's timestamp carries the duration in
 * milliseconds, name a file path or a thumbnail path, and remark the source path. Both flows ask
 * for permissions first and start the system activity from the fragment when one is given,
 * otherwise from the activity, so the host must forward onActivityResult here. When the media
 * store cannot give a duration, a ThumbnailTask reads it and a first frame on a background thread,
 * then calls back on the UI thread. Gallery results pass through deliverResult, which drops clips
 * longer than ten seconds.
 */
package com.albevik.player;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.albevik.ResultCallback;
import com.albevik.event.PermissionHelper;
import com.albevik.model.TaskInfo;
import com.albevik.utils.BitmapUtils;
import com.albevik.utils.FileUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 提取视频封面
 */

public class VideoPicker {

    /**
     * These request codes are what onActivityResult uses to tell the gallery flow from the capture
     * flow.
     */
    private static final int REQUEST_PICK_VIDEO = 3000;
    private static final int REQUEST_CAPTURE_VIDEO = 2000;
    private Activity activity;
    private PermissionHelper permissionHelper;
    /**
     * Optional. When it is non-null, results land in the fragment's own onActivityResult, which
     * must pass them on here.
     */
    private Fragment fragment;

    public VideoPicker(PermissionHelper permissionHelper,
                       Activity activity,
                       Fragment fragment) {
        this.permissionHelper = permissionHelper;
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * No output file or URI is put on the intent, so onActivityResult relies on the URI returned
     * in the result data. The 10-second recording limit matches the 10,000 ms cap deliverResult
     * enforces.
     */
    private void launchCamera() {

        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        takeVideoIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // 设置视频录制的最长时间（例如，这里设置为10秒）
        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);  // 10秒
        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);  // 视频清晰度
        if (takeVideoIntent.resolveActivity(activity.getPackageManager()) != null) {
            // 可以处理视频录制的 Intent
            if (fragment != null) {
                fragment.startActivityForResult(takeVideoIntent, REQUEST_CAPTURE_VIDEO);
            } else {
                activity.startActivityForResult(takeVideoIntent, REQUEST_CAPTURE_VIDEO);
            }
        }

    }

    // 打开系统相册选择视频
    public void pickVideo() {
        // Picking needs only storage permission; on denial a short toast is shown and no picker
        // opens.
        permissionHelper.requestPermissions(200, PermissionHelper.mergePermissions(
                new String[][]{PermissionHelper.STORAGE_PERMISSIONS}
        ), new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(List<String> grantedList) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("video/*");
                if (fragment != null) {
                    fragment.startActivityForResult(pickIntent, REQUEST_PICK_VIDEO);
                } else {
                    activity.startActivityForResult(pickIntent, REQUEST_PICK_VIDEO);
                }
            }

            @Override
            public void onDenied(List<String> deniedList) {
                Toast.makeText(activity, "\u6743\u9650\u62d2\u7edd\uff0c\u65e0\u6cd5\u8bbf\u95ee\u76f8\u518c", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Camera, storage and microphone are requested together, and the camera launches only on a
     * grant.
     */
    public void requestRecordPermission() {
        permissionHelper.requestPermissions(100, PermissionHelper.mergePermissions(
                new String[][]{PermissionHelper.CAMERA_PERMISSIONS, PermissionHelper.STORAGE_PERMISSIONS, PermissionHelper.MICROPHONE_PERMISSIONS}), new PermissionHelper.PermissionCallback() {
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
     * The async callbacks read these two fields when they fire, not when the task starts, so a
     * newer result arriving in between changes what they report.
     */
    private String videoPath;
    private String selectedPath;
    /**
     * The latest background task, kept so cancelThumbnail can cut it off and the callbacks can
     * read its thumbnail path.
     */
    private ThumbnailTask thumbnailTask;
    /**
     * resultCallback must already be set, since the capture path calls it without a null check.
     * For example, a capture whose DATA and DURATION are both readable becomes a TaskInfo with
     * timestamp equal to the duration, name and remark equal to the path, and TYPE_NONE.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAPTURE_VIDEO) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null || data.getData() == null) {
                    return;
                }
                Toast.makeText(activity, "Video saved to:\n" + data.getData(), Toast.LENGTH_LONG).show();
                Cursor query = activity.getContentResolver().query(data.getData(), null, null, null, null);
                if (query == null) {
                    return;
                }
                query.moveToFirst();


                // This local variable shadows the field of the same name. The field is reset to
                // null and assigned only after DURATION reads, so it stays null whenever that read
                // throws.
                String videoPath = query.getString(query.getColumnIndex(MediaStore.Video.Media.DATA));
                // 获取视频时长
                int videoDuration  = -1;
                this.videoPath = null;
                try {
                    // A missing column makes getColumnIndex return -1 and the read throw, which
                    // sends control to the fallback.
                    videoDuration = query.getInt(query.getColumnIndex(MediaStore.Video.Media.DURATION));
                    this.videoPath =query.getString(query.getColumnIndex(MediaStore.Video.Media.DATA));

                } catch (Exception e) {
                    // The fallback starts only when a path is known. With an empty path the
                    // exception is dropped, the check below finds the path empty, and no result is
                    // sent.
                    if(!StringUtils.isEmpty(videoPath)){
                        //无法获取，需要利用视频文件时长
                        this.thumbnailTask = new ThumbnailTask(videoPath, activity);
                        ResultCallback<Long> durationCallback = new ResultCallback<Long>() {
                            @Override
                            public void onResult(Long data) {
                                TaskInfo taskInfo = new TaskInfo();
                                taskInfo.timestamp = data;
                                // The videoPath field was still null when the exception hit, so
                                // unless another result sets it meanwhile, the generated thumbnail
                                // path becomes the name.
                                taskInfo.name = StringUtils.isEmpty(VideoPicker.this.videoPath)?VideoPicker.this.thumbnailTask.getThumbnailPath():VideoPicker.this.videoPath;
                                taskInfo.remark = videoPath;
                                taskInfo.state = TaskInfo.TYPE_NONE;
                                VideoPicker.this.resultCallback.onResult(taskInfo);
                            }
                        };
                        this.thumbnailTask.setDurationCallback(durationCallback);
                        //耗时操作
                        new Thread(this.thumbnailTask).start();

                        // The finally block still closes the cursor before this return completes.
                        return;
                    }

                } finally {
                    query.close();
                }

                Log.i("path", "\u8fd4\u56de\uff1ahahh path" + videoPath);
                Log.i("path", "\u8fd4\u56de\uff1a" + data.toString());
                Log.i("path", "\u8fd4\u56de\uff1a\u64ad\u653e\u65f6\u957f" + videoDuration);

                if (!StringUtils.isEmpty(videoPath)) {



                    TaskInfo taskInfo = new TaskInfo();
                    taskInfo.timestamp = videoDuration;
                    taskInfo.name = this.videoPath;
                    taskInfo.remark = videoPath;
                    taskInfo.state = TaskInfo.TYPE_NONE;
                    // Sent straight to the callback, skipping the ten-second check in
                    // deliverResult.
                    this.resultCallback.onResult(taskInfo);
                    return;
                }
            } else if (resultCode != Activity.RESULT_CANCELED) {
                TaskInfo taskInfo = new TaskInfo();
                taskInfo.state = TaskInfo.TYPE_NONE;
                deliverResult(taskInfo);
                return;
            }

        }
        // Reached by every request except a capture that already returned; the gallery handler
        // ignores codes other than REQUEST_PICK_VIDEO.
        handleGalleryResult(requestCode, resultCode, data);
            }

    /**
     * With a path and a duration both read, the result goes to deliverResult. When reading fails
     * but a path is known, a ThumbnailTask supplies the duration instead. Every other case, such
     * as a null cursor, no row, or no path, delivers a TaskInfo with only TYPE_SET, so the caller
     * still hears back.
     */
    private void handleGalleryResult(int requestCode, int resultCode, Intent data){
        if (requestCode == REQUEST_PICK_VIDEO && resultCode == Activity.RESULT_OK && data != null) {


            Uri selectedVideoUri = data.getData();
            // Cleared so a path from an earlier result cannot leak into this one's name.
            this.videoPath = null;
            Cursor cursor = activity.getContentResolver().query(selectedVideoUri, null, null, null, null);

            if (cursor != null) {
                this.selectedPath = null;
                if (cursor.moveToFirst()) {
                    // -1 marks the duration as unknown, and stays -1 if anything throws before the
                    // DURATION read.
                    int videoDuration = -1;
                    try {
// 获取视频的绝对路径
                        int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                        selectedPath = cursor.getString(dataIndex);
                        int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                        int titleIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE);
                        int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                        int sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);

                        cursor.getInt(idIndex);

                        cursor.getString(titleIndex); // 标题
                        videoDuration = cursor.getInt(durationIndex);
                        cursor.getLong(sizeIndex); // 视频大小

// 生成视频缩略图
                        videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MICRO_KIND);
                    } catch (Exception e) {
                        // Any exception in the try, even one thrown after the duration was read,
                        // switches to the background fallback as long as a path is known.
                        if(!StringUtils.isEmpty(selectedPath)){
                            //无法获取，需要利用视频文件时长
                            this.thumbnailTask = new ThumbnailTask(selectedPath, activity);
                            ResultCallback<Long> durationCallback = new ResultCallback<Long>() {
                                @Override
                                public void onResult(Long data) {
                                    TaskInfo taskInfo = new TaskInfo();
                                    taskInfo.timestamp = data;
                                    // The field is read when the callback fires. It is null if the
                                    // try threw before assigning it, and the thumbnail path is
                                    // used then.
                                    taskInfo.name = StringUtils.isEmpty(VideoPicker.this.videoPath)?VideoPicker.this.thumbnailTask.getThumbnailPath():VideoPicker.this.videoPath;
                                    taskInfo.remark = VideoPicker.this.selectedPath;
                                    taskInfo.state = TaskInfo.TYPE_SET;
                                    VideoPicker.this.deliverResult(taskInfo);
                                }
                            };
                            this.thumbnailTask.setDurationCallback(durationCallback);
                            //耗时操作
                            new Thread(this.thumbnailTask).start();

                            // Closed here because this return skips the close further down.
                            cursor.close();
                            return;
                        }

                    }
                    Log.i("selectPic", "path" + selectedPath);
                    // For example, a 7,000 ms clip with a path gets timestamp 7000 and passes the
                    // cap; a 12,000 ms clip only produces a toast.
                    if (videoDuration != -1) {

                        if (!StringUtils.isEmpty(selectedPath)) {
                            TaskInfo taskInfo = new TaskInfo();
                            taskInfo.timestamp = videoDuration;
                            taskInfo.remark = selectedPath;
                            taskInfo.name = videoPath;
                            taskInfo.state = TaskInfo.TYPE_SET;
                            deliverResult(taskInfo);
                            cursor.close();
                            return;
                        }
                    }

                }


                cursor.close();
            }
            // Reached when no complete result could be built.
            TaskInfo taskInfo = new TaskInfo();
            taskInfo.state = TaskInfo.TYPE_SET;
            deliverResult(taskInfo);
        }
        }

    /**
     * Does nothing without a callback. A timestamp above 10,000 ms shows a toast and no result is
     * reported; exactly 10,000 ms passes.
     */
    private void deliverResult(TaskInfo taskInfo) {
        if(resultCallback!=null){
            if(taskInfo.timestamp>TimeUnit.SECONDS.toMillis(10)){
                //超过10s
                ToastUtils.showToastAsync(activity,"\u9009\u62e9\u89c6\u9891\u65f6\u957f\u4e0d\u53ef\u4ee5\u8d85\u8fc710\u79d2");

            }else{
                resultCallback.onResult(taskInfo);
            }
        }
    }







    /**
     * Ensures the internal video directory exists and returns a file with a fixed name inside it.
     */
    private File createVideoFile() {
        File videoStorageDir = FileUtils.getInternalFilesPath(activity, "video");
        if (!videoStorageDir.exists()) {
            videoStorageDir.mkdirs();
        }


        return new File(FileUtils.getInternalFilesPath(activity, "video"), "fdfd");
    }


    /**
     * The player is released before the listener is called, since only the int is kept. The
     * IOException path reports -1 synchronously.
     */
    public void readDuration(File videoFile, OnDurationListener listener) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                int durationInMilliseconds = mp.getDuration();
                mp.release();
                // 获取视频时长后，即可在这里使用durationInMilliseconds
                listener.onDurationReady(durationInMilliseconds);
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
    private ResultCallback<TaskInfo> resultCallback;
    public void setResultCallback(ResultCallback<TaskInfo> callback) {
        resultCallback = callback;
    }

    /**
     * Clears the task's activity and callback rather than stopping its thread. Extraction keeps
     * running, but the result is dropped at the activity check or inside the posted runnable.
     */
    public void cancelThumbnail() {
        if(thumbnailTask!=null){
            thumbnailTask.cancel();
        }
    }

    /**
     * A static class, so it holds no VideoPicker reference and reaches the picker only through the
     * callback it is given.
     */
    private static class ThumbnailTask implements Runnable{



        private String sourcePath;
        /**
         * Written on the worker thread before the UI-thread post, so the callback reads the
         * finished value.
         */
        private String thumbnailPath;
        private Activity activity;
        private ResultCallback<Long> durationCallback;

        public String getThumbnailPath() {
            return thumbnailPath;
        }

        public void setDurationCallback(ResultCallback<Long> durationCallback) {
            this.durationCallback = durationCallback;
        }

        public ThumbnailTask(String path, Activity activity) {
            this.sourcePath = path;
            this.activity = activity;
        }
        public void cancel(){
            this.activity = null;
            this.durationCallback = null;
        }
        @Override
        public void run() {
            //1.获取时长
            final long duration = extractDuration(sourcePath);
            //2.获取缩略图
            thumbnailPath = extractThumbnail(sourcePath);
            //切换到主线程
            final Activity currentActivity = activity;
            // The activity is copied to a local first, so a cancel between this check and the post
            // cannot null it out.
            if(currentActivity==null){
                //任务已取消

                return;
            }
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the UI thread, because cancel may have run after the
                    // runnable was posted.
                    if(durationCallback!=null){
                        durationCallback.onResult(duration);
                    }
                }
            });



        }

        /**
         * Returns the metadata duration in milliseconds, or 10,000 when it is missing or
         * unreadable. That fallback passes deliverResult's cap, since only values above 10,000 are
         * rejected.
         */
        public long extractDuration(String videoPath) {
            long timeInMilliseconds = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String time = null;

            try {
                retriever.setDataSource(videoPath);
                time = retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (Exception e) {
                // 读取失败时按无时长处理
            } finally {
                // release may itself throw, and a failed cleanup must not prevent the duration
                // from being returned.
                try {
                    retriever.release();
                } catch (RuntimeException | java.io.IOException ex) {
                    // Ignore failures while cleaning up
                }
            }

            if (!TextUtils.isEmpty(time)) {
                timeInMilliseconds = Long.parseLong(time);
            } else {
                // Handle case where duration is null or invalid
                return 10* 1000;
            }
            return timeInMilliseconds;
        }

        /**
         * Saves the sync frame at or after time 0 to a new image path and returns that path. It
         * returns null when there is no frame, the save fails, or setDataSource rejects the path.
         */
        private String extractThumbnail(String videoPath) {
            String thumbnailPath =null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();

            try {
                retriever.setDataSource(videoPath);
                Bitmap bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);

                if (bitmap != null) {

                    thumbnailPath  = FileUtils.createImagePath(activity,"thumbnail");
                    boolean res = BitmapUtils.saveBitmapToFile(thumbnailPath, bitmap,50);
                   // On a failed save, null is returned, so the callback's name falls back to
                   // null.
                   if(!res){
                       return null;
                   }
                }
            } catch (IllegalArgumentException ex) {
                // Assume this is a corrupt video file.
                return null;
            } finally {
                try {
                    retriever.release();
                } catch (RuntimeException | java.io.IOException ex) {
                    // Ignore failures while cleaning up.
                }
            }


            return thumbnailPath;
        }
    }
}
