// Replaces OkGo 2.x's OkGo on okhttp3: the shared client with its time-outs, the main-thread Handler that
// callbacks are delivered on, GET/POST request builders, the answers kept for the cache modes, and
// cancelling by tag.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    public static final long DEFAULT_MILLISECONDS = 60000;


    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    private OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
            .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
    private volatile OkHttpClient okHttpClient;
    private CacheMode mCacheMode = CacheMode.NO_CACHE;
    private long mCacheTime = -1;
    private int mRetryCount = 0;
    private final Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    /** One cached answer: its body, its media type and when it was stored. */
    public static final class CacheEntry {
        public final byte[] body;
        public final String contentType;
        public final long time;

        CacheEntry(byte[] body, String contentType, long time) {
            this.body = body;
            this.contentType = contentType;
            this.time = time;
        }
    }

    private OkGo() {
    }

    private static final class Holder {
        private static final OkGo INSTANCE = new OkGo();
    }

    public static OkGo getInstance() {
        return Holder.INSTANCE;
    }

    public static void init(Application app) {
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public OkHttpClient getOkHttpClient() {
        OkHttpClient client = okHttpClient;
        if (client == null) {
            synchronized (this) {
                if (okHttpClient == null) {
                    okHttpClient = okHttpClientBuilder.build();
                }
                client = okHttpClient;
            }
        }
        return client;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public CacheMode getCacheMode() {
        return mCacheMode;
    }

    public long getCacheTime() {
        return mCacheTime;
    }

    /** The cached answer for this key, or null when there is none or it is older than cacheTime. */
    public CacheEntry getCache(String key, long cacheTime) {
        if (key == null) {
            return null;
        }
        CacheEntry entry = cache.get(key);
        if (entry != null && cacheTime >= 0 && System.currentTimeMillis() - entry.time > cacheTime) {
            cache.remove(key);
            return null;
        }
        return entry;
    }

    public void putCache(String key, byte[] body, String contentType) {
        if (key != null) {
            cache.put(key, new CacheEntry(body, contentType, System.currentTimeMillis()));
        }
    }

    /** Cancels every queued or running request that carries this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
