/*
 * Lets the user compose an article with up to nine photos and publish it. A PhotoAdapter bound
 * into the view model holds the chosen image paths: its add callback opens a multi-select picker,
 * and the picker's result comes back through onActivityResult. The right-hand title action
 * publishes through the view model, but only after the login check passes.
 */
package com.albevik.mine;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.albevik.R;
import com.albevik.databinding.PublishCompositionBinding;
import com.albevik.base.BaseActivity;
import com.albevik.common.SelectImgImageLoader;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.ui.widget.photo.Callback;
import com.albevik.ui.widget.photo.PhotoAdapter;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.util.ArrayList;

import rx.functions.Action1;

public class PublishCompositionActivity extends BaseActivity {
    /**
     * Ties the picker launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_IMAGE = 101;
    private PublishCompositionBinding binding;
    private PublishEssayViewModel viewModel;
    private PhotoAdapter photoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_composition);
        setTitleText("发表文章");
        setRightText("发布");
        viewModel = new PublishEssayViewModel(this);
        binding.setModel(viewModel);
        initPhotos();
    }

    private void initPhotos() {
        photoAdapter = PhotoAdapter.from(new ArrayList<>(), new Callback() {
            @Override
            public void onClickAdd() {
                ImgSelConfig config = new ImgSelConfig.Builder(PublishCompositionActivity.this, new SelectImgImageLoader())
                        .rememberSelected(false)
                        .multiSelect(true)
                        .maxNum(9 - photoAdapter.data.size())
                        .build();
                ImgSelActivity.startActivity(PublishCompositionActivity.this, config, REQUEST_CODE_IMAGE);
            }

            @Override
            public void onClickRemove(View view, int position) {
                photoAdapter.remove(position);
            }
        });
        photoAdapter.setMaxCount(9);
        binding.photoView.setAdapter(photoAdapter);
        // The view model receives the photo view, so publish can read the chosen images from it.
        viewModel.setPhotoView(binding.photoView);
        photoAdapter.setNotNeedProgress(true);
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        // publish only runs from the login callback, so a user who is not logged in never reaches
        // it.
        checkLogin(new Action1() {
                      @Override
                      public void call(Object o) {
                          onUserInfo((GetUserInfoResponse) o);
                      }

                      public void onUserInfo(GetUserInfoResponse response) {
                          viewModel.publish(PublishCompositionActivity.this);
                      }
                  }
                , String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data is ignored. The selected paths arrive as the "result"
        // string list.
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            photoAdapter.addAll(pathList);
        }
    }

}
