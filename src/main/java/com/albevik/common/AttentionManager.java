/*
 * Wraps the follow and unfollow network calls for a target given by an id and a type.
 * queryFollowStatus asks the server for the current follow flag and passes it to a callback, but
 * only when a user session exists. ensureLoginThenFollow sends the follow request only after
 * LoginChecker reports back, and the callback then gets true or false. unfollow only builds the
 * cancel request and hands the observable back for the caller to subscribe to.
 */
package com.albevik.common;

import android.content.Context;

import com.albevik.BasePresenter;
import com.albevik.helper.LoginChecker;
import com.albevik.mine.remote.AttentionService;
import com.albevik.network.BaseResponse;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.AttentionRequest;
import com.albevik.network.request.CancelAttentionRequest;
import com.albevik.network.request.GetUserFocusRequest;
import com.albevik.network.response.GetUserFocusResponse;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.PageView;
import com.albevik.utils.UserSessionUtils;

import rx.Observable;
import rx.functions.Action1;

public class AttentionManager extends BasePresenter {

    /**
     * Used here only as the second argument to LoginChecker.
     */
    Context context;

    public AttentionManager(PageView view, Context context) {
        super(view);
        this.context = context;
    }

    public void queryFollowStatus(String targetId, int targetType
            , Action1<Boolean> callback) {
        // With no session the method returns at once and the callback is never called, so callers
        // must not wait for an answer.
        if (!UserSessionUtils.isLoggedIn()) {
            return;
        }

        GetUserFocusRequest request = new GetUserFocusRequest();
        request.id = targetId;
        request.type = targetType;
        // The query is tied to the view's lifecycle subject at DESTROY before the network
        // scheduler is applied.
        ServerApi.getInstance().request(request, GetUserFocusResponse.class)
                .compose(MRxHelper.getLifeCycleEvent(LifeCycleEvent.DESTROY, view.getLifeCycleSubject()))
                .compose(MRxHelper.getNetScheduler())
                .subscribe(response -> {
                    deliverFocusState(callback, response);
                }, e -> {
                    // Failures are dropped, so on an error the callback is never called either.
                    ignoreError(e);
                });
    }

    private static void ignoreError(Throwable e) {
    }

    /**
     * The response's focus value goes to the callback unchanged; the raw Action1 type is what
     * allows passing it through.
     */
    private static void deliverFocusState(Action1 callback, GetUserFocusResponse response) {
        callback.call(response.focus);
    }

    /**
     * Follows only after LoginChecker returns user info. That info is not used beyond starting
     * follow.
     */
    public void ensureLoginThenFollow(String targetId, int targetType, Action1<Boolean> callback) {
        // The follow request starts only from inside the LoginChecker action; the current time in
        // milliseconds, as a string, is passed as its last argument.
        new LoginChecker(view.notifyPagingSuccess(), context).checkLogin(new Action1<GetUserInfoResponse>() {
            @Override
            public void call(GetUserInfoResponse result) {
                handleUserInfo(result);
            }

            public void handleUserInfo(GetUserInfoResponse userInfoResponse) {
                follow(targetId,targetType, callback);
            }
        }, String.valueOf(System.currentTimeMillis()));
    }

    private void follow(String targetId, int targetType,
                        Action1<Boolean> callback) {

        AttentionRequest request = new AttentionRequest();
        request.id = targetId;
        request.type = targetType;
        // Unlike the status query, this request is not bound to the page lifecycle; a loading
        // indicator with the given text wraps it.
        new AttentionService()
                .addAttention(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(loadingTransformer("关注中...", true))
                .subscribe(o -> {
                    deliverFollowSuccess(callback, o);
                }, o -> {
                    // Any error becomes false, so each subscription reports to the callback
                    // exactly once, with true or false.
                    deliverFollowFailure(callback, o);
                });
    }

    private static void deliverFollowSuccess(Action1 callback, Object o) {
        callback.call(true);
    }

    private static void deliverFollowFailure(Action1 callback, Object o) {
        callback.call(false);
    }

    /**
     * The caller subscribes to the returned observable and handles both the result and errors
     * itself.
     */
    public Observable<BaseResponse> unfollow(String targetId,int targetType) {
        CancelAttentionRequest request=new CancelAttentionRequest();
        request.id=targetId;
        request.type=targetType;
        return new AttentionService()
                .cancelAttention(request)
                .compose(MRxHelper.getNetScheduler())
                .compose(loadingTransformer("取消关注中...", true));
    }
}
