// Replaces the org.lzh update plugin's FileChecker: checkPreFile(update, file) whether a file already
// there can be installed without downloading (never, by default); checkAfterDownload(update, path)
// whether the downloaded file is fit to install (it exists and is not empty, by default).
package org.lzh.framework.updatepluginlib.creator;

import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

public class FileChecker {

    public boolean checkPreFile(Update update, File file) {
        return false;
    }

    public boolean checkAfterDownload(Update update, String file) {
        File apk = new File(file);
        return apk.isFile() && apk.length() > 0;
    }
}
