// Replaces the org.lzh update plugin's Update: what the check found: version, download url, text, and
// whether it is forced or may be ignored; the parser fills it through the setters.
package org.lzh.framework.updatepluginlib.model;

import java.io.Serializable;

public class Update implements Serializable {

    private String updateUrl;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private boolean forced;
    private boolean ignore;

    public boolean isForced() {
        return forced;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public Update setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
        return this;
    }

    public Update setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public Update setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }
}
