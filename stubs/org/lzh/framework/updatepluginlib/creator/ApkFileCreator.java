// Replaces the org.lzh update plugin's ApkFileCreator: the file the update is
// downloaded to, made from the update's version name.
package org.lzh.framework.updatepluginlib.creator;

import java.io.File;

public interface ApkFileCreator {

    File create(String versionName);
}
