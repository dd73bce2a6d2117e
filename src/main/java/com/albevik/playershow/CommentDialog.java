/*
 * Runs the comment input bar that sits under a RecyclerView of essays and comments. showInput
 * records the target EssayHeaderItem and an optional user being replied to, then shows the bar and
 * the keyboard. Sending requires non-empty text, a loaded target and a successful login check; the
 * comment is then posted through CommentApi and, on success, a locally built comment is appended
 * to the target. A global-layout listener records the bar's resting window position on the first
 * pass and later scrolls the list so the target stays above the keyboard. A scroll listener hides
 * the bar once it is back at that resting position.
 */
package com.albevik.playershow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

import com.albevik.base.BaseActivity;
import com.albevik.databinding.LayoutCommitBarBinding;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.response.commit.CommitResponse;
import com.albevik.network.response.commit.GetArticleCommitListResponse;
import com.albevik.playershow.api.CommentApi;
import com.albevik.utils.KeyboardUtils;
import com.albevik.helper.LoginChecker;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;

public class CommentDialog implements ViewTreeObserver.OnGlobalLayoutListener, CommitInputView{
    private LayoutCommitBarBinding binding;
    private BaseActivity activity;
    /**
     * This is the item that showInput last opened the bar for. It stays null until showInput is
     * called, and onGlobalLayout does nothing more while it is null.
     */
    private EssayHeaderItem currentTarget;

    private String targetId;
    private String targetName;
    private GetArticleCommitListResponse.User replyUser;
    private String content;
    private ViewTreeObserver layoutObserver;
    private RecyclerView recyclerView;
    private float scrollOffset;

    /**
     * The value -1 means the first layout pass has not yet happened. After that pass it holds the
     * bar's window y at rest, which the scroll listener compares against.
     */
    private int inputTop = -1;
    private int[] scrollLocation= new int[2];


    /**
     * The listeners are registered immediately, so the first layout pass after construction
     * records the resting position and hides the bar.
     */
    public CommentDialog(LayoutCommitBarBinding binding, BaseActivity activity, RecyclerView recyclerView) {
        this.binding = binding;
        this.activity = activity;
        this.recyclerView =recyclerView;
        bindSendClick(binding,activity);
        observeLayout();
    }

    private void observeLayout() {
        layoutObserver = binding.getRoot().getViewTreeObserver();

        layoutObserver.addOnGlobalLayoutListener(this);
        listenScroll();
    }


    private void bindSendClick( LayoutCommitBarBinding binding, BaseActivity activity) {
        binding.tvFabiao.setOnClickListener(view -> sendComment(activity,view));
    }

    /**
     * An empty input only shows a toast. A target whose data is not loaded asks the user to pull
     * to refresh first, and nothing is sent.
     */
    private void sendComment(BaseActivity activity, View v) {
        if (StringUtils.isEmpty(getInputText())) {
            ToastUtils.showToastAsync(activity,"评论内容不能为空");
            return;
        }
        if(currentTarget.isLoaded()){
            // The current time in milliseconds, as a string, is passed as the check's tag.
            // Submission only happens from the login callback.
            new LoginChecker(activity.getRxManager(), activity).checkLogin((response) -> onUserInfo(response), String.valueOf(System.currentTimeMillis()));
        }else{
            ToastUtils.showToastAsync(activity,"清下拉刷新获取最新数据，在评论");
        }

    }

    /**
     * The user info itself is unused; a successful login check is the only thing needed before
     * posting.
     */
    private void onUserInfo(GetUserInfoResponse response) {
        submitComment();
    }

    /**
     * With no reply user the hint asks for a new comment; otherwise it names the user being
     * answered, using nickNameOrUserId.
     */
    @Override
    public void showInput(EssayHeaderItem commentGroup, String targetId, String targetName, GetArticleCommitListResponse.User replyUser) {
        currentTarget = commentGroup;
        binding.scrollView.setVisibility(View.VISIBLE);
        this.targetId =targetId;
        this.targetName =targetName;
        this.replyUser= replyUser;
        KeyboardUtils.showSoftInput(binding.editFabiao);
        binding.editFabiao.setHint(replyUser == null? "发表评论":"回复" + replyUser.nickNameOrUserId() + ":");
    }

    @Override
    public void hideInput() {
        binding.scrollView.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(activity);
    }

    @Override
    public String getInputText() {
        return binding.editFabiao.getText().toString();
    }

    /**
     * The sent text is kept in content so that onCommitSuccess builds its local comment from
     * exactly what was posted. A null replyUser sends a null reply id, which makes this a
     * top-level comment on the essay. The subscription is bound to the activity lifecycle.
     */
    private void submitComment() {
        CommentApi commentApi = new CommentApi();
        content = getInputText();
        commentApi.commitArticleReply(currentTarget.essay.id,content,replyUser ==null? null: replyUser.id )
                .compose(MRxHelper.getNetScheduler())
                .compose(activity.bindToLifecycle())
                .subscribe(response -> onCommitSuccess(response),
                        error -> onCommitError(error));
    }

    /**
     * The new comment is added to the target locally rather than by reloading the list, and then
     * the bar is hidden and its text cleared.
     */
    private void onCommitSuccess(CommitResponse response) {
        ToastUtils.showToastAsync(activity,"评论成功");
        currentTarget.addComment(GetArticleCommitListResponse.ArticleCommit.createMyCommit(content,currentTarget.essay.id,replyUser));
        binding.scrollView.setVisibility(View.GONE);
        binding.editFabiao.setText("");

    }

    private void onCommitError(Throwable error) {
        ToastUtils.showNetError(activity,error);
    }

    /**
     * Returns the bar's y coordinate in the window. It moves when the keyboard pushes the bar up,
     * which is how other code tells whether the bar is at rest.
     */
    @Override
    public int getInputTop() {
        int[] location = new int[2];
        binding.scrollView.getLocationInWindow(location);
        return location[1];
    }

    private int recyclerHeight;
    @Override
    public void onGlobalLayout() {

        // First layout: remember the resting position and list height, then hide the input bar
        if (inputTop == -1){
            inputTop = getInputTop();
            recyclerHeight = recyclerView.getHeight();
            hideInput();
        }
        // Until showInput has supplied a target with a rendered root view, there is nothing to
        // keep visible.
        if (currentTarget ==null || currentTarget.rootView ==null){
            return;
        }
        final int bottom = currentTarget.rootView.getBottom();
        // This scrolls only when the list has become shorter than its first-layout height (for
        // example because the keyboard opened) and the target's bottom edge lies below the visible
        // area. For example, with a recorded height of 1800, a current height of 1000 and a bottom
        // of 1200, the list scrolls by 200, so the target ends exactly at the list's lower edge.
        if (currentTarget !=null && recyclerView.getHeight() < recyclerHeight && bottom > recyclerView.getHeight()){
            Logs.info("PlayShowBottom","bottom" + currentTarget.rootView.getBottom());
            Logs.info("PlayShowBottom","RecycviewHeight" + recyclerView.getHeight());

            recyclerView.scrollBy(0,bottom -recyclerView.getHeight());
        }



    }
    /**
     * Whenever the list's scroll state changes, the bar is hidden if it is showing but sits at its
     * recorded resting y, meaning the keyboard is no longer pushing it up.
     */
    private void listenScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                binding.scrollView.getLocationInWindow(scrollLocation);
                Logs.info("BottomMar","x" + scrollLocation[0] + "Y" + scrollLocation[1]);
                if (binding.scrollView.isShown() && inputTop ==getInputTop()){
                    binding.scrollView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


}
