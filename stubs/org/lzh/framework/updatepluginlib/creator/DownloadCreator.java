// Replaces the org.lzh update plugin's DownloadCreator: makes the callback (often a progress dialog or
// notification) that follows the download when the strategy shows it.
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class DownloadCreator {

    public abstract UpdateDownloadCB create(Update update, Activity activity);
}
