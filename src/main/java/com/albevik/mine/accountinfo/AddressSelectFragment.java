/*
 * Shows the user's saved addresses as AddressChooseViewModel rows. Every onResume fetches the list
 * through AddressListLoader, copies it into addresses and rebuilds items from that copy, which the
 * binding displays. An RxEvent keyed by AddressChooseViewModel's simple class name triggers
 * resetState.
 */
package com.albevik.mine.accountinfo;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.base.BaseRxFragment;
import com.albevik.base.ItemHolder;
import com.albevik.databinding.AddressSelectBinding;
import com.albevik.mine.accountinfo.repository.AddressListLoader;
import com.albevik.network.request.GetAddressListRequest;
import com.albevik.network.response.GetAddressListResponse;
import com.albevik.rxbus.RxEvent;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import static com.albevik.utils.CollectionUtils.isNotEmpty;

/**
 * @note 地址选择界面
 *
 */

public class AddressSelectFragment extends BaseRxFragment {
    private List<GetAddressListResponse.Address> addresses = new ArrayList<>();
    public ObservableArrayList<AddressChooseViewModel> items = new ObservableArrayList<>();
    /**
     * Row layout handed to the binding as its presenter.
     */
    public ItemHolder addressLayout = new ItemHolder(R.layout.item_select_address);
    /**
     * Despite its name, this holds the AddressListLoader that performs the request.
     */
    private AddressListLoader adapter;
    private AddressSelectBinding binding;

    public static AddressSelectFragment newInstance() {
        return new AddressSelectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = AddressSelectBinding.inflate(inflater, container, false);
        rootView2 = binding.getRoot();
        adapter = new AddressListLoader();
        binding.setPresenter(addressLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.setItems(items);
        binding.executePendingBindings();
        // Listens for events published under AddressChooseViewModel's simple class name.
        notifyPagingSuccess().subscribeEvent(AddressChooseViewModel.class.getSimpleName(), event -> onRefreshEvent(event));
        return rootView2;
    }

    private void onRefreshEvent(RxEvent event) {
        resetState();
    }

    private void loadAddresses() {
        // The response passes through the base class's getData and getItems transformers. The
        // resulting list goes to onAddressesLoaded, and any error becomes a network-error toast.
        adapter.getAddressList(new GetAddressListRequest())
                .compose(getData())
                .compose(getItems())
                .subscribe(list -> onAddressesLoaded(list), error -> showError(error));
    }

    private void onAddressesLoaded(List list) {
        applyAddresses(list);
    }

    private void showError(Throwable error) {
        ToastUtils.showNetError(activity, error);
    }

    private void applyAddresses(List<GetAddressListResponse.Address> addresses) {

        // An empty or null result clears the addresses and items already shown and shows a
        // toast.
        if (!isNotEmpty(addresses)) {
            this.addresses.clear();
            rebuildItems();
            ToastUtils.showToastAsync(activity, "你还没有添加地址");
            return;
        }
        // Copies the result into the fragment's own list so rebuildItems always works from the
        // latest full set.
        this.addresses.clear();
        this.addresses.addAll(addresses);
        rebuildItems();
    }

    private void rebuildItems() {
        // Clearing first means items always mirrors addresses, one view model per address in the
        // same order.
        items.clear();
        for (int i = 0; i < addresses.size(); i++) {
            AddressChooseViewModel vm = new AddressChooseViewModel(addresses.get(i));
            items.add(vm);
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so returning to this screen shows addresses added elsewhere.
        super.onResume();
        loadAddresses();
    }
}
