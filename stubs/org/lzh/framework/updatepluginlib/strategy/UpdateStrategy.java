// Replaces the org.lzh update plugin's UpdateStrategy (obfuscated members kept): a(Update) whether to show
// the update dialog, a() whether to install right after the download (else the install dialog shows),
// b() whether to show the download's progress (through the download creator).
package org.lzh.framework.updatepluginlib.strategy;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateStrategy {

    /** isAutoInstall */
    boolean a();

    /** isShowUpdateDialog */
    boolean a(Update update);

    /** isShowDownloadDialog */
    boolean b();
}
