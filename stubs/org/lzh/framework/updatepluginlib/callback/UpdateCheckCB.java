// Replaces the org.lzh update plugin's UpdateCheckCB, called on the main thread: the check started, an
// update was found, there is no update, the update was ignored, the check failed, the user cancelled.
package org.lzh.framework.updatepluginlib.callback;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateCheckCB {

    void onCheckStart();

    void hasUpdate(Update update);

    void noUpdate();

    void onCheckIgnore(Update update);

    void onCheckError(Throwable t);

    void onUserCancel();
}
