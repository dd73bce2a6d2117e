/*
 * Binds the activity_mine_shop layout and exposes 44 of its views as final fields: five
 * NumImageView, one ImageView, eight LinearLayout, eight RelativeLayout, one
 * BaseSwipeRefreshLayout and twenty-one TextView. The constructor stores each view once, and
 * callers then read the fields directly instead of searching the view tree. The static inflate and
 * bind factories go through DataBindingUtil.inflate and ViewDataBinding.bind with that layout id.
 * They substitute DataBindingUtil.getDefaultComponent() when no component is supplied and cast the
 * result to this type.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;
import com.albevik.ui.widget.NumImageView;

public abstract class ShopBinding extends ViewDataBinding {
    /**
     * Because the constructor parameters are typed NumImageView, the matching views in
     * activity_mine_shop must be NumImageView or a subclass; a plain ImageView could not be passed
     * in for any of these five.
     */
    @NonNull
    public final NumImageView imageAlreadySend;
    @NonNull
    public final NumImageView imageWaitGroup;
    @NonNull
    public final NumImageView imageWaitPay;
    @NonNull
    public final NumImageView imageWaitRefund;
    @NonNull
    public final NumImageView imageWaitSend;
    @NonNull
    public final ImageView photoImage;
    /**
     * The eight LinearLayout fields run from linContainer to postageLayout, followed by eight
     * RelativeLayout fields from allOrderLayout to waitSendLayout; the constructor takes and
     * assigns them in this same grouped order.
     */
    @NonNull
    public final LinearLayout linContainer;
    @NonNull
    public final LinearLayout acountCheckLayout;
    @NonNull
    public final LinearLayout activeManagerLayout;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final LinearLayout deliveryLinesLayout;
    @NonNull
    public final LinearLayout huojiaManagerLayout;
    @NonNull
    public final LinearLayout issueProductLayout;
    @NonNull
    public final LinearLayout postageLayout;
    @NonNull
    public final RelativeLayout allOrderLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout titleLayoutContainer;
    @NonNull
    public final RelativeLayout waitGroupLayout;
    @NonNull
    public final RelativeLayout waitPayLayout;
    @NonNull
    public final RelativeLayout waitReceiverLayout;
    @NonNull
    public final RelativeLayout waitRefundMoneyLayout;
    @NonNull
    public final RelativeLayout waitSendLayout;
    @NonNull
    public final BaseSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView textView12Text;
    @NonNull
    public final TextView textView17Text;
    @NonNull
    public final TextView textView6Text;
    @NonNull
    public final TextView accountDetailText;
    @NonNull
    public final TextView alreadyText;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView myStoreText;
    @NonNull
    public final TextView sellKnowText;
    @NonNull
    public final TextView shopNameText;
    @NonNull
    public final TextView skipFansText;
    @NonNull
    public final TextView tixianText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView waitCloseText;
    @NonNull
    public final TextView waitCloseUpperText;
    @NonNull
    public final TextView waitCountText;
    @NonNull
    public final TextView waitGroupText;
    @NonNull
    public final TextView waitPayText;
    @NonNull
    public final TextView waitReceiverText;
    @NonNull
    public final TextView waitRefundText;
    @NonNull
    public final TextView waitSendText;

    /**
     * The parameters are grouped by view type, not by id order. ActivityMineShopBindingImpl passes bindings[]
     * entries positionally, so inserting or reordering a parameter shifts every view after it into
     * the wrong field or fails a cast.
     */
    protected ShopBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, NumImageView imageAlreadySend, NumImageView imageWaitGroup, NumImageView imageWaitPay, NumImageView imageWaitRefund, NumImageView imageWaitSend, ImageView photoImage, LinearLayout linContainer, LinearLayout acountCheckLayout, LinearLayout activeManagerLayout, LinearLayout backLayout, LinearLayout deliveryLinesLayout, LinearLayout huojiaManagerLayout, LinearLayout issueProductLayout, LinearLayout postageLayout, RelativeLayout allOrderLayout, RelativeLayout titleLayout, RelativeLayout titleLayoutContainer, RelativeLayout waitGroupLayout, RelativeLayout waitPayLayout, RelativeLayout waitReceiverLayout, RelativeLayout waitRefundMoneyLayout, RelativeLayout waitSendLayout, BaseSwipeRefreshLayout swipeRefresh, TextView textView12Text, TextView textView17Text, TextView textView6Text, TextView accountDetailText, TextView alreadyText, TextView fansCountText, TextView moneyText, TextView myStoreText, TextView sellKnowText, TextView shopNameText, TextView skipFansText, TextView tixianText, TextView totalText, TextView waitCloseText, TextView waitCloseUpperText, TextView waitCountText, TextView waitGroupText, TextView waitPayText, TextView waitReceiverText, TextView waitRefundText, TextView waitSendText) {
        // ViewDataBinding is built first with the root and component, since Java requires the
        // super call before the field writes; each final field must then be written exactly once
        // before the constructor returns, or the class will not compile.
        super(bindingComponent, root_, localFieldCount);
        // Each field is copied from the parameter of the same name. With twenty-one TextView
        // parameters in a row, two exchanged at the call site still compile and run, but each
        // field then points at the other view.
        this.imageAlreadySend = imageAlreadySend;
        this.imageWaitGroup = imageWaitGroup;
        this.imageWaitPay = imageWaitPay;
        this.imageWaitRefund = imageWaitRefund;
        this.imageWaitSend = imageWaitSend;
        this.photoImage = photoImage;
        this.linContainer = linContainer;
        this.acountCheckLayout = acountCheckLayout;
        this.activeManagerLayout = activeManagerLayout;
        this.backLayout = backLayout;
        this.deliveryLinesLayout = deliveryLinesLayout;
        this.huojiaManagerLayout = huojiaManagerLayout;
        this.issueProductLayout = issueProductLayout;
        this.postageLayout = postageLayout;
        this.allOrderLayout = allOrderLayout;
        this.titleLayout = titleLayout;
        this.titleLayoutContainer = titleLayoutContainer;
        this.waitGroupLayout = waitGroupLayout;
        this.waitPayLayout = waitPayLayout;
        this.waitReceiverLayout = waitReceiverLayout;
        this.waitRefundMoneyLayout = waitRefundMoneyLayout;
        this.waitSendLayout = waitSendLayout;
        this.swipeRefresh = swipeRefresh;
        this.textView12Text = textView12Text;
        this.textView17Text = textView17Text;
        this.textView6Text = textView6Text;
        this.accountDetailText = accountDetailText;
        this.alreadyText = alreadyText;
        this.fansCountText = fansCountText;
        this.moneyText = moneyText;
        this.myStoreText = myStoreText;
        this.sellKnowText = sellKnowText;
        this.shopNameText = shopNameText;
        this.skipFansText = skipFansText;
        this.tixianText = tixianText;
        this.totalText = totalText;
        this.waitCloseText = waitCloseText;
        this.waitCloseUpperText = waitCloseUpperText;
        this.waitCountText = waitCountText;
        this.waitGroupText = waitGroupText;
        this.waitPayText = waitPayText;
        this.waitReceiverText = waitReceiverText;
        this.waitRefundText = waitRefundText;
        this.waitSendText = waitSendText;
    }

    @NonNull
    public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This convenience overload uses DataBindingUtil.getDefaultComponent(), which stays null
        // unless a default component has been set, and ViewDataBinding accepts a null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated view is added to root, and the
        // returned binding still refers to the inflated layout's own root rather than to root
        // itself.
        return (ShopBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mine_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the result is a detached tree whose root
        // layout_ parameters are not resolved against any container.
        return (ShopBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mine_shop, (ViewGroup)null, false, bindingComponent);
    }

    public static ShopBinding bind(@NonNull View view) {
        // Delegates with the default component, so bind(view) and bind(view,
        // DataBindingUtil.getDefaultComponent()) behave the same.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of a tree inflated from activity_mine_shop; the result is cast
        // to ShopBinding, so a binding of any other type throws ClassCastException.
        return (ShopBinding)bind(bindingComponent, view, R.layout.activity_mine_shop);
    }
}
