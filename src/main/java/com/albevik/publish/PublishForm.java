/*
 * Extends the page view contract with getters for everything a publish form collects (title,
 * description, photos, specs, price, type, category, rich texts, group info, timestamp), plus
 * hooks to set the video path, refresh and submit.
 */
package com.albevik.publish;

import com.albevik.data.bean.GoodsSpec;
import com.albevik.data.bean.RechText;
import com.albevik.publish.modal.GroupInfo;
import com.albevik.ui.PageView;
import com.albevik.ui.widget.photo.Photo;

import java.util.List;

public interface PublishForm extends PageView {
    List<GoodsSpec> getGoodsSpecs();

    long getTimeStamp();

    String getTitle();

    GroupInfo getGroupInfo();

    void setVideoPath(String videoPath);

    List<Photo> getPhotos();

    String getDescription();

    boolean isVideoSelected();

    void refresh();

    void submit();

    int getType();

    int getCategory();

    long getPrice();

    RechText[] getRechTexts();
}
