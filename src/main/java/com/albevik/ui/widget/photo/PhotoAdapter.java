/*
 * Backs a photo grid that shows each Photo in data, followed by one add-button cell until the list
 * reaches maxCount. Taps on the add cell and on delete icons go to the Callback. Every mutator
 * except swap refreshes the whole grid; swap, which drag reordering calls, reports a single move.
 * Binding stores each holder's image view on its Photo, so upPic can draw upload progress there
 * and then save the returned URL, which getPics collects.
 */
package com.albevik.ui.widget.photo;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.albevik.R;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.JsonCallback;
import com.albevik.network.request.UpPicRequest;
import com.albevik.network.response.UpPicResponse;
import com.albevik.ui.widget.ProcessImageView;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_IMAGE = 0, TYPE_ADDBTN = 1;
    /**
     * The caller's list is kept by reference, and every mutator writes into it.
     */
    public List<Photo> data;
    /**
     * Defaults to 0, so an empty list with no limit set shows no add cell at all.
     */
    private int maxCount;
    public List<Photo> getData() {
        return data;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
    Callback callback;
    /**
     * When true, delete icons are hidden, the add cell only shows a toast, and images load
     * straight from their path.
     */
    private boolean notEdit;
    private boolean notNeedProgress;

    public boolean getNotEdit() {
        return notEdit;
    }

    public void setNotNeedProgress(boolean notNeedProgress) {
        this.notNeedProgress = notNeedProgress;
    }

    public void setNotEdit(boolean notEdit) {
        this.notEdit = notEdit;
        // Turning editing off also turns progress off; call setNotNeedProgress afterwards to
        // change that.
        this.notNeedProgress = notEdit;
        this.notifyDataSetChanged();
    }

    /**
     * Copied into each add-button holder when it is created, where it picks the picture or video
     * icon; holders created earlier keep their old value.
     */
    public int addType;
    public void setAddType(int addType){
        this.addType = addType;
    }

    PhotoAdapter(List<Photo> data, Callback callback){
        this.data = data;
        this.callback = callback;
    }

    public static PhotoAdapter from(List<Photo> data, Callback callback){
        return new PhotoAdapter(data, callback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
            return new PhotoShowViewHolder(inflate);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addphote, parent, false);
            AddPhotoViewHolder avh = new AddPhotoViewHolder(v);
            avh.type = addType;
            return avh;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == TYPE_IMAGE){
            ((PhotoShowViewHolder) holder).bindData(position);
        }else if(getItemViewType(position) == TYPE_ADDBTN){
            ((AddPhotoViewHolder)holder).bindData();
        }
    }

    // The add button follows the photos until maxCount is reached
    @Override
    public int getItemViewType(int position) {
        int count = data.size();
        // At the limit there is no add cell, so every position is a photo.
        if(count == maxCount){
            return TYPE_IMAGE;
        }
        // Example: with 3 photos and maxCount 9, positions 0 to 2 are photos and position 3 is the
        // add cell.
        return (data != null && position >= count) ? TYPE_ADDBTN : TYPE_IMAGE;
    }

    @Override
    public int getItemCount() {
        // Example: 3 photos with maxCount 9 gives 4 items, and 9 photos with maxCount 9 gives 9.
        // Only exact equality drops the add cell.
        int count = data.size();
        if(count == maxCount){
            return data.size();
        }else{
            return data != null ? data.size() + 1 : 1;
        }
    }

    public void add(String photo){
        data.add(Photo.from(photo));
        notifyDataSetChanged();
    }

    public void addAll(List<String> photos){
        for(String photo : photos){
            data.add(Photo.from(photo));
        }
        notifyDataSetChanged();
    }

    /**
     * Adds images that are already uploaded. Their path is null, so loadImageView fetches the URL
     * and progress shows 100.
     */
    public void addAllFromTargetUrl(List<String> tagUrls){
        for(String tagUrl : tagUrls){
            data.add(Photo.from(null, tagUrl));
        }
        notifyDataSetChanged();
    }

    public void addPhoto(List<Photo> photo) {
        if(!CollectionUtils.isNotEmpty(photo)) return;
        data.addAll(photo);
        notifyDataSetChanged();
    }

    /**
     * Moves the item by adjacent swaps, so the items in between shift by one. For example, moving
     * from 1 to 3 swaps (1,2) and then (2,3), turning A B C D into A C D B.
     */
    public  boolean swap(int from, int to) {
        // Any position at or past the photo count, such as the add cell, refuses the move, so a
        // photo cannot be dragged onto it.
        if ( from >= data.size() || to >= data.size() ) {
            return false;
        }
        if ( from < to ) {
            for ( int i = from; i < to; i++ ) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for ( int i = from; i > to; i-- ) {
                Collections.swap(data, i, i - 1);
            }
        }
        // Reports one move that matches the swaps, so RecyclerView can animate the drag.
        notifyItemMoved(from, to);
        return true;
    }

    public void remove(int position){
        if(position >= data.size()) return;
        data.remove(position);
        notifyDataSetChanged();
    }

    public void clear(){
        if(CollectionUtils.isNotEmpty(data)){
            data.clear();
            notifyDataSetChanged();
        }
    }

    public int size(){
        // Counts photos only, not the add cell; PhotoView uses this to keep the add cell from
        // being dragged.
        return data.size();
    }

    public class PhotoShowViewHolder extends RecyclerView.ViewHolder {
        ProcessImageView phoneShow;
        private final ImageView img_delte;

        private PhotoShowViewHolder(View itemView) {
            super(itemView);
            phoneShow = (ProcessImageView) itemView.findViewById(R.id.item_photo_imageView);
            img_delte = (ImageView) itemView.findViewById(R.id.item_photo_btn);
            img_delte.setOnClickListener(v -> {
                if(callback != null){
                    // Hands the current position to the callback, which does the removing.
                    callback.onClickRemove(v, getLayoutPosition());
                }
            });
        }

        public void bindData(int position) {
            // Records which view shows this photo, so upPic can update its progress.
            data.get(position).processImageView = phoneShow;
            Context context = itemView.getContext();
            img_delte.setVisibility(notEdit ? View.GONE : View.VISIBLE);
            phoneShow.setNotEdit(notEdit);
            // The view's final state comes from notNeedProgress, which this second call sets.
            phoneShow.setNotEdit(notNeedProgress);
            // In read-only mode the image loads by path with a placeholder, and progress is left
            // untouched.
            if(notEdit){
                GlideImageLoader.loadWithPlaceholder(context, data.get(position).path, phoneShow, R.mipmap.icon_product_defalut);
            }else{
                data.get(position).loadImageView(context, phoneShow);
            }
        }
    }

    public class AddPhotoViewHolder extends RecyclerView.ViewHolder {
        public static final int type_addPic = 0;
        public static final int type_addVideo = 1;

        private final ImageView img_add;
        public int type;

        public AddPhotoViewHolder(View view) {
            super(view);
            img_add = (ImageView) view.findViewById(R.id.img_add);
            view.setOnClickListener(v -> {
                // In read-only mode a tap shows a toast and never reaches the callback.
                if(notEdit){
                    ToastUtils.showToastAsync(v.getContext(), "不允许编辑");
                    return;
                }else{
                    callback.onClickAdd();
                }
            });
        }

        public void bindData(){
            if(type == type_addPic){
                img_add.setImageResource(R.mipmap.add_pic);
            }else if(type_addVideo == type){
                img_add.setImageResource(R.mipmap.add_video);
            }
        }
    }


    /**
     * Uploads the photo's local file. The path must be set, and the photo must have been bound,
     * because progress updates go to its stored view.
     */
    public void upPic(final Photo photo, Object tag, Activity activity){
        ServerApi.getInstance().upFile(new UpPicRequest(),
                new File(photo.path),
                tag,
                new JsonCallback(){

                    @Override
                    public void onSuccess(Object obj, Call call, Response response){
                        handleUploadResult((UpPicResponse)obj ,call ,response);
                    }

                    public void handleUploadResult(UpPicResponse result ,Call call ,Response response){
                        Logs.info("upProgress", "成功"+result.picUrl);
                        // Storing the returned URL marks the photo as uploaded; getPics and the
                        // next bind read it.
                        photo.tagUrl = result.picUrl;
                    }

                    @Override
                    public void onError(Call call ,Response response , Exception e) {
                        super.onError(call, response, e);
                        // On failure, tagUrl stays unchanged and a network error is shown.
                        ToastUtils.showNetError(activity, e);
                    }

                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.upProgress(currentSize, totalSize, progress, networkSpeed);
                        Logs.info("upProgress", "totalSize="+totalSize+" currentSize="+currentSize);
                        // Percent of bytes sent, worked in long arithmetic: 512 of 2048 gives 25.
                        photo.processImageView.setProgress((int) (currentSize * 100 / totalSize));
                    }
                }
        );
    }



    /**
     * Collects each photo's remote URL in order; a photo that was never uploaded adds its null
     * tagUrl.
     */
    public List<String> getPics(List<Photo> photos) {
        List<String> pics = new ArrayList<>();
        for (Photo photo : photos) {
            pics.add(photo.tagUrl);
        }
        return pics;
    }
}
