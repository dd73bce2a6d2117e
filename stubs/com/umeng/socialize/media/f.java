// Replaces the web-page share content (UMWeb) of the UMeng share SDK (not served by any registry),
// under the obfuscated name its callers use: a link with title (b), description (a(String)) and
// thumbnail (a(UMImage)).
package com.umeng.socialize.media;

public class f {
    private final String url;
    private String title;
    private String description;

    public f(String url) {
        this.url = url;
    }

    /** Sets the title. */
    public void b(String title) {
        this.title = title;
    }

    /** Sets the description. */
    public void a(String description) {
        this.description = description;
    }

    /** Sets the thumbnail. */
    public void a(UMImage thumb) {
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
