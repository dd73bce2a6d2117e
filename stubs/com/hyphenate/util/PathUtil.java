// Stand-in for the Hyphenate SDK's com.hyphenate.util.PathUtil (the SDK is served by no
// registry): the folders where chat pictures and videos are kept, under the app's files folder
// (the system temp folder before EMClient.init).
package com.hyphenate.util;

import android.content.Context;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public File getImagePath() {
        return folder("image");
    }

    private File folder(String name) {
        Context context = EMClient.getInstance().getContext();
        File root = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        File folder = new File(new File(root, "chat"), name);
        folder.mkdirs();
        return folder;
    }
}
