/*
 * Shows a list of goods cards for one tab of the picker. onCreateView builds the view once and
 * wires PagingHelper to the binding's adapter, items and swipe refresh. onFirstVisible makes the
 * first refresh, and further pages come through load-more only when withAdapter is true. Each page
 * goes through merge, which wraps every goods card in a ProductMessageItem carrying selectFilter
 * and the RxManager from notifyPagingSuccess(). The item posts its selection events there.
 */
package com.albevik.huanxinim.chatlist;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.base.LazyLoadFragment;
import com.albevik.databinding.SelectProductlistBinding;
import com.albevik.helper.ListLoader;
import com.albevik.helper.PagingHelper;
import com.albevik.huanxinim.bean.ProductMessage;
import com.albevik.huanxinim.model.ProductMessageItem;
import com.albevik.network.response.IListResponse;
import com.albevik.ui.ViewStatus;
import com.albevik.ui.widget.ListLoadStatusLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * One tab of the "send goods" picker: a list of goods cards from the loader the host sets. Taps
 * select up to what selectFilter allows; the host hears of it through the RxManager events.
 */
public class ProductSelectFragment extends LazyLoadFragment implements PagingHelper.ItemMerger<ProductMessage, IListResponse<ProductMessage>> {
    /**
     * With false the loader hands the whole list at once, so there is no load-more.
     */
    public boolean withAdapter = true;
    /**
     * When null, every tap toggles. When it returns false for an item, the tap is refused and a
     * toast is shown instead.
     */
    public Func1<ProductMessageItem, Boolean> selectFilter;

    private SelectProductlistBinding binding;
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private BaseQuickAdapter adapter;
    private PagingHelper<IListResponse<ProductMessage>, ProductMessage> pager;
    /**
     * This is read on each refresh and load-more, so setListCallback must be called before the
     * fragment first becomes visible.
     */
    private ListLoader<IListResponse<ProductMessage>, ProductMessage> listCallback;

    public static ProductSelectFragment newInstance() {
        return new ProductSelectFragment();
    }

    public void setListCallback(ListLoader<IListResponse<ProductMessage>, ProductMessage> listCallback) {
        this.listCallback = listCallback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reuses the view built on an earlier call, so the pager and listeners are set up once.
        if (rootView2 != null) {
            return rootView2;
        }
        binding = SelectProductlistBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.setListItems(items);
        binding.setListener(new ItemHolder(R.layout.item_select_message_product));
        binding.executePendingBindings();
        // executePendingBindings above applies the item bindings at once, which lets the
        // RecyclerView's adapter be read here.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        pager = new PagingHelper<>();
        // Pages start at 1 with 10 cards each. createLoadStatus reads both adapter and
        // pager.getData(), so it must run after both exist, as it does here inside the chain.
        pager.setMessageView(this)
                .setMerger(this)
                .setAdapter(adapter)
                .setReplaceMode(false)
                .setRefreshLayout(binding.swipeRefresh)
                .setPage(1)
                .setPageSize(10)
                .setItems(items)
                .setStatusView(createLoadStatus());
        // withAdapter is read only here, so it must be set before onCreateView. Changing it later
        // has no effect.
        if (withAdapter) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    pager.loadMore(listCallback);
                }
            }, binding.recyclerView);
        }
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pager.refresh(listCallback);
            }
        });
        binding.imgToTop.setOnClickListener(v -> binding.recyclerView.smoothScrollToPosition(0));
        rootView2 = binding.getRoot();
        return rootView2;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        markLoaded();
        // The first load is deferred until the tab is first shown.
        pager.refresh(listCallback);
    }

    private ViewStatus createLoadStatus() {
        return new ListLoadStatusLayout.Builder()
                .setBaseQuickAdapter(adapter)
                .setList(pager.getData())
                .setNetError(R.layout.normal_nodata_show)
                .setPserionNoData(R.layout.new_nodata)
                .builder();
    }

    /**
     * One row per goods card, in order; a row removed from the picker strip is redrawn unselected.
     */
    @Override
    public List merge(List<ProductMessage> cachedData, IListResponse<ProductMessage> response) {
        List<ItemNode> nodes = new ArrayList<>();
        List<ProductMessage> list = cachedData;
        for (int i = 0; i < list.size(); i++) {
            // The item posts its "1" or "0" selection events to the RxManager returned by
            // notifyPagingSuccess().
            final ProductMessageItem item = new ProductMessageItem(list.get(i), selectFilter, notifyPagingSuccess());
            item.callback = new ProductMessageItem.RemoveCallback() {
                @Override
                public void onRemoved() {
                    // The position is looked up when the callback fires, because rows may have
                    // moved since the page was merged. It is -1 once the item is no longer in
                    // items, and then nothing is redrawn.
                    int position = items.indexOf(item);
                    if (position >= 0 && adapter != null) {
                        adapter.notifyItemChanged(position);
                    }
                }
            };
            nodes.add(item);
        }
        return nodes;
    }
}
