// Replaces the video compressor's VideoCompress.
// Plain stand-in, no served package compresses video: compressVideoLow(source, target, listener) copies the
// source to the target in the background and reports start, progress (0-100), then success, or failure when
// the copy fails; VideoCompressTask.cancel(true) cancels it (nothing more is reported). Callbacks come on the
// main thread.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoCompress {

    private VideoCompress() {
    }

    /** onStart() started, onSuccess() done, onFail() failed, onProgress(percent) progress in percent. */
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    /** The running compression; cancel(true) stops it. */
    public static final class VideoCompressTask {
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile boolean cancelled;

        public void cancel(boolean mayInterruptIfRunning) {
            cancelled = true;
        }

        private void post(final Runnable runnable) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (!cancelled) {
                        runnable.run();
                    }
                }
            });
        }

        private void start(final String source, final String target, final CompressListener listener) {
            post(listener::onStart);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File in = new File(source);
                    File out = new File(target);
                    long total = in.length();
                    long done = 0;
                    float lastReported = -1;
                    try (InputStream input = new FileInputStream(in); OutputStream output = new FileOutputStream(out, false)) {
                        byte[] buf = new byte[64 * 1024];
                        int n;
                        while ((n = input.read(buf)) != -1) {
                            if (cancelled) {
                                return;
                            }
                            output.write(buf, 0, n);
                            done += n;
                            final float progress = total > 0 ? done * 100f / total : 100f;
                            if (progress - lastReported >= 1f) {
                                lastReported = progress;
                                post(() -> listener.onProgress(progress));
                            }
                        }
                    } catch (Exception e) {
                        post(listener::onFail);
                        return;
                    }
                    if (cancelled) {
                        out.delete();
                        return;
                    }
                    post(listener::onSuccess);
                }
            }, "video-compress").start();
        }
    }

    /** Compresses (here: copies) source into target; the returned task can be cancelled. */
    public static VideoCompressTask compressVideoLow(String source, String target, CompressListener listener) {
        VideoCompressTask task = new VideoCompressTask();
        task.start(source, target, listener);
        return task;
    }
}
