// Replaces OkGo 2.x's PostRequest: a POST of the body BaseBodyRequest builds.
package com.lzy.okgo.request;

import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest(RequestBody requestBody) {
        Request.Builder builder = appendHeaders(new Request.Builder());
        return builder.post(requestBody).url(url).tag(tag).build();
    }
}
