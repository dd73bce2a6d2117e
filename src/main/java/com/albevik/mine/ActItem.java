/*
 * Renders one activity row: whichever of two bindings the holder carries gets a fixed drawable,
 * center-cropped with rounded corners, in its icon. On the first pre-draw after binding, the row's
 * height is set from its width. The level is fixed when the item is built, and a click hands the
 * activity bean to clickCallback.
 */
package com.albevik.mine;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.base.ItemNode;
import com.albevik.databinding.ActLayoutBinding;
import com.albevik.databinding.ActRedPackageBinding;
import com.albevik.network.response.order.GetOrderResultActListResponse;
import com.albevik.utils.GlideImageLoader.RoundedCornersTransform;

public class ActItem extends ItemNode {
    public GetOrderResultActListResponse.ActBean act;
    private int itemLevel;
    public ResultCallback<GetOrderResultActListResponse.ActBean> clickCallback;

    public ActItem(int layoutId, int level, GetOrderResultActListResponse.ActBean act) {
        super(layoutId);
        this.itemLevel = level;
        this.act =act;
    }

    @Override
    public int getLevel() {
        // The parent's value is ignored; the level passed to the constructor is returned.
        super.getLevel();
        return itemLevel;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        // A binding of any other type gets no image but still gets the height change below.
        if (holder.getBinding() instanceof ActLayoutBinding) {
            ActLayoutBinding binding = (ActLayoutBinding) holder.getBinding();
            Glide.with(holder.getConvertView().getContext())
                    .load(R.mipmap.water_active_pic)
                    .transform(
                            new CenterCrop(holder.getConvertView().getContext()),
                            new RoundedCornersTransform(holder.getConvertView().getContext(), 10)
                    )
                    .into(binding.icon)
            ;
        } else if (holder.getBinding() instanceof ActRedPackageBinding) {
            ActRedPackageBinding binding = (ActRedPackageBinding) holder.getBinding();
            Glide.with(holder.getConvertView().getContext())
                    .load(R.mipmap.red_package)
                    .transform(
                            new CenterCrop(holder.getConvertView().getContext()),
                            new RoundedCornersTransform(holder.getConvertView().getContext(), 10)
                    )
                    .into(binding.icon)
            ;
        }
        // The listener removes itself on its first pre-draw, so the height is set once per bind,
        // when the width is already known.
        holder.getBinding().getRoot().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // keep a 240:360 width-to-height ratio
                View view = holder.getBinding().getRoot();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Integer math multiplies before dividing: a width of 300 gives 300 * 360 / 240 =
                // 450.
                params.height = view.getWidth() * 360 / 240;
                view.setLayoutParams(params);
                holder.getBinding().getRoot().getViewTreeObserver().removeOnPreDrawListener(this);

                // Returning true lets the frame draw with the new size.
                return true;
            }
        });
    }

    public void onItemClick(View view){
        // clickCallback must be assigned before the row can be clicked.
        clickCallback.onResult(act);
    }
}
