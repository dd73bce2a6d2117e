/*
 * Sends user info requests through the shared ServerApi instance: setUserInfo parses the reply as
 * a BaseResponse and getUserInfo as a GetUserInfoResponse. No scheduling or mapping is added here.
 */
package com.albevik.mine.accountinfo.repository;

import com.albevik.network.BaseResponse;
import com.albevik.network.GetUserInfoRequest;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.SetUserInfoRequest;

import rx.Observable;

public class UserInfoApi {

    public Observable<BaseResponse> setUserInfo(SetUserInfoRequest request) {
        return ServerApi.getInstance().request(request, BaseResponse.class);
    }

    public Observable<GetUserInfoResponse> getUserInfo(final GetUserInfoRequest request) {
        return ServerApi.getInstance().request(request, GetUserInfoResponse.class);
    }
}
