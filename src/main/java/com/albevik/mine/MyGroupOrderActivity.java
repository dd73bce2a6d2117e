/*
 * Shows the user's group-buy orders as four tabbed lists, each a MyGroupOrderListFragment filtered
 * by a GroupOrderStatus value (null for 全部). onCreate builds the fragments, hands them with the
 * titles to a pager adapter, opens the tab index passed to start, then listens for "shareOrder"
 * events. Each such event downloads the goods' spread picture behind a cancellable progress
 * dialog, crops it and opens a group-buy ShareDialog at the bottom of the screen.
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
 * Description 我的拼团
 */

public class MyGroupOrderActivity extends BaseViewPagerActivity {
    /**
     * Created in onBefore and dismissed in onAfter of the same picture request.
     */
    private NormalDialog loadingDialog;
    private FragmentManager fragmentManager;

    @Override
    public List<LazyLoadFragment> getFragments() {
        return fragments;
    }

    /**
     * Same order as initFragments adds fragments, so index 1 pairs the 拼团中 title with the
     * STATUS_GROUPING fragment; both lists must keep four entries in step.
     */
    private List<String> tabTitles = Arrays.asList("全部",
                                                   "拼团中",
            "拼团成功", "拼团失败");

    private List<LazyLoadFragment> fragments = new ArrayList<>();

    /**
     * position is a tab index from 0 to 3; it is read back with default 0, so leaving it out opens
     * 全部.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MyGroupOrderActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    private MyOrderBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        // Writes a flag held statically in GroupOrderStatus: true here and false in
        // MyOrderActivity, so the screen created last decides its value.
        GroupOrderStatus.setGroupSucceeded(true);
        setTitleText("我的团购");
        int position = getIntent().getIntExtra("position", 0);

        fragmentManager = getSupportFragmentManager();
        // Must run before initViewPager, because the adapter receives this same list instance.
        initFragments();
        initViewPager(savedInstanceState);

        // Only takes effect once the adapter is set; the same index also goes to the base class's
        // selectPage.
        binding.viewPager.setCurrentItem(position);
        selectPage(position);
        getRxManager().subscribeEvent("shareOrder", new Action1<RxEvent<OrderBean>>() {
            @Override
            public void call(RxEvent<OrderBean> rxEvent) {
                // Both arguments come from the event's group, so inside showSharePopup
                // groupBean.goods and goods are the same object.
                showSharePopup(rxEvent.data.group, rxEvent.data.group.goods);
            }
        });
    }

    /**
     * Clearing first keeps the list at exactly four fragments if this runs again.
     */
    private void initFragments() {
        fragments.clear();
        fragments.add(MyGroupOrderListFragment.newInstance(null));
        fragments.add(MyGroupOrderListFragment.newInstance(GroupOrderStatus.STATUS_GROUPING));// 拼团中
        fragments.add(MyGroupOrderListFragment.newInstance(GroupOrderStatus.STATUS_WAIT_SHIP));// 拼团成功
        fragments.add(MyGroupOrderListFragment.newInstance(GroupOrderStatus.STATUS_GROUP_FAILED_CANCEL));// 拼团失败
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
        // The "Pictag" tag lets the dialog's cancel callback abort this request through
        // OkGo.cancelTag with the same string.
        ServerApi.loadPic(ServerApi.BASE_PIC_URL + groupBean.goods.spreadPics + "?t=_smal",
                "Pictag",
                new BitmapCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        loadingDialog = DialogHelper.showProgressDialog(context,
                                "商品图片信息...",
                                true);
                        loadingDialog.addCancelCallback(new Cancelable() {
                            @Override
                            public void cancel() {
                                OkGo.getInstance().cancelTag("Pictag");
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap, Call call, Response response) {
                        // Crops the downloaded picture to a 150 by 150 thumbnail for the share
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
