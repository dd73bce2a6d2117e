/*
 * Form model for entering logistics details for one delivery: carrier, tracking number and an
 * optional photo. These are held in observable fields that the bound layout watches. The owner
 * must set activity, baseView, trackList and imagePaths before use. The company picker shows
 * imagePaths as labels and maps the chosen index into trackList, the edit dialog writes
 * trackNumber, and the image picker's result is fed back through setImage. checkInput validates
 * the carrier and number, and getDeliverysBean then packs them into one request entry.
 */
package com.albevik.mine.myshop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.albevik.R;
import com.albevik.base.ItemNode;
import com.albevik.network.request.order.UpTrackNumberRequest;
import com.albevik.network.response.order.GetDeliveryListResponse;
import com.albevik.network.response.order.GetSuportTrackListResponse;
import com.albevik.ui.PageView;
import com.albevik.utils.FileUtils;
import com.albevik.utils.StringUtils;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.util.List;

public class TrackNumberViewModel extends ItemNode {

    public ObservableField<String> company = new ObservableField<>("");
    public ObservableField<String> trackNumber = new ObservableField<>("");
    public ObservableField<String> image = new ObservableField<>("");
    /**
     * Shows the image area only while an image is set; setImage and onDeleteImageClick toggle it.
     */
    public ObservableInt imageVisibility = new ObservableInt(View.GONE);

    public Activity activity;

    public GetDeliveryListResponse.Delivery delivery;

    /**
     * Holds the most recent edit dialog so its button listeners can dismiss it.
     */
    private Dialog dialog;
    public PageView baseView;
    /**
     * Used as the labels of the company picker; the label at index i must match trackList entry i.
     */
    public List<String> imagePaths;
    public GetSuportTrackListResponse.SuportTrackBean selectedTrack;
    public List<GetSuportTrackListResponse.SuportTrackBean> trackList;
    /**
     * Index of the last chosen carrier, preselected when the picker reopens; it starts at 0.
     */
    private int selectedIndex;
    public String picPath;

    public void setImage(String filepath){
        image.set(filepath);
        imageVisibility.set(View.VISIBLE);
        // picPath holds the encoded thumbnail of the picked file, and onDeleteImageClick clears it
        // again.
        picPath = FileUtils.encodeThumbnail(filepath);
    }
    public String getImage(){
        return image.get();
    }
    public boolean checkInput(){
        // The carrier is checked before the number, so only the first missing field is reported.
        if(StringUtils.isEmpty(company.get())){
            baseView.showToast("请选择物流公司");
            return false;
        }
        if(StringUtils.isEmpty(trackNumber.get())){
            baseView.showToast("请输入物流单号");
            return false;
        }
        return true;
    }

    public TrackNumberViewModel(GetDeliveryListResponse.Delivery delivery) {
        super(1);
        this.delivery = delivery;
    }

    private void openImagePicker(int requestCode) {
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        };
        // Single selection with cropping and at most one image; the result returns to activity
        // under requestCode.
        final ImgSelConfig config = new ImgSelConfig.Builder(activity, loader)
                .multiSelect(false)
                .needCrop(true)
                .maxNum(1)
                .build();

        ImgSelActivity.startActivity(activity, config, requestCode);
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public void onPickImageClick(View view){
        // The picker opens only while no image is set, and the row position serves as the request
        // code.
        if(StringUtils.isEmpty(image.get())) {
            openImagePicker(position);
        }
    }
    public void onDeleteImageClick(View view){
        image.set("");
        // Clearing resets the path, the thumbnail and the visibility together, so a new pick is
        // allowed again.
        picPath = null;
        imageVisibility.set(View.GONE);
    }
    public void onEditNumberClick(View view){
        showEditDialog();
    }

    public void onSelectCompanyClick(View view){
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(view.getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectedIndex = options1;
                // A selection stores both the index and the matching track bean, and shows the
                // bean's name in company.
                selectedTrack = trackList.get(selectedIndex);
                company.set(selectedTrack.name);
            }
        })
                .setSubmitColor(view.getResources().getColor(R.color.font_blue_sky))
                .setCancelColor(view.getResources().getColor(R.color.font_blue_sky))
                .build();

        //选项1条件数据
        pvOptions.setPicker(imagePaths);
        // Reopening the picker starts on the previously chosen carrier.
        pvOptions.setSelectOptions(selectedIndex);
        pvOptions.show();
    }
    private void showEditDialog() {
        View view = View.inflate(activity, R.layout.new_orderid_dialog, null);
        dialog = new Dialog(activity, R.style.CPCustomDialog);
        dialog.setContentView(view);
        // Touching outside does not dismiss the dialog, so only the cancel and OK buttons close
        // it.
        dialog.setCanceledOnTouchOutside(false);
        final EditText input = (EditText) view.findViewById(R.id.inputPassword);
        View cancel = view.findViewById(R.id.cancel);
        View ok = view.findViewById(R.id.ok);
        // The field is pre-filled with the current number, so editing starts from it.
        input.setText(trackNumber.get());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String inputText = input.getText().toString();
                // OK accepts any text, including empty text; checkInput catches an empty number
                // later.
                trackNumber.set(inputText);
            }
        });

        dialog.show();
    }

    public UpTrackNumberRequest.DeliverysBean getDeliverysBean(){
        UpTrackNumberRequest.DeliverysBean deliverysBean = new UpTrackNumberRequest.DeliverysBean();
        deliverysBean.orderDetailId = delivery.orderDetailId;
        deliverysBean.logisticsNum = trackNumber.get();
        // In the code shown, company is set only together with selectedTrack. Calling checkInput
        // first therefore avoids a null selectedTrack here.
        deliverysBean.logisticsId = selectedTrack.id;
        return deliverysBean;
    }


}
