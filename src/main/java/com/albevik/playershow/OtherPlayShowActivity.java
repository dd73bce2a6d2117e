/*
 * Shows another user's page with a paged list of that user's essays, together with a follow button
 * for that user. onCreate sets up the list first: the data-bound RecyclerView and its adapter,
 * then a PagingHelper that asks merge to wrap each Essay in an EssayHeaderItem, then load-more.
 * After that it starts the first page. The header's name and avatars come from the start extras,
 * then from the first loaded essay each time PagingHelper reports a change. The following flag is
 * set from the server's status query and updated after each successful follow or unfollow, and the
 * button text and share icon follow it. A listener on the AppBar shows the bottom bar only while
 * the AppBar is fully collapsed.
 */
package com.albevik.playershow;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.common.AttentionManager;
import com.albevik.data.bean.Essay;
import com.albevik.databinding.OtherPlaySheetBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.mine.remote.AttentionService;
import com.albevik.network.BaseResponse;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.request.CancelAttentionRequest;
import com.albevik.network.request.GetEssayListRequest;
import com.albevik.network.response.GetEssayListResponse;
import com.albevik.playershow.api.EssayApi;
import com.albevik.storeshow.UserLoginActivity;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 他人秀场页面
 */
public class OtherPlayShowActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, PagingHelper.ItemMerger<Essay, GetEssayListResponse> {

    private OtherPlaySheetBinding binding;
    /**
     * Bound to the RecyclerView through data binding; PagingHelper writes loaded pages into this
     * same list.
     */
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * Created in setupPaging; both the first load and each load-more go through it.
     */
    private PagingHelper pageLoader;
    private EssayApi essayService = new EssayApi();
    /**
     * One instance, made in onCreate, is shared by every EssayHeaderItem built in merge.
     */
    private CommentDialog headerHelper = null;
    private AdapterNotifier headerAdapter = null;
    private String userId;
    private String nickName;
    private String headerImage;
    /**
     * Follow state for the shown user; it starts false until queryFollowStatus answers and decides
     * whether a tap follows or unfollows.
     */
    private boolean following;
    private AttentionService attentionService;
    public AttentionManager attentionHelper;

