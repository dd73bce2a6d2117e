/*
 * Confirms a published player show and offers sharing or returning. The bean passed to start
 * travels as a Serializable extra under the key "PublishPlayShowSuccessBean" and is read back in
 * onCreate. The share text and share image both call share, which shares a bitmap built from the
 * first image path only when the bean has paths and a user session exists. The home button posts
 * an RxEvent, reopens PlayerShowActivity through its login check and finishes this screen.
 */
package com.albevik.playershow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.rxbus.RxEvent;
import com.albevik.helper.ShareHelper;
import com.albevik.playershow.ratingactive.bean.PublishPlayShowSuccessBean;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.CollectionUtils;

public class PublishPlayShowSuccessActivity extends BaseActivity{
    private PublishPlayShowSuccessBean playShowBean;
    private String playShowId;
    private String categoryId;
    private View shareImage;
    /**
     * The extra key here must match the one onCreate reads.
     */
    public static void start(Context context, PublishPlayShowSuccessBean playShowBean){
        Intent intent = new Intent(context,PublishPlayShowSuccessActivity.class);
        intent.putExtra("PublishPlayShowSuccessBean",playShowBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playShowBean = (PublishPlayShowSuccessBean) getIntent().getSerializableExtra("PublishPlayShowSuccessBean");
        playShowId = playShowBean.id;
        setContentView(R.layout.activity_publish_playshow_suceess);

        setTitleText("");
        shareImage = findViewById(R.id.img_share);
        findViewById(R.id.tv_share).setOnClickListener(shareClickListener);
        shareImage.setOnClickListener(shareClickListener);

        findViewById(R.id.tv_go_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event created with "9" is posted on this activity's RxManager before the
                // list screen is relaunched; any handlers for it sit outside this class.
                getRxManager().post(RxEvent.create("9", null));
                PlayerShowActivity.launch(v.getContext(),getRxManager());

                finish();
            }
        });
    }

    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            share();
        }
    };

    public void share(){
        // Sharing needs a bean, at least one image path and a logged-in user, whose nickname goes
        // into the shared bitmap; otherwise the tap does nothing.
        if (playShowBean !=null && CollectionUtils.isNotEmpty(playShowBean.path) && UserSessionUtils.getUserInfo() !=null){
            new ShareHelper(this).shareAsBitmap(playShowBean.id,playShowBean.path.get(0),playShowBean.subject,playShowBean.content, UserSessionUtils.getUserInfo().nickName);
        }else{
            return;
        }
    }
}
