/*
 * Shows a paged list of account records grouped under month headers, with a pinned month view
 * (reFlow and tvMonth) that shows the month of the first visible row and is pushed upward as the
 * next month header scrolls in. onCreateView builds everything once: the list, load-more, the
 * pager, the scroll listener and swipe refresh, in that order. After that it refreshes the pager
 * on every call. The pager gets pages through a PageLoader that calls requestAccountDetail, which
 * sends the shop or the personal request depending on isShop. It then hands each result to merge,
 * which builds the header and detail nodes and records the header indices in sectionPositions,
 * which the scroll listener reads.
 */
package com.albevik.mine.accountinfo;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.BaseLazyFragment;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.TabItem;
import com.albevik.data.bean.AccountDetail;
import com.albevik.databinding.ListAccountdetailLayoutBinding;
import com.albevik.helper.PagingHelper;
import com.albevik.helper.PageLoader;
import com.albevik.network.Request;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetAccountDetailRequest;
import com.albevik.network.request.GetShopAccountDetailRequest;
import com.albevik.network.response.GetAccountDetailResponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;

import static com.albevik.utils.CollectionUtils.isNotEmpty;

/**
 * @note 账户明细
 */

public class AccountDetailFragment extends BaseLazyFragment implements PagingHelper.ItemMerger<AccountDetail, GetAccountDetailResponse> {

    /**
     * Two view types for the binding: the month header layout tagged 0 and the detail row layout
     * tagged 1.
     */
    public ObservableArrayList<ItemHolder> layoutItems = new ObservableArrayList<>();
    /**
     * Index in items of the header chosen by findNearestHeader, overwritten with the first visible
     * position when the two differ.
     */
    private int currentHeaderPosition;
    /**
     * Measured once in setupScrollListener and used as the distance at which the next header
     * starts pushing the pinned view up.
     */
    private int headerHeight;//锁定标签页的最大高度
    /**
     * Index in items of the last month header seen as the first visible row; findNearestHeader
     * starts its search from here.
     */
    private int stickyHeaderPosition;
    /**
     * Flat list of MonthHeaderItem and AccountDetailItem nodes, shared by the binding and the
     * pager.
     */
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private AdapterNotifier sectionHelper;
    private TabItem currentSection = null;
    private String tag;
    private int type;
    /**
     * Indices in items of each month header, rebuilt from scratch on every merge.
     */
    private List<Integer> sectionPositions = new ArrayList<>();
    private ListAccountdetailLayoutBinding binding;
    private BaseQuickAdapter adapter;
    private PagingHelper<GetAccountDetailResponse, AccountDetail> pager;
    /**
     * Selects between the shop request and the personal request in requestAccountDetail.
     */
    private boolean isShop;

