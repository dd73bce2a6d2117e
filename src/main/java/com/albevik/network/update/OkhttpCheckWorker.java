/*
 * Asks the update server for version information using one shared OkHttp client. A GET request
 * goes to the entity's url as is; otherwise the entity's params are sent as a POST form body. The
 * reply body is returned as text for the update framework to parse.
 */
package com.albevik.network.update;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.lzh.framework.updatepluginlib.business.UpdateWorker;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.HttpMethod;

public class OkhttpCheckWorker extends UpdateWorker{

    //Okhttp
    private static OkHttpClient sOkClient = new OkHttpClient();

    @Override
    protected String check(CheckEntity checkModel) throws Exception {
        Request.Builder builder = new Request
                .Builder()
                .url(checkModel.getUrl());

        if (HttpMethod.GET.equals(checkModel.getMethod())) {
            // GET carries no body, so any params the entity holds are not sent on this path.
            builder.method("GET", null);
        } else {
            FormBody.Builder formBuilder = new FormBody.Builder();
            Map<String, String> params = checkModel.getParams();
            // A null map becomes an empty one, so the POST still goes out with an empty form.
            if (params == null) {
                params = new HashMap<>();
            }
            for (String key : params.keySet()) {
                formBuilder.add(key, params.get(key));
            }
            builder.method("POST", formBuilder.build());
        }
        Request request = builder.build();
        // Blocks the calling thread until the reply arrives, then reads the whole body into a
        // string.
        return sOkClient.newCall(request)
                        .execute()
                        .body()
                        .string();
    }
}
