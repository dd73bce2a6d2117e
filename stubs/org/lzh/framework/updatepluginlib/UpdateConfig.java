// Replaces the org.lzh update plugin's UpdateConfig: the defaults every check starts from (check
// entity, answer parser, install creator); init(context) gives the plugin its context.
package org.lzh.framework.updatepluginlib;

import android.content.Context;

import org.lzh.framework.updatepluginlib.creator.InstallCreator;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.UpdateParser;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

public final class UpdateConfig {

    private static final UpdateConfig CONFIG = new UpdateConfig();

    CheckEntity checkEntity;
    UpdateParser parser;
    InstallCreator installCreator;

    private UpdateConfig() {
    }

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    public UpdateConfig init(Context context) {
        ActivityManager.get().registerSelf(context);
        return this;
    }

    public UpdateConfig checkEntity(CheckEntity entity) {
        checkEntity = entity;
        return this;
    }

    public UpdateConfig jsonParser(UpdateParser parser) {
        this.parser = parser;
        return this;
    }

    public UpdateConfig installDialogCreator(InstallCreator creator) {
        installCreator = creator;
        return this;
    }
}
