// Replaces OkGo 2.x's BaseRequest on okhttp3: url, form/query params, tag, cache mode and key,
// per-request time-outs; execute(callback) runs the call in the background and delivers the callback on
// the main thread; getCall(converter, adapter) hands a synchronous call to an adapter (okrx: Observable).
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.Converter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    protected String url;
    protected Object tag;
    protected long readTimeOut;
    protected long writeTimeOut;
    protected long connectTimeout;
    protected int retryCount;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected long cacheTime;
    protected final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();
    protected AbsCallback mCallback;

    public BaseRequest(String url) {
        this.url = url;
        // Only the retry count, cache mode and cache time are copied from OkGo here, and no
        // headers or params are added; the library's BaseRequest also starts each request with
        // OkGo's common params and common headers.
        OkGo go = OkGo.getInstance();
        this.retryCount = go.getRetryCount();
        this.cacheMode = go.getCacheMode();
        this.cacheTime = go.getCacheTime();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return (R) this;
    }

    public R writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return (R) this;
    }

    public R connTimeOut(long connTimeOut) {
        this.connectTimeout = connTimeOut;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R params(String key, String value) {
        return params(key, value, true);
    }

    /** Adds a param; isReplace false keeps earlier values of the same key beside the new one. */
    public R params(String key, String value, boolean isReplace) {
        if (key != null && value != null) {
            List<String> values = urlParamsMap.get(key);
            if (values == null || isReplace) {
                values = new ArrayList<>();
                urlParamsMap.put(key, values);
            }
            values.add(value);
        }
        return (R) this;
    }

    /** The url with the params as a query (what a GET sends). */
    protected String createUrlFromParams() {
        HttpUrl parsed = HttpUrl.parse(url);
        // A url that okhttp cannot parse as http or https throws here, both for a GET and when the
        // url stands in as the cache key; OkGo builds this string by appending the URL-encoded
        // params to the url text and does not throw.
        if (parsed == null) {
            throw new IllegalArgumentException("not an http(s) url: " + url);
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build().toString();
    }

    protected Request.Builder appendHeaders(Request.Builder builder) {
        for (Map.Entry<String, String> entry : headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    /** The body the request sends (null for a GET). */
    protected abstract RequestBody generateRequestBody();

    protected abstract Request generateRequest(RequestBody requestBody);

    /** A body that reports its upload progress to the callback (body requests override it). */
    protected RequestBody wrapRequestBody(RequestBody requestBody) {
        return requestBody;
    }

    /** The okhttp call, on the shared client, with this request's own time-outs when set. */
    public Call generateCall(Request request) {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        if (readTimeOut > 0 || writeTimeOut > 0 || connectTimeout > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (readTimeOut > 0) {
                builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            }
            if (writeTimeOut > 0) {
                builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            }
            if (connectTimeout > 0) {
                builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            }
            client = builder.build();
        }
        return client.newCall(request);
    }

    private Call newCall() {
        RequestBody body = generateRequestBody();
        Request request = generateRequest(wrapRequestBody(body));
        return generateCall(request);
    }

    /** Hands the adapter a call that runs this request synchronously and converts its answer. */
    public <T, E> E getCall(final Converter<T> converter, CallAdapter<E> adapter) {
        return adapter.adapt(new com.lzy.okgo.adapter.Call<T>() {
            private volatile Call rawCall;
            private volatile boolean canceled;

            @Override
            public com.lzy.okgo.model.Response<T> execute() throws Exception {
                Call call = newCall();
                rawCall = call;
                if (canceled) {
                    call.cancel();
                }
                Response response = executeWithRetry(call);
                if (!response.isSuccessful()) {
                    response.close();
                    return com.lzy.okgo.model.Response.error(response);
                }
                T body = converter.convertSuccess(response);
                return com.lzy.okgo.model.Response.success(body, response);
            }

            @Override
            public void cancel() {
                canceled = true;
                Call call = rawCall;
                if (call != null) {
                    call.cancel();
                }
            }

            @Override
            public boolean isCanceled() {
                return canceled;
            }
        });
    }

    private Response executeWithRetry(Call call) throws IOException {
        int tries = 0;
        while (true) {
            try {
                return call.execute();
            } catch (IOException e) {
                if (call.isCanceled() || tries >= retryCount) {
                    throw e;
                }
                tries++;
                call = call.clone();
            }
        }
    }

    /**
     * Runs the request in the background. The callback hears onBefore first (on this thread), then on
     * the main thread: onCacheSuccess when the cache mode answers from the cache, onSuccess or onError,
     * and onAfter last.
     */
    public <T> void execute(final AbsCallback<T> callback) {
        mCallback = callback;
        final OkGo go = OkGo.getInstance();
        callback.onBefore(this);
        final String key = cacheKey != null ? cacheKey : createUrlFromParams();
        final CacheMode mode = cacheMode == null ? CacheMode.NO_CACHE : cacheMode;
        final Call call = newCall();
        // DEFAULT reads and writes no cache here, just like NO_CACHE. In OkGo, DEFAULT follows the
        // HTTP caching rules: it sends the cached validators and answers from the cache on a 304.
        final OkGo.CacheEntry cached = mode == CacheMode.NO_CACHE || mode == CacheMode.DEFAULT
                ? null : go.getCache(key, cacheTime);
        if (cached != null && (mode == CacheMode.IF_NONE_CACHE_REQUEST || mode == CacheMode.FIRST_CACHE_THEN_REQUEST)) {
            final boolean last = mode == CacheMode.IF_NONE_CACHE_REQUEST;
            deliverCache(callback, call, cached, last);
            if (last) {
                return;
            }
        }
        call.enqueue(new Callback() {
            private int tries;

            @Override
            public void onFailure(Call failed, IOException e) {
                if (!failed.isCanceled() && tries < retryCount) {
                    tries++;
                    failed.clone().enqueue(this);
                    return;
                }
                if (mode == CacheMode.REQUEST_FAILED_READ_CACHE && cached != null) {
                    deliverCache(callback, failed, cached, true);
                    return;
                }
                deliverError(callback, failed, null, e);
            }

            @Override
            public void onResponse(Call done, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    if (mode == CacheMode.REQUEST_FAILED_READ_CACHE && cached != null) {
                        deliverCache(callback, done, cached, true);
                        return;
                    }
                    deliverError(callback, done, response,
                            new IllegalStateException("server answered " + response.code()));
                    return;
                }
                try {
                    Response toConvert = response;
                    if (mode != CacheMode.NO_CACHE && mode != CacheMode.DEFAULT) {
                        ResponseBody body = response.body();
                        MediaType type = body == null ? null : body.contentType();
                        byte[] bytes = body == null ? new byte[0] : body.bytes();
                        go.putCache(key, bytes, type == null ? null : type.toString());
                        toConvert = response.newBuilder().body(ResponseBody.create(type, bytes)).build();
                    }
                    final T data = callback.convertSuccess(toConvert);
                    final Response delivered = toConvert;
                    go.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(data, done, delivered);
                            callback.onAfter(data, null);
                        }
                    });
                } catch (Exception e) {
                    deliverError(callback, done, response, e);
                }
            }
        });
    }

    private <T> void deliverError(final AbsCallback<T> callback, final Call call, final Response response, final Exception e) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
                callback.onAfter(null, e);
            }
        });
    }

    private <T> void deliverCache(final AbsCallback<T> callback, final Call call, OkGo.CacheEntry cached, final boolean last) {
        MediaType type = cached.contentType == null ? null : MediaType.parse(cached.contentType);
        final Response response = new Response.Builder()
                .request(call.request())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK (cache)")
                .body(ResponseBody.create(type, cached.body))
                .build();
        try {
            final T data = callback.convertSuccess(response);
            OkGo.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    callback.onCacheSuccess(data, call);
                    if (last) {
                        callback.onAfter(data, null);
                    }
                }
            });
        } catch (final Exception e) {
            OkGo.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    callback.onCacheError(call, e);
                    if (last) {
                        callback.onAfter(null, e);
                    }
                }
            });
        }
    }
}
