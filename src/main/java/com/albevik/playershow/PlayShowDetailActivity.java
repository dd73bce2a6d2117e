/*
 * Shows one article's detail page. The article and its first page of comments are fetched
 * together, then flattened into one list of typed items (author header, text, images, praise list,
 * comment header, comments) that a data-bound RecyclerView shows, and further comment pages load
 * on scroll. A bottom bar and an input panel let the user praise the article, post a top-level
 * comment, or reply to a comment. Replies go through ReplyHandler, which stores the target comment
 * and sets the shared replying flag that the Send click reads. After a praise or a comment
 * succeeds, the counts and list items are updated in place and an event is posted carrying the new
 * data.
 */
package com.albevik.playershow;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.common.AttentionManager;
import com.albevik.databinding.PlayDetailBinding;
import com.albevik.data.bean.eventbean.CommitEvent;
import com.albevik.data.bean.eventbean.PraiseEvent;
import com.albevik.helper.ShareHelper;
import com.albevik.mine.remote.AttentionService;
import com.albevik.network.BaseResponse;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.request.GetArticleDetailResponse;
import com.albevik.network.request.commit.GetArticleCommitListRequest;
import com.albevik.network.response.commit.CommitResponse;
import com.albevik.network.response.commit.GetArticleCommitListResponse;
import com.albevik.playershow.api.CommentApi;
import com.albevik.playershow.api.EssayApi;
import com.albevik.ui.StatusView;
import com.albevik.ui.widget.ILikeAnimationControl;
import com.albevik.ui.widget.LoadStatusFramLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.KeyboardUtils;
import com.albevik.helper.LoginChecker;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import rx.functions.Action1;
import rx.functions.Func2;

/**
 * 帖子详情页
 *
 * @see #launch(String, Context)
 */
public class PlayShowDetailActivity extends BaseActivity {
    private PlayDetailBinding binding;
    /**
     * Read from the launch intent in onCreate. Request code calls getArticleId() instead, which
     * reads the same extra again.
     */
    private String articleId;
    /**
     * Taken from the RecyclerView after the data binding has run, so it is null until
     * initRecyclerView returns.
     */
    private BaseQuickAdapter adapter;
    /**
     * Null until the first successful load. Praise, share and onCommentAdded each check for null
     * before using it.
     */
    private GetArticleDetailResponse.ArticleDetailBean article;
    /**
     * Index in items of the first comment, equal to the list size just after the comment header is
     * added. Example: author, text, 3 images, praise list and comment header give 7, so comments
     * start at index 7.
     */
    private int commentPosition;
    private AttentionManager commentHelper;
    /**
     * Set to true only by ReplyHandler.startReply. Only the click handlers that open a plain
     * comment set it back to false; sending does not reset it.
     */
    private boolean replying;
    /**
     * Rebuilt by every buildItems call. While it is null, incrementPraise updates only the bottom
     * bar.
     */
    private PraiseListItem praiseItem;
    /**
     * Rebuilt by every buildItems call. While it is null, onCommentAdded updates only the bottom
     * bar count.
     */
    private CommentHeaderItem commentCountItem;
    /**
     * One instance is handed to every comment item, so the most recent startReply call decides the
     * reply target.
     */
    private ReplyHandler replyHandler = new ReplyHandler();
    /**
     * 是否已经点过赞了
     */
    private boolean alreadyPraised;

    private ILikeAnimationControl likeAnimation;

    /**
     * Flat list of all rows, bound as the top list. Rows appear in the order buildItems adds them.
     */
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    /**
     * Registry pairing each row type number with its layout, bound as the bottom list.
     */
    private ObservableArrayList<ItemHolder> itemTypes = new ObservableArrayList<>();
    /**
     * 1-based index of the comment page last requested. loadMoreComments raises it before the
     * request, and a failure lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Page size used by both the first load and each later comment page.
     */
    private int pageSize = 10;
    private LoadStatusFramLayout statusLayout = null;

