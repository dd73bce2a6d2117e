/*
 * Shows the user's bank cards in a RecyclerView and lets them add or unbind cards. The list is
 * fetched from BankListService in onCreate and again on every later resume. NewAddBank is started
 * here without a "from" extra, so a card added there appears through that reload. Unbinding goes
 * from the adapter's delete listener to a confirmation dialog and then to deleteBankCard, and only
 * a successful response removes the row.
 */
package com.albevik.mine.accountinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.data.bean.BankCard;
import com.albevik.mine.accountinfo.repository.BankListService;
import com.albevik.network.BaseResponse;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetBankListRequest;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NewBindBank extends BaseActivity {

    private BankListAdapter adapter;
    /**
     * A single list object for the activity's lifetime; it is refilled in place and is the list
     * handed to the adapter.
     */
    private List<BankCard> bankCards = new ArrayList<>();

    private void removeBankAt(int position) {
        // Removes the item and tells the adapter which rows shifted; the range update rebinds
        // every later row. With five cards, removing position 1 leaves four, so positions 1 to 3
        // (three rows) are rebound.
        bankCards.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, bankCards.size() - position);
    }

    /**
     * Set to false after the first onResume, which follows onCreate's own load.
     */
    private boolean firstResume = true;
    private RecyclerView bankListView;
    private BankListService bankService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_banklist);
        bankService = new BankListService();

        setupListeners();
        bindViews();
        setupTitle();

        loadBankList();
    }

    private void loadBankList() {
        bankService.getBankList(new GetBankListRequest())
                .compose(MRxHelper.<List<BankCard>>getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(v -> onBankListLoaded(v), e -> onLoadError(e));
    }

    private void onBankListLoaded(List<BankCard> list) {
        // clear and addAll keep the same list object rather than replacing it. An empty result
        // still refreshes the view before the toast.
        bankCards.clear();
        bankCards.addAll(list);
        showBankList();

        if (bankCards.size() == 0) {
            ToastUtils.showToastAsync(this, "你还没有添加银行卡");
        }
    }

    private void onLoadError(Throwable e) {
        ToastUtils.showNetError(this, e);
    }

    private void setupListeners() {
    }

    private void showBankList() {
        // The adapter and its delete listener are created on the first load only; later loads just
        // notify a full data change.
        if (adapter == null) {
            adapter = new BankListAdapter(bankCards, this, bankListView);
            bankListView.setAdapter(adapter);
            bankListView.setItemAnimator(new DefaultItemAnimator());
            adapter.setOnDeleteMessageListener(position -> confirmUnbind(position));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * position is captured when the dialog opens and is used to read bankCards when the user
     * confirms (the dialog's OK button calls onReject).
     */
    private void confirmUnbind(final int position) {
        Log.i("position", "position" + position);
        DialogHelper.showConfirmDialog(this,
                new DialogHelper.DialogContent("确认", "取消", "提示", "确定解除绑定银行卡？"),
                new ConfirmCallback() {
                    @Override
                    public void onAccept() {
                    }

                    @Override
                    public void onReject() {
                        // The card id is read at confirmation time from the position captured when
                        // the dialog opened. That same position is passed on, so the success
                        // handler removes that row.
                        unbindBankCard(bankCards.get(position).id, position);
                    }
                });
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        openAddBank();
    }

    private void bindViews() {
        bankListView = (RecyclerView) findViewById(R.id.recycler);
        bankListView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setupTitle() {
        setTitleText("我的银行卡");
        setRightText("添加");
    }

    @SuppressWarnings("unchecked")
    public void openAddBank() {
        Intent intent = new Intent(NewBindBank.this, NewAddBank.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // onCreate already started a load, so the first resume skips it and only later resumes
        // reload.
        if (!firstResume) {
            loadBankList();
        }
        firstResume = false;
    }

    public void unbindBankCard(String bankId, final int position) {
        bankService.deleteBankCard(bankId)
                .compose(MRxHelper.<BaseResponse>getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(resp -> onUnbindSuccess(position, resp), e -> onUnbindError(e));
    }

    private void onUnbindSuccess(int position, BaseResponse resp) {
        // Nothing is removed on error; the row stays and a network error is shown.
        removeBankAt(position);
        showToast("删除成功");
    }

    private void onUnbindError(Throwable e) {
        ToastUtils.showNetError(this, e);
    }

}
