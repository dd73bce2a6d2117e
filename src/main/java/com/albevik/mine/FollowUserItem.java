/*
 * A list row for one followed user, whose button label also records whether the unfollow has gone
 * through. While followText still holds the initial 取消关注, a click sends an unfollow request.
 * Success swaps the label to 已经取消关注, so later clicks only show a toast. Tapping the avatar opens
 * the user's profile screen.
 */
package com.albevik.mine;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.common.AttentionManager;
import com.albevik.network.BaseResponse;
import com.albevik.network.bean.AttentionUser;
import com.albevik.network.request.AttentionRequest;
import com.albevik.playershow.OtherPlayShowActivity;
import com.albevik.utils.dialog.ToastUtils;

public class FollowUserItem extends ItemNode {
    public AttentionManager followService;
    public AttentionUser attentionUser;
    public ObservableField<String> followText=new ObservableField<>("取消关注");
    public FollowUserItem(AttentionUser attentionUser, AttentionManager followService) {
        super(1);
        this.attentionUser = attentionUser;
        this.followService = followService;
    }

    // 点击关注/取消按钮
    public void onFollowClick(View view) {
        // The label is the only state. Only the initial text starts a request, and once success
        // has changed it every later tap falls to the else branch.
        if(followText.get().equals("取消关注")) {
            followService.unfollow(attentionUser.user.id, AttentionRequest.TYPE_ATTENTION_ARTICLE)
                    .subscribe(bb -> onFollowSuccess(view, bb), e -> onFollowError(view,e));
        } else {
            ToastUtils.showToastAsync(view.getContext(), "已取消关注");
        }
    }

    /**
     * Runs when the unfollow request succeeds, and changing followText updates any bound view.
     */
    private void onFollowSuccess(View view,BaseResponse bb) {
        ToastUtils.showToastAsync(view.getContext(), "取消成功");
        followText.set("已经取消关注");
    }
    //取消关注失败
    private static void onFollowError(View view,Throwable e) {
        ToastUtils.showNetError(view.getContext(), e);
    }




    /**
     * Reports level 0 whatever value was passed to the superclass constructor.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Hands id, display name and avatar URL to the profile screen, which needs an Activity-capable
     * context taken from the clicked view.
     */
    public void onAvatarClick(View v) {
        Context context=v.getContext();
        OtherPlayShowActivity.startWithProfile(attentionUser.user.id, attentionUser.user.nickNameOrUserId(), attentionUser.user.headImg, context);
    }
}