    /**
     * Stores the arguments under the keys that readArguments reads back, so the keys in both
     * methods must match.
     */
    public static AccountDetailFragment newInstance(String tag, int type, boolean isShop) {
        AccountDetailFragment fragment = new AccountDetailFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        args.putInt("type", type);
        args.putBoolean("isShop", isShop);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        tag = getArguments().getString("tag");
        type = getArguments().getInt("type");
        isShop = getArguments().getBoolean("isShop");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView survives view recreation, so this setup runs only once per fragment instance,
        // while the refresh below runs on every call.
        if (rootView == null) {
            binding = ListAccountdetailLayoutBinding.inflate(inflater, container, false);
            readArguments();
            rootView = binding.getRoot();
            setupList();
            setupLoadMore();
            setupPager();
            // Built after setupList so it wraps the list's adapter; merge hands it to every month
            // header it creates.
            sectionHelper = new AdapterNotifier(binding.recyclerView.getAdapter());
            setupScrollListener();
            binding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh reloads with the plain loader, without the getData
                    // transformer.
                    pager.refresh(pageLoader());
                }
            });
        }

        //设置数据更新
        if (hasLoaded) {
            // Once the base class marks the fragment as loaded, the refresh goes through
            // createPageLoader; the first load uses the plain loader.
            pager.refresh(createPageLoader());//刷新数据
        } else {
            pager.refresh(pageLoader());//刷新数据
        }
        return rootView;
    }

    /**
     * Must run before setupLoadMore and setupPager, which read the recycler view's adapter after
     * the bindings set here have been executed.
     */
    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutItems.add(new ItemHolder(R.layout.item_account_header, 0));
        layoutItems.add(new ItemHolder(R.layout.item_account_content, 1));
        binding.setMoreItems(layoutItems);
        binding.setItems(items);
        binding.executePendingBindings();
    }

    private void setupScrollListener() {
//        有可能width尚未设置完
        binding.reFlow.measure(0, 0);
        headerHeight = binding.reFlow.getMeasuredHeight();//获取吸附头的高度

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nothing to pin until merge has produced rows and header positions.
                if (items.size() == 0 || sectionPositions.size() == 0)
                    return;
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiableItemPos = llm.findFirstVisibleItemPosition();
                // The first visible adapter position is used directly as an index into items, so
                // adapter positions must line up with items.
                ItemNode item = items.get(firstVisiableItemPos);
                if (item.getLevel() == 0) {
                    // Only a level-0 node that is also a recorded header position updates the
                    // sticky header.
                    if (sectionPositions.contains(firstVisiableItemPos)) {
                        //如果是头部则找到当前头部（吸顶部分）
                        stickyHeaderPosition = firstVisiableItemPos;
                    }
                }
                //找到对应的头部所在的list元素项的下标
                currentHeaderPosition = findNearestHeader(dy);
                //最近的头部离顶端的距离
                View nextItem = llm.findViewByPosition(currentHeaderPosition + 1);
                if (null != nextItem) {
                    ItemNode nextNode = items.get(currentHeaderPosition + 1);
                    if (nextNode.getLevel() == 0) {
                        // Push-up effect: with headerHeight 60 and the next header's top at 20,
                        // the pinned view is set to y = -40; once the top moves past 60 it returns
                        // to 0.
                        if (nextItem.getTop() <= headerHeight) {
                            binding.reFlow.setY(-(headerHeight - nextItem.getTop()));
                            Logs.info("AccountListTr", "Ty" + binding.reFlow.getTranslationY());
                        } else {
                            binding.reFlow.setY(0);
                        }
                    }
                }
                // When the chosen header is not the first visible row, the pinned view is put back
                // to y = 0 and the index is reset to that row.
                if (currentHeaderPosition != llm.findFirstVisibleItemPosition()) {
                    currentHeaderPosition = llm.findFirstVisibleItemPosition();
                    binding.reFlow.setY(0);
                }
                // Every node from merge is either a MonthHeaderItem or an AccountDetailItem, both
                // TabItem, and getKey gives the month text, for example "3月".
                currentSection = (TabItem) items.get(firstVisiableItemPos);
                binding.tvMonth.setText(currentSection.getKey());
            }
        });

    }

    private void setupLoadMore() {
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        // Reaching the end of the list asks the pager for the next page with the plain loader.
        adapter.setOnLoadMoreListener(() -> AccountDetailFragment.this.loadMore(), binding.recyclerView);
    }

    private void loadMore() {
        pager.loadMore(pageLoader());
    }

    @Override
    public void markLoaded() {
        // Does nothing before the view is built. Refreshes through createPageLoader only when
        // onFirstVisible returns false.
        if (null != pager) {
            if (!pager.onFirstVisible()) {
                pager.refresh(createPageLoader());
            }
        }
    }

    /**
     * 根据滚动的方向计算相邻吸附头的下标
     */
    private int findNearestHeader(int dy) {
        int pos = 0;
        for (int i = 0; i < sectionPositions.size(); i++) {
            if (this.stickyHeaderPosition == this.sectionPositions.get(i)) {
                pos = i;
                break;
            }
        }
        if (dy > 0) {
            pos = pos + 1;
        } else {
            pos = pos - 1;
        }
        // Clamps at the first header, so scrolling up from the first header still returns it.
        pos = pos < 0 ? 0 : pos;
        if (this.sectionPositions.size() <= pos) {
            return this.stickyHeaderPosition;
        }
        return this.sectionPositions.get(pos);
    }

    private void setupPager() {
        pager = new PagingHelper<>();
        // The pager starts at page 1 with 20 rows per page and writes merged nodes into items. The
        // status view is built last because it reads pager.getItems().
        pager.setMessageView(this)//设置显示消息提示的类
                .setMerger(this)//设置合并接口器
                .setAdapter(adapter)
                .setReplaceMode(true)//设置允许替换
                .setRefreshLayout(binding.refreshView)
                .setPage(1)//设置开始页面
                .setPageSize(20)//设置页面大小
                .setItems(items)
                .setStatusView(createStatusView());
    }

    public ViewStatus createStatusView() {
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)//设置业务adapter
                .setList(pager.getItems())//设置数据绑定列表
                .setNetError(R.layout.normal_nodata_show)//设置网络错误弹出界面
                .setNoDataDesc("您还没有相关的记录")
                .setPserionNoData(R.layout.new_nodata)//设置空数据显示界面
                .builder();
    }

    private Observable loadPage(int page, int pageSize) {
        return requestAccountDetail(page, pageSize);
    }

    /**
     * Each call to the returned loader issues a fresh request for the page the pager asks for.
     */
    public PageLoader<GetAccountDetailResponse, AccountDetail> pageLoader() {
        return (currentPage, pageSize) -> loadPage(currentPage, pageSize);
    }

    /**
     * Same request as pageLoader, with getData (the DESTROY binding once more) added on top.
     */
    private PageLoader createPageLoader() {
        return new PageLoader<GetAccountDetailResponse, AccountDetail>() {
            @Override
            public Observable<GetAccountDetailResponse> loadData(int currentPage, int pageSize) {
                return requestAccountDetail(currentPage, pageSize)
                        .compose(getData());
            }
        };
    }

    private Observable<GetAccountDetailResponse> requestAccountDetail(int currentPage, int pageSize) {
        // Both request types carry the same page index, page size and type fields.
        Request req = isShop ? buildShopDetailRequest(currentPage, pageSize) : buildDetailRequest(currentPage, pageSize);
        // Runs on the network scheduler, is cut off at the DESTROY lifecycle event, and its list
        // is never null downstream.
        return ServerApi.getInstance().request(req, GetAccountDetailResponse.class)
                .compose(MRxHelper.getNetScheduler())
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, getLifeCycleSubject()))
                .map(response -> ensureListNotNull(response));
    }

    /**
     * 如果是空的列表也需要填充一个空的到适配器里面
     *
     * @param response 异步网络返回对象
     * @return 检查后的异步网络返回对象
     */
    private static GetAccountDetailResponse ensureListNotNull(GetAccountDetailResponse response) {
        // A null or empty list becomes a new empty list, so merge and the adapter always receive a
        // list.
        if (!isNotEmpty(response.list)) response.list = new ArrayList<>();
        return response;
    }

    private GetAccountDetailRequest buildDetailRequest(int currentPage, int pageSize) {
        GetAccountDetailRequest req = new GetAccountDetailRequest();
        req.pageIndex = currentPage;
        req.pageSize = pageSize;
        req.inType = type;
        return req;
    }

    private GetShopAccountDetailRequest buildShopDetailRequest(int currentPage, int pageSize) {
        GetShopAccountDetailRequest req = new GetShopAccountDetailRequest();
        req.pageIndex = currentPage;
        req.pageSize = pageSize;
        req.inType = type;
        return req;
    }

    @Override
    public List<ItemNode> merge(List<AccountDetail> list, GetAccountDetailResponse response) {
        sectionPositions.clear();
        List<ItemNode> items = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int prevMonth = 0;
        for (int i = 0; i < list.size(); i++) {
            AccountDetail account = list.get(i);
            calendar.setTime(account.createTime);
            int currentMonth = calendar.get(Calendar.MONTH)+1;
            if (prevMonth != currentMonth) {
                sectionPositions.add(items.size());
                MonthHeaderItem header = new MonthHeaderItem(currentMonth);
                header.sectionHelper = sectionHelper;
                items.add(header);
                prevMonth = currentMonth;
            }
            AccountDetailItem child = new AccountDetailItem(account);
            child.month = currentMonth;
            items.add(child);
        }
        // The pinned month view is hidden when there are no records.
        binding.reFlow.setVisibility(isNotEmpty(list) ? View.VISIBLE : View.GONE);
        return items;
    }

    @Override
    public void onReload() {
        super.onReload();
        if (null != pager) {
            pager.refresh(pageLoader());
        }
    }

}
