/*
 * Bridge for page JavaScript: getImgArray stores image URLs from a semicolon-separated string, and
 * openImg previews that stored list at the position of the clicked URL, so getImgArray must run
 * first.
 */
package com.albevik.base;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.albevik.utils.CollectionUtils;
import com.albevik.utils.ImagePreviewUtils;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;

public class JsImageBridge {

    private static final String TAG = "y";

    private Context context;
    private List<String> imageUrls = new ArrayList<>();

    public JsImageBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void openImg(String url) {
      ImagePreviewUtils.openPreview(context,imageUrls, CollectionUtils.indexOf(imageUrls, url));
    }

    @JavascriptInterface
    public void getImgArray(String imgs) {
        Logs.info(TAG, imgs);
        // Each call appends, so "a.png;b.png" adds two entries.
        String[] temp = imgs.split(";");
        for (String item : temp) {
            imageUrls.add(item);
        }
    }

}
