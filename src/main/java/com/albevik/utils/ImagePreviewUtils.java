/*
 * Turns image URLs into ImageInfo objects for the nine-grid preview library and opens its
 * ImagePreviewActivity at a chosen image. A single string is first split by StringUtils.splitPipe,
 * and lists go through toImageInfos. openSinglePreview wraps one URL in a list before delegating
 * to openPreview.
 */
package com.albevik.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewUtils {

    /**
     * 将图片链接字符串拆分后转换为ImageInfo列表
     * @param imageList
     * @return
     */
    public static ArrayList<ImageInfo> toImageInfoList(String imageList) {
        List<String> imageUrlList = StringUtils.splitPipe(imageList);
        return toImageInfos(imageUrlList);
    }

    public static ArrayList<ImageInfo> toImageInfos(List<String> imageUrlList) {
        ArrayList<ImageInfo> imageInfos = new ArrayList<>();
        for (int i = 0; i < imageUrlList.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            // The same URL serves as both the large image and the thumbnail. imageUrlList must be
            // non-null.
            imageInfo.setBigImageUrl(imageUrlList.get(i));
            imageInfo.setThumbnailUrl(imageUrlList.get(i));
            imageInfos.add(imageInfo);
        }
        return imageInfos;
    }

    public static void openPreview(Context context,List<String> imgUrls,int currentItem){
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // 填充存储九宫格数据的imageInfoList集合
        ArrayList<ImageInfo> imageInfoList = toImageInfos(imgUrls);

        // The list travels as a Serializable extra under IMAGE_INFO and the start position under
        // CURRENT_ITEM. currentItem is an index into imgUrls; openSinglePreview passes 0.
        Bundle bundle = new Bundle();
        // 传递该集合对象
        bundle.putSerializable("IMAGE_INFO", imageInfoList);
        // 点击的图片的position
        bundle.putInt("CURRENT_ITEM", currentItem);

        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    public static void openSinglePreview(Context context,String url){
        ArrayList<String> imgList = new ArrayList<>();
        imgList.add(url);
        openPreview(context,imgList,0);
    }
}
