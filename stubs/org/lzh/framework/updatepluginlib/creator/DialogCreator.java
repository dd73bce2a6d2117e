// Replaces the org.lzh update plugin's DialogCreator: create(update, activity) makes the dialog offering
// the update; the dialog answers with sendDownloadRequest(), sendUserIgnore(update) (ignore this
// version) or sendUserCancel().
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class DialogCreator {

    private UpdateBuilder builder;

    public abstract Dialog create(Update update, Activity activity);

    public void setBuilder(UpdateBuilder builder) {
        this.builder = builder;
    }

    public void sendDownloadRequest() {
        if (builder != null) {
            builder.download();
        }
    }

    public void sendUserIgnore(Update update) {
        if (builder != null) {
            builder.ignore(update);
        }
    }

    public void sendUserCancel() {
        if (builder != null) {
            builder.cancel();
        }
    }
}
