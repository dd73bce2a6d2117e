/*
 * Loads the activity entries for one order id from a CommentApi source and shows them as clickable
 * rows in a RecyclerView. Clicking a row opens a red-packet share dialog or a web page. create()
 * sets a two-column grid, builds the presenter and starts loadActs(). The response first adjusts
 * the list layout and then fills actItems, which the view observes. items maps each entry type to
 * its row layout. The click listener built in the constructor is attached to every row.
 */
package com.albevik.helper;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.ServiceLocator;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.common.share.ShareDialog;
import com.albevik.mine.ActItem;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.response.order.GetOrderResultActListResponse;
import com.albevik.playershow.api.CommentApi;
import com.albevik.ui.Cancelable;
import com.albevik.ui.PageView;
import com.albevik.ui.WebViewShow;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.dialog.DensityUtils;
import com.albevik.utils.dialog.ResUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ActListPresenter {

    private CommentApi repository;
    private PageView host;
    private Activity activity;

    /**
     * Entries of H5_type use item_act_layout and entries of share_type use the red-package layout.
     * Each ActItem carries its entry type so the matching row layout can be chosen.
     */
    public ObservableArrayList<ItemHolder> items = new
            ObservableArrayList<ItemHolder>() {{
        add(new ItemHolder(R.layout.item_act_layout, GetOrderResultActListResponse.ActBean.H5_type));
        add(new ItemHolder(R.layout.item_act_layout_red_package, GetOrderResultActListResponse.ActBean.share_type));
    }};

    /**
     * The two-column grid is set before loading, so adjustForSingleItem can replace it when only
     * one entry comes back.
     */
    public static ActListPresenter create(String id, RecyclerView view,
                                          CommentApi repository,
                                          PageView host, Activity activity) {
        view.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        ActListPresenter presenter = new ActListPresenter(repository, host,
                activity, view);
        presenter.loadActs(id);
        return presenter;
    }

    /**
     * Rows shown by the list. bindItems replaces them as a whole, and a response with no entries
     * leaves them as they were.
     */
    public ObservableArrayList<ItemNode> actItems = new ObservableArrayList<>();

    public ActListPresenter(CommentApi repository, PageView host,
                            Activity activity, RecyclerView recyclerView) {
        this.repository = repository;
        this.host = host;
        this.recyclerView = recyclerView;
        this.activity = activity;
        // Built in the constructor so it exists before loadActs binds any rows. Entries whose type
        // matches neither case do nothing when clicked.
        clickListener = new ResultCallback<GetOrderResultActListResponse.ActBean>() {
            @Override
            public void onResult(GetOrderResultActListResponse.ActBean data) {
                switch (data.type) {
                    case GetOrderResultActListResponse.ActBean.share_type:
                        ShareDialog shareDialog = ShareDialog.createRedPacketShare
                                (activity,
                                        data.url, ResUtils
                                                .getBitmapById(R.mipmap
                                                        .small_redpackage),
                                        data.money);
                        shareDialog.showAtLocation(activity.getWindow()
                                .getDecorView(), Gravity.BOTTOM, 0, 0);
                        break;
                    case GetOrderResultActListResponse.ActBean.H5_type:
                        WebViewShow.start(activity, data.url, data.title);
                        break;
                }

            }
        };
    }

    private RecyclerView recyclerView;

    /**
     * Cancelling the progress dialog finishes the host activity. Results arrive on the main
     * thread, where the layout is adjusted before the rows are bound, so a single entry is never
     * laid out in the grid.
     */
    public void loadActs(String id) {
        repository.getOrderResultActList(id)
                .compose(MRxHelper.<GetOrderResultActListResponse>showDialog(host.getDialogController(),
                ServiceLocator.getInstance().getLocalDataSource(), new
                        Cancelable() {
                    @Override
                    public void cancel() {
                        activity.finish();
                    }
                }))
                .compose(MRxHelper.<GetOrderResultActListResponse>main()).subscribe(new
                Action1<GetOrderResultActListResponse>() {
            @Override
            public void call(GetOrderResultActListResponse response) {
                ActListPresenter.this.adjustForSingleItem(response
                        .list);
                bindItems(response);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // errors are ignored
            }
        });
    }

    private ResultCallback<GetOrderResultActListResponse.ActBean> clickListener;

    /**
     * A null or empty list returns at once. Otherwise the new rows are collected first and then
     * swapped in with clear followed by addAll, so observers see the old rows removed and the full
     * new set added.
     */
    private void bindItems(GetOrderResultActListResponse response) {
        List<GetOrderResultActListResponse.ActBean> list = response.list;
        if (!CollectionUtils.isNotEmpty(list)) {
            return;
        }
        ArrayList<ItemNode> actItemList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ActItem actItem = new ActItem(1, list.get(i).type, list.get(i));
            actItem.clickCallback = clickListener;
            actItemList.add(actItem);
        }
        actItems.clear();
        actItems.addAll(actItemList);
    }

    /**
     * Returns true only when the list has exactly one entry. In that case the grid is swapped for
     * a linear layout and the RecyclerView is narrowed to 212 dp, converted to pixels for the
     * activity. For zero or several entries nothing changes and false is returned.
     */
    public boolean adjustForSingleItem(List<GetOrderResultActListResponse
            .ActBean> list) {
        if (!CollectionUtils.isNotEmpty(list)) {
            return false;
        }
        if (list.size() == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.width = DensityUtils.dp2px(activity, 212);
            recyclerView.setLayoutParams(params);
            recyclerView.requestLayout();
            return true;
        }
        return false;
    }
}
