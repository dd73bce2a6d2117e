/*
 * Multi-type list adapter for account detail rows. The constructor registers one layout per item
 * type from the given ItemHolder list, and convert hands each row to its ListDataItem and then
 * binds it as the layout's model variable. refreshData walks the stored data list and expands each
 * item's dataA through the base adapter's expand, and any error is only logged.
 */
package com.albevik.mine;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.BR;
import com.albevik.base.ItemHolder;
import com.albevik.mine.accountinfo.ListDataItem;

import android.util.Log;

import java.util.List;

import rx.Observable;

public class AccountDatailAdapter extends BaseMultiItemQuickAdapter<ListDataItem, BaseViewHolder> {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;
    private List<ListDataItem> items;

    public AccountDatailAdapter(List<ListDataItem> data, List<ItemHolder> itemGroup) {
        super(data);
        // Types must be registered here before rows render, because the base adapter picks each
        // row's layout by its item type.
        for (int i = 0; i < itemGroup.size(); i++) {
            ItemHolder itemHolder = itemGroup.get(i);
            addItemType(itemHolder.itemType, itemHolder.layoutId);
        }
        // Keeps the same list reference given to super, so refreshData sees later changes made to
        // that list.
        items = data;
    }

    @Override
    protected void convert(BaseViewHolder recyclerViewAdapterHelper, ListDataItem listDataItem) {
        // The item binds its own views first, and then the model variable is set so the layout's
        // expressions read this item.
        listDataItem.bindView(recyclerViewAdapterHelper);
        // 18 is the binding variable id of the item
        recyclerViewAdapterHelper.getBinding().setVariable(BR.model, listDataItem);
    }

    public void refreshData() {
        Observable.from(items)
                .subscribe(item -> bindItem(item), AccountDatailAdapter::onLoadError);
    }

    private void bindItem(ListDataItem dataItem) {
        expand(dataItem.dataA);
    }

    private static void onLoadError(Throwable e) {
        Log.e("AccountDatailAdapter", "refreshData failed", e);
    }
}
