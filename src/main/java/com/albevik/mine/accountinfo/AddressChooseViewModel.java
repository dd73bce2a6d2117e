/*
 * Holds one address in a selection list. Confirming posts the address on the EventBus, keyed by
 * this class's simple name, and then finishes the activity that is the view's context.
 */
package com.albevik.mine.accountinfo;

import android.app.Activity;
import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.rxbus.EventBus;
import com.albevik.rxbus.RxEvent;
import com.albevik.network.response.GetAddressListResponse;

public class AddressChooseViewModel extends ItemNode {
    public GetAddressListResponse.Address address;

    public AddressChooseViewModel(GetAddressListResponse.Address address) {
        super(1);
        this.address = address;
    }

    public void onConfirmClick(View v) {
        // Subscribers match on this simple class name, so renaming the class changes the key they
        // must listen for.
        final RxEvent event = RxEvent.create(AddressChooseViewModel.class.getSimpleName(), address);
        EventBus.getInstance().post(event);
        ((Activity) v.getContext()).finish();
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
