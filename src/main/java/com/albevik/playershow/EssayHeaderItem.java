/*
 * Drives one essay row, holding the essay, its images, the like state and the first page of
 * comments, and it serves as the data-binding model for three row layouts. On each bind, convert
 * wires whichever binding the holder carries and, until a response has been stored, fetches 7
 * comments and 10 likes. onResponse then fills praiseList, praiseNames and the comment lists and
 * rebinds the row. Likes from onLikeClick or a PraiseEvent go through markPraised, and comments
 * from a CommitEvent go through addComment; both end in adapter.notifyAllChanged, so adapter must
 * be set first, and host must be set before convert or onLikeClick.
 */
package com.albevik.playershow;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.BR;
import com.albevik.R;
import com.albevik.ServiceLocator;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.data.bean.Essay;
import com.albevik.data.bean.eventbean.CommitEvent;
import com.albevik.data.bean.eventbean.PraiseEvent;
import com.albevik.databinding.ItemPlayerShowBinding;
import com.albevik.databinding.ItemPlayshowOtherBinding;
import com.albevik.databinding.PlayShowHistoryBinding;
import com.albevik.helper.ShareHelper;
import com.albevik.network.BaseResponse;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.commit.GetArticleCommitListRequest;
import com.albevik.network.response.commit.GetArticleCommitListResponse;
import com.albevik.playershow.api.CommentApi;
import com.albevik.storeshow.StoreDetailActivity;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.ui.widget.ILikeAnimationControl;
import com.albevik.utils.CollectionUtils;
import com.albevik.helper.LoginChecker;
import com.albevik.utils.OrderDateUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.lzy.ninegrid.ImageInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class EssayHeaderItem extends ItemNode {

    public Essay essay;

    public List<ImageInfo> images = new ArrayList<>();

    ShareHelper shareHelper;

    /**
     * A null essay leaves praiseCount at 0, puts an empty Essay in place so the getters still have
     * an object to read, and returns before image parsing, so images stays empty.
     */
    public EssayHeaderItem(Essay e){
        super(0);
        this.essay = e;
        this.praiseCount = e != null ? e.praiseCount : 0;
        if (e == null){
            this.essay = new Essay();
        }
        if (e == null){
            return;
        }
        // pics holds URLs joined by "|", escaped because split takes a regex. For example,
        // "a.jpg|b.jpg" gives two ImageInfo entries: the full URL is the big image and
        // "a.jpg?t=_small" is the thumbnail.
        String[] _images = e.pics.split("\\|");
        for (int i = 0; i < _images.length; i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setBigImageUrl(_images[i]);
            imageInfo.setThumbnailUrl(_images[i] + "?t=_small");
            images.add(imageInfo);
        }
    }

    /**
     * Shows the local counter, which starts from the essay and only grows through markPraised;
     * onResponse never overwrites it.
     */
    public String getPraiseCountText(){
        return "" + praiseCount;
    }

    public void onUserClick(View view){
        OtherPlayShowActivity.startWithProfile(essay.userId, essay.nickNameShow(), essay.userHeadImg, view.getContext());
    }

    public String getViewAllCommentsText(){
        return "查看全部评论(" + essay.commentCount + ")";
    }

    public void onEssayClick(View view){
        PlayShowDetailActivity.launch(essay.id, view.getContext());
    }

    public void onCommentClick(View view){
        // Passes no target user, whereas EssayCommentItem.onReplyClick passes the author it
        // replies to.
        commentDialog.showInput(this, essay.id, essay.nickNameShow(), null);
    }

    /**
     * 昵称
     */
    public String getNickName(){
        return essay.nickNameShow();
    }

    /**
     * 普通标题
     */
    public String getTitle(){
        return essay.name;
    }
    /**
     * 内容
     */
    public String getContent(){
        return essay.content;
    }

    /**
     * 收藏数
     */
    public String getFocusCountText(){
        return String.valueOf(essay.focusCount);
    }

    /**
     * 评论数
     */
    public String getCommentCountText(){
        return String.valueOf(essay.commentCount);
    }

    public String getCreateTimeText(){
        return OrderDateUtils.formatDate(essay.createTime, "yyyy-MM-dd HH:mm");
    }

    /**
     * Holder from the latest convert. The three setup methods read their binding from it, so they
     * only work after convert has stored it.
     */
    private BaseViewHolder holder;

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);

        this.holder = holder;

        // Only these three binding types are wired. A holder with any other binding gets no tag
        // listener and no layout manager, but the load below still runs.
        if (holder.getBinding() instanceof ItemPlayerShowBinding){
            setupCommentLayout();
        }else if (holder.getBinding() instanceof ItemPlayshowOtherBinding){
            setupSimpleLayout();
        }else if (holder.getBinding() instanceof PlayShowHistoryBinding){
            setupCompactLayout();
        }

        rootView = holder.getBinding().getRoot();
        hasPraised.set(praised);

        // Loads only while no response is stored. Errors go to ignoreError and leave
        // praiseResponse null, so a failed load is tried again on the next bind. The request ends
        // with host's DESTROY event, so host must be set before the first bind.
        if (praiseResponse == null){
            GetArticleCommitListRequest request = new GetArticleCommitListRequest();
            request.artId = essay.id;
            request.pageIndex = 1;
            request.praisePageIndex = 1;
            // The page size of 7 matches the threshold used for the footer row and the trim size
            // in addComment.
            request.pageSize = 7;
            request.praisePageSize = 10;
            new CommentApi()
                    .getArticleCommitList(request)
                    .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, host.getLifeCycleSubject()))
                    .compose(MRxHelper.getNetScheduler())
                    .subscribe(response -> onResponse(holder, response), EssayHeaderItem::ignoreError)
            ;
        }
    }

    private void setupCommentLayout() {
        ItemPlayerShowBinding binding = (ItemPlayerShowBinding) holder.getBinding();
        updatePraiseVisibility();
        // 初始化点赞
        binding.mHeader.setItem(this);
        // Tag 0 is the count entry of praiseNames, so tag position p maps to praiseList[p - 1].
        // For example, tapping position 2 opens praiseList[1]. Returning false leaves a tap on the
        // count unhandled.
        binding.mHeader.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position > 0){
                    GetArticleCommitListResponse.ArticleCommit articleCommit = praiseList.get(position - 1);
                    OtherPlayShowActivity.startWithProfile(articleCommit.userId, articleCommit.nickNameOrUserId(), articleCommit.userHeadImg, view.getContext());
                    return true;
                }
                return false;
            }
        });


        // convert runs on every bind, so a manager is only created when the recycled list view has
        // none yet.
        if (binding.mCommentList.getLayoutManager() == null){
            binding.mCommentList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        }
    }
    private void setupSimpleLayout() {
        ItemPlayshowOtherBinding binding = (ItemPlayshowOtherBinding) holder.getBinding();
        updatePraiseVisibility();

            // 初始化点赞
            binding.layoutComm.setItem(this);
        // Same tag-to-praiseList mapping as in setupCommentLayout, offset by the count tag at
        // position 0.
        binding.layoutComm.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (position > 0){
                        GetArticleCommitListResponse.ArticleCommit articleCommit = praiseList.get(position - 1);
                        OtherPlayShowActivity.startWithProfile(articleCommit.userId, articleCommit.nickNameOrUserId(), articleCommit.userHeadImg, view.getContext());
                        return true;
                    }
                    return false;
                }
            });


        // Created only once per list view, for the same reason as in setupCommentLayout.
        if (binding.recyclerView.getLayoutManager() == null){
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        }
    }
    private void setupCompactLayout() {
        PlayShowHistoryBinding binding = (PlayShowHistoryBinding) holder.getBinding();
        updatePraiseVisibility();


        // 初始化点赞
        binding.praiseBinding.setItem(this);
        // Same offset mapping: position p opens praiseList[p - 1], and position 0 is ignored.
        binding.praiseBinding.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position > 0){
                    GetArticleCommitListResponse.ArticleCommit articleCommit = praiseList.get(position - 1);
                    OtherPlayShowActivity.startWithProfile(articleCommit.userId, articleCommit.nickNameOrUserId(), articleCommit.userHeadImg, view.getContext());
                    return true;
                }
                return false;
            }
        });


        // Created only once per list view, for the same reason as in setupCommentLayout.
        if (binding.recyclerView.getLayoutManager() == null){
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        }
    }

    /**
     * Both subscriptions come from the page's notifyPagingSuccess stream and act only on events
     * whose id equals essay.id. essay.id must be non-null because equals is called on it.
     */
    public void registerEvents(PageView page){
        //点赞触发
        page.notifyPagingSuccess()
                .subscribeType(PraiseEvent.class, new Action1<PraiseEvent>() {
                    @Override
                    public void call(PraiseEvent o) {
                        onPraiseEvent(o);
                    }
                    public void onPraiseEvent(PraiseEvent event){
                        // 判断文章是否相同，相同执行点赞逻辑
                        if (!essay.id.equals(event.id)){
                            return;
                        }
                        markPraised();
                    }
                });
        // 收到评论触发
        page.notifyPagingSuccess()
                .subscribeType(CommitEvent.class, new Action1<CommitEvent>() {
                    @Override
                    public void call(CommitEvent o) {
                        onCommitEvent(o);
                    }
                    public void onCommitEvent(CommitEvent event){
                        // 判断文章是否相同，相同则添加评论
                        if (!essay.id.equals(event.id)){
                            return;
                        }
                        addComment(event.articleCommit);
                    }
                });
    }

    /**
     * Null until the first comment-list response arrives; convert and isLoaded treat it as the
     * loaded flag.
     */
    private GetArticleCommitListResponse praiseResponse;
    /**
     * Rows shown in the comment list: the comment items, followed by this node as a footer when
     * commentCount exceeds 7.
     */
    public ObservableArrayList<ItemNode> displayedItems = new ObservableArrayList<>();
    /**
     * Comment rows kept for display. addComment inserts new ones at the front and trims the list
     * back to 7.
     */
    private ObservableArrayList<ItemNode> allCommentItems = new ObservableArrayList<>();

    /**
     * The view types 0, 1 and 2 match the levels returned by getLevel: 0 for this item used as the
     * footer, and 1 or 2 for EssayCommentItem.
     */
    public ObservableArrayList<ItemHolder> itemTemplates = new ObservableArrayList<ItemHolder>() {
        {
            add(new ItemHolder(R.layout.item_commit_foot, 0));
            add(new ItemHolder(R.layout.item_playshow_commit, 1));
            add(new ItemHolder(R.layout.item_playshow_commit_simple, 2));
        }
    };
    // 这个是显示的adapter
    public AdapterNotifier adapter = null;

    public CommentDialog commentDialog;

    /**
     * 已经点赞
     */
    public ObservableBoolean hasPraised = new ObservableBoolean(false);
    /**
     * Local like flag. Once true it stays true, because onResponse only ORs the server's answer
     * into it.
     */
    private boolean praised;
    /**
     * 点赞的数量
     */
    private int praiseCount;
    /**
     * 点赞的人
     */
    public ObservableArrayList<String> praiseNames = new ObservableArrayList<>();
    /**
     * Kept aligned with praiseNames, so praiseList[i] is the person shown at praiseNames[i + 1].
     */
    private ArrayList<GetArticleCommitListResponse.ArticleCommit> praiseList = new ObservableArrayList<>();
    public ObservableInt praiseVisibility = new ObservableInt(View.GONE);
    /**
     * 隐藏底部提示控件
     */
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    public ObservableInt tagVisibility = new ObservableInt(View.GONE);

    /**
     * 记录一下rootView
     */
    public View rootView;

    /**
     * 点赞动画实现类
     */
    public ILikeAnimationControl likeAnimation;
    public PageView host;

    // The row layouts bind the fields above under these names.
    public final ObservableBoolean selected = hasPraised;
    /**
     * Each alias is the same object as its source field, so updates through either name reach the
     * same binding.
     */
    public final ObservableArrayList<ItemHolder> itemHolders = itemTemplates;
    public final ObservableArrayList<ItemNode> itemNodes = displayedItems;
    public final ObservableInt dividerVisibility = emptyVisibility;
    public final List<ImageInfo> imageInfos = images;

    /**
     * The response replaces praiseList, praiseNames and the comment rows. praised is only ever
     * raised, so a like made before the response arrived survives it.
     */
    private void onResponse(BaseViewHolder holder, GetArticleCommitListResponse response) {
        // 先存储响应
        praiseResponse = response;
        /**
         * 存储相关信息
         * 1.点赞列表
         * 2.点赞数量
         * 3.判断是否点赞
         * 4.评论列表
         */
        boolean verifyAlreadyPraise = GetArticleCommitListResponse.verifyAlreadyPraise(response.praiseList);
        praiseList.clear();
        praiseNames.clear();
        praiseList.addAll(response.praiseList);

        praised = praised || verifyAlreadyPraise;
        hasPraised.set(praised);

        // 取得评论列表
        allCommentItems.clear();
        allCommentItems.addAll(toCommentItems(response.getListData()));
        displayedItems.clear();
        displayedItems.addAll(allCommentItems);
        // 取得点赞的人名
        praiseNames.add("" + praiseCount);
        praiseNames.addAll(buildPraiseNames(response.praiseList));
        // A local like that the response does not list yet keeps its own entry first.
        if (praised && !verifyAlreadyPraise){
            prependMyPraise();
        }

        // Adds the footer, this node itself at level 0, when more comments exist than the 7
        // fetched. For example, commentCount 9 shows 7 comment rows plus the footer.
        if (essay.commentCount > 7){
            displayedItems.add(this);
        }

        updatePraiseVisibility();
        updateEmptyVisibility();

        // 仍是同一位置时重新绑定
        if (position == holder.getAdapterPosition()){
            // Only rebinds when the holder still sits at this item's position; a holder reused for
            // another row by then would otherwise receive this item's data.
            holder.getBinding().setVariable(BR.model, this);
            holder.getBinding().executePendingBindings();
        }
    }

    private List<ItemNode> toCommentItems(List<GetArticleCommitListResponse.ArticleCommit> list) {
        ArrayList<ItemNode> commitItems = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            commitItems.add(toCommentItem(list.get(i)));
        }
        return commitItems;
    }

    /**
     * Each item gets this header and the commentDialog current at creation, so commentDialog must
     * be set before the response for replies to reach the dialog.
     */
    private EssayCommentItem toCommentItem(GetArticleCommitListResponse.ArticleCommit articleCommit){
        int level = articleCommit.isToUser() ? 1 : 2;
        EssayCommentItem commentItem = new EssayCommentItem(articleCommit, level);
        commentItem.header = this;
        commentItem.commentDialog = commentDialog;
        return commentItem;
    }

    /**
     * 取得点赞的人名列表
     */
    public static List<String> buildPraiseNames(List<GetArticleCommitListResponse.ArticleCommit> praiseResponse){
        if (!CollectionUtils.isNotEmpty(praiseResponse)){
            return new ArrayList<>();
        }
        List<String> result = new ArrayList<>();
        for (int i = 0; i < praiseResponse.size(); i++) {
            result.add(praiseResponse.get(i).nickNameOrUserId() + " , ");
        }
        String last = result.get(praiseResponse.size() - 1).replace(",", "");
        result.remove(praiseResponse.size() - 1);
        result.add(last);
        return result;
    }

    private static void ignoreError(Throwable e) {

    }

    public boolean isLoaded() {
        return praiseResponse != null;
    }


    public void onPlaceholderClick(View view){

    }

    /**
     * doLike runs only after LoginChecker reports a logged-in user; the user info it passes is not
     * used.
     */
    public void onLikeClick(View view){
        new LoginChecker(host.notifyPagingSuccess(), view.getContext()).checkLogin(
                response -> doLike(view, response),
                "" + System.currentTimeMillis()
        );
    }

    /**
     * An existing like only replays the toast and the animation without a request. Otherwise the
     * like is sent with the host's loading dialog, and only a successful response marks it
     * locally.
     */
    private void doLike(View view, GetUserInfoResponse response) {
        if (praised){
            ToastUtils.showToastAsync(view.getContext(), "点赞成功");
            if (likeAnimation != null){
                likeAnimation.start();
            }
            return;
        }
        new CommentApi().praiseArticle(essay.id)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.showDialog(host.getDialogController(), ServiceLocator.getInstance().getLocalDataSource()))
                .subscribe(response1 -> onLikeSuccess(view, response1), e -> onLikeError(view, e));
    }

    private void onLikeSuccess(View view, BaseResponse response) {
        ToastUtils.showToastAsync(view.getContext(), "点赞成功");
        if (likeAnimation != null){
            likeAnimation.start();
        }
        markPraised();
    }

    private static void onLikeError(View view, Throwable throwable) {
        ToastUtils.showNetError(view.getContext(), throwable);
    }

    public void onShopClick(View view){
        StoreDetailActivity.start(view.getContext(), essay.userId);
    }
    /**
     * 分享
     */
    public void onShareClick(View view){
        // Sharing does nothing until shareHelper is set. The first picture from essay.pics is used
        // as the share image.
        if (shareHelper == null){
            return;
        }
        List<String> pics = StringUtils.splitPipe(essay.pics);
        shareHelper.shareAsImageUrl(essay.id, pics.get(0), essay.name, essay.content, essay.userNickName);
    }

    /**
     * The new comment goes to the front and commentCount is raised in both branches. The footer is
     * re-added when the new count exceeds 7. For example, a count of 7 becomes 8, so 7 rows plus
     * the footer are shown; a count of 3 becomes 4, giving 4 rows and no footer.
     */
    public void addComment(GetArticleCommitListResponse.ArticleCommit articleCommit){
        ArrayList<GetArticleCommitListResponse.ArticleCommit> data = new ArrayList<>();
        data.add(articleCommit);
        List<ItemNode> itemNodes = toCommentItems(data);
        if (essay.commentCount > 7){
            essay.commentCount ++;
            allCommentItems.addAll(0, itemNodes);

            trimCommentItems();

            displayedItems.clear();
            displayedItems.addAll(allCommentItems);
            displayedItems.add(this);
        }else{
            essay.commentCount ++;
            allCommentItems.addAll(0, itemNodes);

            trimCommentItems();


            displayedItems.clear();
            displayedItems.addAll(allCommentItems);
            if (essay.commentCount > 7){
                displayedItems.add(this);
            }
        }
        updateEmptyVisibility();
        adapter.notifyAllChanged();
    }

    /**
     * Keeps the first 7 entries: every item from index 7 onward is collected and then removed. For
     * example, 8 items after an insert leave 7. The local list named holder is unrelated to the
     * view holder field.
     */
    private void trimCommentItems() {
        ObservableArrayList<ItemNode> holder = new ObservableArrayList<>();
        for (int i = 0; i < allCommentItems.size(); i++) {
            if (i > 6){
                holder.add(allCommentItems.get(i));
            }
        }
        allCommentItems.removeAll(holder);

    }

    /**
     * Order matters here. updatePraiseNames must put the count at index 0 before prependMyPraise
     * inserts at index 1, because add(1, ...) on a list still empty before any response would
     * throw.
     */
    private void markPraised() {
        praised = true;
        /**
         * 更新数量
         */
        praiseCount ++;
        /**
         * 更新点赞
         */
        hasPraised.set(true);
        /**
         * 更新点赞数量显示
         */
        updatePraiseNames();
        /**
         * 更新点赞列表
         */
        prependMyPraise();
        /**
         * 更新空提示
         */
        updateEmptyVisibility();

        /**
         * 更新列表显示
         */
        updatePraiseVisibility();

        adapter.notifyAllChanged();
    }

    /**
     * Replaces the count entry at index 0, or just adds it when the list is still empty.
     */
    private void updatePraiseNames() {
        if (CollectionUtils.isNotEmpty(praiseNames)){
            praiseNames.remove(0);
        }
        praiseNames.add(0, "" + praiseCount);
    }

    /**
     * Inserts the current user at the head of praiseList and at index 1 of praiseNames, keeping
     * the two lists aligned. The separator only appears when names already follow: ["3"] becomes
     * ["3", "Me"], while ["3", "Ann  "] becomes ["3", "Me , ", "Ann  "].
     */
    private void prependMyPraise() {
        GetArticleCommitListResponse.ArticleCommit articleCommit = GetArticleCommitListResponse.ArticleCommit.createMyCommit("", essay.id, null);
        praiseList.add(0, articleCommit);
        /**
         * 第一个是我自己
         */
        praiseNames.add(1, articleCommit.nickNameOrUserId() + (praiseNames.size() > 1 ? " , " : ""));
    }

    private void updatePraiseVisibility() {
        // 判断应该显示的条件——有人点赞
        if (CollectionUtils.isNotEmpty(praiseList)){
            praiseVisibility.set(View.VISIBLE);
        }else{
            praiseVisibility.set(View.GONE);
        }
    }

    /**
     * emptyVisibility, bound as dividerVisibility, is VISIBLE only when there are both displayed
     * comment rows and likes; if either list is empty it is hidden.
     */
    public void updateEmptyVisibility() {
        if (CollectionUtils.isNotEmpty(displayedItems)
                && CollectionUtils.isNotEmpty(praiseList)){
            emptyVisibility.set(View.VISIBLE);
        }else{
            emptyVisibility.set(View.GONE);
        }
    }

    /**
     * Always 0, which itemTemplates maps to the comment footer layout when this node sits in
     * displayedItems.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
