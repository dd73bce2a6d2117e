// Replaces the org.lzh update plugin's UpdateDownloadCB, called on the main thread: the download
// started, its progress, it failed, it is done.
package org.lzh.framework.updatepluginlib.callback;

import java.io.File;

public interface UpdateDownloadCB {

    void onDownloadStart();

    void onDownloadProgress(long current, long total);

    void onDownloadError(Throwable t);

    void onDownloadComplete(File file);
}
