/*
 * A bottom-animated popup offering camera or photo-album as the photo source. The two choices are
 * reported through separate listener methods. Every tap, including cancel, closes the popup. Size,
 * background and touch handling follow the same wrap-content, transparent, outside-touchable setup
 * as the other popups here.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albevik.R;

/**
 * Description:
 * 拍照 or 从相册选择照片
 */

public class SelectPhotoPop extends PopupWindow implements View.OnClickListener{

    private Context context;
    /**
     * tv_cancel has no callback of its own. Tapping it only triggers the dismiss at the end of
     * onClick.
     */
    private TextView tv_camera, tv_photo_album, tv_cancel;
    private OnSelectPhotoListener listener;

    public SelectPhotoPop(Context context) {
        this.context = context;
        initView();
    }
    private void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.item_popupwindow, null);
        setContentView(view);
        setAnimationStyle(R.style.pop_bottom_animation);
        tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        tv_photo_album = (TextView) view.findViewById(R.id.tv_photo_album);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        setFocusable(true);
        // The zero specs measure the content at its natural size before wrap-content sizing is
        // applied.
        view.measure(0,0);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        initListener();
    }
    private void initListener(){
        tv_camera.setOnClickListener(this);
        tv_photo_album.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only camera and album are matched. A cancel tap skips the switch and still reaches
        // dismiss.
        switch (v.getId()) {
            case R.id.tv_camera:
                if (listener != null) {
                    listener.setCameraClick();
                }
                break;
            case R.id.tv_photo_album:
                if (listener != null) {
                    listener.setPhotoAlbumClick();
                }
                break;
        }
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {

        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Replaces any earlier listener. If null, choices are ignored but the popup still closes.
     */
    public void setOnPhotoSelectListener(OnSelectPhotoListener onPhotoSelectListener) {
        listener = onPhotoSelectListener;
    }

    /**
     * Callers implement both methods. Exactly one is called per matching tap, and never for
     * cancel.
     */
    public interface OnSelectPhotoListener {
        void setCameraClick();

        void setPhotoAlbumClick();
    }

}
