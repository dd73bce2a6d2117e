/*
 * Publishes a product by sending the given request through ServerApi and delivers the
 * PublishProductResponse on the main scheduler, so subscribers can update the UI directly.
 */
package com.albevik.network.service;

import com.albevik.ServiceLocator;
import com.albevik.network.ServerApi;
import com.albevik.network.request.PublishProductRequest;
import com.albevik.network.response.PublishProductResponse;

import rx.Observable;

public class ShopService {

    public static Observable<PublishProductResponse> publishProduct(PublishProductRequest request) {
        return ServerApi.getInstance().request(request, PublishProductResponse.class)
                .observeOn(ServiceLocator.getInstance().getMainScheduler());
    }

}
