/*
 * Backs one row of a ranking list for an essay. It binds the follow button's text and state, the
 * praise text, and either a rank label or a prize badge, and it handles avatar and follow clicks.
 * The author's follow status is fetched once through the AttentionManager, either when convert
 * first binds the row or on the first follow click. The followed flag records that this fetch has
 * happened. A follow click sends an add-attention request through AttentionService and, on
 * success, updates followedState and followText. Rows marked isOwnRank get numbered rank labels by
 * position, and other rows get a weekly or monthly prize badge only at mapPosition.
 */
package com.albevik.playershow.ratingactive.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.R;
import com.albevik.ServiceLocator;
import com.albevik.base.ItemNode;
import com.albevik.common.AttentionManager;
import com.albevik.data.bean.Essay;
import com.albevik.databinding.PlayshowRatingBinding;
import com.albevik.mine.remote.AttentionService;
import com.albevik.network.BaseResponse;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.request.CancelAttentionRequest;
import com.albevik.playershow.OtherPlayShowActivity;
import com.albevik.playershow.PlayShowDetailActivity;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;

import rx.functions.Action1;

public class RankItemViewModel extends ItemNode {
    public Essay essay;
    /**
     * Starts true in the constructor and is replaced by the queried status once the follow query
     * answers.
     */
    public ObservableBoolean followedState;
    public ObservableField<String> followText = new ObservableField<>("+\u5173\u6ce8");
    // The row layout shows followText under this name.
    public final ObservableField<String> title = followText;
    // The rank label is shown on own-rank rows only; prize rows show the badge instead.
    public int attentionVisibility;
    public PageView host;
    public boolean isOwnRank;
    public int followVisibility = View.GONE;
    public String praiseText;
    private int level;
    /**
     * Means the follow status has been fetched, not that the author is followed. It stops convert
     * and onAttentionClick from querying again.
     */
    private boolean followed;
    private AttentionManager followChecker;
    /**
     * -1 means no prize level: followVisibility stays GONE and bindPrizeBadge sets nothing.
     */
    private int rankLevel = -1;
    /**
     * The list position at which non-own rows draw the prize badge; the short constructor passes
     * -1.
     */
    private int rankPosition;
    /**
     * Chooses the monthly badge art over the weekly art in bindPrizeBadge.
     */
    private boolean monthly;

    /**
     * Short form for rows without a prize: it passes monthly false, mapPosition -1 and rankLevel
     * -1, which makes followVisibility GONE.
     */
    public RankItemViewModel(Essay essay, int type, int level, PageView host, boolean isOwnRank, AttentionManager followChecker) {
        this(essay, type, level, host, isOwnRank, false, -1, -1, followChecker);
    }

    public RankItemViewModel(Essay essay,
                             int type,
                             int level,
                             PageView host,
                             boolean isOwnRank,
                             boolean monthly,
                             int mapPosition,
                             int rankLevel,
                             AttentionManager followChecker) {
        super(type);
        this.rankPosition = mapPosition;
        this.rankLevel = rankLevel;
        this.monthly = monthly;
        this.host = host;
        this.followChecker = followChecker;
        this.isOwnRank = isOwnRank;
        this.attentionVisibility = isOwnRank ? View.VISIBLE : View.GONE;
        this.followedState = new ObservableBoolean(true);
        this.level = level;
        this.essay = essay;
        // GONE for own-rank rows and for rows with no prize level. For example, isOwnRank false
        // with rankLevel 2 gives VISIBLE.
        this.followVisibility = isOwnRank ? View.GONE : rankLevel == -1 ? View.GONE : View.VISIBLE;
        // Built once from the count at construction; later changes to essay.praiseCount don't
        // rebuild this string.
        this.praiseText = "\u70b9\u8d5e\u6570 " + essay.praiseCount;
    }

    @Override
    public int getLevel(){
        return level;
    }

    /**
     * Once the status is known, it toggles right away. Otherwise it queries first, applies the
     * result to followText and followedState, and then toggles, so the toggle sees the fetched
     * state.
     */
    public void onAttentionClick(View view){
        if(followed) {
            toggleAttention(view);
        }else{
            followChecker.queryFollowStatus(essay.userId, AttentionRequest.TYPE_ATTENTION_ARTICLE, new Action1<Boolean>() {
                @Override
                public void call(Boolean isFollowed) {
                    followText.set(isFollowed ? "\u5df2\u5173\u6ce8" : "+\u5173\u6ce8");
                    followedState.set(isFollowed);
                    followed = true;
                    toggleAttention(view);
                }
            });
        }
    }

