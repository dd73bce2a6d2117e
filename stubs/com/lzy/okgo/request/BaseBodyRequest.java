// Replaces OkGo 2.x's BaseBodyRequest: a request with a body: the params as a form, or multipart when
// files are added (the upload progress goes to the callback's upProgress on the main thread).
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Unlike the library's body request, this stub has no upString, upJson, upBytes or isMultipart, so
 * the body built here is a form, or multipart once a file is added.
 */
@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseRequest<R> {

    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    protected final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public BaseBodyRequest(String url) {
        super(url);
    }

    /**
     * Each call stores a list holding just this file, so a second file under the same key replaces
     * the first; the library's params(key, file) adds to the key's list instead, and both files
     * are sent.
     */
    public R params(String key, File file) {
        if (key != null && file != null) {
            List<File> files = new ArrayList<>();
            files.add(file);
            fileParamsMap.put(key, files);
        }
        return (R) this;
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                multipart.addFormDataPart(entry.getKey(), value);
            }
        }
        for (Map.Entry<String, List<File>> entry : fileParamsMap.entrySet()) {
            for (File file : entry.getValue()) {
                String contentType = URLConnection.guessContentTypeFromName(file.getName());
                MediaType type = contentType == null ? MEDIA_TYPE_STREAM : MediaType.parse(contentType);
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(type, file));
            }
        }
        return multipart.build();
    }

    @Override
    protected RequestBody wrapRequestBody(RequestBody body) {
        if (body == null) {
            return null;
        }
        return new ProgressRequestBody(body);
    }

    /** Counts the bytes written and tells the callback (at most every 200 ms, and at the end). */
    private final class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;

        ProgressRequestBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            final long start = System.currentTimeMillis();
            Sink counting = new ForwardingSink(sink) {
                private long written;
                private long lastTime;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = System.currentTimeMillis();
                    if (now - lastTime >= 200 || written == total) {
                        lastTime = now;
                        report(written, total, start, now);
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }

        private void report(final long current, final long total, long start, long now) {
            if (mCallback == null) {
                return;
            }
            final float progress = total > 0 ? current * 1.0f / total : 0;
            long seconds = Math.max(1, (now - start) / 1000);
            final long speed = current / seconds;
            final com.lzy.okgo.callback.AbsCallback callback = mCallback;
            OkGo.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    callback.upProgress(current, total, progress, speed);
                }
            });
        }
    }
}
