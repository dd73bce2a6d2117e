// Replaces the org.lzh update plugin's CheckEntity: where and how the update check asks: the method, the
// url and the form params.
package org.lzh.framework.updatepluginlib.model;

import java.util.HashMap;
import java.util.Map;

public class CheckEntity {

    private HttpMethod method = HttpMethod.GET;
    private String url;
    private Map<String, String> params;

    public HttpMethod getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }

    public CheckEntity setMethod(HttpMethod method) {
        this.method = method;
        return this;
    }
}
