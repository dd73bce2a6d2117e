/*
 * Exposes the server's bank card calls as RxJava observables built on ServerApi. Adding and
 * deleting a card yield a BaseResponse, and fetching the list maps the response to its card list.
 */
package com.albevik.mine.accountinfo.repository;

import com.albevik.data.bean.BankCard;
import com.albevik.network.BaseResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.request.AddBankCardRequest;
import com.albevik.network.request.DeleteBankRequest;
import com.albevik.network.request.GetBankListRequest;
import com.albevik.network.response.GetBankListResponse;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class BankListService {
    public Observable<BaseResponse> addBankCard(AddBankCardRequest request) {
        return ServerApi.getInstance().request(request, BaseResponse.class);
    }

    public Observable<List<BankCard>> getBankList(GetBankListRequest request) {
        return ServerApi.getInstance().request(request, GetBankListResponse.class)
                .map(new Func1<GetBankListResponse, List<BankCard>>() {
                    @Override
                    public List<BankCard> call(GetBankListResponse response) {
                        return extractBankList(response);
                    }

                    // Substitutes a new empty ArrayList when CollectionUtils.isNotEmpty rejects
                    // the list. The replacement is written back into the response, so the response
                    // and the returned value share one list.
                    public List<BankCard> extractBankList(GetBankListResponse response) {
                        if (!CollectionUtils.isNotEmpty(response.list)) {
                            response.list = new ArrayList<>();
                        }
                        return response.list;
                    }
                });
    }

    public Observable<BaseResponse> deleteBankCard(String id) {
        // Only the id is set on the request; any other fields keep their defaults.
        final DeleteBankRequest request = new DeleteBankRequest();
        request.id = id;
        return ServerApi.getInstance().request(request, BaseResponse.class);
    }
}
