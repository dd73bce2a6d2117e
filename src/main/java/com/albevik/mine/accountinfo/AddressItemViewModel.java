/*
 * Represents one address row that can set the default, edit, delete or choose the address. The
 * set-default and delete calls go through AddressListLoader with a dialog from MRxHelper. Their
 * results update the shared items list and adapter, or become a toast. The items, adapter,
 * activity and repository fields are not set by the constructor, so the owner must assign them
 * before any click handler runs. The static selectDefault and the instance observeDefault pick
 * rows by their loading flag.
 */
package com.albevik.mine.accountinfo;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.albevik.ServiceLocator;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.ItemNode;
import com.albevik.mine.accountinfo.repository.AddressListLoader;
import com.albevik.network.BaseResponse;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.DeleteAddressRequest;
import com.albevik.network.request.MotifyAddressRequest;
import com.albevik.network.response.GetAddressListResponse;
import com.albevik.utils.CollectionUtils;
import com.albevik.rxbus.EventBus;
import com.albevik.rxbus.RxEvent;
import com.albevik.ui.PageView;

import rx.Observable;
import rx.functions.Action1;

public class AddressItemViewModel extends ItemNode {
    public GetAddressListResponse.Address address;
    public ObservableArrayList<ItemNode> items;
    public AdapterNotifier adapter;
    public PageView activity;
    /**
     * Starts false in the constructor. refreshDefaults changes it, and selectDefault and
     * observeDefault filter rows on it.
     */
    public ObservableBoolean loading = null;
    public AddressListLoader repository;

    public AddressItemViewModel(GetAddressListResponse.Address address, int type) {
        super(1);
        this.address = address;
        loading = new ObservableBoolean(false);
    }

    /**
     * Only id and defaultv are filled in the request.
     */
    public void onSetDefaultClick(View v) {
        MotifyAddressRequest req = new MotifyAddressRequest();
        req.defaultv = GetAddressListResponse.Address.DEFAULT_ADDREESS;
        req.id = address.id;
        repository.modifyAddress(req)
                .compose(MRxHelper.showDialog(activity.getDialogController(), ServiceLocator.getInstance().getLocalDataSource()))
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse baseResponse) {
                        onDefaultSet(baseResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onDefaultError(throwable);
                    }
                });
    }

    /**
     * The local address is marked default only after the server call succeeds.
     */
    private void onDefaultSet(BaseResponse baseResponse) {
        activity.showToast("设置成功");
        address.defaultv = GetAddressListResponse.Address.DEFAULT_ADDREESS;
        refreshDefaults();
    }

    private void onDefaultError(Throwable throwable) {
        activity.showToast(ExceptionEngine.handleException(throwable).message);
    }

    /**
     * Posts under AddressChooseViewModel's simple name, the same key its onConfirmClick uses, so
     * one subscriber receives an address from either class. The view's context must be an Activity
     * for the cast.
     */
    public void onCloseClick(View v) {
        EventBus.getInstance()
                .post(RxEvent.create(AddressChooseViewModel.class.getSimpleName(), address));
        ((Activity) v.getContext()).finish();
    }

    /**
     * Emits every AddressItemViewModel in items and clears each one's loading flag, this row
     * included. doOnTerminate runs after the last item, so this row's flag is set afterwards,
     * leaving it the only flagged row.
     */
    private void refreshDefaults() {
        rx.Observable.from(items)
                .ofType(AddressItemViewModel.class)
                .doOnTerminate(() -> showLoading())
                .subscribe(AddressItemViewModel::hideLoading);
    }

    private void showLoading() {
        loading.set(true);
    }

    private static void hideLoading(AddressItemViewModel item) {
        item.loading.set(false);
    }



    public void onDeleteClick(View v) {
        DeleteAddressRequest req = new DeleteAddressRequest();
        req.id = address.id;
        repository.deleteAddress(req)
                .compose(MRxHelper.showDialog(activity.getDialogController(), getSettings().getLocalDataSource()))
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse baseResponse) {
                        onDeleted(baseResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onDeleteError(throwable);

                    }
                });

    }

    /**
     * The entry leaves items before the adapter is told of the removal and of the rows after it.
     */
    private void onDeleted(BaseResponse baseResponse) {
        // position must still be this row's index in items. For example, with 5 items and position
        // 1, removal leaves 4 items and the range call covers 3 rows, starting at 1.
        items.remove(position);
        adapter.notifyRemoved(position);
        adapter.notifyRangeChanged(position, items.size() - position);
    }


    private void onDeleteError(Throwable throwable) {
        activity.showToast(ExceptionEngine.handleException(throwable).message);
    }

    /**
     * putExtra needs Address to be Serializable or Parcelable for this overload to compile.
     */
    public void onEditClick(View v) {
        Intent i = new Intent(v.getContext(), AddAddressActivity.class);
        i.putExtra("address", address);
        v.getContext().startActivity(i);
    }

    /**
     * Always emits one value. It is null when items is empty (the guard also covers null, which
     * Observable.from cannot take); otherwise it is the first row whose loading flag is true, or
     * null when none is.
     */
    public static rx.Observable<AddressItemViewModel> selectDefault(ObservableArrayList<ItemNode> items) {
        if (!CollectionUtils.isNotEmpty(items)) {
            return rx.Observable.just((AddressItemViewModel) null);
        }
        return rx.Observable.from(items)
                .ofType(AddressItemViewModel.class)
                .firstOrDefault(null, AddressItemViewModel::hasDefault);
    }

    private static Boolean hasDefault(AddressItemViewModel item) {
        return item.loading.get();
    }

    private static Boolean isDefaultChecked(final AddressItemViewModel item) {
        return item.loading.get();
    }

    /**
     * Unlike selectDefault, this emits every flagged row and completes empty when none is. items
     * must be non-null here, because there is no guard.
     */
    public rx.Observable<AddressItemViewModel> observeDefault() {
        return Observable.from(items)
                .ofType(AddressItemViewModel.class)
                .filter(item -> isDefaultChecked(item));
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
