/*
 * A helper, not itself a view, that inflates a banner layout, installs an image loader and feeds
 * the banner picture lists. The constructor inflates without attaching, so the caller must add
 * getBannerView to a parent. The setters map bean lists to image strings before passing them on.
 * The last string list given is kept so getPicCount can answer.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.albevik.R;
import com.albevik.data.bean.CategoryPort;
import com.albevik.playershow.ratingactive.bean.PlayShowBannerBean;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeBanner {
    private Banner banner;
    private ViewGroup bannerView;
    /**
     * Only setImage and upDataImage record a list here; the resource setters leave it as is, so
     * getPicCount doesn't count their images.
     */
    private List<String> imgurl;
    public Banner getBanner(){
        return banner;
    }
    public void setImage(List<String> imgurl){
        this.imgurl=imgurl;
        this.banner.setImages(imgurl);
    }
    public void upDataImage(List<String> imgurl){
        this.imgurl=imgurl;
        this.banner.update(imgurl);
    }
    /**
     * Maps each bean to its image field, in order, and goes through setImages; a null list throws
     * when its size is read.
     */
    public void setImagebean(List<CategoryPort> li){
        setImage(convert(li));
    }
    /**
     * Unlike setImagebean, this goes through the banner's update path.
     */
    public void setImagePlayShowBanner(List<PlayShowBannerBean> list){
        upDataImage(convertPlayShowBean(list));
    }
    private static List<String> convertPlayShowBean(List<PlayShowBannerBean> list) {
        List<String> local = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            local.add(list.get(i).image);
        }
        return local;
    }
    /**
     * Both resource setters also replace the loader installed by the constructor, so its
     * placeholder handling no longer applies.
     */
    public void setImageResources(List<Integer> images, ImageLoader imageLoader) {
        this.banner.setImages(images);
        this.banner.setImageLoader(imageLoader);
    }
    public void setImageResourcesStr(List<String> images, ImageLoader imageLoader) {
        this.banner.setImages(images);
        this.banner.setImageLoader(imageLoader);
    }
    /**
     * Returns 0 unless CollectionUtils reports the recorded list as non-empty; after setImagebean
     * with 3 beans, for example, it returns 3.
     */
    public int getPicCount(){
        if(CollectionUtils.isNotEmpty(imgurl)){
            return imgurl.size();
        }
        return 0;
    }
    public HomeBanner(ViewGroup mContainer) {
        // With attach set to false, the view gets layout params from mContainer but is not added
        // to it.
        bannerView = (ViewGroup) LayoutInflater.from(mContainer.getContext()).inflate(R.layout.item_home_banner, mContainer, false);
        banner = (Banner) bannerView.findViewById(R.id.banner);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // A null entry, such as a bean whose image is null, shows the local placeholder
                // instead of going to Glide.
                if(path==null){
                    imageView.setImageResource(R.mipmap.yudie);
                }else{
                    GlideImageLoader.loadThumbnail(context, path.toString(), imageView);
                }
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    private List<String> convert(List<CategoryPort> li){
        List<String> images = new ArrayList<>();
        for (int i = 0; i < li.size(); i++) {
            images.add(li.get(i).image);

        }
        return images;
    }
}
