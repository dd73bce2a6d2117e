// Replaces the video compressor's VideoCompress (obfuscated names kept: i, i.a the listener, i.b the task).
// Plain stand-in, no served package compresses video: c(source, target, listener) copies the source to the
// target in the background and reports start, progress (0-100), then success, or failure when the copy
// fails; i.b.a() cancels it (nothing more is reported). Callbacks come on the main thread.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class i {

    private i() {
    }

    /** CompressListener: a() started, b() done, c() failed, a(progress) progress in percent. */
    public interface a {
        void a();

        void b();

        void c();

        void a(float progress);
    }

    /** VideoCompressTask: a() cancels it. */
    public static final class b {
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile boolean cancelled;

        public void a() {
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

        private void start(final String source, final String target, final a listener) {
            post(listener::a);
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
                                post(() -> listener.a(progress));
                            }
                        }
                    } catch (Exception e) {
                        post(listener::c);
                        return;
                    }
                    if (cancelled) {
                        out.delete();
                        return;
                    }
                    post(listener::b);
                }
            }, "video-compress").start();
        }
    }

    /** Compresses (here: copies) source into target; the returned task can be cancelled. */
    public static b c(String source, String target, a listener) {
        b task = new b();
        task.start(source, target, listener);
        return task;
    }
}
