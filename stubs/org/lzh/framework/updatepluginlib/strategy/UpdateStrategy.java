// Replaces the org.lzh update plugin's UpdateStrategy: whether to show the update dialog, whether to
// install right after the download (else the install dialog shows), whether to show the download's
// progress (through the download creator).
package org.lzh.framework.updatepluginlib.strategy;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateStrategy {

    boolean isAutoInstall();

    boolean isShowUpdateDialog(Update update);

    boolean isShowDownloadDialog();
}
