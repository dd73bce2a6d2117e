/*
 * Downloads an update APK into the target file with one shared OkHttp client. The body is streamed
 * in 8 KB chunks, and progress is reported to the update framework at most once every 1.5 seconds.
 * A status outside 200 to 299 throws before the file is opened. The output stream and the response
 * are both closed in finally blocks, even on failure.
 */
package com.albevik.network.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.lzh.framework.updatepluginlib.business.DownloadWorker;

public class OkhttpDownloadWorker extends DownloadWorker {

    private static OkHttpClient sOkClient = new OkHttpClient();

    @Override
    protected void download(String url, File target) throws Exception {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = sOkClient.newCall(request);
        // The old file is deleted first and the stream below opens without append, so every
        // attempt starts from an empty file.
        target.delete();
        Response response = call.execute();
        try {
            int code = response.code();
            if (code < 200 || code >= 300) {
                throw new RuntimeException("下载失败");
            }

            // OkHttp gives -1 when the server sends no length, and that value is passed on
            // unchanged as the total.
            long total = response.body().contentLength();
            InputStream inputStream = response.body().byteStream();
            OutputStream os = new FileOutputStream(target, false);
            try {
                byte[] buf = new byte[8 * 1024];
                int bufLen;
                int downloaded = 0;
                long lastSendProgressTime = System.currentTimeMillis();

                while ((bufLen = inputStream.read(buf)) != -1) {
                    os.write(buf, 0, bufLen);
                    os.flush();
                    downloaded += bufLen;
                    long now = System.currentTimeMillis();
                    // For example, with chunks arriving every 100 ms, a report goes out about
                    // every sixteenth chunk, once more than 1500 ms have passed since the last
                    // one.
                    if (now - lastSendProgressTime > 1500) {//1.5s更新一次通知，不然非常耗电
                        sendUpdateProgress(downloaded, total);
                        lastSendProgressTime = now;
                    }
                }
            } finally {
                os.close();
            }
        } finally {
            response.close();
        }
    }

}
