/*
 * Wraps one inflated video tile (thumbnail, status text, retry view, delete button) and moves its
 * display through compression, upload, error and success. Click handlers are attached through
 * setDeleteListener and setRetryListener, which also store them.
 */
package com.albevik.publish;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.utils.GlideImageLoader;

public class VideoItemView {
    /**
     * These values serve as progress labels in showProgress and as cases in setState, which also
     * accepts 2 to hide the tile's controls.
     */
    public static final int STATE_UPLOADING = 0;
    public static final int STATE_COMPRESSING = 1;
    private final View root;
    private final View deleteButton;
    private final TextView statusText;
    private final ImageView thumbView;
    private final View retryView;
    private View.OnClickListener retryListener;
    private View.OnClickListener deleteListener;
    private int state;
    private Activity activity;
    private ViewGroup parent;

    public View getView() {
        return root;
    }


    public VideoItemView(ViewGroup parent, Activity activity) {
        this.parent = parent;
        this.activity = activity;
        // attachToRoot is false, so the caller must add getView() to the parent itself.
        root = LayoutInflater.from(activity).inflate(R.layout.item_video_show, parent, false);

        deleteButton = root.findViewById(R.id.img_delete);
        statusText = (TextView) root.findViewById(R.id.tv_status);
        thumbView = (ImageView) root.findViewById(R.id.img_thumb);
        retryView = root.findViewById(R.id.retry);

        // Both listener fields are still null here, so these calls leave the delete button without
        // a handler until setDeleteListener runs.
        deleteButton.setOnClickListener(retryListener);
        deleteButton.setOnClickListener(deleteListener);
    }

    public void loadThumb(String imagePath) {
        GlideImageLoader.loadUrlImage(activity, imagePath, thumbView);
    }

    public void showError(String message) {
        // The retry view stays visible until showProgress, showSuccess or setState hides it.
        retryView.setVisibility(View.VISIBLE);
        statusText.setText(message);
    }

    public void showSuccess() {
        statusText.setText("上传成功");
        retryView.setVisibility(View.GONE);
    }


    /**
     * Builds the label from state and percent: showProgress(STATE_COMPRESSING, 40) shows "压缩40%",
     * any other state uses the "上传" prefix. It also hides the retry view.
     */
    public void showProgress(int newState, int progress) {
        this.state = newState;
        String message;
        if (state == STATE_COMPRESSING) {
            message = "压缩";
        } else {
            message = "上传";
        }
        message += String.valueOf(progress) + "%";
        statusText.setText(message);
        retryView.setVisibility(View.GONE);
    }

    public void setDeleteListener(View.OnClickListener listener) {
        this.deleteListener = listener;
        if (deleteButton != null) {
            deleteButton.setOnClickListener(listener);
        }
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryListener = listener;
        if (retryView != null) {
            retryView.setOnClickListener(listener);
        }
    }

    /**
     * Only changes visibility and text; the stored state field is written by showProgress alone.
     */
    public void setState(int state) {
        switch (state) {
            case STATE_UPLOADING:
                deleteButton.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                retryView.setVisibility(View.GONE);
                break;
            case STATE_COMPRESSING:
                deleteButton.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                retryView.setVisibility(View.GONE);
                statusText.setText("成功");
                break;
            // State 2 hides the delete button, status text and retry view together.
            case 2:
                deleteButton.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                retryView.setVisibility(View.GONE);
                break;
        }
    }
}
