/*
 * Wraps the server's address endpoints as RxJava observables. getAddressList requests the list and
 * replaces a list that CollectionUtils rejects with a new empty one. getDefaultAddress builds on
 * it by splitting that list into single addresses and keeping those flagged as default. Delete and
 * modify pass their requests straight to ServerApi and return its BaseResponse stream.
 */
package com.albevik.mine.accountinfo.repository;

import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.request.DeleteAddressRequest;
import com.albevik.network.request.GetAddressListRequest;
import com.albevik.network.request.MotifyAddressRequest;
import com.albevik.network.response.GetAddressListResponse;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class AddressListLoader {

    /**
     * Emits each default address found, which may be none or several, then completes; an empty
     * list completes without emitting. It always sends a fresh request with no fields set here.
     */
    public Observable<GetAddressListResponse.Address> getDefaultAddress() {
        GetAddressListRequest listAddressRequest = new GetAddressListRequest();
        return getAddressList(listAddressRequest)
                .flatMap(new Func1<List<GetAddressListResponse.Address>, Observable<GetAddressListResponse.Address>>() {
                    @Override
                    public Observable<GetAddressListResponse.Address> call(List<GetAddressListResponse.Address> addressList) {
                        return Observable.from(addressList);
                    }
                })
                .filter(new Func1<GetAddressListResponse.Address, Boolean>() {
                    @Override
                    public Boolean call(GetAddressListResponse.Address item) {
                        return isDefaultAddress(item);
                    }
                });
    }

    private static Boolean isDefaultAddress(GetAddressListResponse.Address item) {
        // An address counts as default only when its defaultv field equals the DEFAULT_ADDREESS
        // constant.
        return item.defaultv == GetAddressListResponse.Address.DEFAULT_ADDREESS;
    }

    public Observable<List<GetAddressListResponse.Address>> getAddressList(GetAddressListRequest request) {
        return ServerApi.getInstance()
                .request(request, GetAddressListResponse.class)
                .map(new Func1<GetAddressListResponse, List<GetAddressListResponse.Address>>() {
                    @Override
                    public List<GetAddressListResponse.Address> call(GetAddressListResponse response) {
                        return extractAddressList(response);
                    }
                });
    }

    /**
     * When CollectionUtils.isNotEmpty rejects the response list, a new ArrayList is returned
     * instead, so the flatMap in getDefaultAddress always gets a list to iterate. Otherwise the
     * response's own list object is returned.
     */
    private static List extractAddressList(GetAddressListResponse response) {
        List<GetAddressListResponse.Address> addressList = response.list;
        if (!CollectionUtils.isNotEmpty(addressList)) {
            addressList = new ArrayList<>();
        }
        return addressList;
    }

    public Observable<BaseResponse> deleteAddress(DeleteAddressRequest request) {
        return ServerApi.getInstance().request(request, BaseResponse.class);
    }

    public Observable<BaseResponse> modifyAddress(MotifyAddressRequest request) {
        return ServerApi.getInstance().request(request, BaseResponse.class);
    }
}
