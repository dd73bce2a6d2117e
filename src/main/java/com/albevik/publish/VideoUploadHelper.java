/*
 * Manages the single video slot of the publish form. A video chosen through VideoPicker becomes a
 * VideoItemView tile in the photo layout, is compressed (when compressEnabled) and uploaded, and
 * the resulting url and duration are kept for the form to read. For goods that already have a
 * video, updateVisibility shows it without uploading and wires a player that moves between inline,
 * full-screen and floating panels. Delete cancels pending network and compression work and clears
 * the url and duration; retry reruns compression and upload. The TaskInfo object doubles as the
 * OkGo request tag, which is how delete and a new upload cancel earlier requests.
 */
package com.albevik.publish;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.ResultCallback;
import com.albevik.databinding.PublishFragmentBinding;
import com.albevik.event.PermissionHelper;
import com.albevik.model.TaskInfo;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.JsonCallback;
import com.albevik.network.request.UpPicRequest;
import com.albevik.network.response.UpPicResponse;
import com.albevik.player.VideoController;
import com.albevik.player.VideoPanelSwitcher;
import com.albevik.player.VideoPicker;
import com.albevik.player.VideoPlayer;
import com.albevik.utils.FileUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class VideoUploadHelper {
    /**
     * Static, so the switch applies to every instance; when false the original picked file is
     * uploaded directly.
     */
    private static boolean compressEnabled = true;
    public String getVideoUrl() {
        return videoUrl;
    }

    private String videoUrl;
    private PermissionHelper view;
    private Activity activity;
    private Fragment fragment;
    private com.vincent.videocompressor.VideoCompress.VideoCompressTask compressTask;

    public long getVideoDuration() {
        return videoDuration;
    }

    private long videoDuration;
    private PublishFragmentBinding binding;
    private VideoPicker picker;
    /**
     * The constructor installs the picker callback at once, so every later pick goes to showVideo
     * with upload enabled.
     */
    public VideoUploadHelper(PublishFragmentBinding fragmentView, PermissionHelper view, Activity activity, VideoPicker picker, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.view = view;
        this.picker = picker;
        this.binding = fragmentView;
        startPicking();
    }

    private void startPicking() {
        picker.setResultCallback(new ResultCallback<TaskInfo>() {
            @Override
            public void onResult(TaskInfo taskInfo) {
                // remark carries the picked file's path (the compression source and the upload
                // fallback); an empty remark only shows a toast and adds no tile.
                if (StringUtils.isEmpty(taskInfo.remark)) {
                    ToastUtils.showToastAsync(activity, "视频选择异常");
                } else {
                    showVideo(taskInfo, true);
                }
            }
        });
    }

    public void setOnSelectVideoListener(final View.OnClickListener onSelectVideoListener) {
        binding.coverImage.setOnClickListener(onSelectVideoListener);
    }



    /**
     * State 1 hides the cover picker when the goods has a video; state 2 shows the submit layout
     * only then. Other states do nothing, and both pass the state on to the tile's setState.
     */
    public void updateVisibility(int state, GoodsBean goods) {
        switch (state) {
            case 1:
                binding.coverImage.setVisibility(goods.haveVideo() ? View.GONE : View.VISIBLE);
                handleVideoBean(state, goods);
                break;
            case 2:
                binding.submitLayout.setVisibility(goods.haveVideo() ? View.VISIBLE : View.GONE);
                handleVideoBean(state, goods);
                break;
        }
    }

    /**
     * The stored url and duration are taken over directly, and the thumbnail is BASE_URL plus
     * spreadPics. showVideo runs without upload and must come before setState because it creates
     * itemView.
     */
    private void handleVideoBean(int state, GoodsBean goods) {
        if (goods.haveVideo()) {
            TaskInfo videoFile = new TaskInfo();
            videoFile.timestamp = goods.videoTime;
            videoUrl = goods.video;
            videoDuration = goods.videoTime;
            videoFile.name = ServerApi.BASE_URL + goods.spreadPics;
            showVideo(videoFile,false);
            itemView.setState(state);
            // The stored video gets a play tile: it plays inline in the video row, full screen or
            // floating over the page, floating while the form scrolls down.
            VideoPlayer player = new VideoPlayer(activity);
            ViewGroup page = activity.findViewById(android.R.id.content);
            playerFrame = new VideoPanelSwitcher(player, activity, binding.photoLayout, page, page, view);
            VideoController controller = new VideoController(playerFrame, player, activity);
            controller.bindItem(binding.photoLayout, goods.video, goods.videoTime);
            // Each call replaces the scroll listener; the controller receives the new and previous
            // vertical offsets.
            binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> controller.handleScroll(y, oldY));
        }
    }

    private VideoItemView itemView;
    private VideoPanelSwitcher playerFrame;

    /**
     * The page turned: the player's panels follow it (full screen in landscape, back inline in
     * portrait).
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // playerFrame exists only after handleVideoBean found a stored video; before that the call
        // does nothing.
        if (playerFrame != null) {
            playerFrame.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Every call inflates a new tile, adds it to the photo layout and repoints itemView at it; the
     * listeners capture this call's info.
     */
    private void showVideo(TaskInfo info, boolean upLoadMyself) {
        itemView = new VideoItemView(binding.photoLayout,activity);
        binding.photoLayout.addView(itemView.getView());
        if (!StringUtils.isEmpty(info.name)) {
            itemView.loadThumb(info.name);
        }
        binding.coverImage.setVisibility(View.GONE);

        itemView.setDeleteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消网络请求
                OkGo.getInstance().cancelTag(info);
                //取消压缩任务
                if (compressTask != null) {
                    compressTask.cancel(true);
                }
                // Reads the itemView field at click time, so it removes the most recently created
                // tile.
                binding.photoLayout.removeView(itemView.getView());
                binding.coverImage.setVisibility(View.VISIBLE);
                // Clearing these makes getVideoUrl return null and getVideoDuration 0 until
                // another video is uploaded.
                videoUrl = null;
                videoDuration = 0;
            }
        });

        itemView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts from the original file in remark and compresses into a freshly
                // created target path.
                compressAndUpload(info.remark, FileUtils.createVideoPath(activity,""), info, itemView);
            }
        });
        // Stored videos return here, so they are shown but never compressed or uploaded.
        if (!upLoadMyself) {
            return;
        }
        compressAndUpload(info.remark, FileUtils.createVideoPath(activity,""), info, itemView);
    }

    private void compressAndUpload(final String sourcePath, final String targetPath, final TaskInfo info, final VideoItemView item) {
        if (!compressEnabled) {
            uploadVideo(info, item, info,activity);
            return;
        }
        // Only one compression runs at a time; starting another cancels the previous one,
        // whichever tile it belonged to.
        if (compressTask != null) {
            compressTask.cancel(true);
        }
        compressTask = com.vincent.videocompressor.VideoCompress.compressVideoLow(sourcePath, targetPath, new com.vincent.videocompressor.VideoCompress.CompressListener() {
            @Override
            public void onSuccess() {
                item.showProgress(VideoItemView.STATE_COMPRESSING, 100);
                // Setting path makes uploadVideo send the compressed file instead of the original
                // in remark.
                info.path = targetPath;
                uploadVideo(info, item, info,activity);
                // File sizes are read on a separate thread and the toast is posted through
                // showToastAsync.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String sourceSize = FileUtils.getFileSizeText(new File(sourcePath));
                        String targetSize = FileUtils.getFileSizeText(new File(targetPath));
                        ToastUtils.showToastAsync(activity, "文件压缩成功，原始大小：" + sourceSize + "压缩后：" + targetSize);
                    }
                }).start();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFail() {
                // showError makes the retry view visible, so the user can restart from the
                // original file.
                item.showError("压缩失败");
            }

            @Override
            public void onProgress(float progress) {
                item.showProgress(VideoItemView.STATE_COMPRESSING, (int) progress);
            }
        });
    }

    private void uploadVideo(TaskInfo selectTask, final VideoItemView item, Object tag, Activity activity) {
        // The same TaskInfo is passed as selectTask and as tag, so this cancels any earlier upload
        // of this video before a new one starts.
        OkGo.getInstance().cancelTag(selectTask);
        // Example: after compression path holds the target file; with compression off path is
        // empty and remark, the picked file, is used.
        final String fileName = StringUtils.isEmpty(selectTask.path) ? selectTask.remark : selectTask.path;
        File videoFile = new File(fileName);
        ServerApi.getInstance().upVideo(new UpPicRequest(), videoFile, tag, new JsonCallback<UpPicResponse>() {

            @Override
            public void onSuccess(UpPicResponse upPicResponse, Call call, Response response) {
                videoUrl = upPicResponse.picUrl;
                // The duration comes from the TaskInfo timestamp, set only once the upload
                // succeeds.
                videoDuration = selectTask.timestamp;
                Logs.info("upProgress", "url" + videoUrl);

                item.showSuccess();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                item.showError(e.getMessage());
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                Logs.info("upProgress", "进度" + progress);
                // progress is a fraction: 0.5 becomes 50%. A full 100 is shown as 98 so the tile
                // does not read complete until onSuccess shows "上传成功".
                int p = ((int) (progress * 100));
                if (p == 100) {
                    item.showProgress(VideoItemView.STATE_UPLOADING, 98);
                } else {
                    item.showProgress(VideoItemView.STATE_UPLOADING, p);
                }
            }

            @Override
            public void onAfter(UpPicResponse upPicResponse, Exception e) {
                super.onAfter(upPicResponse, e);

            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

        });
    }

}
