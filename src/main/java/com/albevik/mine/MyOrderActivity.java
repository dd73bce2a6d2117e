/*
 * Shows the user's orders as five tabbed lists, each a MyOrderListFragment filtered by a
 * GetOrderListRequest order status, with null giving the unfiltered 全部 list. onCreate builds the
 * fragments, gives them with the matching titles to a pager adapter, selects the tab index passed
 * to start and subscribes to "shareOrder" events. On such an event the goods' spread picture is
 * downloaded while a cancellable progress dialog is shown, cropped to a thumbnail and placed in a
 * group-buy ShareDialog anchored at the bottom of the root view. The TAB_ constants give callers
 * named indices for start.
 */
package com.albevik.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;

import com.albevik.R;
import com.albevik.base.BaseViewPagerActivity;
import com.albevik.base.FragmentStateListPagerAdapter;
import com.albevik.base.LazyLoadFragment;
import com.albevik.common.share.ShareDialog;
import com.albevik.databinding.MyOrderBinding;
import com.albevik.rxbus.RxEvent;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.bean.OrderBean;
import com.albevik.network.request.GetOrderListRequest;
import com.albevik.network.response.order.PublishWholeSellResposne;
import com.albevik.ui.Cancelable;
import com.albevik.ui.widget.NormalDialog;
import com.albevik.utils.BitmapUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.GroupOrderStatus;
import com.albevik.utils.dialog.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import rx.functions.Action1;

/**
 * Description 我的订单
 */

public class MyOrderActivity extends BaseViewPagerActivity {
    public static final int STATUS_ALL = 0;
    public static final int STATUS_WAIT_PAY = 1;//待付款
    public static final int STATUS_WAIT_SHIP = 2;
    public static final int STATUS_WAIT_RECEIVE = 3;
    public static final int STATUS_DONE = 4;



    public static final int STATUS_CODE_16 = 16;
    public static final int STATUS_CODE_17 = 17;


    /**
     * Indices into both tabTitles and fragments; start(context, TAB_WAIT_RECEIVE) passes 3, which
     * selects 待收货 and the fragment filtered by ORDER_WAIT_GOODS.
     */
    public static final int TAB_ALL = 0;//全部
    public static final int TAB_WAIT_PAY = 1;//待付款
    public static final int TAB_WAIT_SHIP = 2;//待发货
    public static final int TAB_WAIT_RECEIVE = 3;//待收货
    public static final int TAB_DONE = 4;//已完成

    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_14 = 14;
    public static final int TYPE_15 = 15;

    /**
     * Progress dialog for the share picture; assigned in onBefore and dismissed in onAfter.
     */
    private NormalDialog loadingDialog;
    private FragmentManager fragmentManager;

    @Override
    public List<LazyLoadFragment> getFragments() {
        return fragments;
    }

    /**
     * Order must match initFragments, since index i titles the i-th fragment; both lists hold five
     * entries.
     */
    private List<String> tabTitles = Arrays.asList("全部",
            "待付款",
            "待发货",
            "待收货",
            "已完成");

    private List<LazyLoadFragment> fragments = new ArrayList<>();

    /**
     * position should be one of the TAB_ values; an absent extra reads back as 0, the 全部 tab.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    private MyOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        // Sets the static GroupOrderStatus flag to false; MyGroupOrderActivity sets it to true, so
        // the screen created most recently decides its value.
        GroupOrderStatus.setGroupSucceeded(false);
        setTitleText("我的订单");
        int position = getIntent().getIntExtra("position", 0);

        fragmentManager = getSupportFragmentManager();
        // Fills the list before initViewPager passes that same list to the adapter.
        initFragments();
        initViewPager(savedInstanceState);

        // Must follow initViewPager, since the pager has no pages before its adapter is set.
        binding.viewPager.setCurrentItem(position);
        selectPage(position);
        // Each event carries an OrderBean whose group provides both the group data and its goods
        // for the share dialog.
        getRxManager().subscribeEvent("shareOrder", new Action1<RxEvent<OrderBean>>() {
            @Override
            public void call(RxEvent<OrderBean> rxEvent) {
                showSharePopup(rxEvent.data.group, rxEvent.data.group.goods);
            }
        });
    }

    private void initFragments() {
        // Clearing first keeps exactly five fragments even if this runs again.
        fragments.clear();
        fragments.add(MyOrderListFragment.newInstance(null));
        fragments.add(MyOrderListFragment.newInstance(GetOrderListRequest.ORDER_WAIT_PAY));
        fragments.add(MyOrderListFragment.newInstance(GetOrderListRequest.ORDER_SENF_GOODS));// 待发货
        fragments.add(MyOrderListFragment.newInstance(GetOrderListRequest.ORDER_WAIT_GOODS));// 待收货
        fragments.add(MyOrderListFragment.newInstance(GetOrderListRequest.ORDER_OK));// 已完成
    }

    private void initViewPager(Bundle savedInstanceState) {
        binding.viewPager.setAdapter(new FragmentStateListPagerAdapter<>(fragmentManager,
                fragments,
                tabTitles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onTabSelected(int pos) {fragments.get(pos).markLoaded();}

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showSharePopup(PublishWholeSellResposne.GroupBean groupBean,
                                GoodsBean goods) {
        ServerApi.getInstance();
        // Requests the picture under tag "Pictag", the same string the cancel callback passes to
        // OkGo.cancelTag, so dismissing the dialog aborts the download.
        ServerApi.loadPic(ServerApi.BASE_PIC_URL + groupBean.goods.spreadPics + "?t=_smal",
                "Pictag",
                new BitmapCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        loadingDialog = DialogHelper.showProgressDialog(context,
                                "商品图片信息...",
                                true);
                        // The cancel callback stops the request only; onAfter is what closes the
                        // dialog.
                        loadingDialog.addCancelCallback(new Cancelable() {
                            @Override
                            public void cancel() {
                                OkGo.getInstance().cancelTag("Pictag");
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap, Call call, Response response) {
                        // Cuts the bitmap to a centered 150 by 150 square before building the
                        // dialog.
                        Bitmap bitmap1 = BitmapUtils.centerCropBitmap(bitmap,
                                150,
                                150);
                        ShareDialog shareDialog =
                                ShareDialog.createGroupBuyShare(context, goods, groupBean, bitmap1);
                        shareDialog.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                    }


                    @Override
                    public void onAfter(@Nullable Bitmap bitmap, @Nullable Exception e) {
                        super.onAfter(bitmap, e);
                        // Runs after both success and error, as its nullable bitmap and exception
                        // show, so the dialog is closed whichever way the request ends.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.showToastAsync(context, "获取团购商品失败");
                    }

                });
    }
}
