package com.albevik.utils;

import com.albevik.network.ServerApi;

/**
 * Where pictures are served: paths are appended to the server's base URL.
 */
public class ImageUrls {

    public static final String BASE_URL = ServerApi.BASE_URL;

    private ImageUrls() {
    }
}
