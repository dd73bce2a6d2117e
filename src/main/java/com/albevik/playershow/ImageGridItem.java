/*
 * An image row at level 2 that opens the preview activity when tapped. The imageInfo string is
 * converted into an image list under IMAGE_INFO, and currentItem goes under CURRENT_ITEM as the
 * index to show first.
 */
package com.albevik.playershow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.albevik.base.ItemNode;
import com.albevik.utils.ImagePreviewUtils;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

public class ImageGridItem extends ItemNode {
    public String imageInfo;
    public String description;
    public int currentItem;

    public ImageGridItem(String description, String imageInfo, int currentItem) {
        super(1);
        this.imageInfo = imageInfo;
        this.description = description;
        this.currentItem = currentItem;
    }

    /**
     * The extras travel in a Bundle attached with putExtras, so the preview activity reads them
     * back by these two keys.
     */
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_INFO", ImagePreviewUtils.toImageInfoList(this.imageInfo));
        bundle.putInt("CURRENT_ITEM", currentItem);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }

    @Override
    public int getLevel() {
        return 2;
    }
}
