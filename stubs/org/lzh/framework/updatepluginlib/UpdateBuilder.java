// Replaces the org.lzh update plugin's UpdateBuilder: create() starts from UpdateConfig, the setters take
// the check worker, strategy, download worker, creators and callbacks, and check() checks: asks the check
// url in the background, parses the answer with the app's parser, compares the version with the
// installed one, shows the creators' dialogs on the Activity in front, downloads the apk and hands it to
// the installer.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import org.lzh.framework.updatepluginlib.business.DownloadWorker;
import org.lzh.framework.updatepluginlib.business.UpdateWorker;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.creator.ApkFileCreator;
import org.lzh.framework.updatepluginlib.creator.DefaultCreators;
import org.lzh.framework.updatepluginlib.creator.DialogCreator;
import org.lzh.framework.updatepluginlib.creator.DownloadCreator;
import org.lzh.framework.updatepluginlib.creator.FileChecker;
import org.lzh.framework.updatepluginlib.creator.InstallCreator;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.model.UpdateParser;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;
import org.lzh.framework.updatepluginlib.util.ActivityManager;
import org.lzh.framework.updatepluginlib.util.HandlerUtil;
import org.lzh.framework.updatepluginlib.util.SafeDialogOper;

import java.io.File;

public class UpdateBuilder {

    private CheckEntity checkEntity;
    private UpdateParser parser;
    private UpdateWorker checkWorker;
    private DownloadWorker downloadWorker;
    private UpdateStrategy strategy;
    private DownloadCreator downloadCreator;
    private ApkFileCreator fileCreator;
    private DialogCreator updateDialogCreator;
    private InstallCreator installCreator;
    private UpdateCheckCB checkCB;
    private UpdateDownloadCB downloadCB;

    private Update update;

    /** A builder with UpdateConfig's settings. */
    public static UpdateBuilder create() {
        UpdateConfig config = UpdateConfig.getConfig();
        UpdateBuilder builder = new UpdateBuilder();
        builder.checkEntity = config.checkEntity;
        builder.parser = config.parser;
        builder.installCreator = config.installCreator;
        return builder;
    }

    public UpdateBuilder checkWorker(UpdateWorker checkWorker) {
        this.checkWorker = checkWorker;
        return this;
    }

