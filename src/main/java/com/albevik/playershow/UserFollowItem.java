/*
 * An author row at level 0 with a name, a subtitle, a time label and a follow button whose label
 * is an observable field. followPresenter and author are public and must be set before the row is
 * bound or clicked, because both paths call the presenter with author.userId. The label also
 * serves as the follow state: binding queries the status once and sets the label, and a tap
 * follows only while the label still shows the unfollowed text.
 */
package com.albevik.playershow;

import android.databinding.ObservableField;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.R;
import com.albevik.base.ItemNode;
import com.albevik.common.AttentionManager;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.request.GetArticleDetailResponse;
import com.albevik.utils.OrderDateUtils;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.Date;

import rx.functions.Action1;

public class UserFollowItem extends ItemNode {
    public String subtitle;
    public String userName;
    public long timestamp;
    public ObservableField<String> followText = new ObservableField<>("关注");
    public AttentionManager followPresenter;
    public GetArticleDetailResponse.ArticleDetailBean author;

    public UserFollowItem(String userName, String subtitle, long timestamp) {
        super(1);
        this.userName = userName;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
    }
    public String getTimeText(){
        return OrderDateUtils.formatDate(new Date(timestamp), ResUtils.getStringById(R.string.head_time_format));
    }

    private boolean followLoaded;

    public void onFollowClick(View view) {
        // The check compares against the initial label, so any other text, including the followed
        // label set below, leads to the already-followed toast.
        if (followText.get().equals("关注"))
            //关注
            followPresenter.ensureLoginThenFollow(author.userId, AttentionRequest.TYPE_ATTENTION_ARTICLE, new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    // On success the label switches and a toast is shown; on false only a toast is
                    // shown and the label stays the same, so another tap tries again.
                    if(aBoolean){
                        followText.set("已关注");
                        ToastUtils.showToastAsync(view.getContext(),"关注成功");
                    }else{
                        //关注失败
                        ToastUtils.showToastAsync(view.getContext(),"关注失败");

                    }
                }
            });
        else{
            ToastUtils.showToastAsync(view.getContext(),"已关注");
        }
    }


    @Override
    public void convert(BaseViewHolder helper) {
        super.convert(helper);
        // Queries only for holders of this row's view type and only until an answer has arrived;
        // the callback sets followLoaded, so later binds keep the stored label.
        if (helper.getItemViewType() == getLevel() && !followLoaded) {
            followPresenter.queryFollowStatus(author.userId, AttentionRequest.TYPE_ATTENTION_ARTICLE, new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    followText.set(aBoolean ? "已关注" : "关注");
                    followLoaded = true;
                }
            });
        }
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
