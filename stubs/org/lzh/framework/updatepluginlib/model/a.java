// Replaces the org.lzh update plugin's CheckEntity (obfuscated name kept): where and how the update check
// asks: a() the method, b() the url, c() the form params.
package org.lzh.framework.updatepluginlib.model;

import java.util.HashMap;
import java.util.Map;

public class a {

    private HttpMethod method = HttpMethod.GET;
    private String url;
    private Map<String, String> params;

    /** getMethod */
    public HttpMethod a() {
        return method;
    }

    /** getUrl */
    public String b() {
        return url;
    }

    /** getParams */
    public Map<String, String> c() {
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }

    public a setMethod(HttpMethod method) {
        this.method = method;
        return this;
    }
}
