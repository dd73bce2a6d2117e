// Replaces the org.lzh update plugin's Update (obfuscated name kept): what the check found: version,
// download url, text, and whether it is forced or may be ignored. Obfuscated getters: a() isForced,
// b() isIgnore, c() getUpdateContent, g() getVersionName; the parser fills it through the setters.
package org.lzh.framework.updatepluginlib.model;

import java.io.Serializable;

public class c implements Serializable {

    private String updateUrl;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private boolean forced;
    private boolean ignore;

    /** isForced */
    public boolean a() {
        return forced;
    }

    /** isIgnore: the user may ignore this version. */
    public boolean b() {
        return ignore;
    }

    /** getUpdateContent */
    public String c() {
        return updateContent;
    }

    /** getVersionName */
    public String g() {
        return versionName;
    }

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

    public c setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
        return this;
    }

    public c setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public c setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }
}