    public static void start(String userId, Context context) {
        Intent intent = new Intent(context, OtherPlayShowActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }


    /**
     * The extra keys here must match the ones read in onCreate, including "headerIma".
     */
    public static void startWithProfile(String userId, String nickName, String headerImage, Context context) {
        Intent intent = new Intent(context, OtherPlayShowActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("nickName", nickName);
        intent.putExtra("headerIma", headerImage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("userId");
        nickName = getIntent().getStringExtra("nickName");
        headerImage = getIntent().getStringExtra("headerIma");
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_otherplayshow);
        essayService = new EssayApi();
        attentionService = new AttentionService();
        attentionHelper = new AttentionManager(this, this);
        // Created before the list setup because merge hands this instance to every item.
        headerHelper = new CommentDialog(binding.titleBar, context, binding.recyclerView);
        // The order matters: setupRecycler obtains adapter, which setupPaging and setupLoadMore
        // both use, and setupPaging creates pageLoader before refresh starts the first request.
        setupRecycler();
        setupPaging();
        setupLoadMore();
        pageLoader.refresh(createDataLoader());
        initPlaceholder();

        //监听AppBar折叠
        binding.appBar.addOnOffsetChangedListener(this);
        setSupportActionBar(binding.toolbar); //替换掉原有的系统自带的toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //设置返回键显示
        binding.toolbar.setTitleTextColor(ResUtils.getColorById(R.color.transparent));   //去掉标题
        //加载上个页面传来的数据
        if (headerImage != null) {
            binding.nameText.setText(nickName);
            binding.timeText.setText(nickName);
            GlideImageLoader.loadUserAvatar(this, headerImage, binding.moreIcon);
            GlideImageLoader.loadUserAvatar(this, headerImage, binding.coverImage);
        }
        binding.commentBar.setOnClickListener(this::onFollowClick);
        // The raw Action1 delivers an Object, so call casts it to Boolean before storing it and
        // updating the button.
        attentionHelper.queryFollowStatus(userId, AttentionRequest.TYPE_ATTENTION_ARTICLE, new Action1() {
            @Override
            public void call(Object data) {
                onFollowStatus((Boolean) data);
            }

            public void onFollowStatus(Boolean follow) {
                following = follow;
                updateFollowButton(following);
            }
        });
    }

    private void onFollowClick(View view) {
        // Without a login the tap only opens the login screen; the follow state is left unchanged.
        if (!UserSessionUtils.isLoggedIn()) {
            startActivity(new Intent(this, UserLoginActivity.class));
            return;
        }

        // The local flag chooses the action, so a tap before the status query returns tries to
        // follow.
        if (following) {
            cancelFollow();
        } else {
            follow();
        }

    }

    /**
     * 取消关注
     */
    private void cancelFollow() {
        // The cancel request uses the same user id and the article attention type as follow().
        CancelAttentionRequest request = new CancelAttentionRequest();
        request.id = userId;
        request.type = AttentionRequest.TYPE_ATTENTION_ARTICLE;
        attentionService.cancelAttention(request)
                .compose(loadingTransformer("取消关注中..."))
                .subscribe(response -> onCancelFollowSuccess(response), e -> onCancelFollowError(e));
    }

    private void onCancelFollowSuccess(BaseResponse response) {
        ToastUtils.showToastAsync(this, "取消成功");
        following = false;
        updateFollowButton(following);
    }

    private void onCancelFollowError(Throwable e) {
        ToastUtils.showNetError(this, e);
    }

    /**
     * Followed shows "已关注" and hides shareIcon; not followed shows "关注" and shows it.
     */
    private void updateFollowButton(boolean following) {
        if (following) {
            binding.titleText.setText("已关注");
            binding.shareIcon.setVisibility(View.GONE);
        } else {
            binding.titleText.setText("关注");
            binding.shareIcon.setVisibility(View.VISIBLE);
        }

    }

    private void follow() {
        AttentionRequest request = new AttentionRequest();
        request.id = userId;
        request.type = AttentionRequest.TYPE_ATTENTION_ARTICLE;
        attentionService.addAttention(request)
                .compose(loadingTransformer("关注中..."))
                .subscribe(response -> onFollowSuccess(response), e -> onFollowFailure(e));
    }

    private void onFollowSuccess(BaseResponse response) {
        ToastUtils.showToastAsync(this, "关注成功");
        following = true;
        updateFollowButton(following);
    }

    private void onFollowFailure(Throwable e) {
        ToastUtils.showNetError(this, e);
    }

    private void setupRecycler() {
        LinearLayoutManager layoutmanger = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutmanger);
        // The layout's bindings create the adapter; executePendingBindings applies them at once,
        // so getAdapter returns it here. The cast assumes that adapter is a BaseQuickAdapter.
        binding.setDetail(new ItemHolder(R.layout.item_playshow_other));
        binding.setItems(items);
        binding.executePendingBindings();
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        headerAdapter = new AdapterNotifier(adapter);

    }

    private void initPlaceholder() {
    }

    /***
     * 分页设置
     */
    private void setupPaging() {
        // Starts at page 1 with 10 items per page and appends new pages (replace mode off); status
        // views come from buildStatusLayout, which can read pageLoader.getData() because
        // pageLoader is assigned just above.
        pageLoader = new PagingHelper();
        pageLoader.setMessageView(this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setPage(1)
                .setPageSize(10)
                .setItems(items)
                .setStatusView(buildStatusLayout())
                .setNotifyListener(new PagingHelper.NotifyListener() {
                    @Override
                    public void onNotifyListener() {
                        // Called whenever PagingHelper reports a change to the list, so the header
                        // follows the first essay.
                        updateHeader();
                    }
                });
    }


    private void updateHeader() {
        if (CollectionUtils.isNotEmpty(items)) {
            // The cast depends on merge, which puts only EssayHeaderItem objects in the list; name
            // and time both show the nickname.
            EssayHeaderItem item = (EssayHeaderItem) items.get(0);
            binding.nameText.setText(item.essay.nickNameShow());
            binding.timeText.setText(item.essay.nickNameShow());
            GlideImageLoader.loadUserAvatar(this, item.essay.userHeadImg, binding.moreIcon);
            GlideImageLoader.loadUserAvatar(this, item.essay.userHeadImg, binding.coverImage);
        }
    }

    /**
     * 加载更多
     */
    private void setupLoadMore() {
        // Each load-more request goes through createLoader, without the loading dialog that the
        // first load shows.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageLoader.loadMore(createLoader());
                Log.i("initLoadMore", "调用的次数");
            }
        }, binding.recyclerView);
        // Load-more starts off here; nothing in this class turns it back on.
        adapter.setEnableLoadMore(false);
    }


    /**
     * 创建加载状态布局
     */
    public ViewStatus buildStatusLayout() {
        // Connects the adapter and the paged data to layouts for a network error and for an empty
        // list.
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(pageLoader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }

    @Override
    public List<ItemNode> merge(List<Essay> list, GetEssayListResponse response) {
        // Each essay becomes one item linked to this activity, the shared comment helper, the
        // adapter notifier and the like animation view, and registerEvents is called with this
        // activity. The result keeps the order of the input list.
        ArrayList<ItemNode> results = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            EssayHeaderItem headerItem = new EssayHeaderItem(list.get(i));
            headerItem.host = this;
            headerItem.commentDialog = headerHelper;
            headerItem.adapter = headerAdapter;
            headerItem.likeAnimation = binding.likeImage;
            headerItem.registerEvents(this);
            results.add(headerItem);
        }
        return results;
    }


    //AppBar滑动监听

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded down to minus the scroll range when collapsed.
        // With a range of 300, an offset of -300 shows the bottom bar and -299 hides it.
        if (-verticalOffset == appBarLayout.getTotalScrollRange()) {
            binding.bottomBar.setVisibility(View.VISIBLE);

        } else {
            binding.bottomBar.setVisibility(View.GONE);
        }
    }

    /**
     * 请求该用户的秀场列表
     */
    private Observable<GetEssayListResponse> requestEssays(int page, int pageSize) {
        GetEssayListRequest request = essayService.buildUserEssayListRequest(page, pageSize, userId);
        // The request runs on the network scheduler and is tied to this activity's DESTROY event;
        // ensureList makes sure the list it gives back is never null.
        return essayService.getEssayList(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(OtherPlayShowActivity::ensureList);
    }


    private static GetEssayListResponse ensureList(GetEssayListResponse response) {
        // When CollectionUtils.isNotEmpty is false for the list, a new empty ArrayList replaces
        // it, so the merge step can loop over it safely.
        if (!CollectionUtils.isNotEmpty(response.list)) {
            response.list = new ArrayList<>();
        }
        return response;
    }

    private Observable<GetEssayListResponse> loadPage(int page, int pageSize) {
        return requestEssays(page, pageSize);
    }

    /**
     * Loader for later pages; it passes page and pageSize from PagingHelper straight to
     * requestEssays.
     */
    public ListLoader<GetEssayListResponse, Essay> createLoader() {
        return (page, pageSize) -> loadPage(page, pageSize);
    }

    /**
     * 首次加载使用的数据源
     */
    private ListLoader createDataLoader() {
        // Same request as createLoader, but with loadingTransformer added, so the first load in
        // onCreate shows loading while later pages do not.
        return new ListLoader<GetEssayListResponse, Essay>() {
            @Override
            public Observable<GetEssayListResponse> loadData(int page, int pageSize) {
                return requestEssays(page, pageSize).compose(loadingTransformer());
            }
        };
    }
}
