/*
 * Abstract base for the sales-return layout: it holds twelve views as public final fields, each
 * set once by the constructor from what a subclass maps, and the bindable mine view model that
 * setPresenter replaces. ActivitySalesReturnBindingImpl maps the views and binds mine's text
 * fields to them.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_sales_return: the count, amount, reason and pictures of a return, and the
 * submit button.
 */
public abstract class ActivitySalesReturnBinding extends ViewDataBinding {

    /**
     * ActivitySalesReturnBindingImpl writes mine.countText into this edit and copies typed text
     * back into that field.
     */
    @NonNull
    public final android.widget.EditText countEdit;
    @NonNull
    public final android.view.View lin01;
    @NonNull
    public final android.view.View lin02;
    @NonNull
    public final android.view.View lin03;
    @NonNull
    public final android.view.View lin04;
    @NonNull
    public final android.widget.LinearLayout linCount;
    @NonNull
    public final android.widget.LinearLayout llCount;
    @NonNull
    public final android.widget.LinearLayout llGoodsPic;
    @NonNull
    public final android.widget.LinearLayout llMoney;
    @NonNull
    public final com.albevik.ui.widget.photo.PhotoView photoList;
    @NonNull
    public final android.widget.TextView refundMoney;
    @NonNull
    public final android.view.View submitButton;

    /**
     * May be null; the implementation then sets the bound texts to null and drops any text typed
     * into them.
     */
    @Bindable
    protected com.albevik.mine.SalesReturnViewModel mine;

    /**
     * localFieldCount reserves the observable slots the subclass registers;
     * ActivitySalesReturnBindingImpl passes 3. The views arrive in the same order as the fields
     * above.
     */
    protected ActivitySalesReturnBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText countEdit
        , android.view.View lin01
        , android.view.View lin02
        , android.view.View lin03
        , android.view.View lin04
        , android.widget.LinearLayout linCount
        , android.widget.LinearLayout llCount
        , android.widget.LinearLayout llGoodsPic
        , android.widget.LinearLayout llMoney
        , com.albevik.ui.widget.photo.PhotoView photoList
        , android.widget.TextView refundMoney
        , android.view.View submitButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.countEdit = countEdit;
        this.lin01 = lin01;
        this.lin02 = lin02;
        this.lin03 = lin03;
        this.lin04 = lin04;
        this.linCount = linCount;
        this.llCount = llCount;
        this.llGoodsPic = llGoodsPic;
        this.llMoney = llMoney;
        this.photoList = photoList;
        this.refundMoney = refundMoney;
        this.submitButton = submitButton;
    }

    /**
     * ActivitySalesReturnBindingImpl stores mine, sets its dirty bit and requests a rebind.
     */
    public abstract void setPresenter(@Nullable com.albevik.mine.SalesReturnViewModel mine);
}
