package com.albevik.huanxinim.model;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.rxbus.RxEvent;
import com.albevik.rxbus.RxManager;
import com.albevik.huanxinim.bean.ProductMessage;
import com.albevik.utils.dialog.ToastUtils;

import rx.functions.Func1;

/**
 * One goods row of the "send goods" picker. A tap toggles its selection when selectFilter lets it
 * and posts the item under "1" (selected) or "0" (unselected).
 */
public class ProductMessageItem extends ItemNode {
    public ProductMessage product;
    public ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * Told when the picker strip removes this item from the selection.
     */
    public RemoveCallback callback;
    private Func1<ProductMessageItem, Boolean> selectFilter;
    private RxManager rxManager;

    public ProductMessageItem(ProductMessage product, Func1<ProductMessageItem, Boolean> selectFilter, RxManager rxManager) {
        super(1);
        this.product = product;
        this.selectFilter = selectFilter;
        this.rxManager = rxManager;
    }

    public void toggleSelected(View view) {
        if (selectFilter != null && !selectFilter.call(this)) {
            ToastUtils.showToastAsync(view.getContext(), "最多选择4个商品");
            return;
        }
        selected.set(!selected.get());
        rxManager.post(RxEvent.create(selected.get() ? "1" : "0", this));
    }

    public interface RemoveCallback {
        void onRemoved();
    }
}
