/*
 * Date-labelled list screen with a type popup. onCreate binds the layout, gives the binding an
 * ItemHolder model and the observable items list, creates the popup, then fills items with one
 * HeaderItem per label from DateLabelUtils.createLabels. The popup's selection subject has two
 * subscribers, one added in initPopup and one in subscribeEvents, and each shows a toast with the
 * selected value. Both subscriptions are handed to getRxManager(), and subscribeEvents reads
 * sortPopup, so it needs initPopup to have run first.
 */
package com.albevik.mine.myshop;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.albevik.DateLabelUtils;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.ActivityAccountCheckBinding;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class AccountCheckActivity extends BaseActivity {
    private ActivityAccountCheckBinding binding;
    private AccountTypePopup sortPopup;
    /**
     * Bound to the layout before it is filled; as an ObservableArrayList it reports the later
     * addAll to its registered change callbacks.
     */
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAccountCheckBinding) DataBindingUtil.setContentView(this, R.layout.activity_account_check);
        initRecycler();
        initPopup();
        initPlaceholder();
        binding.mTopLayout.setOnClickListener(view -> showPopup(view));
        // Runs after binding.setList, so the rows reach the bound list through change notification
        // rather than a rebind.
        items.addAll(buildCheckItems());
        setTitleText("日期");
    }

    private void showPopup(View view) {
        sortPopup.showAsDropDown(view);
    }

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // A second subscriber on the same subject as initPopup, so one selection produces two
        // toasts.
        Subscription subscribe = sortPopup.getSelectionSubject().subscribe(v -> onPopupItemSelected(v));
        getRxManager().addSubscription(subscribe);
    }

    private void onPopupItemSelected(Integer id) {
        ToastUtils.showToastAsync(this, "选择的位置我是第二个注册者" + id);
    }

    /**
     * Produces one HeaderItem per label, in label order; an empty label list gives an empty
     * result.
     */
    private List<ItemNode> buildCheckItems() {
        List<ItemNode> itemNodes = new ArrayList<>();
        List<String> labels = DateLabelUtils.createLabels(30, "资金核查");
        for (int i = 0; i < labels.size(); i++) {
            itemNodes.add(new HeaderItem(labels.get(i)));
        }
        return itemNodes;
    }


    private void initPopup() {
        sortPopup = new AccountTypePopup(this);
        Subscription listener = sortPopup.getSelectionSubject().subscribe(integer -> onPositionSelected(integer));
        getRxManager().addSubscription(listener);
    }

    private void onPositionSelected(Integer integer) {
        ToastUtils.showToastAsync(this, "选择的位置" + integer);
    }

    /**
     * executePendingBindings applies the model and list immediately instead of on the next frame.
     */
    private void initRecycler() {
        ItemHolder model = new ItemHolder(R.layout.item_account_check);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.setModel(model);
        binding.setList(items);
        binding.executePendingBindings();
    }

    private void initPlaceholder() {

    }
}
