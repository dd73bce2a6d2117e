/*
 * Shows a list of expandable rows built locally rather than fetched: three date-based title labels
 * each become an ExpandableItem holding two TitleItem children. onCreateView builds the
 * RecyclerView once and registers two layouts, then refreshAdapter installs an
 * AccountDatailAdapter over the shared items and tabs lists, and an AdapterNotifier wraps that
 * adapter. Rows are filled only when markLoaded calls loadData, which rebuilds items and asks the
 * adapter to redraw; each row keeps the AdapterNotifier as its callback.
 */
package com.albevik.mine.myshop;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.DateLabelUtils;
import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemHolder;
import com.albevik.base.LazyLoadFragment;
import com.albevik.databinding.ListAccountdetailLayoutBinding;
import com.albevik.mine.AccountDatailAdapter;
import com.albevik.mine.accountinfo.ListDataItem;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailFragment extends LazyLoadFragment {
    /**
     * Rows handed to the adapter; buildRows clears and refills it, so the adapter always reads the
     * current set.
     */
    public ObservableArrayList<ListDataItem> items = new ObservableArrayList<>();
    /**
     * Layout registry with ids 0 and 1, filled once in onCreateView and shared with the adapter.
     */
    public ObservableArrayList<ItemHolder> tabs = new ObservableArrayList<>();
    private ListAccountdetailLayoutBinding binding;
    private AdapterNotifier pageHelper;
    private AccountDatailAdapter adapter;
    /**
     * Title labels for the current load, cleared and refilled by loadData; buildRows makes one row
     * per entry.
     */
    private List<String> titles = new ArrayList<>();
    private String tag;

    /**
     * Stores the tag in the arguments Bundle under "tag", the key readArguments reads back.
     */
    public static AccountDetailFragment newInstance(String tag) {
        AccountDetailFragment container = new AccountDetailFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        container.setArguments(args);
        return container;
    }

    private void readArguments() {
        tag = getArguments().getString("tag");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built once and cached in rootView2, so later calls return it without adding
        // the two tab layouts again.
        if (rootView2 == null) {
            binding = ListAccountdetailLayoutBinding.inflate(inflater, container, false);
            rootView2 = binding.getRoot();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            tabs.add(new ItemHolder(R.layout.item_productinout_header, 0));
            tabs.add(new ItemHolder(R.layout.item_productinout_content, 1));
            binding.setMoreItems(tabs);
            binding.setItems(items);
            binding.executePendingBindings();
            // Must run before the AdapterNotifier is made: refreshAdapter sets the
            // AccountDatailAdapter on the RecyclerView, so getAdapter on the next line returns
            // that adapter.
            refreshAdapter();
            pageHelper = new AdapterNotifier(binding.recyclerView.getAdapter());
        }
        return rootView2;
    }

    /**
     * The first call creates the adapter over items and tabs and attaches it; later calls keep the
     * same adapter and only call notifyDataSetChanged, since it already reads the shared lists.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new AccountDatailAdapter(items, tabs);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void loadData() {
        titles.clear();
        // Asks DateLabelUtils for three labels; buildRows then appends each row's index to its
        // label.
        titles.addAll(DateLabelUtils.createLabels(3, "条目头"));
        buildRows();
        refreshAdapter();
    }

    private List<TitleItem> buildItems(int count, String brandName) {
        List<TitleItem> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new TitleItem(brandName + i));
        }
        return list;
    }

    /**
     * Each row gets pageHelper as its callback, which onCreateView assigns. Example: the third
     * label, index 2, becomes a row titled label plus "2" with two children named "20" and "21".
     */
    private void buildRows() {
        items.clear();
        for (int i = 0; i < titles.size(); i++) {
            ExpandableItem expand = new ExpandableItem(titles.get(i) + i);
            expand.adapterCallback = pageHelper;
            expand.setItems(buildItems(2, "" + i));
            items.add(expand);
        }
    }

    @Override
    public void markLoaded() {
        loadData();
    }
}
