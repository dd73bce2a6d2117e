/*
 * An essay row with a delete action. A tap sends a delete request for the essay id, wrapped with a
 * dialog from host, and on success removes the row from the shared items list. position, host and
 * adapter come from the base class. The owner must assign items before a delete can succeed.
 */
package com.albevik.playershow;

import android.databinding.ObservableArrayList;
import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.data.bean.Essay;
import com.albevik.network.ServerApi;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.DeleteEssayRequest;
import com.albevik.network.response.DeleteEssayResponse;

public class DeletableEssayItem extends EssayHeaderItem {
    public ObservableArrayList<ItemNode> items;

    public DeletableEssayItem(Essay essay) {
        super(essay);
        this.essay = essay;
    }

    public void onDeleteClick(View view) {
        DeleteEssayRequest request = new DeleteEssayRequest();
        request.id = essay.id;

        ServerApi.getInstance().request(request, DeleteEssayResponse.class)
                .compose(MRxHelper.showDialog(host.createDialog("删除中...", false), getSettings().getLocalDataSource())).subscribe(response -> {
            onDeleted(response);
        }, throwable -> {
            ignoreError(throwable);
        });
    }

    private void onDeleted(DeleteEssayResponse response) {
        items.remove(position);
        adapter.notifyRemoved(position);
        // After index 3 is removed from 10 rows, 9 remain, and this call rebinds indexes 3 through
        // 8 so the rows after the removed one are refreshed.
        adapter.notifyRangeChanged(position, items.size() - position);
    }

    private void ignoreError(Throwable throwable) {
        host.showToast(ExceptionEngine.handleException(throwable).message);
    }
}
