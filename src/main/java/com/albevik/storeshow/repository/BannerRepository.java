/*
 * Fetches the banner and entry lists from ServerApi as Observables of CategoryPort lists. Both
 * calls decode the reply as GetBannerResponse and map it through the same rule, so subscribers
 * receive a list rather than the response object.
 */
package com.albevik.storeshow.repository;

import com.albevik.data.bean.CategoryPort;
import com.albevik.network.ServerApi;
import com.albevik.network.request.GetBannerListRequest;
import com.albevik.network.request.GetEntryPortRequest;
import com.albevik.network.response.GetBannerResponse;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.Observable;

public class BannerRepository {
    public Observable<List<CategoryPort>> getBannerList() {
        return ServerApi.getInstance().request(new GetBannerListRequest(), GetBannerResponse.class)
                .map(new Func1<GetBannerResponse, List<CategoryPort>>() {
                    @Override
                    public List<CategoryPort> call(GetBannerResponse getBannerResponse) {
                        return toList(getBannerResponse);
                    }
                    public List<CategoryPort> toList(GetBannerResponse response){
                        // When the reply's list is reported empty, a fresh ArrayList replaces it,
                        // so subscribers get a list object of their own instead of whatever the
                        // response held.
                        if(!CollectionUtils.isNotEmpty(response.list)) return new ArrayList<>();
                        return response.list;
                    }
                });
    }

    public Observable<List<CategoryPort>> getEntryList() {
        // Sends GetEntryPortRequest but reuses the banner response type and the same mapping.
        return ServerApi.getInstance().request(new GetEntryPortRequest(), GetBannerResponse.class)
                .map(new Func1<GetBannerResponse, List<CategoryPort>>() {
                    @Override
                    public List<CategoryPort> call(GetBannerResponse getBannerResponse) {
                        return toList(getBannerResponse);
                    }
                    public List<CategoryPort> toList(GetBannerResponse response){
                        if(!CollectionUtils.isNotEmpty(response.list)) return new ArrayList<>();
                        return response.list;
                    }
                });
    }
}
