/*
 * Gives typed, final references to every view of the mine_fragment layout, plus static factories
 * that inflate or bind that layout through DataBindingUtil. The class is abstract: DataBindingUtil
 * produces a concrete subclass that finds the views and hands them to the protected constructor in
 * a fixed order. The fields are set once there and never reassigned. Overloads that take no
 * DataBindingComponent fetch the default one and delegate to their sibling, so each inflate or
 * bind path ends in a single call keyed on R.layout.mine_fragment.
 */
package com.albevik.databinding;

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

/**
 * Declares no bindable variables or getters, so callers use it only to reach views through these
 * fields after inflation.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
    /**
     * The nine CircleImageView fields use the app's own widget class rather than an android.widget
     * type. The subclass cast throws ClassCastException if the layout uses a different view class
     * for any of these ids.
     */
    @NonNull
    public final com.albevik.ui.widget.CircleImageView imageIcon1;

    @NonNull
    public final com.albevik.ui.widget.CircleImageView imageIconEvaluate;

    @NonNull
    public final com.albevik.ui.widget.CircleImageView imageIconGroup;

    @NonNull
    public final com.albevik.ui.widget.CircleImageView imageIconMessage;

    @NonNull
    public final com.albevik.ui.widget.CircleImageView imageIconPay;

    @NonNull
    public final com.albevik.ui.widget.CircleImageView imageIconPlayShow;

    @NonNull
    public final com.albevik.ui.widget.CircleImageView imageIconReceive;

    @NonNull
    public final com.albevik.ui.widget.CircleImageView imageIconRefund;

    @NonNull
    public final com.albevik.ui.widget.CircleImageView imageIconSend;

    @NonNull
    public final ImageView imageShop;

    @NonNull
    public final ImageView photo;

    /**
     * Three LinearLayout fields and twelve RelativeLayout fields follow. The declared type matters
     * because the subclass casts each mapped view to exactly this class.
     */
    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final LinearLayout hongbaoLayout;

    @NonNull
    public final LinearLayout jifenLayout;

    @NonNull
    public final RelativeLayout myAttentionLayout;

    @NonNull
    public final RelativeLayout myMessageLayout;

    @NonNull
    public final RelativeLayout myOrderLayout;

    @NonNull
    public final RelativeLayout myShopLayout;

    @NonNull
    public final RelativeLayout myShowLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final RelativeLayout waitEvaluateLayout;

    @NonNull
    public final RelativeLayout waitGroupLayout;

    @NonNull
    public final RelativeLayout waitPayLayout;

    @NonNull
    public final RelativeLayout waitReceiveLayout;

    @NonNull
    public final RelativeLayout waitRefundLayout;

    @NonNull
    public final RelativeLayout waitSendLayout;

    /**
     * The subclass fills this from slot 0 of the mapped views, the slot reserved for the layout's
     * root view, so this is the same view as the binding's root.
     */
    @NonNull
    public final com.albevik.ui.widget.BaseSwipeRefreshLayout swipeRefresh;

    /**
     * The twenty-two TextView fields start here. label6 is filled from the view with id textView6,
     * so this field name does not follow its id.
     */
    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView buyKnowText;

    @NonNull
    public final TextView collectionText;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView guestText;

    @NonNull
    public final TextView hongbaoText;

    @NonNull
    public final TextView jifenText;

    @NonNull
    public final TextView loginNameText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView playShowText;

    @NonNull
    public final TextView roubiText;

    @NonNull
    public final TextView setText;

    @NonNull
    public final TextView shareAppText;

    @NonNull
    public final TextView shopNameText;

    @NonNull
    public final TextView storeText;

    @NonNull
    public final TextView waitEvaluateText;

    @NonNull
    public final TextView waitGroupText;

    @NonNull
    public final TextView waitPayText;

    @NonNull
    public final TextView waitReceiveText;

    @NonNull
    public final TextView waitRefundText;

    @NonNull
    public final TextView waitSendText;

    @NonNull
    public final TextView weixinCodeText;

    /**
     * Protected so that only a subclass can build it. Each view argument is assigned by position,
     * so the parameter order must match the argument order in the subclass's super call. If the
     * orders differ, views land in the wrong fields or fail the cast there.
     */
    protected MineFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        com.albevik.ui.widget.CircleImageView imageIcon1,
        com.albevik.ui.widget.CircleImageView imageIconEvaluate,
        com.albevik.ui.widget.CircleImageView imageIconGroup,
        com.albevik.ui.widget.CircleImageView imageIconMessage,
        com.albevik.ui.widget.CircleImageView imageIconPay,
        com.albevik.ui.widget.CircleImageView imageIconPlayShow,
        com.albevik.ui.widget.CircleImageView imageIconReceive,
        com.albevik.ui.widget.CircleImageView imageIconRefund,
        com.albevik.ui.widget.CircleImageView imageIconSend,
        ImageView imageShop,
        ImageView photo,
        LinearLayout accountLayout,
        LinearLayout hongbaoLayout,
        LinearLayout jifenLayout,
        RelativeLayout myAttentionLayout,
        RelativeLayout myMessageLayout,
        RelativeLayout myOrderLayout,
        RelativeLayout myShopLayout,
        RelativeLayout myShowLayout,
        RelativeLayout titleLayout,
        RelativeLayout waitEvaluateLayout,
        RelativeLayout waitGroupLayout,
        RelativeLayout waitPayLayout,
        RelativeLayout waitReceiveLayout,
        RelativeLayout waitRefundLayout,
        RelativeLayout waitSendLayout,
        com.albevik.ui.widget.BaseSwipeRefreshLayout swipeRefresh,
        TextView label6,
        TextView buyKnowText,
        TextView collectionText,
        TextView fansText,
        TextView guestText,
        TextView hongbaoText,
        TextView jifenText,
        TextView loginNameText,
        TextView messageText,
        TextView playShowText,
        TextView roubiText,
        TextView setText,
        TextView shareAppText,
        TextView shopNameText,
        TextView storeText,
        TextView waitEvaluateText,
        TextView waitGroupText,
        TextView waitPayText,
        TextView waitReceiveText,
        TextView waitRefundText,
        TextView waitSendText,
        TextView weixinCodeText) {
        // The base class receives the component, root and number of observed slots before any
        // field is assigned. The subclass passes 0 slots because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon1 = imageIcon1;
        this.imageIconEvaluate = imageIconEvaluate;
        this.imageIconGroup = imageIconGroup;
        this.imageIconMessage = imageIconMessage;
        this.imageIconPay = imageIconPay;
        this.imageIconPlayShow = imageIconPlayShow;
        this.imageIconReceive = imageIconReceive;
        this.imageIconRefund = imageIconRefund;
        this.imageIconSend = imageIconSend;
        this.imageShop = imageShop;
        this.photo = photo;
        this.accountLayout = accountLayout;
        this.hongbaoLayout = hongbaoLayout;
        this.jifenLayout = jifenLayout;
        this.myAttentionLayout = myAttentionLayout;
        this.myMessageLayout = myMessageLayout;
        this.myOrderLayout = myOrderLayout;
        this.myShopLayout = myShopLayout;
        this.myShowLayout = myShowLayout;
        this.titleLayout = titleLayout;
        this.waitEvaluateLayout = waitEvaluateLayout;
        this.waitGroupLayout = waitGroupLayout;
        this.waitPayLayout = waitPayLayout;
        this.waitReceiveLayout = waitReceiveLayout;
        this.waitRefundLayout = waitRefundLayout;
        this.waitSendLayout = waitSendLayout;
        this.swipeRefresh = swipeRefresh;
        this.label6 = label6;
        this.buyKnowText = buyKnowText;
        this.collectionText = collectionText;
        this.fansText = fansText;
        this.guestText = guestText;
        this.hongbaoText = hongbaoText;
        this.jifenText = jifenText;
        this.loginNameText = loginNameText;
        this.messageText = messageText;
        this.playShowText = playShowText;
        this.roubiText = roubiText;
        this.setText = setText;
        this.shareAppText = shareAppText;
        this.shopNameText = shopNameText;
        this.storeText = storeText;
        this.waitEvaluateText = waitEvaluateText;
        this.waitGroupText = waitGroupText;
        this.waitPayText = waitPayText;
        this.waitReceiveText = waitReceiveText;
        this.waitRefundText = waitRefundText;
        this.waitSendText = waitSendText;
        this.weixinCodeText = weixinCodeText;
    }

    /**
     * Inflates with an optional parent and the default component. The parent supplies layout
     * params, and when attachToRoot is true it also receives the new hierarchy as a child.
     */
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Every inflate path that takes a parent ends here. DataBindingUtil inflates the layout
        // resource and returns the binding class it maps to that layout, cast to this type.
        return android.databinding.DataBindingUtil.<MineFragmentBinding>inflate(inflater, com.albevik.R.layout.mine_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the hierarchy is detached and gets no parent layout params; the
     * caller must add it somewhere itself.
     */
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MineFragmentBinding>inflate(inflater, com.albevik.R.layout.mine_fragment, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from mine_fragment, using the default component.
     */
    public static MineFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MineFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the layout id so the lookup is tied to mine_fragment, then casts the base-class
        // result to this type.
        return (MineFragmentBinding)bind(bindingComponent, view, com.albevik.R.layout.mine_fragment);
    }
}
