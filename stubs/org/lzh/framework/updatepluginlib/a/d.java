// Replaces the org.lzh update plugin's DownloadCallback (obfuscated name kept), called on the main thread:
// a() download started, a(current, total) progress, a(Throwable) failed, a(File) done.
package org.lzh.framework.updatepluginlib.a;

import java.io.File;

public interface d {

    /** onDownloadStart */
    void a();

    /** onDownloadProgress */
    void a(long current, long total);

    /** onDownloadError */
    void a(Throwable t);

    /** onDownloadComplete */
    void a(File file);
}
