/*
 * A lazily loaded panel that lists one buyer's orders as pages of 10 rows. The panel can grow and
 * shrink with an animation. onCreateView builds the view only once, cached in rootView2, and wires
 * the binding, adapter, PagingHelper, load-more and swipe-refresh in that order. It must go in
 * that order because each later step reads the adapter the binding produced. PagingHelper fetches
 * pages through createPageLoader, turns beans into rows via merge, and calls refreshHeader after
 * each update. refreshHeader fits the panel to how many rows there are.
 */
package com.albevik.mine;

import android.animation.ValueAnimator;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.LazyLoadFragment;
import com.albevik.databinding.ChatOrderBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.mine.myshop.SellerSimpleOrderItem;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.order.GetDeliveryListRequest;
import com.albevik.network.response.order.GetMaiJiaOrderListResponse;
import com.albevik.shoppingcart.order.GroupOrderApi;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class OrderListFragment extends LazyLoadFragment implements PagingHelper.ItemMerger<OrderBean, GetMaiJiaOrderListResponse> {
    private ChatOrderBinding binding;
    private BaseQuickAdapter adapter;
    public ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private PagingHelper<GetMaiJiaOrderListResponse, OrderBean> loader;
    public AdapterNotifier headerAdapter;
    private ItemHolder headerItem = new ItemHolder(R.layout.item_chat_order);
    /**
     * Set in onCreateView and cleared after the first visible refresh, so the automatic first load
     * happens once per view creation.
     */
    private boolean firstLoad2;
    private String buyerUserId;

    protected GroupOrderApi orderService = new GroupOrderApi();

    public static OrderListFragment newInstance(String userId) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached root view is returned as is, so listeners and the loader are not wired a second
        // time when the fragment's view is recreated.
        if (rootView2 == null) {
            binding = ChatOrderBinding.inflate(inflater, container, false);
            buyerUserId = getArguments().getString("userId");;
            firstLoad2 = true;
            initRecycler();
            initLoader();
            initLoadMore();
            initRefresh();

            rootView2 = binding.getRoot();
            binding.switchImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = !v.isSelected();
                    v.setSelected(selected);
                    int height;
                    // Expanded height depends on the row count. One row gets a fixed 116dp.
                    // Otherwise the panel takes half the screen, for example 960 px on a
                    // 1920-pixel-tall display.
                    if (isSingleItem()) {
                        height = DensityUtils.dp2px(v.getContext(), 116F);
                    } else {
                        int maxHeight = getResources().getDisplayMetrics().heightPixels / 2;
                        height = maxHeight;
                    }

                    // The state was already flipped above, so selected here means the panel is now
                    // expanding, and the collapse link is shown only while it is open.
                    if (v.isSelected()) {
                        binding.hideText.setVisibility(View.VISIBLE);

                        animateHeight(rootView2.getHeight(), height);
                    } else {
                        // Collapsing always goes back to 36dp, the same height refreshHeader sets
                        // when the list is empty.
                        int defaultHeight =  DensityUtils.dp2px(v.getContext(), 36F);
                        animateHeight(rootView2.getHeight(),defaultHeight );
                        binding.hideText.setVisibility(View.GONE);
                    }
                }
            });
            // Collapses the panel the same way as deselecting the switch, but leaves the switch's
            // selected state as it is.
            binding.hideText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int height =  DensityUtils.dp2px(v.getContext(), 36F);
                    animateHeight(rootView2.getHeight(),height);
                    binding.hideText.setVisibility(View.GONE);
                }
            });
        }

        return rootView2;
    }

    /**
     * Animates from the panel's current pixel height to the target over 300 ms. Each frame writes
     * the value into rootView2's layout params, which is why rootView2 must already be laid out.
     */
    private void animateHeight(int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = rootView2.getLayoutParams();
                layoutParams.height = value;
                rootView2.setLayoutParams(layoutParams);
                rootView2.requestLayout();
            }
        });

        animator.start();
    }

    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.setItems(items);
        binding.setPresenter(headerItem);
        // Pending bindings are run at once so that getAdapter below reads what the layout bound,
        // rather than waiting for the next frame.
        binding.executePendingBindings();

        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        headerAdapter = new AdapterNotifier(adapter);
    }

    private void initLoader() {
        loader = new PagingHelper<>();
        // loader is assigned before this chain because createLoadStatusLayout reads
        // loader.getData(). Replace mode starts at page 1 with 10 items per page, and every data
        // change calls refreshHeader.
        loader.setMessageView(this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(true)
                .setRefreshLayout(binding.swipeRefresh)
                .setPage(1)
                .setPageSize(10)
                .setItems(items)
                .setStatusView(createLoadStatusLayout())
                .setNotifyListener(() -> refreshHeader());
    }

    /**
     * Rows are redrawn after each loader update, then the panel is adjusted. With one row the
     * switch is marked open and the collapse link hidden. With no rows the panel snaps back to
     * 36dp without animation. With two or more rows the size is left alone.
     */
    private void refreshHeader(){
        adapter.notifyDataSetChanged();
        if(isSingleItem()) {
            // 如果只有一个就不需要折叠了
            binding.switchImage.setSelected(true);
            binding.hideText.setVisibility(View.GONE);
        } else if(items.size() == 0){
            binding.hideText.setVisibility(View.GONE);
            // 恢复窗口
            ViewGroup.LayoutParams layoutParams = rootView2.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(activity, 36F);
            rootView2.setLayoutParams(layoutParams);
            rootView2.requestLayout();
        }
    }
    private boolean isSingleItem(){
        return items.size() == 1;
    }

    /**
     * Builds the empty and error views shown inside the adapter. It reads the loader's list, so it
     * can only be called once loader exists.
     */
    public ViewStatus createLoadStatusLayout() {
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(loader.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setNoDataDesc("您还没有相关的订单")
                .setMinNoDataDesc("去买个多肉萌翻自己")
                .setPserionNoData(R.layout.new_nodata)
                .builder();

    }

    private void initLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loader.loadMore(createPageLoader());
            }
        }, binding.recyclerView);
        // Load-more starts switched off. The listener below does nothing until something enables
        // it.
        adapter.setEnableLoadMore(false);
    }

    private Observable requestPage(int pageIndex, int pageSize) {
        return requestOrders(pageIndex, pageSize);
    }

    public ListLoader<GetMaiJiaOrderListResponse, OrderBean> createPageLoader() {
        // A new lambda is made for each call, and each page request uses the current buyerUserId.
        return (pageIndex, pageSize) -> requestPage(pageIndex, pageSize);
    }

    /**
     * Builds a delivery-list request for the buyer from the arguments, with the page index and
     * size PagingHelper gives, and sends it through the shared network scheduler transform.
     */
    private Observable<GetMaiJiaOrderListResponse> requestOrders(int page, int size) {
        GetDeliveryListRequest request = new GetDeliveryListRequest();
        request.pageIndex = page;
        request.pageSize = size;
        request.buyerUserId = buyerUserId;
        return orderService
                .getMaiJiaOrderList(request)
                .compose(MRxHelper.getNetScheduler());
    }

    private void initRefresh(){
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loader.refresh(createPageLoader());
            }
        });
    }


    /**
     * Each OrderBean becomes one SellerSimpleOrderItem at level 0. Every row shares this
     * fragment's items list and header notifier, so all rows point to the same list that
     * PagingHelper fills.
     */
    @Override
    public List<ItemNode> merge(List<OrderBean> srcList, GetMaiJiaOrderListResponse pageData) {
        ArrayList<ItemNode> nodes = new ArrayList<>();
        for (int i = 0; i < srcList.size(); i++) {
            SellerSimpleOrderItem ov = new SellerSimpleOrderItem(srcList.get(i), 0, this);
            ov.items = items;
            ov.adapter = headerAdapter;
            nodes.add(ov);
        }
        return nodes;
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);

        if(visible) {
            // loader only exists after onCreateView, so visibility events before that are ignored.
            // The first visible event always refreshes and clears the flag.
            if(firstLoad2 && loader != null) {
                loader.refresh(createPageLoader());
                firstLoad2 = false;
            } else if(loader != null && userVisible && !CollectionUtils.isNotEmpty(items)) {
                loader.refresh(createPageLoader());
            }
        }
    }

}