    public UpdateBuilder strategy(UpdateStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public UpdateBuilder downloadWorker(DownloadWorker downloadWorker) {
        this.downloadWorker = downloadWorker;
        return this;
    }

    public UpdateBuilder downloadDialogCreator(DownloadCreator downloadCreator) {
        this.downloadCreator = downloadCreator;
        return this;
    }

    public UpdateBuilder fileCreator(ApkFileCreator fileCreator) {
        this.fileCreator = fileCreator;
        return this;
    }

    public UpdateBuilder updateDialogCreator(DialogCreator updateDialogCreator) {
        this.updateDialogCreator = updateDialogCreator;
        return this;
    }

    public UpdateBuilder checkCB(UpdateCheckCB checkCB) {
        this.checkCB = checkCB;
        return this;
    }

    public UpdateBuilder downloadCB(UpdateDownloadCB downloadCB) {
        this.downloadCB = downloadCB;
        return this;
    }

    // ---- check ----

    public void check() {
        if (checkWorker == null) {
            checkWorker = new UpdateWorker();
        }
        final UpdateCheckCB cb = checkCB;
        post(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    cb.onCheckStart();
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (checkEntity == null || checkEntity.getUrl() == null) {
                        throw new IllegalStateException("no update check url: set UpdateConfig checkEntity");
                    }
                    if (parser == null) {
                        throw new IllegalStateException("no update parser: set UpdateConfig jsonParser");
                    }
                    String answer = checkWorker.run(checkEntity);
                    final Update found = parser.parse(answer);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            onChecked(found);
                        }
                    });
                } catch (final Throwable t) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (checkCB != null) {
                                checkCB.onCheckError(t);
                            }
                        }
                    });
                }
            }
        }, "update-check").start();
    }

    private static void post(Runnable runnable) {
        HandlerUtil.getMainHandler().post(runnable);
    }

    private void onChecked(Update found) {
        Context context = ActivityManager.get().getApplicationContext();
        if (found == null || !isNewer(context, found)) {
            if (checkCB != null) {
                checkCB.noUpdate();
            }
            return;
        }
        update = found;
        if (!found.isForced() && isIgnored(context, found)) {
            if (checkCB != null) {
                checkCB.onCheckIgnore(found);
            }
            return;
        }
        if (checkCB != null) {
            checkCB.hasUpdate(found);
        }
        Activity activity = ActivityManager.get().topActivity();
        if ((strategy == null || strategy.isShowUpdateDialog(found)) && activity != null) {
            DialogCreator creator = updateDialogCreator != null
                    ? updateDialogCreator : new DefaultCreators.UpdateDialog();
            creator.setBuilder(this);
            Dialog dialog = creator.create(found, activity);
            SafeDialogOper.safeShowDialog(dialog);
        } else {
            download();
        }
    }

    /** Whether the update is newer than what is installed: by version code when it has one, else by version name. */
    static boolean isNewer(Context context, Update found) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return true;
        }
        if (found.getVersionCode() > 0) {
            return found.getVersionCode() > info.versionCode;
        }
        return compareVersionNames(found.getVersionName(), info.versionName) > 0;
    }

    /** Compares "1.2.10" and "1.2.9" part by part, numbers as numbers. */
    static int compareVersionNames(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        String[] pa = a.trim().split("[.\\-_ ]");
        String[] pb = b.trim().split("[.\\-_ ]");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i] : "0";
            String sb = i < pb.length ? pb[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(sa), Long.parseLong(sb));
            } catch (NumberFormatException e) {
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("update_plugin", Context.MODE_PRIVATE);
    }

    private static String versionKey(Update found) {
        return found.getVersionCode() > 0 ? "code:" + found.getVersionCode() : "name:" + found.getVersionName();
    }

    private static boolean isIgnored(Context context, Update found) {
        return prefs(context).getStringSet("ignored", new java.util.HashSet<String>()).contains(versionKey(found));
    }

    /** The user ignores this version: later checks report it as ignored (unless it is forced). */
    public void ignore(Update found) {
        Context context = ActivityManager.get().getApplicationContext();
        java.util.Set<String> ignored = new java.util.HashSet<>(prefs(context).getStringSet("ignored", new java.util.HashSet<String>()));
        ignored.add(versionKey(found));
        prefs(context).edit().putStringSet("ignored", ignored).apply();
        if (checkCB != null) {
            checkCB.onCheckIgnore(found);
        }
    }

    public void cancel() {
        if (checkCB != null) {
            checkCB.onUserCancel();
        }
    }

    // ---- download and install ----

    /** sendDownloadRequest: downloads the update found by the check. */
    public void download() {
        final Update found = update;
        if (found == null) {
            return;
        }
        ApkFileCreator creator = fileCreator != null ? fileCreator : new DefaultCreators.CacheApkFile();
        final File file;
        try {
            file = creator.create(found.getVersionName());
        } catch (RuntimeException e) {
            if (downloadCB != null) {
                downloadCB.onDownloadError(e);
            }
            return;
        }
        final FileChecker checker = new FileChecker();
        if (checker.checkPreFile(found, file)) {
            afterDownload(found, file);
            return;
        }
        Activity activity = ActivityManager.get().topActivity();
        final UpdateDownloadCB shown = (strategy == null || strategy.isShowDownloadDialog()) && downloadCreator != null && activity != null
                ? downloadCreator.create(found, activity) : null;
        final UpdateDownloadCB callbacks = new UpdateDownloadCB() {
            @Override
            public void onDownloadStart() {
                if (downloadCB != null) {
                    downloadCB.onDownloadStart();
                }
                if (shown != null) {
                    shown.onDownloadStart();
                }
            }

            @Override
            public void onDownloadProgress(long current, long total) {
                if (downloadCB != null) {
                    downloadCB.onDownloadProgress(current, total);
                }
                if (shown != null) {
                    shown.onDownloadProgress(current, total);
                }
            }

            @Override
            public void onDownloadError(Throwable t) {
                if (downloadCB != null) {
                    downloadCB.onDownloadError(t);
                }
                if (shown != null) {
                    shown.onDownloadError(t);
                }
            }

            @Override
            public void onDownloadComplete(File done) {
                if (downloadCB != null) {
                    downloadCB.onDownloadComplete(done);
                }
                if (shown != null) {
                    shown.onDownloadComplete(done);
                }
                afterDownload(found, done);
            }
        };
        final DownloadWorker worker = downloadWorker != null
                ? downloadWorker : new DownloadWorker();
        new Thread(new Runnable() {
            @Override
            public void run() {
                worker.run(found.getUpdateUrl(), file, callbacks);
            }
        }, "update-download").start();
    }

    private void afterDownload(Update found, File file) {
        InstallCreator installer = installCreator != null ? installCreator : new DefaultCreators.InstallDialog();
        installer.setUpdate(found);
        installer.setFileChecker(new FileChecker());
        installer.setBuilder(this);
        installer.setCheckCB(checkCB);
        Activity activity = ActivityManager.get().topActivity();
        if ((strategy == null || strategy.isAutoInstall()) || activity == null) {
            installer.sendToInstall(file.getAbsolutePath());
        } else {
            SafeDialogOper.safeShowDialog(installer.create(found, file.getAbsolutePath(), activity));
        }
    }
}