    private void toggleAttention(View view) {
        // 已关注时不做处理
        if(followedState.get())return;

        AttentionService attentionService = new AttentionService();
        if (followedState.get()) {
            CancelAttentionRequest request = new CancelAttentionRequest();
            request.type = AttentionRequest.TYPE_ATTENTION_ARTICLE;
            request.id = essay.userId;
            attentionService.cancelAttention(request)
                    .compose(MRxHelper.<BaseResponse>io())
                    .compose(MRxHelper.<BaseResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, host.getLifeCycleSubject()))
                    .compose(MRxHelper.<BaseResponse>showDialog(host.getDialogController(), ServiceLocator.getInstance().getLocalDataSource()))
                    .compose(MRxHelper.<BaseResponse>main())
                    .subscribe(
                            new Action1<BaseResponse>() {
                                @Override
                                public void call(BaseResponse response) {
                                    followedState.set(false);
                                    ToastUtils.showToastAsync(view.getContext(), "\u5df2\u53d6\u6d88\u5173\u6ce8");
                                    followText.set("+\u5173\u6ce8");
                                }
                            },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable e) {
                                    ToastUtils.showNetError(view.getContext(), e);
                                }
                            }
                    );
        } else {
            // The author to follow is identified by essay.userId, with the article attention type.
            AttentionRequest request = new AttentionRequest();
            request.id = essay.userId;
            request.type = AttentionRequest.TYPE_ATTENTION_ARTICLE;
            // The request is tied to the host's DESTROY lifecycle event and shows the host's
            // dialog. On success followedState becomes true, so a later click stops at the early
            // return.
            attentionService.addAttention(request)
                    .compose(MRxHelper.<BaseResponse>io())
                    .compose(MRxHelper.<BaseResponse>getLifeCycleEvent(LifeCycleEvent.DESTROY, host.getLifeCycleSubject()))
                    .compose(MRxHelper.<BaseResponse>showDialog(host.getDialogController(), ServiceLocator.getInstance().getLocalDataSource()))
                    .compose(MRxHelper.<BaseResponse>main())
                    .subscribe(
                            response -> {
                                followedState.set(true);
                                ToastUtils.showToastAsync(view.getContext(), "\u5173\u6ce8\u6210\u529f");
                                followText.set("\u5df2\u5173\u6ce8");
                            },
                            e -> {
                                ToastUtils.showNetError(view.getContext(), e);
                            }
                    );
        }
    }

    public void onAvatarClick(View view) {
        if (this.isOwnRank) {// 跳转到作品详情
            PlayShowDetailActivity.launch(essay.id, view.getContext());
        } else {// 跳转到作者主页
            OtherPlayShowActivity.startWithProfile(
                    essay.userId,
                    essay.nickNameShow(),
                    essay.userHeadImg,
                    view.getContext()
            );
        }
    }

    /**
     * Computed from isOwnRank alone on each call, separately from the followVisibility field set
     * in the constructor.
     */
    public int getFollowVisibility(){
        return isOwnRank ? View.VISIBLE : View.GONE;
    }

    @Override
    public void convert(BaseViewHolder holder){
        super.convert(holder);

        if(!followed){
            followChecker.queryFollowStatus(essay.userId, AttentionRequest.TYPE_ATTENTION_ARTICLE, new Action1<Boolean>() {
                @Override
                public void call(Boolean isFollowed) {
                    followText.set(isFollowed ? "\u5df2\u5173\u6ce8" : "+\u5173\u6ce8");
                    followedState.set(isFollowed);
                    followed = true;
                }
            });
        }

        // Non-own rows log both positions and draw the badge only where the bound position equals
        // rankPosition, which never happens when rankPosition is -1 since list positions start at
        // 0.
        if(!isOwnRank) {
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof PlayshowRatingBinding) {
                PlayshowRatingBinding playshowRatingBinding = (PlayshowRatingBinding) binding;
                Logs.info("mapPosition", "position:" + position + "rankPosition:" + rankPosition);
                if (position == rankPosition) {//人物的位置判断
                    bindPrizeBadge(playshowRatingBinding);
                }
            }
        }else{
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof PlayshowRatingBinding) {
                PlayshowRatingBinding playshowRatingBinding = (PlayshowRatingBinding) binding;
                // Each of the top three positions gets its own background and white text. For
                // example, position 1 shows rank 2 on rank_bg1.
                if (position == 0) {
                    playshowRatingBinding.rankText.setText("\u6392\u540d 1");
                    playshowRatingBinding.rankText.setBackgroundResource(R.drawable.rank_bg);
                    playshowRatingBinding.rankText.setTextColor(ResUtils.getColorById(R.color.white));
                } else if (position == 1) {
                    playshowRatingBinding.rankText.setText("\u6392\u540d 2");
                    playshowRatingBinding.rankText.setBackgroundResource(R.drawable.rank_bg1);
                    playshowRatingBinding.rankText.setTextColor(ResUtils.getColorById(R.color.white));
                } else if (position == 2) {
                    playshowRatingBinding.rankText.setText("\u6392\u540d 3");
                    playshowRatingBinding.rankText.setBackgroundResource(R.drawable.rank_bg2);
                    playshowRatingBinding.rankText.setTextColor(ResUtils.getColorById(R.color.white));
                } else {
                    // From position 3 on, the rank (position + 1) is shown with the normal
                    // background and blue text.
                    playshowRatingBinding.rankText.setText("\u6392\u540d " + (position + 1));
                    playshowRatingBinding.rankText.setBackgroundResource(R.drawable.rank_normal_green);
                    playshowRatingBinding.rankText.setTextColor(ResUtils.getColorById(R.color.font_blue_sky));
                }
            }
        }
    }

    private void bindPrizeBadge(PlayshowRatingBinding v) {
        // Levels 1 to 3 map to prize art 1 to 3, in either the monthly or the weekly set. Any
        // other level leaves the badge background unchanged.
        if (rankLevel == 1) {
            v.prizeBadge.setBackgroundResource(monthly ? R.mipmap.month_prize1 : R.mipmap.week_prize1);
        } else if (rankLevel == 2) {
            v.prizeBadge.setBackgroundResource(monthly ? R.mipmap.month_prize2 : R.mipmap.week_prize2);
        } else if (rankLevel == 3) {
            v.prizeBadge.setBackgroundResource(monthly ? R.mipmap.month_prize3 : R.mipmap.week_prize3);
        }
    }
}
