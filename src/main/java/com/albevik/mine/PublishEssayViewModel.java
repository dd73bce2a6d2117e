/*
 * Collects an essay's title, content and chosen photos, then publishes them. publish checks the
 * input and builds a request on subscription, encoding each photo path with
 * FileUtils.encodeThumbnail. It then sends the request through ServerApi under a loading dialog.
 * On success it opens the publish-success screen with the returned id and resets the page.
 * setPhotoView must be called first, because publish reads the photo adapter from it.
 */
package com.albevik.mine;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.albevik.BasePresenter;
import com.albevik.network.ServerApi;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.PublishEssayRequest;
import com.albevik.network.response.PublishEssayResponse;
import com.albevik.playershow.PublishPlayShowSuccessActivity;
import com.albevik.playershow.ratingactive.bean.PublishPlayShowSuccessBean;
import com.albevik.ui.PageView;
import com.albevik.ui.widget.photo.Photo;
import com.albevik.ui.widget.photo.PhotoAdapter;
import com.albevik.ui.widget.photo.PhotoView;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.FileUtils;
import com.albevik.utils.InputValidator;
import com.albevik.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class PublishEssayViewModel extends BasePresenter {
    /**
     * Read, together with contentField, only when publish runs.
     */
    public ObservableField<String> titleField = new ObservableField<>();
    public ObservableField<String> contentField = new ObservableField<>();
    private PhotoView photoView;

    public PublishEssayViewModel(PageView view) {
        super(view);
    }

    public void setPhotoView(PhotoView photoView) {
        this.photoView = photoView;
    }


    public void publish(Activity activity) {
        // The photo view's adapter must be a PhotoAdapter; its data list serves both as the
        // emptiness check and as the source of the pictures.
        PhotoAdapter adapter = (PhotoAdapter) photoView.getAdapter();
        List<String> pics = new ArrayList<>();
        String title = titleField.get();
        String content = contentField.get();
        // Checks run in this order, and only the first failure is toasted: empty title, empty
        // content, a title rejected by InputValidator, then no photos.
        if (StringUtils.isEmpty(title)) {
            view.showToast("请输入文章标题");
        } else if (StringUtils.isEmpty(content)) {
            view.showToast("请输入文章内容");
        } else if (!InputValidator.isValidTitle(title)) {
            view.showToast("文章标题不符合规则");
        } else if (!CollectionUtils.isNotEmpty(adapter.data)) {
            view.showToast("请选择图片");
        } else {
            // The request is built inside Observable.create, so photo encoding happens on
            // subscription on the scheduler from getLoadConfig. flatMap then chains the result
            // into the network call.
            Observable.create((Observable.OnSubscribe<PublishEssayRequest>) subscriber -> preparePublish(activity, adapter, pics, title, content, subscriber))
                    .subscribeOn(getLoadConfig().getImmediateScheduler())
                    .flatMap(new Func1<PublishEssayRequest, Observable<PublishEssayResponse>>() {
                        @Override
                        public Observable<PublishEssayResponse> call(PublishEssayRequest request) {
                            return sendEssay(request);
                        }
                    })
                    .compose(loadingTransformer("发布中...", false))
                    .subscribe(new Action1<PublishEssayResponse>() {
                        @Override
                        public void call(PublishEssayResponse publishEssayResponse) {
                            view.showToast("发表成功");
                            // The success screen gets the server-returned id together with the
                            // entered subject, the content and the unencoded photo paths.
                            PublishPlayShowSuccessBean e = buildSuccessBean(adapter, buildEssayRequest(activity, adapter, pics, title, content), publishEssayResponse.id);
                            PublishPlayShowSuccessActivity.start(activity, e);
                            view.resetState();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            view.showToast(ExceptionEngine.handleException(throwable).message);
                        }
                    });
        }
    }

    /**
     * Emits exactly one request and then completes, so flatMap makes one network call.
     */
    private void preparePublish(Activity activity, PhotoAdapter adapter, List<String> pics, String title, String content, Subscriber subscriber) {
        PublishEssayRequest request = buildEssayRequest(activity, adapter, pics, title, content);
        subscriber.onNext(request);
        subscriber.onCompleted();
    }

    private Observable<PublishEssayResponse> sendEssay(PublishEssayRequest publishRequest) {
        return ServerApi.getInstance()
                .request(publishRequest, PublishEssayResponse.class).compose(MRxHelper.getNetScheduler());
    }

    @NonNull
    private PublishEssayRequest buildEssayRequest(Activity activity, PhotoAdapter adapter, List<String> pics, String title, String content) {
        // Appends to the caller's list instead of a new one, and that same list becomes the
        // request's pictures.
        for (Photo photo : adapter.data) {
            pics.add(FileUtils.encodeThumbnail(photo.path));
        }
        PublishEssayRequest publishRequest = new PublishEssayRequest();
        publishRequest.subject = title;
        publishRequest.content = content;
        publishRequest.pictures = pics;
        return publishRequest;
    }

    @NonNull
    private PublishPlayShowSuccessBean buildSuccessBean(PhotoAdapter adapter, PublishEssayRequest request, String id) {
        // Keeps the raw photo paths, unlike the encoded strings in the request's pictures.
        List<String> path = new ArrayList<>();
        for (Photo photo : adapter.data) {
            path.add(photo.path);
        }
        PublishPlayShowSuccessBean e = new PublishPlayShowSuccessBean();
        e.subject = request.subject;
        e.content = request.content;
        e.id = id;
        e.path = path;
        return e;
    }

    /**
     * Sends an already built request under lifecycleTransformer, without a loading dialog. Success
     * toasts and resets the page, and failure toasts the handled error message.
     */
    private void submitEssay(PublishEssayRequest publishRequest) {
        sendEssay(publishRequest)
                .compose(lifecycleTransformer())
                .subscribe(this::onEssayPublished, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showToast(ExceptionEngine.handleException(throwable).message);
                    }
                });
    }

    private void onEssayPublished(Object o) {
        view.showToast("发表成功");
        view.resetState();
    }
}