    /**
     * Stores the id under the "articleId" extra, which getArticleId reads back.
     */
    public static void launch(String articleId, Context context) {
        Intent intent = new Intent(context, PlayShowDetailActivity.class);
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

    private String getArticleId() {
        return getIntent().getStringExtra("articleId");
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any later step here, since each one reaches views through
        // it.
        binding = (PlayDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_playdetail);
        likeAnimation = binding.likeImage;
        setTitleText("美肉秀场");
        articleId = getArticleId();
        // Must run before initLoadMore, which uses the adapter that this call fetches from the
        // RecyclerView.
        initRecyclerView();
        binding.commitBar.editFabiao.setOnClickListener(this::onNewCommentClick);
        commentHelper = new AttentionManager(this,context);
        bindSendClick();
        initLoadMore();
        // Runs before loadData because both load callbacks set this layout's status.
        initStatusLayout();
        loadData();
        // Any change in scroll state while the input panel is visible closes the panel and hides
        // the keyboard.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (binding.commitBar.scrollView.isShown()) {
                    hideCommentInput();
                }
            }
        });
        binding.itemCommitBar.commitLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag makes Send post a top-level comment rather than a reply.
                replying = false;
                showCommentInput("请输入评论");
            }
        });
        bindBottomBar();
       findViewById(R.id.tv_right_text).setOnClickListener(this::onShareClick);
    }

    /**
     * 新建评论按钮被点击
     */
    private void onNewCommentClick(View v) {
        replying = false;
        showCommentInput("发表评论");
    }

    private void onShareClick(View v) {
        share();
    }

    private void bindBottomBar() {
        binding.itemCommitBar.commitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replying = false;
                showCommentInput("请输入评论");
            }
        });
        binding.itemCommitBar.praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Praising needs article.id, so without loaded data the user only sees a toast.
                if (article == null) {
                    ToastUtils.showToastAsync(context, "为获取到文章信息");
                } else {
                    // checkLogin is given onUserInfo as its callback, along with the current time
                    // in milliseconds as a string.
                    new LoginChecker(getRxManager(), context).checkLogin(this::onUserInfo, System.currentTimeMillis() + "");
                }
            }

            private void onUserInfo(GetUserInfoResponse s) {
                // When the article is already praised, no request is sent; only the success toast
                // and the animation repeat.
                if (alreadyPraised) {
                    ToastUtils.showToastAsync(context, "点赞成功");
                    if (likeAnimation != null) {
                        likeAnimation.start();
                    }
                } else {
                    // The praise request runs on the network scheduler and is bound to the
                    // activity lifecycle.
                    new CommentApi().praiseArticle(article.id)
                            .compose(MRxHelper.getNetScheduler())
                            .compose(bindToLifecycle())
                            .subscribe(this::onLikeSuccess, this::onLikeError);

                }
            }

            private void onLikeSuccess(BaseResponse s) {
                ToastUtils.showToastAsync(context, "点赞成功");
                // Counts and list are updated first; the flag is set afterwards, so further taps
                // skip the request.
                incrementPraise();
                alreadyPraised = true;
                if (likeAnimation != null) {
                    likeAnimation.start();
                }
            }

            private void onLikeError(Throwable throwable) {
                ToastUtils.showNetError(context, throwable);
            }
        });
    }

    /**
     * 表示我已经点赞了
     */
    private void incrementPraise() {
        // Example: a count of 4 becomes 5, and the bottom bar shows "5" with the icon selected.
        // That part runs even before the praise list item is built.
        article.praiseCount++;
        binding.itemCommitBar.prizeText.setText(String.valueOf(article.praiseCount));
        binding.itemCommitBar.prizeImage.setSelected(true);
        if (praiseItem == null) {
            return;
        }
        // If no session user exists, an empty name is added to the praise list and to the posted
        // event.
        GetUserInfoResponse user = UserSessionUtils.getUserInfo();
        String name = "";
        if (user != null) {
            name = user.nickName;
        }
        praiseItem.addPraise(article.praiseCount, name);
        adapter.notifyDataSetChanged();
        // The PraiseEvent carries the new count, the name and the article id.
        getRxManager().post(new PraiseEvent(article.praiseCount, name, article.id));
    }

    /**
     * 公用的新增评论后的操作
     *
     * @param commit 新增的评论
     */
    private void onCommentAdded(GetArticleCommitListResponse.ArticleCommit commit) {
        // Without loaded article data no count can be raised, so nothing happens.
        if (article == null) {
            return;
        }
        article.commentCount++;
        binding.itemCommitBar.commitText.setText(String.valueOf(article.commentCount));
        // The bottom bar count is updated even when the comment header row is missing, but then no
        // event is posted.
        if (commentCountItem == null) {
            return;
        }
        commentCountItem.setText("评论 " + String.valueOf(article.commentCount));

        adapter.notifyDataSetChanged();
        getRxManager().post(new CommitEvent(commit, article.id));
    }

    /**
     * Swaps the bottom bar for the input panel, clears the text, focuses the field and opens the
     * keyboard. An empty hint leaves the previous hint in place.
     */
    private void showCommentInput(String hint) {
        binding.commitBar.scrollView.setVisibility(View.VISIBLE);
        binding.itemCommitBar.rootLayout.setVisibility(View.GONE);
        binding.commitBar.editFabiao.setText("");
        binding.commitBar.editFabiao.requestFocus();
        if (!StringUtils.isEmpty(hint)) {
            binding.commitBar.editFabiao.setHint(hint);
        }
        KeyboardUtils.showSoftInput(binding.commitBar.editFabiao);
    }

    /**
     * Reverses showCommentInput. The keyboard is closed using the panel's window token.
     */
    private void hideCommentInput() {
        binding.commitBar.scrollView.setVisibility(View.GONE);
        binding.itemCommitBar.rootLayout.setVisibility(View.VISIBLE);
        KeyboardUtils.hideSoftInputFromWindow(context, binding.commitBar.scrollView.getWindowToken());
    }

    private void clearCommentInput() {
        binding.commitBar.editFabiao.setText("");
    }

    @Override
    public void share() {
        // The base share runs first, even when article data has not loaded yet.
        super.share();
        if (article == null) {
            return;
        }


        ShareHelper shareHelper = new ShareHelper(this);
        // pics holds a pipe-separated list of images. The first one is shared, or a fixed default
        // image when the list is empty.
        List<String> pics = StringUtils.splitPipe(article.pics);
        String pic;
        if (CollectionUtils.isNotEmpty(pics)) {
            pic = pics.get(0);
        } else {
            pic = "http://www.app.example/static/img/zanshare.png";
        }
        shareHelper.shareAsImageUrl(articleId, pic, article.name,article.content, article.userNickName);//这里是分享文章的标题是文章的名称
    }

    private void initStatusLayout() {
        statusLayout = (LoadStatusFramLayout) findViewById(R.id.fr_status);
        // A reload from the status view repeats the full article-plus-comments load.
        statusLayout.setReloadListener(new StatusView.ReloadListener() {
            @Override
            public void onReload(int reloadIndex) {
                loadData();
            }
        });
    }

    private void initLoadMore() {
        // The adapter calls loadMoreComments when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreComments();
            }
        }, binding.recyclerView);
        // Load-more starts disabled; after the first load, onDataLoaded hands it to the adapter's
        // full-page check.
        adapter.setEnableLoadMore(false);
    }

    /**
     * Sends an attention request for the article id with the article attention type, then shows a
     * toast for success or the network error.
     */
    private void followAuthor() {
        AttentionRequest request = new AttentionRequest();
        request.id = getArticleId();
        request.type = AttentionRequest.TYPE_ATTENTION_ARTICLE;
        new AttentionService().addAttention(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::onFollowSuccess, this::onFollowError);
    }

    private void onFollowSuccess(BaseResponse success) {
        ToastUtils.showToastAsync(this, "关注成功");
    }

    private void onFollowError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
    }


    /**
     * 绑定发送按钮点击事件
     */
    private void bindSendClick() {
        binding.commitBar.tvFabiao.setOnClickListener(this::onSendClick);
    }

    private void onSendClick(View v) {
        GetArticleCommitListResponse.ArticleCommit finalCommit = null;
        if (replying) {
            // Only while replying is the stored comment passed on, so its author becomes the reply
            // target.
            finalCommit = replyHandler.getReplyCommit();
        }
        sendComment(finalCommit);
    }

    private void sendComment(final GetArticleCommitListResponse.ArticleCommit commit) {
        String input = binding.commitBar.editFabiao.getText().toString();
        // Empty input is refused with a toast and no request is sent.
        if (StringUtils.isEmpty(input)) {
            ToastUtils.showToastAsync(this, "内容不能为空");
            return;
        }
        // toUserId stays null for a top-level comment and is the target comment's userId for a
        // reply.
        String toUserId = null;
        if (commit != null) {
            toUserId = commit.userId;
        }
        new CommentApi().commitArticleReply(getArticleId(), input, toUserId)
                .compose(MRxHelper.getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(r -> onCommentSent(commit, r), this::onSendError);
    }


    /**
     * Builds the new comment locally instead of reloading. The text is read from the input field,
     * so it must run before the field is cleared below. A session user must exist, because its
     * nickname and head image are read without a null check.
     */
    private void onCommentSent(GetArticleCommitListResponse.ArticleCommit lastCommit, CommitResponse response) {
        GetArticleCommitListResponse.ArticleCommit newCommit = new GetArticleCommitListResponse.ArticleCommit();
        GetUserInfoResponse user = UserSessionUtils.getUserInfo();
        // The id the server returns for the new comment is stored in artId.
        newCommit.artId = response.id;
        newCommit.content = binding.commitBar.editFabiao.getText().toString();
        newCommit.createTime = System.currentTimeMillis();
        newCommit.userId = UserSessionUtils.getUserId();
        newCommit.userNickName = user.nickName;
        newCommit.userHeadImg = user.headImg;
        GetArticleCommitListResponse.User replyTo = null;
        if (lastCommit != null) {
            // The target's userId fills both loginName and id of the reply-to user.
            replyTo = new GetArticleCommitListResponse.User();
            replyTo.headImg = lastCommit.userHeadImg;
            replyTo.nickName = lastCommit.userNickName;
            replyTo.loginName = lastCommit.userId;
            replyTo.id = lastCommit.userId;
        }
        newCommit.toUser = replyTo;
        // 新评论插到评论列表的最前面
        items.add(commentPosition, new ArticleCommentItem(newCommit, replyHandler));
        binding.commitBar.editFabiao.setText("");
        // Scrolls to commentPosition, where the new comment now sits.
        scrollToComments();
        // Counts are raised and the event is posted only after the new row is in the list.
        onCommentAdded(newCommit);
        hideCommentInput();
    }

    private void onSendError(Throwable t) {
        ToastUtils.showNetError(this, t);
    }

    /************************ 以下 处理数据加载问题 *************************/

    private class ReplyHandler implements Action1 {
        GetArticleCommitListResponse.ArticleCommit replyCommit;

        @Override
        public void call(Object param) {
            startReply((GetArticleCommitListResponse.ArticleCommit) param);
        }

        public GetArticleCommitListResponse.ArticleCommit getReplyCommit() {
            return replyCommit;
        }


        public void startReply(GetArticleCommitListResponse.ArticleCommit commit) {
            replyCommit = commit;
            replying = true;
            // The hint names the target by nickNameOrUserId.
            String where = "回复 " + commit.nickNameOrUserId();
            showCommentInput(where);
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initItemTypes();
        // Setting both lists and then executing pending bindings builds the adapter now, so
        // getAdapter below does not return null.
        binding.setBottomList(itemTypes);
        binding.setTopList(items);
        binding.executePendingBindings();
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    private void initItemTypes() {
        // Each ItemHolder pairs a row layout with a type number; the order they are added does not
        // follow the type numbers.
        ItemHolder comment = new ItemHolder(R.layout.item_comment_playshow, 4);//评论
        ItemHolder header = new ItemHolder(R.layout.item_playshowdetail_header, 0);//头部信息
        ItemHolder commentHeader = new ItemHolder(R.layout.item_playshowdetail_comment_header, 3);//评论头部
        ItemHolder text = new ItemHolder(R.layout.item_playshowdetail_text, 1);//文本
        ItemHolder image = new ItemHolder(R.layout.item_playshowdetail_img, 2);//图片
        ItemHolder likeItem = new ItemHolder(R.layout.item_praise_detail, 5);
        itemTypes.add(comment);
        itemTypes.add(header);
        itemTypes.add(commentHeader);
        itemTypes.add(text);
        itemTypes.add(image);
        itemTypes.add(likeItem);


    }

    /**
     * 追加分页的评论数据
     */
    public ArrayList<ItemNode> buildCommentItems(List<GetArticleCommitListResponse.ArticleCommit> list,
                                                 GetArticleDetailResponse.ArticleDetailBean article) {
        ArrayList<ItemNode> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ArticleCommentItem commentItem = new ArticleCommentItem(list.get(i), replyHandler);
            items.add(commentItem);
        }
        return items;
    }

    private ArrayList<ItemNode> buildImageItems(GetArticleDetailResponse detail) {
        ArrayList<ItemNode> imageNods = new ArrayList<>();
        // One image row per pipe-separated image. Each row gets the full pics string and its own
        // index.
        List<String> images = StringUtils.splitPipe(detail.article.pics);
        for (int i = 0; i < images.size(); i++) {
            ImageGridItem item = new ImageGridItem(images.get(i), detail.article.pics, i);
            imageNods.add(item);
        }
        return imageNods;
    }
    /****
     * 需要加载的数据
     * 点赞
     * 评论
     * @see com.albevik.data.bean.eventbean.CommitEvent
     * @see com.albevik.data.bean.eventbean.PraiseEvent
     */

    private void loadData() {
        EssayApi essayApi = new EssayApi();
        CommentApi commentApi =new CommentApi();
        GetArticleCommitListRequest commitRequest = new GetArticleCommitListRequest();
        commitRequest.artId = getArticleId();
        // Uses the current pageIndex, so a reload after paging asks for the page reached by
        // load-more, not page 1.
        commitRequest.pageIndex = pageIndex;
        // Asks for all praise entries in a single page.
        commitRequest.praisePageSize = Integer.MAX_VALUE;
        commitRequest.praisePageIndex = 1;
        commitRequest.pageSize = pageSize;

        // 文章详情与评论列表一起请求，结果按顺序放入列表
        essayApi.getArticleDetail(getArticleId())
                .zipWith(commentApi.getArticleCommitList(commitRequest),
                        new Func2<GetArticleDetailResponse, GetArticleCommitListResponse, List<Object>>() {
                            @Override
                            public List<Object> call(GetArticleDetailResponse detail, GetArticleCommitListResponse kk) {
                                ArrayList<Object> params = new ArrayList<>();
                                params.add(detail);
                                params.add(kk);
                                return params;
                            }
                        })
                .compose(MRxHelper.getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::onDataLoaded, this::onLoadError);


    }

    private void onDataLoaded(List<Object> params) {
        // Index 0 holds the article detail and index 1 the comment list, matching the order of the
        // zip function.
        GetArticleDetailResponse response = ((GetArticleDetailResponse) params.get(0));
        GetArticleCommitListResponse commitResponse = ((GetArticleCommitListResponse) params.get(1));
        // Computed before buildItems and showArticleStats, which both depend on it.
        alreadyPraised = GetArticleCommitListResponse.verifyAlreadyPraise(commitResponse.praiseList);
        article = response.article;

        buildItems(response, commitResponse);
        //设置数量
        showArticleStats(article);
        adapter.notifyDataSetChanged();
        // Load-more is left to the adapter's check of whether the first page fills the screen.
        adapter.disableLoadMoreIfNotFullPage();
        // Status 2 is set when the list is empty and 0 otherwise.
        if (!CollectionUtils.isNotEmpty(items)) {
            statusLayout.setCurrentStatus(2);
        } else {
            statusLayout.setCurrentStatus(0);
        }

    }

    private void onLoadError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
        // A failure with nothing shown sets status 1; otherwise the existing rows stay visible
        // with status 0.
        if (!CollectionUtils.isNotEmpty(items)) {
            statusLayout.setCurrentStatus(1);
        } else {
            statusLayout.setCurrentStatus(0);
        }
    }

    private void showArticleStats(GetArticleDetailResponse.ArticleDetailBean article) {
        binding.itemCommitBar.prizeText.setText(String.valueOf(article.praiseCount));
        binding.itemCommitBar.commitText.setText(String.valueOf(article.commentCount));
        // The praise icon is selected from alreadyPraised, which onDataLoaded sets before this
        // call.
        binding.itemCommitBar.prizeImage.setSelected(alreadyPraised);
    }

    private void loadMoreComments() {
        // The page number is raised before the request and lowered again by onLoadMoreError, so a
        // retry asks for the same page.
        pageIndex++;
        CommentApi commentApi = new CommentApi();
        GetArticleCommitListRequest commitRequest = new GetArticleCommitListRequest();
        // Unlike loadData, this request sets no praise paging, because only comments are appended.
        commitRequest.artId = getArticleId();
        commitRequest.pageIndex = pageIndex;
        commitRequest.pageSize = pageSize;
        commentApi.getArticleCommitList(commitRequest)
                .compose(MRxHelper.getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::onMoreCommentsLoaded, this::onLoadMoreError);
    }

    private void onMoreCommentsLoaded(GetArticleCommitListResponse resultResponse) {
        // New comments are appended at the end of the list, after all existing rows.
        items.addAll(buildCommentItems(resultResponse.list, article));
        // An empty page turns load-more off; a non-empty page only ends the current load.
        if (CollectionUtils.isNotEmpty(resultResponse.list)) {
            adapter.loadMoreComplete();
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    private void onLoadMoreError(Throwable throwable) {
        ToastUtils.showNetError(this, throwable);
        pageIndex--;
        adapter.loadMoreFail();

    }

    private void buildItems(GetArticleDetailResponse detailResponse, GetArticleCommitListResponse commitResponse) {
        // Clears and rebuilds the whole list, so a reload replaces every row and both cached row
        // references.
        items.clear();
        GetArticleDetailResponse.ArticleDetailBean article = detailResponse.article;
        UserFollowItem userFollowItem = new UserFollowItem(article.userHeadImg, article.userNickName, article.createTime);
        userFollowItem.followPresenter = commentHelper;
        userFollowItem.author = article;
        //发帖人的信息
        items.add(userFollowItem);
        //文本部分
        TextPairItem content = new TextPairItem(article.name, article.content);
        items.add(content);
        //图片部分
        items.addAll(buildImageItems(detailResponse));
        //点赞列表
        praiseItem = new PraiseListItem(commitResponse.praiseList, detailResponse.article.praiseCount, 5);
        items.add(praiseItem);
        //评论
        commentCountItem = new CommentHeaderItem("评论 " + article.commentCount);
        items.add(commentCountItem);
        // Recorded after the comment header and before any comment rows, so it always points at
        // the first comment slot.
        commentPosition = items.size();
        items.addAll(buildCommentItems(commitResponse.list, detailResponse.article));
    }

    private void scrollToComments() {
        // The Handler is created on the main thread, and the 200 ms delay lets the list apply the
        // insertion before scrolling.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.smoothScrollToPosition(commentPosition);
            }
        }, 200L);
    }

    private boolean canLoadMore() {
        return false;
    }
}
