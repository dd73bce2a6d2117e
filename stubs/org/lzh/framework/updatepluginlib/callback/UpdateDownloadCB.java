// Replaces the org.lzh update plugin's UpdateDownloadCB (obfuscated members kept), called on the main thread:
// a() download started, a(current, total) progress, a(Throwable) failed, a(File) done.
package org.lzh.framework.updatepluginlib.callback;

import java.io.File;

public interface UpdateDownloadCB {

    /** onDownloadStart */
    void a();

    /** onDownloadProgress */
    void a(long current, long total);

    /** onDownloadError */
    void a(Throwable t);

    /** onDownloadComplete */
    void a(File file);
}
