/*
 * Picks the local file that an update APK is downloaded to. The file sits under updatePlugin on
 * external storage, its name is built from the download url, and it is rejected if its canonical
 * path falls outside that folder.
 */
package com.albevik.network.update;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

import org.lzh.framework.updatepluginlib.creator.ApkFileCreator;

public class CustomApkFileCreator implements ApkFileCreator {

    @Override
    public File create(String url) {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/updatePlugin");
        // The folder is created here, before the canonical path check runs.
        dir.mkdirs();
        File apk = new File(dir, "UpdatePlugin_" +
                url);
        if (!isInside(dir, apk)) {
            throw new IllegalArgumentException("apk path outside update folder: " + url);
        }
        return apk;
    }

    private static boolean isInside(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            // The trailing separator stops a sibling folder such as updatePlugin2 from passing the
            // prefix test. Any IO failure counts as outside.
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
