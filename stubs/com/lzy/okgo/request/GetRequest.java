// Replaces OkGo 2.x's GetRequest: a GET with the params in the query.
package com.lzy.okgo.request;

import okhttp3.Request;
import okhttp3.RequestBody;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }

    @Override
    protected Request generateRequest(RequestBody requestBody) {
        Request.Builder builder = appendHeaders(new Request.Builder());
        return builder.get().url(createUrlFromParams()).tag(tag).build();
    }
}
