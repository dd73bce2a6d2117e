// Replaces the org.lzh update plugin's DownloadWorker: downloads the update into
// the target file; sendUpdateProgress reports progress to the listener on the main thread. The default
// (no override) downloads with HttpURLConnection.
package org.lzh.framework.updatepluginlib.business;

import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.util.HandlerUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadWorker {

    private UpdateDownloadCB listener;

    protected void download(String url, File target) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IllegalStateException("download answered " + code);
            }
            long total = connection.getContentLength();
            long done = 0;
            long last = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target, false)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (now - last > 500) {
                        last = now;
                        sendUpdateProgress(done, total);
                    }
                }
            }
            sendUpdateProgress(done, total);
        } finally {
            connection.disconnect();
        }
    }

    protected void sendUpdateProgress(final long current, final long total) {
        final UpdateDownloadCB l = listener;
        if (l == null) {
            return;
        }
        HandlerUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                l.onDownloadProgress(current, total);
            }
        });
    }

    /** Downloads on the calling (background) thread and reports start, progress, the file or the error. */
    public final void run(String url, final File target, final UpdateDownloadCB callback) {
        this.listener = callback;
        HandlerUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onDownloadStart();
            }
        });
        try {
            File dir = target.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            download(url, target);
            HandlerUtil.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    callback.onDownloadComplete(target);
                }
            });
        } catch (final Throwable t) {
            HandlerUtil.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    callback.onDownloadError(t);
                }
            });
        } finally {
            listener = null;
        }
    }
}
