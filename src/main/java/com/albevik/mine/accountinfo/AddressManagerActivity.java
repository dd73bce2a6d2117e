/*
 * Lists the user's addresses as AddressItemViewModel rows in a RecyclerView bound to an observable
 * list. onCreate wires the layout and takes the adapter that data binding created, wrapping it in
 * an AdapterNotifier. onResume fetches the list through AddressListLoader each time the page
 * returns to the front, so addresses added or edited on other pages show up here. Every row is
 * given the shared list, the notifier, this activity and the loader.
 */
package com.albevik.mine.accountinfo;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.albevik.R;
import com.albevik.base.AdapterNotifier;
import com.albevik.base.BaseActivity;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.AddressManagerBinding;
import com.albevik.mine.accountinfo.repository.AddressListLoader;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetAddressListRequest;
import com.albevik.network.response.GetAddressListResponse;
import com.albevik.utils.dialog.ToastUtils;

import java.util.List;

/**
 * The user's shipping addresses (U08). Rows set the default, delete, edit, or pick an address
 * for the order being paid; 添加 opens AddAddressActivity. The list reloads on every resume.
 */
public class AddressManagerActivity extends BaseActivity {
    private AddressManagerBinding binding;
    private ObservableArrayList<ItemNode> items = new ObservableArrayList<>();
    private AddressListLoader repository = new AddressListLoader();
    private AdapterNotifier notifier;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addressmanger);
        setTitleText("收货地址");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.setPresenter(new ItemHolder(R.layout.item_address));
        binding.setAddressList(items);
        // Runs the pending bindings now so the RecyclerView's adapter exists when it is read on
        // the next line; otherwise getAdapter could still return null.
        binding.executePendingBindings();
        notifier = new AdapterNotifier(binding.recyclerView.getAdapter());
        // Passes a null callBackKey; the new address appears through the reload in onResume.
        binding.addButton.setOnClickListener(v -> AddAddressActivity.start(this, null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // bindToLifecycle ties the request to this activity, so a reply that arrives after the
        // page is gone is not delivered to it.
        repository.getAddressList(new GetAddressListRequest())
                .compose(MRxHelper.getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::showAddresses, e -> ToastUtils.showNetError(this, e));
    }

    private void showAddresses(List<GetAddressListResponse.Address> addresses) {
        // Cleared first, so each resume replaces the rows instead of appending copies.
        items.clear();
        for (int i = 0; i < addresses.size(); i++) {
            AddressItemViewModel item = new AddressItemViewModel(addresses.get(i), 1);
            item.items = items;
            item.adapter = notifier;
            item.activity = this;
            item.repository = repository;
            // The row's check shows loading (set on the row made default, cleared on the others).
            item.loading.set(addresses.get(i).defaultv == GetAddressListResponse.Address.DEFAULT_ADDREESS);
            items.add(item);
        }
        // One full refresh after all rows are in, rather than one per row.
        notifier.notifyAllChanged();
    }
}
