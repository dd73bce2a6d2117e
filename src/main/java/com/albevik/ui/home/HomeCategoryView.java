/*
 * Builds the grid of category entries shown as a header on the home screen and routes taps on
 * them. createView inflates a data-bound layout, gives its RecyclerView five columns and binds the
 * observable items list. It then takes the adapter the binding set up and attaches a click
 * handler. setModel converts CategoryPort entries into CategoryItems in that same list.
 */
package com.albevik.ui.home;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.BasePresenter;
import com.albevik.base.ItemHolder;
import com.albevik.rxbus.RxManager;
import com.albevik.data.bean.CategoryPort;
import com.albevik.databinding.ItemEntryPortBinding;

import java.util.List;

class HomeCategoryView extends BasePresenter<List<CategoryPort>> {

    private BaseQuickAdapter adapter;
    private Activity activity2;
    private ObservableArrayList<CategoryItem> items = new ObservableArrayList<>();
    private ItemHolder itemBinder = new ItemHolder(R.layout.item_item_port);
    /**
     * Null until setClickListener is called; it is handed unchanged to handleBannerSkip on every
     * tap.
     */
    private RxManager clickListener = null;

    public HomeCategoryView(BaseActivity activity, String tag) {
        super(activity, tag);
        this.activity2 = activity;
    }


    public void setClickListener(RxManager li) {
        this.clickListener = li;
    }

    @Override
    public View createView(ViewGroup parent) {
        ItemEntryPortBinding binder = ItemEntryPortBinding.inflate(LayoutInflater.from(activity2),
                parent, false);
        rootView = binder.getRoot();
        binder.recyclerView.setLayoutManager(new GridLayoutManager(activity2, 5));
        binder.setEntry(itemBinder);
        binder.setList(items);
        binder.executePendingBindings();

        // Read after executePendingBindings so the adapter set by the binding is in place.
        adapter = (BaseQuickAdapter) binder.recyclerView.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CategoryPort.handleBannerSkip(activity2, items.get(position).category,
                        clickListener, activity2);
            }
        });
        return rootView;
    }

    @Override
    public void setModel(List<CategoryPort> model) {
        super.setModel(model);
        // Edited in place because the binding holds this very list object.
        items.clear();
        items.addAll(CategoryItem.fromCategories(model));
    }
}
